/*
 * Fills a DetailsTable with the rows that describe one item. buildDetails first adds the common
 * rows: name, description, bound flag, stack, sell price, rarity and daily reward. It then adds
 * one kind-specific block, picking equipment, food, teleport, other or card in that order. The
 * static definition (ItemFields) supplies base values, while the InventoryProto.Item instance
 * supplies counts, upgrades, timers and ownership. Equipment rows also read the DetailsHolder for
 * flag icons, energy icons and optional enhancement diffs. addUsageWarnings is a separate call
 * that needs a GameRoom, because its rows depend on the current player's level, kind and id.
 */
package app.ui.details;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.TimeUnit;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.EnergyLabels;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Language;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.RarityColors;
import app.game.RewardMath;
import app.inventory.ItemUtils;
import app.items.ItemsProto;
import app.proto.InventoryProto;
import app.state2.GameRoom;

public class ItemDetailsPanel {
    private final DetailsTable<?> container;
    /**
     * Per-instance inventory entry, named player: its attributes carry upgrades, bound and broken
     * flags, timers and ownership, and getThird is shown as the current stack count.
     */
    private final InventoryProto.Item player;
    /**
     * Static item definition giving name, description, rarity, max stack, price and the
     * kind-specific sub-messages.
     */
    private final ItemsProto.ItemFields item;
    private final GameAssets gameContext;
    private final GameSettings resources;
    /**
     * The icon source must be set whenever the item has flag attributes, and the secondary icon is
     * handed to EnergyLabels for the energy row.
     */
    private final DetailsHolder holder;

    ItemDetailsPanel(
            DetailsTable<?> container, InventoryProto.Item player, ItemsProto.ItemFields item,
            GameAssets gameContext, GameSettings resources, DetailsHolder holder
    ) {
        this.container = container;
        this.player = player;
        this.item = item;
        this.gameContext = gameContext;
        this.resources = resources;
        this.holder = holder;
    }

    /**
     * Adds two cells: the grouped flag value, then the icon region indexed by the flag's enum
     * number, padded 2 pixels from the value. No row() is called, so successive flags sit side by
     * side on one line.
     */
    private void addFlagRow(
            ItemsProto.Requirements.Restriction flag, Table table, Skin style
    ) {
        Label label = new Label(NumberFormatter.formatGrouped(flag.getValue()), style, "small");
        label.setName("flagValueLabel");
        table.add(label);
        table.add(new Image(holder.getIcon().getRegion(flag.getFlag().getNumber()))).padLeft(2);
    }

    private void addBonusSection(
            ItemsProto.Requirements requirements, Localizer localizer, Skin style
    ) {
        // With no flag attributes the whole bonus row is left out, so an empty grid is never
        // shown.
        if (requirements.getFlagAttributeCount() == 0)
            return;
        Table grid = new Table();
        // An expanding empty actor in the first cell pushes every flag cell to the right edge.
        grid.add(new Actor()).expandX();
        for (var flag : requirements.getFlagAttributeList()) {
            addFlagRow(flag, grid, style);
        }
        container.addTwoColumnRow(
                new Label(localizer.translate("bonus"), style, "small"), grid
        );
    }

    /**
     * Adds a row only when the requirements define a default lifetime.
     */
    private void addRemainingTime(ItemsProto.Requirements requirements, Localizer localizer) {
        var attributes = player.getAttributes();
        if (!requirements.hasDefaultRemainingSeconds())
            return;
        // When the instance has an id, its count is read as milliseconds and rounded up to whole
        // seconds, for example 1500 / 1000 = 1.5, which ceil makes 2. Otherwise the requirements'
        // default seconds are used.
        var text = formatExpiry(attributes.hasId() ? (int)Math.ceil(attributes.getCount() / 1E3f)
                : requirements.getDefaultRemainingSeconds(), localizer);
        var label = new Label(text, gameContext.show(), "small");
        label.setName("remainingTimeLabel");
        container.addLabelRow(label);
    }

