/*
 * Writes the rows for a market location into a DetailsTable that it is handed: count, price per
 * count, coin icon and creation time. When the location carries an item, it adds attribute
 * sections and an owned-item notice. The item's data is looked up in the session's map registry to
 * choose between the food and equipment sections. Each stat section is added only when its built
 * stat table has children.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.game.TradeRules;
import app.proto.InventoryProto;
import app.proto.MarketProto;
import app.services.Session;

class MarketEntryDetailsBuilder {
    private final DetailsTable<?> section;
    private final GameAssets context;
    private final Session gameData;
    /**
     * Supplies the default time zone used to format the creation time.
     */
    private final Clock formatter;

    /**
     * Delegates with a new Clock; the four-argument form takes its Clock from the caller.
     */
    MarketEntryDetailsBuilder(DetailsTable<?> section, GameAssets context, Session gameData) {
        this(section, context, gameData, new Clock());
    }

    MarketEntryDetailsBuilder(DetailsTable<?> section, GameAssets context, Session gameData, Clock formatter) {
        this.section = section;
        this.context = context;
        this.gameData = gameData;
        this.formatter = formatter;
    }

    /**
     * Skips the two-column row when StatRow.buildStatTable returns a table without children.
     */
    private void addSection(String key, Array<StatRow> rows, Skin skin, Localizer localizer) {
        var table = StatRow.buildStatTable(rows, skin);
        if (table.getChildren().size > 0) {
            section.addTwoColumnRow(new Label(localizer.translate(key), skin, "small"), table);
        }
    }

    /**
     * Adds four sections, one StatRow each, from the equipment attributes: speed under
     * upgradedAttack, durability under upgradedArmor, range under upgradedMagic and damage under
     * bless.
     */
    private void addUpgradeRows(InventoryProto.Item item) {
        var skin = context.show();
        var localizer = new Localizer(context, "MarketEntryDetails");
        var attributes = item.getAttributes().getEquipmentAttributes();
        addSection("upgradedAttack", Array.with(new StatRow()
                .setValue(attributes.getSpeed())
                .setLabelName("upgradedAttackValueLabel")
        ), skin, localizer);
        addSection("upgradedArmor", Array.with(new StatRow()
                .setValue(attributes.getDurability())
                .setLabelName("upgradedArmorValueLabel")
        ), skin, localizer);
        addSection("upgradedMagic", Array.with(new StatRow()
                .setValue(attributes.getRange())
                .setLabelName("upgradedMagicValueLabel")
        ), skin, localizer);
        addSection("bless", Array.with(new StatRow()
                .setValue(attributes.getDamage())
                .setLabelName("blessValueLabel")
        ), skin, localizer);
    }

    /**
     * Adds two sections from the deposit attributes: slots under upgradedHealth and power under
     * upgradedMana.
     */
    private void addHealthRows(InventoryProto.Item item) {
        var skin = context.show();
        var localizer = new Localizer(context, "MarketEntryDetails");
        var attributes = item.getAttributes().getDeposit();
        addSection("upgradedHealth", Array.with(new StatRow()
                .setValue(attributes.getSlots())
                .setLabelName("upgradedHealthValueLabel")
        ), skin, localizer);
        addSection("upgradedMana", Array.with(new StatRow()
                .setValue(attributes.getPower())
                .setLabelName("upgradedManaValueLabel")
        ), skin, localizer);
    }

    void addEntryInfo(MarketProto.Location entry) {
        Skin skin = context.show();
        var localizer = new Localizer(context, "MarketEntryDetails");
        var countLabel = new Label(NumberFormatter.formatGrouped(TradeRules.quantityOf(entry)), skin, "small");
        countLabel.setName("countLabel");
        section.addLabeledRow(new Label(localizer.translate("count"), skin, "small"), countLabel);
        // When a gold price is set, both the price and the icon use gold; otherwise both use the
        // other coin price. This keeps the shown value and its icon matched.
        var hasGold = entry.hasGoldPricePerCount();
        var price = hasGold ? entry.getGoldPricePerCount() : entry.getKakeleCoinPricePerCount();
        var pricePerCountLabel = new Label(NumberFormatter.formatGrouped(price), skin, "small");
        pricePerCountLabel.setName("pricePerCountLabel");
        section.addLabeledRow(new Label(localizer.translate("pricePerCount"), skin, "small"), pricePerCountLabel);
        var coinIcon = hasGold ? "icon_gold" : "icon_kakele_coins";
        var coin = skin.getRegion(coinIcon);
        var coinTypeTable = new Table();
        coinTypeTable.add(new Image(coin)).expandX().right();
        section.addTwoColumnRow(new Label(localizer.translate("coinType"), skin, "small"), coinTypeTable);
        // The createdAt row formats this coin price value as epoch seconds, in the clock's default
        // time zone.
        var kakeleCoinPrice = entry.getKakeleCoinPrice();
        var createdAtLabel = new Label(TimeFormatter.formatDateTimeFromSeconds(kakeleCoinPrice, formatter.getDefaultTimeZone()), skin, "small");
        createdAtLabel.setName("createdAtLabel");
        section.addLabeledRow(new Label(localizer.translate("createdAt"), skin, "small"), createdAtLabel);
        // Without an item, the rows above are all that is shown, since the attribute rows and the
        // owned-item row need the item.
        if (!entry.hasItem()) {
            return;
        }
        var item = entry.getItem();
        var itemData = gameData.getServices().getMapRegistry().get(item.getFirst());
        // Food is checked first, so item data with both food and equipment gets only the health
        // rows. Item data with neither gets no section.
        if (itemData.hasFood()) {
            addHealthRows(item);
        } else if (itemData.hasEquipment()) {
            addUpgradeRows(item);
        }
        var attributes = item.getAttributes();
        // A nonzero amount attribute marks the item as owned and adds a yellow notice as the last
        // row.
        var hasGoldPricePerCount = attributes.getAmount() != 0;
        if (hasGoldPricePerCount) {
            var ownedItemLabel = ColorScheme.tintYellow(new Label(localizer.translate("ownedItem"), skin, "small"));
            ownedItemLabel.setName("ownedItemLabel");
            section.addLabelRow(ownedItemLabel);
        }
    }

}
