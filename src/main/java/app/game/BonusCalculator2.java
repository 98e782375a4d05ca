/*
 * Maps boost types to numbers: a level-scaled value for six player boost types and a percentage
 * multiplier for general boost types.
 */
package app.game;

import app.proto.BoostProto.BoostType;
import app.proto.BoostProto.PlayerBoost.PlayerBoostType;

/**
 * Computes boost values from the boost type.
 */

public class BonusCalculator2 {

    public static long computeBonusValue(PlayerBoostType bonus, int maxLevel) {
        switch (bonus) {
            case EXPERIENCE_30_PERCENT:
            case ACTIVATE_BESTIARY:
            case DOES_NOT_LOSE_ITEMS_ON_DEATH:
            case REDUCE_DEATH_PENALTY_BY_50_PERCENT:
            case ADDING_1000_HEALTH_AND_600_MANA:
            case PET_TRAINING_2_TIMES:
                int damagePerLevel = 2_250;
                // Grows faster than linearly above level 200. For example, maxLevel 100 gives
                // 100*2250*200/200 = 225,000, and maxLevel 400 gives 400*2250*400/200 = 1,800,000.
                // The leading 1L keeps the product in long arithmetic.
                return 1L * maxLevel * damagePerLevel * Math.max(200, maxLevel) / 200;
        }
        return 0;
    }

    public static int getMultiplierPercent(BoostType boostType) {
        switch (boostType) {
            case EXPERIENCE_30_PERCENT:
            case ACTIVATE_BESTIARY:
                return 500;
            case GOLDEN_MONSTER_CHANCE_TWICE_MORE:
            case LOOT_AND_GOLD_TWICE_MORE:
                return 200;
        }

        // Types not listed above get the default of 100.
        return 100;
    }

}