    /**
     * StatRow.buildStatTable drops zero rows unless forced and returns an empty table when every
     * value is zero. The child-count check therefore leaves out the whole section rather than
     * adding a caption with nothing beside it.
     */
    private void addStatSection(
            String name, Array<StatRow> rows, Skin skin, Localizer localizer
    ) {
        var table = StatRow.buildStatTable(rows, skin);
        if (table.getChildren().size > 0) {
            container.addTwoColumnRow(new Label(localizer.translate(name), skin, "small"), table);
        }
    }

    private void addHoldCard(Skin style, Localizer localizer) {
        var label = new Label(localizer.translate("holdCard"), style, "small");
        label.setName("holdCardLabel");
        container.addLabelRow(ColorScheme.tintYellow(label));
    }

    /**
     * Rows are added in this order: slot, level, vocations, energy cost, broken-energy warning,
     * the attack, armor, magic and bless stat sections, bonus flags, remaining time, and hand info
     * for weapons.
     */
    private void addEquipmentInfo(
            Skin style, Localizer localizer, EnumLocalizer enumLocalizer
    ) {
        var eq = item.getEquipment();
        var value = enumLocalizer.localizedEnumName(eq.getSlotValue());
        var label = new Label(value, style, "small");
        label.setName("slotLabel");
        container.addLabeledRow(new Label(localizer.translate("containerItem"), style, "small"), label);

        value = NumberFormatter.formatGrouped(eq.getLevel()).toString();
        label = new Label(value, style, "small");
        label.setName("levelLabel");
        container.addLabeledRow(new Label(localizer.translate("level"), style, "small"), label);

        // The vocation row appears only when the equipment lists vocations; the names are
        // localized and joined by NumberFormatter.join.
        if (!eq.getVocationList().isEmpty()) {
            value = NumberFormatter.join(
                    eq.getVocationList(), (s) -> enumLocalizer.localizedEnumName(s));
            label = new Label(value, style, "small");
            label.setName("vocationLabel");
            container.addLabeledRow(new Label(localizer.translate("vocation"), style, "small"), label);
        }

        var upgrade = player.getAttributes();
        var energyTable = EnergyLabels.createEnergyCost(
                eq.getEnergy(), enumLocalizer, style, holder.getSecondaryIcon()
        );
        container.addTwoColumnRow(new Label(localizer.translate("energy"), style, "small"), energyTable);

        // A present amount on the instance attributes adds a red warning under the energy row.
        if (upgrade.hasAmount()) {
            label = new Label(localizer.translate("brokenEnergy"), style, "small");
            label.setName("brokenEnergyLabel");
            container.addLabelRow(ColorScheme.tintRed(label));
        }

        var enhanced = upgrade.getEquipmentAttributes();
        var restrict = eq.getRequirements();
        var base = holder.getEnhancement();
        // Without an enhancement, each section gets a blank StatRow with value 0 in its fourth
        // slot. toLabel returns null for it, so it adds no cell.
        boolean upgraded = base != null;
        var flat = enhanced.getDamage();
        // The rarity multiplier for this item's damage value is turned into a percentage gain. A
        // factor of 1.25 gives 125 - 100 = 25, shown as "+25%". The int cast truncates, so 1.257
        // also gives 25.
        var bless = (int)(RewardMath.computeRarityBonus(item.getRarity(), flat) * 100.0) - 100;
        // Each stat pairs a base requirement value with an upgrade value: attack with getSpeed,
        // armor with getDurability, magic with getRange. The rarity bonus is applied to that sum,
        // and only the extra it adds is kept as the bless amount. For example, a sum of 40 that
        // becomes 50 gives a bless amount of 10.
        var sum = restrict.getAttack() + enhanced.getSpeed();
        var enhancedSum = RewardMath.applyRarityBonus(sum, item.getRarity(), flat);
        var bonus = enhancedSum - sum;
        sum = restrict.getArmor() + enhanced.getDurability();
        enhancedSum = RewardMath.applyRarityBonus(sum, item.getRarity(), flat);
        var blessBonus = enhancedSum - sum;
        sum = restrict.getMagic() + enhanced.getRange();
        enhancedSum = RewardMath.applyRarityBonus(sum, item.getRarity(), flat);
        var alternative = enhancedSum - sum;

        // The base value is forced to show even at zero and turns red when negative. The upgrade
        // and bless values are yellow with a "+" prefix and hidden at zero. The whole section
        // still vanishes if all four values are zero.
        addStatSection("attack", Array.with(
            new StatRow().setValue(restrict.getAttack()).forceShowZero()
                .setLabelName("attackValueLabel").setColor(
                    restrict.getAttack() < 0 ? ColorScheme.red : Color.WHITE
                ),
            new StatRow().setValue(enhanced.getSpeed()).setLabelName("upgradedAttackValueLabel")
                .setColor(ColorScheme.yellow).setPrefix("+"),
            new StatRow().setLabelName("blessAttackValueLabel").setValue(bonus).setPrefix("+")
                .setColor(ColorScheme.yellow),
            upgraded ? base.attackDiff(item, player) : new StatRow()
        ), style, localizer);
        addStatSection("armor", Array.with(
            new StatRow().setValue(restrict.getArmor()).forceShowZero()
                .setLabelName("armorValueLabel").setColor(
                    restrict.getArmor() < 0 ? ColorScheme.red : Color.WHITE
                ),
            new StatRow().setValue(enhanced.getDurability()).setLabelName("upgradedArmorValueLabel")
                .setColor(ColorScheme.yellow).setPrefix("+"),
            new StatRow().setLabelName("blessArmorValueLabel").setValue(blessBonus).setPrefix("+")
                .setColor(ColorScheme.yellow),
            upgraded ? base.armorDiff(item, player) : new StatRow()
        ), style, localizer);
        addStatSection("magic", Array.with(
            new StatRow().setValue(restrict.getMagic()).forceShowZero()
                .setLabelName("magicValueLabel").setColor(
                    restrict.getMagic() < 0 ? ColorScheme.red : Color.WHITE
                ),
            new StatRow().setValue(enhanced.getRange()).setLabelName("upgradedMagicValueLabel")
                .setColor(ColorScheme.yellow).setPrefix("+"),
            new StatRow().setLabelName("blessMagicValueLabel").setValue(alternative).setPrefix("+")
                .setColor(ColorScheme.yellow),
            upgraded ? base.magicDiff(item, player) : new StatRow()
        ), style, localizer);
        // Neither row is forced, so the bless section appears only when the raw damage value or
        // the computed percentage is nonzero.
        addStatSection("bless", Array.with(
            new StatRow().setValue(enhanced.getDamage()).setLabelName("blessValueLabel"),
            new StatRow().setLabelName("blessPercentValueLabel").setValue(bless).setPrefix("+")
                .setSuffix("%").setColor(ColorScheme.yellow)
        ), style, localizer);

        addBonusSection(restrict, localizer, style);
        addRemainingTime(restrict, localizer);

        // Hand info is added only when the equipment has a weapon sub-message, and always after
        // the bonus and timer rows.
        if (eq.hasWeapon())
            addHandInfo(style, localizer);
    }

