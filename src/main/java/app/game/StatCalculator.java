/*
 * Computes three equipment stats for an upgraded item. Each one takes a base value from the rune
 * registry template's requirements and adds the matching rolled attribute. The sum, the template
 * rarity and the roll's damage then go to RewardMath.applyRarityBonus.
 */
package app.game;

import app.proto.InventoryProto;
import app.registry2.RuneRegistry;

public class StatCalculator {

	/**
	 * The low roll pairs armor with durability; the high roll uses attack plus speed, and the
	 * bonus roll uses magic plus range.
	 */
	public static int computeLowRoll(int index, InventoryProto.Upgrade.EquipmentAttributes roll, RuneRegistry runeRegistry) {
		var template = runeRegistry.get(index);
		var baseLow = template.getEquipment().getRequirements().getArmor();
		return RewardMath.applyRarityBonus(baseLow + roll.getDurability(), template.getRarity(), roll.getDamage());
	}

	public static int computeHighRoll(int index, InventoryProto.Upgrade.EquipmentAttributes roll, RuneRegistry runeRegistry) {
		var template = runeRegistry.get(index);
		var baseHigh = template.getEquipment().getRequirements().getAttack();
		return RewardMath.applyRarityBonus(baseHigh + roll.getSpeed(), template.getRarity(), roll.getDamage());
	}

	public static int computeBonusRoll(int index, InventoryProto.Upgrade.EquipmentAttributes roll, RuneRegistry runeRegistry) {
		var template = runeRegistry.get(index);
		var baseBonus = template.getEquipment().getRequirements().getMagic();
		return RewardMath.applyRarityBonus(baseBonus + roll.getRange(), template.getRarity(), roll.getDamage());
	}

}
