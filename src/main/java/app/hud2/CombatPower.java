/*
 * Computes attack, armor and spell power for the HUD. Each live-game method starts from a
 * level-based value from IdentityIndexTable plus the bestiary bonus. It adds a per-item gear sum
 * from StatCalculator: the low roll for armor, the high roll for attack and the bonus roll for
 * spell power. It scales that total by a percentage that starts at 100 and is shifted by
 * conditions and boosts, then passes the result through PunishmentRules.halveIfDoomed. The
 * calculate*Stat methods do the same for a listed character's level and equipment set, but without
 * the bestiary bonus and without percentage scaling.
 */
package app.hud2;

import com.badlogic.gdx.utils.ObjectFloatMap;

import app.game.ConditionUtil;
import app.game.EquivalenceChecks;
import app.game.IdentityIndexTable;
import app.game.PunishmentRules;
import app.game.StatCalculator;
import app.overlay.EffectHandle;
import app.overlay.Actor2;
import app.overlay.MarketEntry;
import app.proto.BoostProto.BoostType;
import app.proto.CreatureProto.Jury.Verdict;
import app.proto.EquipmentProto;
import app.proto.InventoryProto.Upgrade;
import app.registry2.RuneRegistry;
import app.state2.GameRoom;
import game.condition.ConditionProto.Condition2.ConditionType;

public class CombatPower {
    
    /**
     * Example: base 20 plus gear 30, with INCREASE_ARMOR 10 and GOLDEN, gives stateArmor 160 and
     * (50 * 160) / 100 = 80 before the doomed check.
     */
    public static int calculateArmor(GameRoom gameState,
            RuneRegistry runeRegistry) {
        int baseArmor = IdentityIndexTable.indexAt(gameState.getPlayer().getLevel()) + bestiaryBonus(gameState);
        int gearArmor = 0;
        for (EffectHandle effect : gameState.getEquipment().values()) {
            gearArmor += armorOf(effect, runeRegistry);
        }
        // Percentage shifts add rather than multiply: standing armor and armor increases add, the
        // decrease subtracts, and specialBonus adds on top. No lower bound is applied, so a large
        // decrease can make the multiplier zero or negative.
        int stateArmor = 100 + ConditionUtil.getConditionAmount(gameState.getConditions(), ConditionType.INCREASE_STANDING_ARMOR)
                + ConditionUtil.getConditionAmount(gameState.getConditions(), ConditionType.INCREASE_ARMOR)
                - ConditionUtil.getConditionAmount(gameState.getConditions(), ConditionType.DECREASE_ARMOR) + specialBonus(gameState);
        // Multiplying before dividing by 100 keeps integer precision until the end; the division
        // truncates, so 33 * 110 / 100 gives 36.
        return PunishmentRules.halveIfDoomed(gameState.getPlayer().getPortrait(), ((baseArmor + gearArmor) * stateArmor) / 100);
    }

    /**
     * The BESTIARY condition's pending count is added as flat base points to all three live stats.
     * Without that condition it adds nothing.
     */
    private static int bestiaryBonus(GameRoom gameState) {
        return gameState.getConditions().containsKey(ConditionType.BESTIARY)
                ? gameState.getConditions().get(ConditionType.BESTIARY).countPending()
                : 0;
    }

    public static int calculateAttack(
        GameRoom gameState, RuneRegistry runeRegistry) {
        int baseAttack = IdentityIndexTable.indexAt(gameState.getPlayer().getLevel()) + bestiaryBonus(gameState);
        int gearAttack = 0;
        for (EffectHandle effect : gameState.getEquipment().values()) {
            gearAttack += attackOf(effect, runeRegistry);
        }
        // Only INCREASE_ATTACK, DECREASE_ATTACK and specialBonus shift the attack percentage;
        // there is no standing-only term as there is for armor.
        int stateAttack = 100 + ConditionUtil.getConditionAmount(gameState.getConditions(), ConditionType.INCREASE_ATTACK)
                - ConditionUtil.getConditionAmount(gameState.getConditions(), ConditionType.DECREASE_ATTACK)
                + specialBonus(gameState);
        return PunishmentRules.halveIfDoomed(gameState.getPlayer().getPortrait(),
                ((baseAttack + gearAttack) * stateAttack) / 100);
    }

    /**
     * Items whose built proto has empty attributes add nothing and skip the StatCalculator lookup.
     * Otherwise the low roll for the item type and its equipment attributes counts as armor.
     */
    private static int armorOf(EffectHandle effect, RuneRegistry runeRegistry) {
        if (EquivalenceChecks.isEmptyAttributes(effect.build())) {
            return 0;
        }
        Upgrade upgradeProto = effect.build().getAttributes();
        return StatCalculator.computeLowRoll(effect.getType(), upgradeProto.getEquipmentAttributes(), runeRegistry);
    }

    /**
     * Same emptiness rule as armorOf, but the high roll counts as attack.
     */
    private static int attackOf(EffectHandle effect, RuneRegistry runeRegistry) {
        if (EquivalenceChecks.isEmptyAttributes(effect.build())) {
            return 0;
        }
        Upgrade upgradeProto = effect.build().getAttributes();
        return StatCalculator.computeHighRoll(effect.getType(), upgradeProto.getEquipmentAttributes(), runeRegistry);
    }

    /**
     * Same emptiness rule as armorOf, but the bonus roll counts as spell power.
     */
    private static int spellPowerOf(EffectHandle effect, RuneRegistry runeRegistry) {
        if (EquivalenceChecks.isEmptyAttributes(effect.build())) {
            return 0;
        }
        Upgrade upgradeProto = effect.build().getAttributes();
        return StatCalculator.computeBonusRoll(effect.getType(), upgradeProto.getEquipmentAttributes(), runeRegistry);
    }