    /**
     * Food shows its level only when positive. It then shows health and mana sections, where the
     * base gain is forced to show and the deposit's slots and power serve as the yellow "+"
     * upgrades.
     */
    private void addHealthInfo(Skin style, Localizer localizer) {
        var food = item.getFood();
        if (food.getLevel() > 0) {
            var value = NumberFormatter.formatGrouped(food.getLevel());
            var label = new Label(value, style, "small");
            label.setName("levelLabel");
            container.addLabeledRow(new Label(localizer.translate("level"), style, "small"), label);
        }
        var last = player.getAttributes().getDeposit();
        addStatSection("health", Array.with(
                new StatRow().setValue(food.getHealthGain()).forceShowZero().setLabelName("healthValueLabel"),
                new StatRow().setValue(last.getSlots()).setLabelName("upgradedHealthValueLabel").setColor(
                        ColorScheme.yellow).setPrefix("+")
        ), style, localizer);
        addStatSection("mana", Array.with(
                new StatRow().setValue(food.getManaGain()).forceShowZero().setLabelName("manaValueLabel"),
                new StatRow().setValue(last.getPower()).setLabelName("upgradedManaValueLabel")
                        .setColor(ColorScheme.yellow).setPrefix("+")
        ), style, localizer);
    }

    /**
     * Each herb value is shown only when positive, so an item with neither value adds no rows.
     */
    private void addHerbInfo(Skin style, Localizer localizer) {
        var other = item.getOther();
        if (other.getHerbHealthPoints() > 0) {
            var value = NumberFormatter.formatGrouped(other.getHerbHealthPoints());
            var label = new Label(value, style, "small");
            label.setName("herbHealthLabel");
            container.addLabeledRow(new Label(localizer.translate("herbHealth"), style, "small"), label);
        }
        if (other.getHerbManaPoints() > 0) {
            var value = NumberFormatter.formatGrouped(other.getHerbManaPoints());
            var label = new Label(value, style, "small");
            label.setName("herbManaLabel");
            container.addLabeledRow(new Label(localizer.translate("herbMana"), style, "small"), label);
        }
    }

