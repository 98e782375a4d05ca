/*
 * Converts between the compact CombatStats form and EquipmentAttributes, and compares them. Armor
 * maps to durability, attack to speed, magic to range and bless to damage, and toStatsMessage and
 * toCompactStats use that mapping in opposite directions. The remaining helpers test equality or
 * an all-fields at-least order, clear an all-zero attribute block, and test for any positive stat.
 */
package app.game;

import app.proto.InventoryProto.Item;
import app.proto.InventoryProto.Upgrade.EquipmentAttributes;

import app.text.ItemProto.ItemBinding.CombatStats;

public class StatsUtil {
  public static boolean isSameStats(EquipmentAttributes a, EquipmentAttributes b) {
    return a.getDurability() == b.getDurability()
        && a.getSpeed() == b.getSpeed()
        && a.getRange() == b.getRange()
        && a.getDamage() == b.getDamage();
  }

  /**
   * Compares across the two forms using the same field mapping as the converters below.
   */
  public static boolean matchesStats(CombatStats a, EquipmentAttributes b) {
    return a.getArmor() == b.getDurability()
        && a.getAttack() == b.getSpeed()
        && a.getMagic() == b.getRange()
        && a.getBless() == b.getDamage();
  }

  /**
   * Every one of the four fields must be at least the other's, so mixed results give false.
   */
  public static boolean isAtLeastStats(EquipmentAttributes a, EquipmentAttributes b) {
    return a.getDurability() >= b.getDurability()
        && a.getSpeed() >= b.getSpeed()
        && a.getRange() >= b.getRange()
        && a.getDamage() >= b.getDamage();
  }

  public static EquipmentAttributes toStatsMessage(CombatStats stats) {
    return EquipmentAttributes.newBuilder()
        .setSpeed(stats.getAttack())
        .setDurability(stats.getArmor())
        .setRange(stats.getMagic())
        .setDamage(stats.getBless())
        .build();
  }

  /**
   * When the four values sum to 0, the equipment attributes sub-message is removed from the record
   * builder. Otherwise it is left as it is.
   */
  public static void clearEmptyStats(Item.RecordBuilder record) {
    EquipmentAttributes.FoodAttributesBuilder attributes = record.getAttributesBuilder().getEquipmentAttributesBuilder();
    if (attributes.getSpeed()
            + attributes.getDurability()
            + attributes.getRange()
            + attributes.getDamage()
        == 0) {
      record.getAttributesBuilder().clearEquipmentAttributes();
    }
  }

  public static CombatStats toCompactStats(EquipmentAttributes a) {
    return CombatStats.newBuilder()
        .setAttack(a.getSpeed())
        .setArmor(a.getDurability())
        .setMagic(a.getRange())
        .setBless(a.getDamage())
        .build();
  }

  /**
   * True when speed, durability or range is above zero.
   */
  public static boolean hasAnyStat(EquipmentAttributes a) {
    return a.getSpeed() > 0 || a.getDurability() > 0 || a.getRange() > 0;
  }
}