    public static int calculateSpellPower(GameRoom gameState,
            RuneRegistry runeRegistry) {
        int baseSpellPower = IdentityIndexTable.indexAt(gameState.getPlayer().getLevel()) + bestiaryBonus(gameState);
        int gearSpellPower = 0;
        for (EffectHandle effect : gameState.getEquipment().values()) {
            gearSpellPower += spellPowerOf(effect, runeRegistry);
        }
        // Spell power has no increase condition. Apart from specialBonus, only summonSynergyBonus
        // raises the percentage above 100.
        int stateSpellPower = 100 - ConditionUtil.getConditionAmount(gameState.getConditions(), ConditionType.REDUCE_SPELL_POWER)
                + specialBonus(gameState) + summonSynergyBonus(gameState);
        return PunishmentRules.halveIfDoomed(gameState.getPlayer().getPortrait(),
                ((baseSpellPower + gearSpellPower) * stateSpellPower) / 100);
    }

    /**
     * Computes a flat percentage bonus from special conditions and boosts.
     *
     * - GOLDEN condition: +50% stat bonus. -
     * ATTACK_ARMOR_SPELL_POWER_10_PERCENT boost: +10% to all three stats
     * (attack, armor, spell power). Stacks if both are active.
     */
    private static int specialBonus(GameRoom gameState) {
        // Boosts are checked only by key presence; their float values are not read here.
        ObjectFloatMap<BoostType> boosts = gameState.getEffectProfile().getSkillBonuses();
        int bonus = 0;
        // GOLDEN condition: +50% stat bonus
        if (gameState.getConditions().containsKey(ConditionType.GOLDEN)) {
            bonus += 50;
        }
        // ATTACK_ARMOR_SPELL_POWER_10_PERCENT boost: +10% to attack, armor, and spell power
        if (boosts.containsKey(BoostType.ATTACK_ARMOR_SPELL_POWER_10_PERCENT)) {
            bonus += 10;
        }
        return bonus;
    }

    /**
     * SUMMON_SYNERGY condition: gain +X% spell power for each MarketEntry
     * whose summoner (its purchase time field) is the player, where X is the
     * condition value.
     */
    private static int summonSynergyBonus(GameRoom gameState) {
        if (!gameState.getConditions().containsKey(ConditionType.SUMMON_SYNERGY)) {
            return 0;
        }
        long battleId = gameState.getPlayerId();
        int matchingCount = 0;
        // Only MarketEntry instances among all entities are counted, and only when their purchase
        // time equals the player id. Example: two matching entries with a pending count of 10 add
        // 20 percentage points.
        for (Actor2 entity : gameState.getEntities().values()) {
            if (entity instanceof MarketEntry) {
                MarketEntry entry = (MarketEntry) entity;
                if (entry.getPurchaseTime() == battleId) {
                    matchingCount++;
                }
            }
        }
        int percentPerUnit = gameState.getConditions().get(ConditionType.SUMMON_SYNERGY).countPending();
        return matchingCount * percentPerUnit;
    }

    /**
     * Attack of a listed character (character market): the base for its level plus its gear's
     * high rolls, halved if doomed. Conditions and boosts of a running game don't apply.
     */
    public static int calculateMaxStat(int level, Verdict verdict,
            EquipmentProto.EquipmentSet equipment, RuneRegistry runeRegistry) {
        // Example: a level base of 12 plus gear 8 gives 20, which then goes through the doomed
        // check.
        int gear = 0;
        for (EquipmentProto.EquippedItem item : equipment.getItemsList()) {
            if (!isEmpty(item)) {
                gear += StatCalculator.computeHighRoll(item.getItemId(), item.getAttributes().getEquipmentAttributes(), runeRegistry);
            }
        }
        return PunishmentRules.halveIfDoomed(verdict, IdentityIndexTable.indexAt(level) + gear);
    }

    /**
     * Armor of a listed character, from the gear's low rolls.
     */
    public static int calculateMinStat(int level, Verdict verdict,
            EquipmentProto.EquipmentSet equipment, RuneRegistry runeRegistry) {
        int gear = 0;
        for (EquipmentProto.EquippedItem item : equipment.getItemsList()) {
            if (!isEmpty(item)) {
                gear += StatCalculator.computeLowRoll(item.getItemId(), item.getAttributes().getEquipmentAttributes(), runeRegistry);
            }
        }
        return PunishmentRules.halveIfDoomed(verdict, IdentityIndexTable.indexAt(level) + gear);
    }

    /**
     * Spell power of a listed character, from the gear's bonus rolls.
     */
    public static int calculateBonusStat(int level, Verdict verdict,
            EquipmentProto.EquipmentSet equipment, RuneRegistry runeRegistry) {
        int gear = 0;
        for (EquipmentProto.EquippedItem item : equipment.getItemsList()) {
            if (!isEmpty(item)) {
                gear += StatCalculator.computeBonusRoll(item.getItemId(), item.getAttributes().getEquipmentAttributes(), runeRegistry);
            }
        }
        return PunishmentRules.halveIfDoomed(verdict, IdentityIndexTable.indexAt(level) + gear);
    }

    /**
     * As for worn items: no upgraded attributes and no expiry count as no stats.
     */
    private static boolean isEmpty(EquipmentProto.EquippedItem item) {
        // Both conditions must hold. An item with no attributes but a nonzero expiry still goes
        // through the StatCalculator lookup.
        return item.getAttributes().isEmpty() && item.getAttributes().getExpiresAt() == 0;
    }
}