    /**
     * The teleport level row is left out when the level is zero or negative.
     */
    private void addLevelInfo(Skin style, Localizer localizer) {
        var teleport = item.getTeleport();
        if (teleport.getLevel() > 0) {
            var value = NumberFormatter.formatGrouped(teleport.getLevel());
            var label = new Label(value, style, "small");
            label.setName("levelLabel");
            container.addLabeledRow(new Label(localizer.translate("level"), style, "small"), label);
        }
    }

    private void addHandInfo(Skin style, Localizer localizer) {
        var eq = item.getEquipment();
        var weapon = eq.getWeapon();
        if (weapon.isTwoHanded()) {
            // The hand count is a fixed "2" shown only for two-handed weapons.
            var label = new Label("2", style, "small");
            label.setName("handsLabel");
            container.addLabeledRow(new Label(localizer.translate("hands"), style, "small"), label);
        }
        // Direct damage is shown as a translated "yes" only when true; false adds no row.
        if (weapon.isDirectDamage()) {
            var label = new Label(localizer.translate("yes"), style, "small");
            label.setName("directDamageLabel");
            container.addLabeledRow(new Label(localizer.translate("directDamage"), style, "small"), label);
        }
        // Range is shown only above 1, so a weapon with range 1 or less gets no range row.
        if (weapon.getRangeSqm() > 1) {
            var label = new Label(NumberFormatter.formatGrouped(weapon.getRangeSqm()), style, "small");
            label.setName("rangeLabel");
            container.addLabeledRow(new Label(localizer.translate("range"), style, "small"), label);
        }
    }

    /**
     * Zero becomes the "expired" text. Values up to 999, negatives included, are shown as seconds.
     * Larger values become whole minutes truncated by TimeUnit, for example 1000 seconds gives 16
     * minutes.
     */
    private String formatExpiry(long seconds, Localizer localizer) {
        if (seconds == 0)
            return localizer.translate("expired");
        if (seconds <= 999)
            return NumberFormatter.formatText(localizer.translate("expiresInSeconds"), seconds);
        var minutes = TimeUnit.SECONDS.toMinutes(seconds);
        return NumberFormatter.formatText(localizer.translate("expiresInMinutes"), minutes);
    }

