package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.SlotToggle;
import app.hud.CoinLimits;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.inventory.InventoryFactory;
import app.inventory.InventoryGrid;
import app.inventory.InventoryRenderer;
import app.inventory.ItemDropListener;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.SlotConfig;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto.Item;
import app.proto.TradeProto.Request;
import app.proto.TradeProto.TradeOffer;
import app.services.Session;
import app.state.TradeSession;
import app.state2.GameRoom;
import app.hud2.TimedName;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FocusScrollPane;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui2.WindowManager;

import app.network.HeartbeatConnection;

/**
 * Builds the player's side of a trade: the backpack grid, gold and shop coin fields, a preview of
 * the offer, and a start button. Selecting slots or editing either field calls refreshTrade, which
 * recalculates the tax text and rebuilds the preview. submitTrade sends one TradeOffer addressed
 * to the partner's timestamp and records it as pending in the room's trade session, blocking
 * further offers. When the window becomes ready and a confirmed offer from the partner exists, it
 * switches to an offer screen or a waiting tab, chosen by whether the partner has an offer.
 */
public class TradePanel extends TradeTab {

    public TradePanel(GameRoom room, HeartbeatConnection connection, GameAssets assets, GameSettings settings,
                      Session session, WindowManager windowManager, TimedName timedName) {
        super(room, connection, assets, settings, session, windowManager, timedName);
        renderer = new InventoryRenderer(connection, assets, session, room, settings);
    }
    /**
     * Set in createContent; every read of selected items goes through it, so those methods need
     * the content built first.
     */
    private ItemGrid backpackGrid;
    private BaseTextField goldField;
    private BaseTextField shopCoinsField;
    private Label goldTaxLabel;
    /**
     * Empty until the first refreshTrade puts the offer preview in it.
     */
    private Container<Actor> offersContainer;
    /**
     * The tab last switched to, reopened in onReady when set.
     */
    private TradeTab currentPanel;
    private final InventoryRenderer renderer;

