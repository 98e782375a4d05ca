/*
 * Orders market listings by which price kind they carry and by its value, and filters item data by
 * category, rarity and faction ids, where an id of 0 means no filter. The two private comparators
 * call each other: each handles its own price kind and hands off to the other when neither listing
 * has that price.
 */
package app.hud2;

import app.geometry2.AssetLoader;
import app.geometry2.ThemeProto;
import app.items.ItemsProto;
import app.proto.MarketProto;
import items.ItemProto;

public class ItemComparators {
    /**
     * sortByRank makes the coin price the primary key and the gold price the fallback; false
     * reverses that order.
     */
    public static int compareItems(MarketProto.Location location1, MarketProto.Location location2, boolean sortByRank, boolean preferLowerPrice) {
        if (sortByRank) {
            return compareByRank(location1, location2, preferLowerPrice);
        } else {
            return compareByExpiry(location1, location2, preferLowerPrice);
        }
    }

    private static int compareByExpiry(MarketProto.Location location1, MarketProto.Location location2, boolean preferLowerPrice) {
        boolean first1 = location1.hasGoldPricePerCount();
        boolean second1 = location2.hasGoldPricePerCount();
        // A listing with a gold price sorts before one without; if location1 lacks it at this
        // point, location2 must have it, so 1 is returned.
        if (first1 || second1) {
            boolean firstLower1 = location1.hasGoldPricePerCount();
            boolean firstLower2 = location2.hasGoldPricePerCount();
            if (firstLower1 && !firstLower2) {
                return -1;
            }

            boolean secondLower1 = location1.hasGoldPricePerCount();
            if (!secondLower1) {
                return 1;
            }

            // The multiplier sets the direction: with preferLowerPrice, prices 10 vs 25 give -1,
            // so the cheaper listing comes first; otherwise the sign flips and the dearer one
            // leads.
            var priceMax = preferLowerPrice ? 1 : -1;
            long first2 = location1.getGoldPricePerCount();
            long second2 = location2.getGoldPricePerCount();
            int result = Long.compare(first2, second2);
            return priceMax * result;
        }
        // If neither listing has a gold price, compareByRank is used; if neither has either price
        // the listings compare as equal.
        if (!location1.hasKakeleCoinPricePerCount() && !location2.hasKakeleCoinPricePerCount()) {
            return 0;
        }
        return compareByRank(location1, location2, preferLowerPrice);
    }

    private static int compareByRank(MarketProto.Location location1, MarketProto.Location location2, boolean preferLowerPrice) {
        boolean left1 = location1.hasKakeleCoinPricePerCount();
        boolean right1 = location2.hasKakeleCoinPricePerCount();
        // Same scheme as the gold branch, using the coin price. When neither listing has a coin
        // price, control goes to compareByExpiry, which either decides by gold price or returns 0,
        // so the mutual calls stop after one hop.
        if (left1 || right1) {
            boolean left2 = location1.hasKakeleCoinPricePerCount();
            boolean right2 = location2.hasKakeleCoinPricePerCount();
            if (left2 && !right2) {
                return -1;
            }

            boolean left3 = location1.hasKakeleCoinPricePerCount();
            if (!left3) {
                return 1;
            }

            var otherPriceMax = preferLowerPrice ? 1 : -1;
            long left4 = location1.getKakeleCoinPricePerCount();
            long right4 = location2.getKakeleCoinPricePerCount();
            int otherResult = Long.compare(left4, right4);
            return otherPriceMax * otherResult;
        }
        return compareByExpiry(location1, location2, preferLowerPrice);
    }

    public static boolean matchesCategory(int modeId, ItemsProto.ItemFields equipment) {
        if (modeId == 0) {
            return true;
        }

        if (!equipment.hasEquipment()) {
            return false;
        }

        // Filter ids are one above the enum numbers because 0 is reserved for no filter: an id of
        // 3 matches mode number 2. Items without equipment never match a nonzero id.
        var mode2 = ThemeProto.Theme.Mode.forNumber(modeId - 1);
        var modeData = equipment.getEquipment();
        var equipmentMode = modeData.getEnergy();
        return equipmentMode == mode2;
    }

    /**
     * The level comes from the first present of equipment, food or teleport data, checked in that
     * order; items with none of them get 0.
     */
    public static int getPowerLevel(ItemsProto.ItemFields itemData) {
        if (itemData.hasEquipment()) {
            var equipSet = itemData.getEquipment();
            return equipSet.getLevel();
        } else if (itemData.hasFood()) {
            var consumable = itemData.getFood();
            return consumable.getLevel();
        } else if (itemData.hasTeleport()) {
            var consumable2 = itemData.getTeleport();
            return consumable2.getLevel();
        } else {
            return 0;
        }
    }

    public static boolean matchesRarity(int rarityId, ItemsProto.ItemFields itemData) {
        if (rarityId == 0) {
            return true;
        }
        // Unlike the category filter, the rarity id is used directly as the enum number, with no
        // offset.
        var type = ItemProto.ItemInfo.Rarity.forNumber(rarityId);
        var dataType = itemData.getRarity();
        return dataType == type;
    }

    public static boolean matchesTags(int theme, ItemsProto.ItemFields itemData) {
        if (theme == 0) {
            return true;
        }

        // Non-equipment items, and equipment with an empty vocation list, pass any faction filter.
        if (!itemData.hasEquipment()) {
            return true;
        }

        var zone = AssetLoader.Item.Faction.forNumber(theme);
        var equipmentSet = itemData.getEquipment();
        var factions = equipmentSet.getVocationList();
        return factions.isEmpty() || factions.contains(zone);
    }
}
