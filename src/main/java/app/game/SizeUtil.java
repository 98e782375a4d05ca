package app.game;

import app.proto.InventoryProto.ItemAttributes.Upgrades;

public class SizeUtil {
  /**
   * Exact match on both upgrade counters.
   */
  public static boolean isSameSize(Upgrades a, Upgrades b) {
    return a.getSlots() == b.getSlots() && a.getPower() == b.getPower();
  }

  /**
   * Both slots and power must be at least b's values.
   */
  public static boolean isAtLeastSize(Upgrades a, Upgrades b) {
    return a.getSlots() >= b.getSlots() && a.getPower() >= b.getPower();
  }
}
