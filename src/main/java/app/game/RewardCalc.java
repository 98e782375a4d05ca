/*
 * Derives reward figures from item fields by rarity: full selling gold for legendary, rare and
 * relic, half for uncommon and a tenth for common. The minimum scales the equipment level the same
 * way, but by 1, 1/10 and 1/100, and never drops below 1. experienceFor doubles its result for
 * every five points of summed attributes.
 */
package app.game;

import app.items.ItemsProto;
import app.proto.InventoryProto;

public class RewardCalc {

  public static int rewardAmount(ItemsProto.ItemFields foodData) {
    switch (foodData.getRarity()) {
      case LEGENDARY:
      case RARE:
      case RELIC: return foodData.getSellingGold();
      case UNCOMMON:
        return foodData.getSellingGold() / 2;
      case COMMON:
        return foodData.getSellingGold() / 10;
    }
    // Any rarity the switch does not list gets the full selling gold.
    return foodData.getSellingGold();
  }

  public static int minRewardAmount(ItemsProto.ItemFields foodData) {
    switch (foodData.getRarity()) {
      case LEGENDARY:
      case RARE:
      case RELIC: return Math.max(1, foodData.getEquipment().getLevel());
      case UNCOMMON:
        return Math.max(1, foodData.getEquipment().getLevel() / 10);
      case COMMON:
        return Math.max(1, foodData.getEquipment().getLevel() / 100);
    }
    return Math.max(1, foodData.getEquipment().getLevel());
  }

  public static long experienceFor(InventoryProto.Item item) {
    InventoryProto.Upgrade.EquipmentAttributes foodAttributes =
        item.getAttributes().getEquipmentAttributes();
    int tier = (foodAttributes.getSpeed() + foodAttributes.getDurability()
        + foodAttributes.getRange()) / 5;
    // Speed 4, durability 3 and range 5 sum to 12, 12 / 5 is 2, and 1 shifted by 2 gives 4 *
    // 10,000 = 40,000.
    return (1L << tier) * 10_000L;
  }

}
