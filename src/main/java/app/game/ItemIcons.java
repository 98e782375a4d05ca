/*
 * Builds small libGDX tables of skin icons that show which attributes an inventory item or a
 * creature binding has. Each build method checks a fixed series of values and appends the matching
 * region through addIcon, so icon order follows check order. Items can also get an energy state
 * icon whose region name is assembled in a shared builder.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.StringBuilder;

import app.geometry2.ThemeProto;

import app.items.ItemsProto;
import app.proto.InventoryProto;
import app.text.ItemProto;

import java.util.Locale;

public class ItemIcons {
    /**
     * Reused for every region name. toString copies its contents, so names already returned stay
     * valid after the next clear.
     */
    private static final StringBuilder nameBuilder = new StringBuilder();

    // Icons after the first overlap slightly
    private static void addIcon(Table table, Image icon) {
        // The first icon in an empty table gets no padding, and each later one gets -8 so it
        // overlaps the previous icon.
        int padding = (table.getCells().isEmpty()) ? 0 : -8;
        table.add(icon).padLeft(padding);
    }

    /**
     * A broken upgrade shows only the broken icon even if it also has a break time. With neither
     * condition, no icon is added.
     */
    private static void addEnergyIcon(InventoryProto.Upgrade attributes, ItemsProto.ItemFields details, Table table, Skin skin) {
        if (attributes.isBroken()) {
            TextureRegion region = skin.getRegion(energyRegionName(details, "broken"));
            addIcon(table, new Image(region));
        } else if (attributes.getBreakTime() != 0) {
            TextureRegion region = skin.getRegion(energyRegionName(details, "will_break"));
            addIcon(table, new Image(region));
        }
    }

    public static Table buildItemAttributesTable(InventoryProto.Item item, ItemsProto.ItemFields details, Skin skin) {
        Table table = new Table();
        // Named so the table can be found by name inside a parent group.
        table.setName("attributesTable");
        final InventoryProto.Upgrade attributes = item.getAttributes();
        InventoryProto.Upgrade.EquipmentAttributes equipmentAttributes = attributes.getEquipmentAttributes();
        // Icon order: durability, range, speed and damage from the equipment stats, then slots and
        // power from the deposit. Only values above zero add an icon.
        if (equipmentAttributes.getDurability() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_armor")));
        }
        if (equipmentAttributes.getRange() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_magic")));
        }
        if (equipmentAttributes.getSpeed() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_attack")));
        }
        if (equipmentAttributes.getDamage() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_bless")));
        }
        InventoryProto.Upgrade.EquipmentAttributes2 equipmentAttributes2 = attributes.getDeposit();
        if (equipmentAttributes2.getSlots() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_health")));
        }
        if (equipmentAttributes2.getPower() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_mana")));
        }
        // Only items whose equipment energy mode is not NONE can get an energy icon.
        if (details.getEquipment().getEnergy() != ThemeProto.Theme.Mode.NONE) {
            addEnergyIcon(attributes, details, table, skin);
        }
        return table;
    }

    /**
     * Same icon order as for items but without the bless and energy icons: armor, magic and
     * attack, then health and mana from the food stats.
     */
    public static Table buildCreatureAttributesTable(ItemProto.ItemBinding binding, Skin skin) {
        Table table = new Table();
        table.setName("attributesTable");
        ItemProto.ItemBinding.CombatStats equipmentAttributes = binding.getItemPayload().getEquipmentAttributes();
        if (equipmentAttributes.getArmor() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_armor")));
        }
        if (equipmentAttributes.getMagic() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_magic")));
        }
        if (equipmentAttributes.getAttack() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_attack")));
        }
        ItemProto.ItemBinding.VitalStats equipmentAttributes2 = binding.getItemPayload().getFoodAttributes();
        if (equipmentAttributes2.getHealth() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_health")));
        }
        if (equipmentAttributes2.getMana() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_mana")));
        }
        return table;
    }

    private static String energyRegionName(ItemsProto.ItemFields details, String nameSuffix) {
        // Uses the energy mode's enum name in lower case. For example, a mode named ABC with
        // suffix broken gives energy_abc_broken.
        String type = details.getEquipment().getEnergy().name().toLowerCase(Locale.ROOT);
        nameBuilder.clear();
        nameBuilder.append("energy_").append(type).append('_').append(nameSuffix);
        return nameBuilder.toString();
    }
}
