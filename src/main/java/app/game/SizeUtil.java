/*
 * Compares two upgrade attribute sets by slots and power, either for exact equality or for both
 * values being at least the other's.
 */
package app.game;

import app.proto.InventoryProto.Upgrade.EquipmentAttributes2;

public class SizeUtil {
  public static boolean isSameSize(EquipmentAttributes2 a, EquipmentAttributes2 b) {
    return a.getSlots() == b.getSlots() && a.getPower() == b.getPower();
  }

  /**
   * This is a partial order: if a has more slots but less power, both directions return false.
   */
  public static boolean isAtLeastSize(EquipmentAttributes2 a, EquipmentAttributes2 b) {
    return a.getSlots() >= b.getSlots() && a.getPower() >= b.getPower();
  }
}
