/*
 * Pins RewardMath's rarity bonus, a multiplier of 1 plus a rarity weight times a level factor. The
 * factor comes from a table whose last entry, 1.0, covers all higher levels. applyRarityBonus
 * scales only positive values.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import items.ItemProto.ItemInfo.Rarity;
import org.junit.Test;

public class RewardMathTest {
    @Test
    public void rarityBonusGrowsWithLevelUpToTheTableEnd() {
        // Level 0 gives no bonus even for LEGENDARY, so the factor there is 0.
        assertEquals(1.0, RewardMath.computeRarityBonus(Rarity.LEGENDARY, 0), 1e-9);
        // Level 1 uses factor 0.25, so a rare item gains an eighth.
        assertEquals(1.125, RewardMath.computeRarityBonus(Rarity.RARE, 1), 1e-9);
        // Levels past the table use the last factor, 1.0.
        assertEquals(3.0, RewardMath.computeRarityBonus(Rarity.LEGENDARY, 10), 1e-9);
        assertEquals(3.0, RewardMath.computeRarityBonus(Rarity.LEGENDARY, 99), 1e-9);
        // Even at full factor, UNCOMMON gains only a quarter.
        assertEquals(1.25, RewardMath.computeRarityBonus(Rarity.UNCOMMON, 50), 1e-9);
    }

    @Test
    public void bonusTruncatesAndLeavesNonPositiveValuesAlone() {
        // 10 times 1.25 is 12.5, truncated to 12.
        assertEquals(12, RewardMath.applyRarityBonus(10, Rarity.UNCOMMON, 10));
        // Negative and zero values come back unchanged.
        assertEquals(-5, RewardMath.applyRarityBonus(-5, Rarity.LEGENDARY, 10));
        assertEquals(0, RewardMath.applyRarityBonus(0, Rarity.LEGENDARY, 10));
    }
}
