/*
 * Applies market rules: which inventory items may be listed, how many listed units match an item,
 * and what a listing costs. Items are matched by their first field as an ID and summed by their
 * third field as a quantity, with attribute equality from EquivalenceChecks. There are two fee
 * paths: totalFee adds a rarity bonus to a base fee, and computeFee compares the price against the
 * item's selling gold.
 */
package app.game;

import app.items.ItemsProto;
import app.proto.InventoryProto;
import app.proto.MarketProto;

public class TradeRules {

  public static boolean isListable(InventoryProto.Item item) {
    // An item is listable only if it has no flag and no amount attribute and EquivalenceChecks
    // accepts its attributes.
    return !item.getAttributes().hasAttributesFlag()
      && !item.getAttributes().hasAmount()
      && EquivalenceChecks.hasAttributes(item);
  }

  public static boolean isMatchingListing(
      InventoryProto.Item orderItem, InventoryProto.Item listedItem) {
    // Only the listed item must be listable; the order item just supplies the attributes to
    // compare.
    return isListable(listedItem)
        && EquivalenceChecks.sameFull(listedItem.getAttributes(), orderItem.getAttributes());
  }

  public static int countListed(int itemID, Iterable<InventoryProto.Item> listedItems) {
    int total = 0;
    for (InventoryProto.Item item : listedItems) {
      // With no listable item carrying that ID the total is 0.
      if (item.getFirst() == itemID && isListable(item)) {
        total += item.getThird();
      }
    }
    return total;
  }

  public static int countMatching(InventoryProto.Item item, Iterable<InventoryProto.Item> all) {
    int total = 0;
    for (InventoryProto.Item i : all) {
      // Unlike countListed, this count does not require the items to be listable.
      if (i.getFirst() == item.getFirst()
          && EquivalenceChecks.sameFull(i.getAttributes(), item.getAttributes())) {
        total += i.getThird();
      }
    }
    return total;
  }

  private static long baseFee(int price, int amount, boolean hasGoldPrice) {
    if (hasGoldPrice) {
      // A gold price pays the larger of price*amount/1,000,000 and amount/100, at least 1; the long
      // cast keeps the product from overflowing int.
      return Math.max(1,
          Math.max(price * (long) amount / 1_000_000, amount / 100));
    } else {
      // Shop coins pay one percent of price*amount, at least 1; price 250 with amount 3 gives 7.
      return Math.max(1, price * (long) amount / 100);
    }
  }

  public static long totalFee(int fee, int quantity, boolean hasGoldPrice,
      boolean exempt, ItemsProto.ItemFields source, boolean includeRarityBonus) {
    long baseFee = baseFee(fee, quantity, hasGoldPrice);
    long exemptionFee = rarityBonus(source);
    // An exempt listing with the bonus included pays only the rarity bonus; exempt without the
    // bonus pays 0.
    return (includeRarityBonus ? exemptionFee : 0) + (exempt ? 0 : baseFee);
  }

  private static long rarityBonus(ItemsProto.ItemFields source) {
    // A null source costs 50.
    if (source == null) return 50;
    switch (source.getRarity()) {
      case LEGENDARY:
      case RELIC: return 500 + source.getEquipment().getLevel();
      case RARE:  return 50 + source.getEquipment().getLevel();
      case UNCOMMON: return 25 + source.getEquipment().getLevel() / 2;
      case COMMON: return 10;
    }
    return 10;
  }

  public static long computeFee(int price, int quantity, ItemsProto.ItemFields source,
      boolean hasGoldPrice, boolean chargeFee) {
    // With no source, the price is compared against 10,000.
    int type = source == null ? 10_000 : source.getSellingGold();
    return chargeFee ? tradeFeeFor(price, quantity, type, hasGoldPrice) : 0;
  }

  private static long tradeFeeFor(int price, int quantity, int type, boolean hasGoldPrice) {
    if (hasGoldPrice) {
      // A gold price below ten times the type pays one percent, otherwise ten percent; with type
      // 10,000 and price 50,000 the divisor is 100.
      long base = (price * (long) quantity) / (price < type * 10L ? 100 : 10);
      // Price 1,000 for 5 units with type 10,000 gives 5,000 / 100 = 50, which the floor raises to
      // 100.
      return Math.max(100, Math.max(base, quantity));
    } else {
      // Shop-coin prices multiply by 100 and never fall below 100.
      return Math.max(100, quantity * (long) price * 100);
    }
  }

  public static int quantityOf(MarketProto.Location location) {
    // Uses the coin count when the location has one, otherwise the item's third field.
    return location.hasKakeleCoins() ? location.getKakeleCoins() : location.getItem().getThird();
  }

}