    /**
     * Each call creates its own Localizer scoped to "ItemDetails" and an EnumLocalizer. That
     * EnumLocalizer is shared with the equipment block for the slot, vocation and energy names.
     */
    public void buildDetails() {
        Skin style = gameContext.show();
        Localizer localizer = new Localizer(gameContext, "ItemDetails");
        Language language = resources.getLanguage();
        var label = new Label(language.pickDescription(item.getName()), style, "small");
        label.setName("nameLabel");
        container.addLabelRow(label);
        var desc = language.pickDescription(item.getDescription());
        // The description row is skipped when the language has no text for it.
        if (!desc.isEmpty()) {
            label = ColorScheme.tintYellow(new Label(desc, style, "small"));
            label.setName("descriptionLabel");
            container.addLabelRow(label);
        }
        if (player.getAttributes().hasAttributesFlag()) {
            label = ColorScheme.tintRed(new Label(localizer.translate("bound"), style, "small"));
            label.setName("boundLabel");
            container.addLabelRow(label);
        }
        // Stack is shown as current count over the definition's maximum, for example "3/100".
        var text = NumberFormatter.formatGrouped(player.getThird())
                + "/" + NumberFormatter.formatGrouped(item.getMaxStack());
        label = new Label(text, style, "small");
        label.setName("stackLabel");
        container.addLabeledRow(new Label(localizer.translate("stack"), style, "small"), label);
        label = new Label(NumberFormatter.formatGrouped(item.getSellingGold()), style, "small");
        label.setName("goldLabel");
        // The gold row uses the skin's gold icon as its caption instead of a translated word.
        container.addLabeledRow(new Image(style.getRegion("icon_gold")), label);
        var enum4 = new EnumLocalizer(gameContext);
        label = new Label(enum4.localizedEnumName(item.getRarity()), style, "small");
        label.setName("rarityLabel");
        label.setColor(RarityColors.colorFor(item.getRarity()));
        container.addLabeledRow(new Label(localizer.translate("rarity"), style, "small"), label);
        if (item.hasDailyReward()) {
            label = new Label(NumberFormatter.formatGrouped(item.getDailyReward().getMinLoginPoints()), style, "small");
            label.setName("dailyRewardPointsLabel");
            container.addLabeledRow(new Label(localizer.translate("dailyReward"), style, "small"), label);
        }
        // The else-if chain renders only the first kind present, so an item with both equipment
        // and food shows only equipment details.
        if (item.hasEquipment())
            addEquipmentInfo(style, localizer, enum4);
        else if (item.hasFood())
            addHealthInfo(style, localizer);
        else if (item.hasTeleport())
            addLevelInfo(style, localizer);
        else if (item.hasOther())
            addHerbInfo(style, localizer);
        else if (item.hasCard()) {
            addHoldCard(style, localizer);
        }
    }

    /**
     * Builds its own skin and Localizer, independently of buildDetails, and adds only warning
     * rows.
     */
    public void addUsageWarnings(GameRoom connection) {
        Skin style = gameContext.show();
        Localizer localizer = new Localizer(gameContext, "ItemDetails");
        var character = connection.getPlayer();
        // The "can't use" warning depends only on the item and the room player's level and kind.
        if (!ItemUtils.meetsRequirements(item, character.getLevel(), character.getKind())) {
            var label = ColorScheme.tintRed(
                    new Label(localizer.translate("cantUse"), style, "small"));
            label.setName("cannotUseLabel");
            container.addLabelRow(label);
        }
        var attr = player.getAttributes();
        // When the attributes carry an amount, the ownership labels below are skipped.
        if (attr.hasAmount()) {
            return;
        }
        // The amount is compared with the room's player id. A nonzero amount that differs adds the
        // break-energy warning, and an equal amount adds the owned label instead.
        boolean useBrakeEnergy = attr.getAmount() != 0;
        boolean isEquipping = attr.getAmount() == connection.getPlayerId();
        if (useBrakeEnergy && !isEquipping) {
            var label = new Label(localizer.translate("breakEnergyIfEquipped"), style, "small");
            label.setName("breakEnergyIfEquippedLabel");
            container.addLabelRow(ColorScheme.tintYellow(label));
        }
        if (isEquipping) {
            var label = new Label(localizer.translate("ownedItem"), style, "small");
            label.setName("ownedItemLabel");
            container.addLabelRow(ColorScheme.tintYellow(label));
        }
    }
}
