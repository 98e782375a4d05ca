/*
 * Static helpers over a map from condition type to ProgressTracker: presence checks, pending
 * amounts, remaining seconds, and an attack-speed multiplier derived from two condition types.
 * Absent conditions read as zero rather than failing. There is also a fixed, ordered list of
 * condition types and a bit test on a packed long of flags.
 */
package app.game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.overlay.ProgressTracker;
import game.condition.ConditionProto.Condition2.ConditionType;

public class ConditionUtil {

    /**
     * The listed order is kept; final fixes only the reference, so callers can still change the
     * Array's contents.
     */
    public static final Array<ConditionType> blockingConditions = Array.with(
            ConditionType.BATTLE,
            ConditionType.TELEPORT_SICKNESS,
            ConditionType.INSTANCE_SICKNESS,
            ConditionType.REPUTATION_JOB_SICKNESS,
            ConditionType.PVP_BATTLE,
            ConditionType.ARENA,
            ConditionType.CONQUEROR,
            ConditionType.TRAINING,
            ConditionType.PROTECTION_ZONE,
            ConditionType.DUNGEON,
            ConditionType.INCREASE_ARMOR,
            ConditionType.INCREASE_STANDING_ARMOR,
            ConditionType.BLOCK_ATTACKS,
            ConditionType.BLOCK_SPELLS,
            ConditionType.REFLECT_ATTACK,
            ConditionType.STANDING_ANTI_SWAP,
            ConditionType.RESIST_SPELL_DAMAGE,
            ConditionType.REFLECT_DECREASE_SPEED,
            ConditionType.INCREASE_ATTACK,
            ConditionType.INCREASE_MIN_ATTACK,
            ConditionType.INCREASE_MIN_SPELL_POWER,
            ConditionType.INCREASE_ATTACK_SPEED,
            ConditionType.ADD_RANGE,
            ConditionType.INVISIBLE,
            ConditionType.INCREASE_SPEED,
            ConditionType.MANA_SHIELD,
            ConditionType.ADDING_HEALTH,
            ConditionType.ADDING_MANA,
            ConditionType.INCREASE_STANDING_REGENERATION,
            ConditionType.HEALTH_LEECH,
            ConditionType.SUMMON_SYNERGY,
            ConditionType.LUCK,
            ConditionType.BESTIARY,
            ConditionType.DECREASE_ATTACK,
            ConditionType.DECREASE_ARMOR,
            ConditionType.DECREASE_SPEED,
            ConditionType.REDUCE_SPELL_POWER,
            ConditionType.DECREASE_ATTACK_SPEED,
            ConditionType.POISONED,
            ConditionType.BURNING,
            ConditionType.CURSED,
            ConditionType.HUNTED,
            ConditionType.FEAR,
            ConditionType.RESUSCITATE,
            ConditionType.RESUSCITATED,
            ConditionType.LURED,
            ConditionType.CALLED,
            ConditionType.GOLDEN,
            ConditionType.UNKNOWN
    );

    /**
     * Starts at 1, subtracts the INCREASE_ATTACK_SPEED amount as a percentage, adds the
     * DECREASE_ATTACK_SPEED amount, then doubles the result. With 20 pending on the increase and
     * 10 on the decrease: 1 - 0.2 = 0.8, plus 0.1 gives 0.9, returned as 1.8. With neither
     * condition present the result is 2.
     */
    public static float getAttackSpeedMultiplier(ObjectMap<ConditionType, ProgressTracker> map) {
        float attackSpeedMultiplier = 1;
        ConditionType increaseAttackSpeed = ConditionType.INCREASE_ATTACK_SPEED;
        if (map.containsKey(increaseAttackSpeed)) {
            attackSpeedMultiplier = 1 - map.get(increaseAttackSpeed).countPending() / 100.0f;
        }
        ConditionType decreaseAttackSpeed = ConditionType.DECREASE_ATTACK_SPEED;
        if (map.containsKey(decreaseAttackSpeed)) {
            attackSpeedMultiplier += map.get(decreaseAttackSpeed).countPending() / 100.0f;
        }
        return 2 * attackSpeedMultiplier;
    }

    /**
     * Returns zero when the type is absent, so a missing condition cannot be told apart from one
     * with no time left.
     */
    public static long getConditionDuration(ObjectMap<ConditionType, ProgressTracker> map, ConditionType type) {
        if (map.containsKey(type)) {
            return map.get(type).getRemainingSeconds();
        }
        return 0;
    }

    /**
     * Returns zero when the type is absent, as with the duration lookup above.
     */
    public static int getConditionAmount(ObjectMap<ConditionType, ProgressTracker> map, ConditionType type) {
        if (map.containsKey(type)) {
            return map.get(type).countPending();
        }
        return 0;
    }

    public static boolean isFlagSet(long flags, ConditionType type) {
        // Subtraction binds tighter than the shift, so the mask is 1L << (number - 1): type number
        // 1 tests bit 0, and number 3 tests the mask 4.
        long flagIndex = 1L << type.getNumber() - 1;
        return (flags & flagIndex) != 0;
    }

    public static boolean hasBattleCondition(ObjectMap<ConditionType, ProgressTracker> conditions) {
        return conditions.containsKey(ConditionType.BATTLE)
                || conditions.containsKey(ConditionType.PVP_BATTLE);
    }

}
