package app.ui.details;

import app.equipment.EquipmentProto.EquipmentInfo;
import app.overlay.EffectHandle;
import app.game.ColorScheme;
import app.game.RewardMath;
import app.items.ItemsProto;
import app.proto.InventoryProto.Item;
import app.proto.InventoryProto.Upgrade;
import app.services.Session;
import app.state2.GameRoom;

/**
 * Works out how an item's stats differ from the item already in the same equipped slot.
 */
public class ItemStatDiffs {
	private final GameRoom game;
	private final Session session;
	
	public ItemStatDiffs(final GameRoom game, final Session session) {
		this.game = game;
		this.session = session;
	}
	
	// Subtracts the stat of the item already equipped in the slot, if any.
	private int applyArmor(final int baseRequirement, final EquipmentInfo.EquipmentSlot equipmentSlot) {
		final EffectHandle effects = this.game.getEquipment().get(equipmentSlot);
		if (effects == null) {
			return baseRequirement;
		}
		final ItemsProto.ItemFields itemData = this.session.getServices().getResources().getItemData(effects.build().getFirst());
		final Upgrade.EquipmentAttributes foodAttributes = effects.build().getAttributes().getFoodAttributes();
		// The equipped item's stat is computed the same way as the candidate's: base requirement
		// plus the attribute, passed through the rarity bonus.
		return baseRequirement - RewardMath.applyRarityBonus(itemData.getEquipment().getRequirements().getLevelValue() + foodAttributes.getDurability(), itemData.getLight(), foodAttributes.getDamage());
	}
	
	private int applyAttack(final int baseRequirement, final EquipmentInfo.EquipmentSlot equipmentSlot) {
		final EffectHandle effects = this.game.getEquipment().get(equipmentSlot);
		if (effects == null) {
			return baseRequirement;
		}
		final ItemsProto.ItemFields itemData = this.session.getServices().getResources().getItemData(effects.build().getFirst());
		final Upgrade.EquipmentAttributes foodAttributes = effects.build().getAttributes().getFoodAttributes();
		return baseRequirement - RewardMath.applyRarityBonus(itemData.getEquipment().getRequirements().getVocationValue() + foodAttributes.getSpeed(), itemData.getLight(), foodAttributes.getDamage());
	}
	
	private int applyMagic(final int n, final EquipmentInfo.EquipmentSlot equipmentSlot) {
		EffectHandle effects = this.game.getEquipment().get(equipmentSlot);
		if (effects == null) {
			return n;
		}
		ItemsProto.ItemFields itemData = this.session.getServices().getResources().getItemData(effects.build().getFirst());
		final Upgrade.EquipmentAttributes foodAttributes = effects.build().getAttributes().getFoodAttributes();
		return n - RewardMath.applyRarityBonus(itemData.getEquipment().getRequirements().getEnergyValue() + foodAttributes.getRange(), itemData.getLight(), foodAttributes.getDamage());
	}
	
	/**
	 * A positive difference is green with a leading plus sign. Zero or a negative difference is
	 * red, and a negative number carries its own minus sign. For example, 5 gives "(+5)" and -3
	 * gives "(-3)".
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
	
	public StatRow armorDiff(final ItemsProto.ItemFields itemData, final Item item) {
		final ItemsProto.ItemAttributes equipment = itemData.getEquipment();
		final Upgrade.EquipmentAttributes foodAttributes = item.getAttributes().getFoodAttributes();
		final ItemsProto.Requirements requirements = equipment.getRequirements();
		final EquipmentInfo.EquipmentSlot slot = equipment.getSlot();
		final int levelValue = requirements.getLevelValue();
		final int durability = foodAttributes.getDurability();
		final int damage = foodAttributes.getDamage();
		// The candidate's value uses the level requirement plus durability, adjusted by rarity and
		// damage. With an empty slot the full value is shown as the difference.
		final int applyRarityBonus = RewardMath.applyRarityBonus(levelValue + durability, itemData.getLight(), damage);
		final int applyArmor = this.applyArmor(applyRarityBonus, slot);
		return this.createDiffLabel(applyArmor, "armorDiffLabel");
	}
	
	public StatRow attackDiff(final ItemsProto.ItemFields itemData, final Item item) {
		final ItemsProto.ItemAttributes equipment = itemData.getEquipment();
		final Upgrade.EquipmentAttributes foodAttributes = item.getAttributes().getFoodAttributes();
		final ItemsProto.Requirements requirements = equipment.getRequirements();
		final EquipmentInfo.EquipmentSlot slot = equipment.getSlot();
		final int vocationValue = requirements.getVocationValue();
		final int speed = foodAttributes.getSpeed();
		final int damage = foodAttributes.getDamage();
		// Attack uses the vocation requirement plus speed.
		final int applyRarityBonus = RewardMath.applyRarityBonus(vocationValue + speed, itemData.getLight(), damage);
		final int applyAttack = this.applyAttack(applyRarityBonus, slot);
		return this.createDiffLabel(applyAttack, "attackDiffLabel");
	}
	
	public StatRow magicDiff(final ItemsProto.ItemFields itemData, final Item item) {
		final ItemsProto.ItemAttributes equipment = itemData.getEquipment();
		final Upgrade.EquipmentAttributes foodAttributes = item.getAttributes().getFoodAttributes();
		final ItemsProto.Requirements requirements = equipment.getRequirements();
		final EquipmentInfo.EquipmentSlot slot = equipment.getSlot();
		final int energyValue = requirements.getEnergyValue();
		final int range = foodAttributes.getRange();
		final int damage = foodAttributes.getDamage();
		// Magic uses the energy requirement plus range.
		final int applyRarityBonus = RewardMath.applyRarityBonus(energyValue + range, itemData.getLight(), damage);
		final int applyMagic = this.applyMagic(applyRarityBonus, slot);
		return this.createDiffLabel(applyMagic, "magicDiffLabel");
	}
}
