/*
 * Sums an upgrade cost from two parts, each a base doubled once per full 1,000 of an attribute.
 * Slots count when the item has herb health points, and power counts when it has herb mana points.
 * For example, 2,500 slots give 1,000 doubled twice, which is 4,000.
 */
package app.game;

import app.items.ItemsProto.ItemFields;
import app.proto.InventoryProto.Item;

public class UpgradeCostCalculator {
  public static long calculateUpgradeCost(Item value, ItemFields itemData) {
    long cost = 0;
    long start = 1_000;
    if (itemData.getOther().getHerbHealthPoints() > 0) {
      cost += doubleTimes(start, value.getAttributes().getFoodAttributes().getSlots() / 1_000);
    }
    if (itemData.getOther().getHerbManaPoints() > 0) {
      int b = value.getAttributes().getFoodAttributes().getPower();
      // A power of 500 or more doubles the base, but only for the power part. For example, a power
      // of 1,500 gives 2,000 doubled once, which is 4,000.
      if (b >= 500) {
        start = 2_000;
      }
      cost += doubleTimes(start, b / 1_000);
    }
    return cost;
  }

  /**
   * Zero or negative times leave the value unchanged.
   */
  private static long doubleTimes(final long a, int times) {
    int timesLeft = times;
    long result = a;
    while (timesLeft > 0) {
      result *= 2;
      timesLeft--;
    }
    return result;
  }
}
