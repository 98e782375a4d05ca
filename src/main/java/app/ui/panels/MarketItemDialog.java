/*
 * Lets the player choose what to buy on the market before confirming. With a market item it shows
 * the item slot plus upgrade select boxes for the item's kind; with no item it shows a coins
 * section instead. The continue button opens a BuyMarketOfferScreen above this dialog, carrying
 * the item and the upgrade values read from the select boxes at that moment. After that, each
 * onReady call forwards to the confirm screen and closes this dialog, along with everything above
 * it, once the market reports an origin.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.items.ItemsProto;
import app.network.HeartbeatConnection;
import app.proto.InventoryProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class MarketItemDialog extends ServiceWindow {

    /**
     * Each box lists integer strings from createUpgradeSelectBox; only the set matching the item
     * kind is created, so the others stay null.
     */
    private SelectBox<String> healthSelectBox;
    private SelectBox<String> manaSelectBox;
    private SelectBox<String> attackSelectBox;
    private SelectBox<String> armorSelectBox;
    private SelectBox<String> magicSelectBox;
    private SelectBox<String> blessSelectBox;
    /**
     * Assigned only when continue is pressed; until then onReady returns at once.
     */
    private MarketOfferPanel confirmDialog;

    /**
     * Null selects the coins purchase path instead of an item.
     */
    private final ItemsProto.ItemFields marketItem;

    public MarketItemDialog(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings,
                            Session session, WindowManager windowManager, ItemsProto.ItemFields marketItem) {
        super(context, connection, assets, settings, session, windowManager);
        this.marketItem = marketItem;
    }

    /**
     * Used only with a non-null item: a row with the item label and clickable slot, a centered
     * yellow heading, then the upgrade rows for the item's kind.
     */
    private Table buildItemSection() {
        Localizer localizer = new Localizer(assets, "MarketItemAttributesChooser");
        Skin skin = assets.show();
        Label buyLabel = ColorScheme.tintYellow(new Label(localizer.translate("items"), skin, "small"));
        Table table = new Table();
        addRow(table, new Label(localizer.translate("item"), skin, "small"), buildItemSlot());

        table.add(LabelUtils.wrapCentered(buyLabel))
                .prefWidth(302).padTop(4).row();

        table.add(buildUpgradeSection()).padTop(4).row();
        return table;
    }

    /**
     * Coins counterpart of buildItemSection: the coins icon stands where the item slot would be,
     * and no upgrade rows follow.
     */
    private Table buildCoinsSection() {
        Localizer localizer = new Localizer(assets, "MarketItemAttributesChooser");
        Skin skin = assets.show();
        Label buyLabel = ColorScheme.tintYellow(new Label(localizer.translate("shopCoins"), skin, "small"));
        Table table = new Table();
        addRow(table, new Label(localizer.translate("item"), skin, "small"), buildCoinsIcon());

        table.add(LabelUtils.wrapCentered(buyLabel))
                .prefWidth(302).padTop(4).row();
        return table;
    }

    private Stack buildItemSlot() {
        ItemWidgetOptions itemWidgetOptions = new ItemWidgetOptions()
                .setClickable(true);
        return ItemWidgetFactory.createItemWidget(buildItemRequest(), context, settings, assets, audio, itemWidgetOptions);
    }

    /**
     * Returns null on the coins path. Otherwise builds an item with the market item's id and
     * setThird(1), and adds attributes parsed from the select boxes: food reads health and mana,
     * equipment reads the four combat boxes, any other item gets no attributes. Every entry is an
     * integer string, so the selected "15" parses to 15.
     */
    private InventoryProto.Item buildUpgradeRequest() {
        if (marketItem == null) return null;
        InventoryProto.Item.RecordBuilder itemBuilder = InventoryProto.Item.newBuilder()
                .setFirst(marketItem.getId())
                .setThird(1);
        if (marketItem.hasFood()) {
            itemBuilder.setAttributes(
                    InventoryProto.Upgrade.newBuilder()
                            .setFoodAttributes(InventoryProto.Upgrade.EquipmentAttributes2.newBuilder()
                                    .setPower(Integer.parseInt(healthSelectBox.getSelected()))
                                    .setSlots(Integer.parseInt(manaSelectBox.getSelected()))));
        } else if (marketItem.hasEquipment()) {
            itemBuilder.setAttributes(
                    InventoryProto.Upgrade.newBuilder()
                            .setEquipmentAttributes(InventoryProto.Upgrade.EquipmentAttributes.newBuilder()
                                    .setDamage(Integer.parseInt(attackSelectBox.getSelected()))
                                    .setDurability(Integer.parseInt(armorSelectBox.getSelected()))
                                    .setSpeed(Integer.parseInt(magicSelectBox.getSelected()))
                                    .setRange(Integer.parseInt(blessSelectBox.getSelected()))));
        }
        return itemBuilder.build();
    }

    private Table buildCombatUpgrades() {
        Localizer localizer = new Localizer(this.assets, "MarketItemAttributesChooser");
        Skin skin = assets.show();

        // Attack, armor and magic offer 0 to 100 in steps of 5 (21 choices); bless offers 0 to 10
        // in steps of 1 (11 choices).
        attackSelectBox = createUpgradeSelectBox(5, 100);
        attackSelectBox.setName("attackUpgradesSelectBox");

        armorSelectBox = createUpgradeSelectBox(5, 100);
        armorSelectBox.setName("armorUpgradesSelectBox");

        magicSelectBox = createUpgradeSelectBox(5, 100);
        magicSelectBox.setName("magicUpgradesSelectBox");

        blessSelectBox = createUpgradeSelectBox(1, 10);
        blessSelectBox.setName("blessUpgradesSelectBox");

        // Four rows, each holding an icon, a left-aligned label and a select box 149 wide.
        Table table = new Table();
        table.add(new Image(skin.getRegion("upgrade_attack"))).padRight(2);
        table.add(new Label(localizer.translate("attack"), skin, "small")).padRight(4).left();
        table.add(attackSelectBox).prefWidth(149).row();

        table.add(new Image(skin.getRegion("upgrade_armor"))).padRight(2);
        table.add(new Label(localizer.translate("armor"), skin, "small")).padRight(4).left();
        table.add(armorSelectBox).prefWidth(149).padTop(4).row();

        table.add(new Image(skin.getRegion("upgrade_magic"))).padRight(2);
        table.add(new Label(localizer.translate("magic"), skin, "small")).padRight(4).left();
        table.add(magicSelectBox).prefWidth(149).padTop(4).row();

        table.add(new Image(skin.getRegion("upgrade_bless"))).padRight(2);
        table.add(new Label(localizer.translate("bless"), skin, "small")).padRight(4).left();
        table.add(blessSelectBox).prefWidth(149).padTop(4).row();
        return table;
    }

    private Table buildVitalUpgrades() {
        Localizer localizer = new Localizer(assets, "MarketItemAttributesChooser");
        Skin skin = assets.show();

        // Health offers 0 to 40000 in steps of 200 and mana 0 to 20000 in steps of 100, each 201
        // choices.
        healthSelectBox = createUpgradeSelectBox(200, 40000);
        healthSelectBox.setName("healthUpgradesSelectBox");

        manaSelectBox = createUpgradeSelectBox(100, 20000);
        manaSelectBox.setName("manaUpgradesSelectBox");

        Table table = new Table();
        table.add(new Image(skin.getRegion("upgrade_health"))).padRight(2);
        table.add(new Label(localizer.translate("health"), skin, "small")).padRight(4).left();
        table.add(healthSelectBox).prefWidth(149).row();

        table.add(new Image(skin.getRegion("upgrade_mana"))).padRight(2);
        table.add(new Label(localizer.translate("mana"), skin, "small")).padRight(4).left();
        table.add(manaSelectBox).prefWidth(149).padTop(4).row();
        return table;
    }

    /**
     * Lists each multiple of step from 0 up to and including maxAttr as a string: step 5 with max
     * 100 gives "0", "5", ... "100". When step does not divide maxAttr the list ends at the last
     * multiple below it, so step 3 with max 10 ends at "9".
     */
    private SelectBox<String> createUpgradeSelectBox(int step, int maxAttr) {
        SelectBox<String> selectBox = new SelectBox<>(assets.show());
        Array<String> items = new Array<>();
        for (int i = 0; i <= maxAttr; i += step) {
            items.add(Integer.toString(i));
        }
        selectBox.setItems(items);
        return selectBox;
    }

    /**
     * Equipment is checked before food; an item that is neither gets an empty table, and no
     * upgrade boxes are created.
     */
    private Table buildUpgradeSection() {
        if (marketItem.hasEquipment()) {
            return buildCombatUpgrades();
        } else if (marketItem.hasFood()) {
            return buildVitalUpgrades();
        }
        return new Table();
    }

    /**
     * The request is built here, so later changes to the select boxes do not reach the opened
     * screen. The screen is kept in confirmDialog for onReady.
     */
    private void showConfirmDialog() {
        BuyMarketOfferScreen screen = new BuyMarketOfferScreen(context, keyedStage, assets, settings, audio, windowManager, buildUpgradeRequest());
        confirmDialog = screen;
        windowManager.pushOver(screen);
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "MarketItemAttributesChooser");
        final Skin skin = assets.show();
        FeedbackTextButton continueButton = ButtonFactory.createBigButton(localizer.translate("continue"), skin);
        continueButton.setName("continueButton");
        Table table;
        // The coins or item section is chosen by whether a market item was given, and the continue
        // button always goes at the bottom.
        if (marketItem == null) {
            table = buildCoinsSection();
        } else {
            table = buildItemSection();
        }
        table.add(continueButton).padTop(4);

        continueButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                showConfirmDialog();
            }
        });
        return table;
    }

    @Override
    protected void onReady() {
        // Null means continue has not been pressed yet.
        if (confirmDialog == null) return;
        // Called on each onReady run once the confirm screen exists.
        confirmDialog.open();
        // Once the offer is sent (pending until its reply), this dialog closes with every window
        // stacked above it.
        if (context.getMarket().getOrigin() != null) {
            windowManager.popUntil(this);
        }
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets,"MarketItemAttributesChooser").translate("title");
    }

    /**
     * Places two actors side by side, 2 apart, as one row of the table.
     */
    private void addRow(Table table, Actor left, Actor right) {
        table.add(new ActorRow().setSpacing(2).addItem(left).addItem(right)).row();
    }

    /**
     * Same id and third value as buildUpgradeRequest but with no attributes; it only feeds the
     * item slot widget.
     */
    private InventoryProto.Item buildItemRequest() {
        return InventoryProto.Item.newBuilder()
                .setFirst(marketItem.getId())
                .setThird(1)
                .build();
    }

    private Image buildCoinsIcon() {
        return new Image(assets.show().getRegion("icon_kakele_coins"));
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_market"));
    }

}
