/*
 * Works out how much an item would change armor, attack or magic compared with what is now
 * equipped in its slot. Each public method first computes the candidate's value: a requirement
 * plus one attribute, passed through RewardMath.applyRarityBonus with the item's rarity and
 * damage. Its private helper then computes the equipped item's value the same way and subtracts
 * it. The result becomes a StatRow. A positive difference is green with a plus sign; zero or a
 * negative difference is red.
 */
package app.ui.details;

import items.ItemProto.EquipmentInfo;
import app.overlay.EffectHandle;
import app.game.ColorScheme;
import app.game.RewardMath;
import app.items.ItemsProto;
import app.proto.InventoryProto.Item;
import app.proto.InventoryProto.Upgrade;
import app.services.Session;
import app.state2.GameRoom;

public class ItemStatDiffs {
	/**
	 * Supplies the equipment map that is read per slot.
	 */
	private final GameRoom game;
	/**
	 * Supplies the registry that maps the equipped entry to its item fields.
	 */
	private final Session session;
	
	public ItemStatDiffs(final GameRoom game, final Session session) {
		this.game = game;
		this.session = session;
	}
	
	// Subtracts the stat of the item already equipped in the slot, if any.
	private int applyArmor(final int baseRequirement, final EquipmentInfo.EquipmentSlot equipmentSlot) {
		// An empty slot returns the candidate's value unchanged, so the full value is shown as the
		// gain.
		final EffectHandle effects = this.game.getEquipment().get(equipmentSlot);
		if (effects == null) {
			return baseRequirement;
		}
		// The equipped item's fields are looked up by the first field of the built handle. Its
		// upgrade attributes are read from the same built value.
		final ItemsProto.ItemFields itemData = this.session.getServices().getMapRegistry().get(effects.build().getFirst());
		final Upgrade.EquipmentAttributes foodAttributes = effects.build().getAttributes().getEquipmentAttributes();
		// The armor pairing is the same as the candidate's: requirement plus durability, adjusted
		// for rarity and damage.
		return baseRequirement - RewardMath.applyRarityBonus(itemData.getEquipment().getRequirements().getArmor() + foodAttributes.getDurability(), itemData.getRarity(), foodAttributes.getDamage());
	}
	
	/**
	 * Same as applyArmor, but pairs the attack requirement with speed.
	 */
	private int applyAttack(final int baseRequirement, final EquipmentInfo.EquipmentSlot equipmentSlot) {
		final EffectHandle effects = this.game.getEquipment().get(equipmentSlot);
		if (effects == null) {
			return baseRequirement;
		}
		final ItemsProto.ItemFields itemData = this.session.getServices().getMapRegistry().get(effects.build().getFirst());
		final Upgrade.EquipmentAttributes foodAttributes = effects.build().getAttributes().getEquipmentAttributes();
		return baseRequirement - RewardMath.applyRarityBonus(itemData.getEquipment().getRequirements().getAttack() + foodAttributes.getSpeed(), itemData.getRarity(), foodAttributes.getDamage());
	}
	
	/**
	 * Same as applyArmor, but pairs the magic requirement with range.
	 */
	private int applyMagic(final int n, final EquipmentInfo.EquipmentSlot equipmentSlot) {
		EffectHandle effects = this.game.getEquipment().get(equipmentSlot);
		if (effects == null) {
			return n;
		}
		ItemsProto.ItemFields itemData = this.session.getServices().getMapRegistry().get(effects.build().getFirst());
		final Upgrade.EquipmentAttributes foodAttributes = effects.build().getAttributes().getEquipmentAttributes();
		return n - RewardMath.applyRarityBonus(itemData.getEquipment().getRequirements().getMagic() + foodAttributes.getRange(), itemData.getRarity(), foodAttributes.getDamage());
	}
	
	/**
	 * Builds the row that shows the difference in brackets, named so it can be found by labelName.
	 */
	private StatRow createDiffLabel(final int value, final String labelName) {
		final StatRow statRow = new StatRow().
			setValue(value).
			setPrefix("(" + ((value > 0) ? "+" : "")).
			setSuffix(")").
			setColor((value > 0) ? ColorScheme.green : ColorScheme.red);
		statRow.setLabelName(labelName);
		return statRow;
	}
	
	/**
	 * Armor difference for the item against whatever is equipped in the item's own slot.
	 */
	public StatRow armorDiff(final ItemsProto.ItemFields itemData, final Item item) {
		final ItemsProto.ItemAttributes equipment = itemData.getEquipment();
		final Upgrade.EquipmentAttributes foodAttributes = item.getAttributes().getEquipmentAttributes();
		final ItemsProto.Requirements requirements = equipment.getRequirements();
		final EquipmentInfo.EquipmentSlot slot = equipment.getSlotValue();
		final int levelValue = requirements.getArmor();
		final int durability = foodAttributes.getDurability();
		final int damage = foodAttributes.getDamage();
		// The candidate's value uses the armor requirement plus durability, adjusted by rarity and
		// damage. With an empty slot the full value is shown as the difference.
		final int applyRarityBonus = RewardMath.applyRarityBonus(levelValue + durability, itemData.getRarity(), damage);
		// For example, a candidate value of 50 against an equipped value of 35 gives 15, shown
		// green as a gain of 15. A value of 20 against 35 gives -15 in red.
		final int applyArmor = this.applyArmor(applyRarityBonus, slot);
		return this.createDiffLabel(applyArmor, "armorDiffLabel");
	}
	
	/**
	 * Attack difference, computed the same way as armorDiff but from the attack requirement and
	 * speed.
	 */
	public StatRow attackDiff(final ItemsProto.ItemFields itemData, final Item item) {
		final ItemsProto.ItemAttributes equipment = itemData.getEquipment();
		final Upgrade.EquipmentAttributes foodAttributes = item.getAttributes().getEquipmentAttributes();
		final ItemsProto.Requirements requirements = equipment.getRequirements();
		final EquipmentInfo.EquipmentSlot slot = equipment.getSlotValue();
		final int vocationValue = requirements.getAttack();
		final int speed = foodAttributes.getSpeed();
		final int damage = foodAttributes.getDamage();
		// Attack uses the attack requirement plus speed.
		final int applyRarityBonus = RewardMath.applyRarityBonus(vocationValue + speed, itemData.getRarity(), damage);
		// With nothing in the slot, the whole candidate value is the difference.
		final int applyAttack = this.applyAttack(applyRarityBonus, slot);
		return this.createDiffLabel(applyAttack, "attackDiffLabel");
	}
	
	/**
	 * Magic difference, computed from the magic requirement and range.
	 */
	public StatRow magicDiff(final ItemsProto.ItemFields itemData, final Item item) {
		final ItemsProto.ItemAttributes equipment = itemData.getEquipment();
		final Upgrade.EquipmentAttributes foodAttributes = item.getAttributes().getEquipmentAttributes();
		final ItemsProto.Requirements requirements = equipment.getRequirements();
		final EquipmentInfo.EquipmentSlot slot = equipment.getSlotValue();
		final int energyValue = requirements.getMagic();
		final int range = foodAttributes.getRange();
		final int damage = foodAttributes.getDamage();
		// Magic uses the magic requirement plus range.
		final int applyRarityBonus = RewardMath.applyRarityBonus(energyValue + range, itemData.getRarity(), damage);
		// For example, a range-adjusted value of 12 against an equipped value of 12 gives 0, shown
		// red without a sign.
		final int applyMagic = this.applyMagic(applyRarityBonus, slot);
		return this.createDiffLabel(applyMagic, "magicDiffLabel");
	}
}
