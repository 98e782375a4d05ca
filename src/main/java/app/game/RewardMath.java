/*
 * Computes item reward values and rarity bonus multipliers. A diminishing table built at class
 * load bounds how the bonus grows with level. computeRarityBonus multiplies a table entry by a
 * rarity weight. The scaled value methods multiply a base, taken from rarity and equipment level,
 * by a level or by the next level.
 */
package app.game;

import com.badlogic.gdx.utils.Array;

import app.items.ItemsProto.ItemFields;
import app.proto.InventoryProto.Item;
import items.ItemProto;

public class RewardMath {

    private static final Array<Double> diminishingFactors = buildDiminishingTable();

    public static double computeRarityBonus(ItemProto.ItemInfo.Rarity light, int level) {
        // Levels above 10 reuse the last entry, so the bonus stops growing at level 10. Example:
        // RARE at level 1 gives 0.25*0.5+1 = 1.125. Unlisted rarities return 1.
        double factor = diminishingFactors.get(Math.min(level, diminishingFactors.size - 1));
        switch (light) {
            case COMMON:
                return factor * 0.1 + 1;
            case UNCOMMON:
                return factor * 0.25 + 1;
            case RELIC:
                return factor * 1.0 + 1;
            case RARE:
                return factor * 0.5 + 1;
            case LEGENDARY:
                return factor * 2.0 + 1;
        }
        return 1;
    }

    private static Array<Double> buildDiminishingTable() {
        Array<Double> result = new Array<>();
        result.add(0.0);
        for (int i = 1; i < 10; i++) {
            // Builds 11 entries. The first is 0, and each next adds 1/(2i+2), capped at 1: 0.25,
            // 0.4167, 0.5417 and so on up to about 0.964. The last entry is then set to 1.0.
            result.add(Math.min(1.0, result.get(result.size - 1) + (1.0 / (2 * i + 2))));
        }
        result.add(1.0);
        return result;
    }

    private static long baseRewardValue(ItemFields item) {
        switch (item.getRarity()) {
            case COMMON:
                return item.getEquipment().getLevel() * 100L;
            case UNCOMMON:
                return item.getEquipment().getLevel() * 1000L;
            case RELIC:
            case RARE:
                // RELIC shares RARE's base value although its bonus weight in computeRarityBonus
                // is larger.
                return item.getEquipment().getLevel() * 10_000L;
            case LEGENDARY:
                return item.getEquipment().getLevel() * 100_000L;
        }
        return 0;
    }

    public static int getSkillLevel(Item item) {
        return item.getAttributes().getEquipmentAttributes().getDamage();
    }

    public static long computeScaledValue(ItemFields item, int level) {
        return baseRewardValue(item) * level;
    }

    public static long computeScaledValueNext(ItemFields item, int level) {
        return baseRewardValue(item) * (level + 1);
    }

    public static int applyRarityBonus(int value, ItemProto.ItemInfo.Rarity light, int level) {
        // Zero and negative values pass through unscaled. Positive values are scaled and truncated
        // toward zero. Example: 100 with a LEGENDARY bonus at level 2 is 100*(0.4167*2+1) = 183.
        if (value <= 0) {
            return value;
        }
        double factor = computeRarityBonus(light, level);
        return (int) (value * factor);
    }
}