    /**
     * Deselects any selected slot holding a bound item, shows one alert however many were found,
     * then refreshes the preview, so bound items never reach an offer.
     */
    private void unbindItems() {
        boolean boundItemFound = false;
        for (ItemSlot slot : backpackGrid.getSelectedSlots()) {
            if (slot.getItem().getAttributes().isBound()) {
                slot.setSelected(false);
                boundItemFound = true;
            }
        }
        if (boundItemFound) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("itemIsBound"), Alert.Severity.ERROR));
        }
        refreshTrade();
    }

    private TradeTab createPanel() {
        // An offer already received from the partner opens the offer screen; otherwise the waiting
        // tab is shown.
        if (context.getTradeSession().getOffers().get(timedName.getTimestamp()) != null) {
            return new TradeOfferScreen(context, keyedStage, assets, settings, audio, windowManager, timedName);
        }
        return new TradeWaitTab(context, keyedStage, assets, settings, audio, windowManager, timedName);
    }

    private long getOfferedCoins() {
        String rawCoins = shopCoinsField.getText();
        // An empty field counts as 0; otherwise the typed amount is capped at the wallet's pending
        // coins. With 50 pending and 80 typed, 50 is offered. The field is limited to 12
        // characters, so at most 12 digits, which fits in a long.
        return rawCoins.isEmpty() ? 0 : Math.min(context.getWallet().getPending(), Long.parseLong(rawCoins));
    }

    private void openPanel() {
        TradeTab panel = createPanel();
        currentPanel = panel;
        windowManager.switchTo(panel);
    }

    private void submitTrade() {
        TradeSession tradeSession = context.getTradeSession();
        // Only one offer may be pending; while one exists, pressing start only shows an alert.
        if (tradeSession.getPendingOffer() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }
        Array<Item> items = new Array<>();
        for (ItemSlot slot : backpackGrid.getSelectedSlots()) {
            items.add(slot.getItem());
        }
        // The player id is the partner's timestamp, and gold, coins and items are read at the
        // moment of submitting.
        TradeOffer offer = TradeOffer.newBuilder()
                .setPlayerId(timedName.getTimestamp())
                .setGold(getOfferedGold())
                .setKakeleCoins(getOfferedCoins())
                .setItems(TradeOffer.Items.newBuilder()
                        .addAllItems(items)
                ).build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setTrade(Request.newBuilder()
                        .setTradeOffer(offer)
                ).build()
        );
        // Stored after sending, and read by the guard above.
        tradeSession.setPendingOffer(offer);
    }

    private void refreshTrade() {
        Array<Item> items = new Array<>();
        for (ItemSlot slot : backpackGrid.getSelectedSlots()) {
            items.add(slot.getItem());
        }
        Localizer localizer = new Localizer(assets, "StartTrade");
        // The tax label and the preview both come from the current field values, so they match
        // what submitTrade would send.
        long taxedGold = getTaxedGold();
        goldTaxLabel.setText(NumberFormatter.formatText(localizer.translate("taxedGold"), NumberFormatter.formatGrouped(taxedGold)));
        long gold = getOfferedGold();
        long kakeleCoins = getOfferedCoins();
        offersContainer.setActor(createItemsPanel(items, gold, kakeleCoins, "playerOffersActor"));
        // The preview can change size, so the window is re-centred.
        centerWindow();
    }

    @Override
    protected Actor createContent() {
        // Skin
        Skin skin = assets.show();

        Localizer localizer = new Localizer(assets, "StartTrade");

        // Inventory panels
        ItemDropListener tradeCallbacks = createTradeCallbacks();
        // Scrollable slots, with callbacks that strip bound items whenever the grid refreshes.
        SlotConfig slotConfig = new SlotConfig().setScrollable(true);
        InventoryGrid inventoryGrid = InventoryFactory.createWithOptions(
                context, keyedStage, audio, assets, settings, tradeCallbacks, slotConfig);
        backpackGrid = inventoryGrid.getGrid();
        backpackGrid.setName("backpackPanel");
        FocusScrollPane backpackScroll = InventoryFactory.createScrollPane(inventoryGrid, skin);

        // Gold and shop coins boxes
        goldField = TextFieldFactory.createNumberField(0, assets);
        goldField.setName("goldTextField");
        // 12 characters keeps typed amounts within the range of a long for both parsers.
        goldField.setMaxLength(12);
        // The hint text shows the player's current gold, and the coin field below shows the
        // pending wallet coins.
        goldField.setMessageText(localizer.translate("yourGold") + " " + context.getGold());
        shopCoinsField = TextFieldFactory.createNumberField(0, assets);
        shopCoinsField.setName("shopCoinsTextField");
        shopCoinsField.setMaxLength(12);
        shopCoinsField.setMessageText(localizer.translate("yourShopCoins") + " " + context.getWallet().getPending());
        goldTaxLabel = ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label("", skin, "small")));
        goldTaxLabel.setName("goldTaxLabel");
        Label transferableCoinsLabel = ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label(localizer.translate("transferableCoins"), skin, "small")));
        Table goldTable = new Table();
        goldTable.defaults().pad(2);
        goldTable.add(createGoldIcon());
        goldTable.add(goldField).prefWidth(302).row();
        goldTable.add(goldTaxLabel).prefWidth(302).colspan(2).row();
        goldTable.add(createCoinsIcon());
        goldTable.add(shopCoinsField).prefWidth(302).row();
        goldTable.add(transferableCoinsLabel).prefWidth(302).colspan(2);

        // Backpack area
        Table backpackArea = new Table();
        backpackArea.add(backpackScroll).prefHeight(200).top();
        backpackArea.add(goldTable).top();

        // Offers container that initially starts empty
        offersContainer = new Container<>();
        Label playerLabel = createOfferHeader(context.getPlayer().getName());
        Actor startTradeButton = ButtonFactory.createBigButton(localizer.translate("startTrade"), skin);
        startTradeButton.setName("startTradeButton");

        // Root
        Table rootTable = new Table();
        rootTable.add(new Label(localizer.translate("backpack"), skin, "small")).row();
        rootTable.add(backpackArea).row();
        rootTable.add(new RuleLine(skin)).expandX().fillX().pad(10).row();
        rootTable.add(playerLabel).row();
        rootTable.add(offersContainer).row();
        rootTable.add(startTradeButton).padTop(4);

        // Event listeners
        goldField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshTrade();
            }
        });
        shopCoinsField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshTrade();
            }
        });
        startTradeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitTrade();
            }
        });

        return rootTable;
    }

    @Override
    protected void onReady() {
        // Runs the parent's ready step first, then reopens the tab last switched to.
        super.onReady();
        if (currentPanel != null) {
            currentPanel.open();
        }
        SlotToggle slots = context.getBackpack();
        // Refills the grid from the room's backpack; the preview is rebuilt only if the fill
        // reports a change.
        boolean updated = renderer.fillGridDefault(slots, backpackGrid, renderer::getPremiumBackpackSlots, false);
        if (updated) {
            refreshTrade();
        }
        boolean isWaiting = context.getTradeSession().getConfirmedOffers().get(timedName.getTimestamp()) != null;
        // Switches away only when this window is the current one and the partner's confirmed offer
        // exists.
        if (windowManager.getCurrent() == this && isWaiting) {
            openPanel();
        }
    }

    private ItemDropListener createTradeCallbacks() {
        return new ItemDropListener() {

            // Dropping items is ignored in this grid; selection alone decides what is offered.
            @Override
            public void onItemDropped(ItemSlot itemSlot, ItemSlot target, ItemGrid grid) {
                // Nop
            }

            @Override
            public void onRefresh() {
                unbindItems();
            }
        };
    }

    private long getTaxedGold() {
        // Tax shown to the player is taken from the capped gold amount, not the raw text.
        return CoinLimits.tenPercent(getOfferedGold());
    }

    private long getOfferedGold() {
        // The text is parsed with the player's gold passed as the cap, so the offered gold is
        // limited by what the room reports the player has.
        return CoinLimits.parseCappedAmount(goldField.getText(), context.getGold());
    }

}
