/*
 * Lets the player choose what to put up for sale on the market. When built with an item, it groups
 * that item's bank storage entries by attributes into a selectable grid. The first group is
 * preselected, and the continue button is disabled while no slot is selected. When built with a
 * null item, it shows the wallet's shop coin total instead. Continue pushes a
 * SellMarketOfferWindow over this one with the selected bank item, or null in coin mode. onReady
 * reopens that window and refreshes this panel once the market has an origin.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import app.network.HeartbeatConnection;

import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TradeRules;

import app.hud2.ItemMaps;

import app.items.ItemsProto.ItemFields;
import app.proto.InventoryProto.Item;

import app.inventory.InventoryRenderer;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.inventory.SlotConfig;
import app.inventory.SlotListener;

import app.client.ClientServices;

import app.registry2.RuneRegistry;

import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;

import app.assets.GameAssets;
import app.services.Session;
import app.state2.GameRoom;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class MarketBankItemChooserTab extends ServiceWindow {

    /**
     * A null item switches the window to coin mode; createContent and openChooser both branch on
     * it.
     */
    private final ItemFields item;
    private final InventoryRenderer renderer;

    private ItemGrid bankItemPanel;
    private FeedbackTextButton continueButton;
    private SellMarketOfferWindow sellWindow;

    public MarketBankItemChooserTab(GameRoom context, HeartbeatConnection server, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, ItemFields item) {
        super(context, server, assets, settings, audio, windowManager);

        this.item = item;

        // The renderer's buildIdSet is overridden to return a new empty set whatever items it
        // receives.
        this.renderer = new InventoryRenderer(server, assets, audio, context, settings) {
            @Override
            protected IntSet buildIdSet(Iterable<Item> items) {
                return new IntSet();
            }
        };
    }

    private Table createItemPanel() {
        Localizer localizer = new Localizer(assets, "MarketBankItemChooser");
        Skin show = assets.show();

        // The count label shows listed offers with this item's id, not the number of
        // grid slots.
        int sellableItemsCount = TradeRules.countListed(item.getId(), context.getStorage().values());
        Actor itemCount = new Label(NumberFormatter.formatGrouped(sellableItemsCount), show, "small");
        itemCount.setName("countLabel");

        Label chooseItemLabel = new Label(localizer.translate("chooseItem"), show, "small");
        chooseItemLabel = ColorScheme.tintYellow(chooseItemLabel);

        // Groups the storage entries with this item's id by their attributes; each group fills one
        // grid slot.
        IntMap items = ItemMaps.groupByAttributes(context.getStorage(), item.getId());

        // Size and spacing are both set to the number of groups, and the grid is created with
        // enabled set to false.
        SlotConfig slots = new SlotConfig().setSize(items.size).setSpacing(items.size).setEnabled(false);
        ClientServices services = audio.getStyles().getHighlight();
        RuneRegistry registry = audio.getServices().getMapRegistry();
        bankItemPanel = new ItemGrid(slots, services, registry, assets, createPanelListener());
        bankItemPanel.setName("bankItemPanel");
        // The grid is filled before selecting slot 0, so the preselection lands on the first
        // group.
        renderer.fillGridDefault(items, bankItemPanel, renderer::emptyRegions, false);
        bankItemPanel.selectSlot(0);

        Table itemPanel = new Table();
        // Item
        Actor itemTitle = new Label(localizer.translate("item"), show, "small");
        addRow(itemPanel, itemTitle, createItemStack());
        // Count
        Actor countTitle = new Label(localizer.translate("count"), show, "small");
        addSpacedRow(itemPanel, countTitle, itemCount, 4);
        // Choose item
        itemPanel.add(LabelUtils.wrapCentered(chooseItemLabel)).prefWidth(302).padTop(4).row();
        // Bank items
        itemPanel.add(bankItemPanel).padTop(4).row();

        return itemPanel;
    }

    /**
     * Coin-mode content shows the wallet total in place of a bank item grid.
     */
    private Table createCoinPanel() {
        Localizer localizer = new Localizer(assets, "MarketBankItemChooser");
        Skin show = assets.show();

        Label label = new Label(localizer.translate("shopCoins"), show, "small");
        label = ColorScheme.tintYellow(label);
        long shopCoins = context.getWallet().getTotal();
        String coinsText = NumberFormatter.formatGrouped(shopCoins).toString();
        Actor itemCount = new Label(coinsText, show, "small");
        itemCount.setName("countLabel");

        Table table = new Table();
        // Item
        Actor itemTitle = new Label(localizer.translate("item"), show, "small");
        addRow(table, itemTitle, createCoinIcon());
        // Count
        Actor countTitle = new Label(localizer.translate("count"), show, "small");
        addSpacedRow(table, countTitle, itemCount, 4);
        // Coins
        table.add(LabelUtils.wrapCentered(label)).prefWidth(302).padTop(4).row();

        return table;
    }

    private Stack createItemStack() {
        ItemWidgetOptions opts = new ItemWidgetOptions().setClickable(true);
        return ItemWidgetFactory.createItemWidget(createBankItem(), context, settings, assets, audio, opts);
    }

    /**
     * In coin mode bankItemPanel was never built, so the item check keeps it from being read and
     * the sell window receives null.
     */
    private void openChooser() {
        Item selectedItem = null;
        if (item != null) {
            selectedItem = bankItemPanel.getSelectedSlot().getItem();
        }
        // The sell window is kept in a field so onReady can reopen it after this window resumes.
        sellWindow = new SellMarketOfferWindow(context, keyedStage, assets, settings, audio, windowManager, selectedItem);
        windowManager.pushOver(sellWindow);
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "MarketBankItemChooser");
        Skin show = assets.show();

        continueButton = ButtonFactory.createBigButton(localizer.translate("continue"), show);
        continueButton.setName("continueButton");

        Table content;
        if (item == null) {
            content = createCoinPanel();
        } else {
            content = createItemPanel();
        }

        content.add(continueButton).padTop(4);
        continueButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openChooser();
            }
        });

        return content;
    }

    /**
     * Does nothing until continue has been pressed at least once. After that, each call reopens
     * the sell window and rebuilds this panel when the market has an origin.
     */
    @Override
    protected void onReady() {
        // Not yet initialized
        if (sellWindow == null) {
            return;
        }

        sellWindow.open();
        boolean created = context.getMarket().getOrigin() != null;
        if (created) {
            windowManager.refreshPanel(this);
        }
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "MarketBankItemChooser");
        return localizer.translate("title");
    }

    /**
     * Rows with the default two-unit spacing between caption and value.
     */
    private void addRow(Table table, Actor left, Actor right) {
        addSpacedRow(table, left, right, 2);
    }

    /**
     * Puts two actors side by side in an ActorRow and adds it as its own table row.
     */
    private void addSpacedRow(Table table, Actor left, Actor right, float space) {
        ActorRow row = new ActorRow();
        row.setSpacing(space);
        row.addItem(left).addItem(right);
        table.add(row).row();
    }

    private Item createBankItem() {
        // The preview item uses the item id and a count of 1.
        return Item.newBuilder().setFirst(item.getId()).setThird(1).build();
    }

    private SlotListener createPanelListener() {
        return new SlotListener() {
            // Moving items between slots has no effect in this chooser.
            @Override
            public void onMove(ItemSlot from, ItemSlot to, ItemGrid source) {
            }

            @Override
            public void onSelectionChanged() {
                // Keeps the continue button in step with the grid, so openChooser only runs while
                // a slot is selected.
                boolean isSelected = bankItemPanel.getSelectedSlot() != null;
                continueButton.setDisabled(!isSelected);
            }

            @Override
            public void onActivate(ItemSlot itemSlot) {
            }
        };
    }

    private Image createCoinIcon() {
        Skin show = assets.show();
        TextureRegion coinIcon = show.getRegion("icon_kakele_coins");
        return new Image(coinIcon);
    }

    @Override
    protected Image getTitleImage() {
        Skin show = assets.show();
        TextureRegion titleIcon = show.getRegion("icon_market");
        return new Image(titleIcon);
    }

}
