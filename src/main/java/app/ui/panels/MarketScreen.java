/*
 * Lists the player's market entries in two tabs, BUY and SELL, with the entry count shown on each
 * tab. When the PLAYER_MARKET_ENTRIES watcher reports a change, onReady calls refreshEntries. That
 * method filters the market catalog by the checked tab, rebuilds the scrollable list, and replaces
 * the entries field so its indices line up with the list rows. The lower button opens a
 * confirmation and then sends a cancel-entry message for the selected entry. The entry is first
 * recorded as the market's next step, and no further request is sent while a next step is set.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import app.sync.PropertyWatchers;

import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.MarketProto;

import app.network.HeartbeatConnection;

import app.game.TradeRules;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.game.Clock;
import app.game.Localizer;

import app.overlay.Alert;

import app.ui.FocusScrollPane;
import app.ui.FeedbackTextButton;
import app.ui.ButtonFactory;
import app.ui.ActionClickListener;
import app.ui.DialogWindow;
import app.ui.ConfirmDialogs;

import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;

import app.services.Session;

import app.ui.IconList;

import app.ui2.ServiceWindow;

import app.state2.GameRoom;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.ui2.WindowManager;
import app.ui.details.MarketEntryPanel;
import app.ui.details.ListenerFactory;

public class MarketScreen extends ServiceWindow {

    /**
     * Its actor is replaced on every refresh. confirmPurchase casts that actor to List, so the
     * pane has to hold the list built by buildEntryList.
     */
    private FocusScrollPane offersPane;
    private ButtonGroup<FeedbackTextButton> tabGroup;
    private FeedbackTextButton buyButton;
    private FeedbackTextButton sellButton;
    private FeedbackTextButton cancelButton;
    /**
     * Entries of the checked tab, in catalog order, where list row i shows entries.get(i). The
     * field is null until the first refresh.
     */
    private Array<MarketProto.Location> entries;
    /**
     * Kept so the next confirmation can replace it and so onPause can hide it.
     */
    private DialogWindow confirmDialog;
    /**
     * Supplies only the time zone used to format entry timestamps.
     */
    private final Clock formatter;
    private final PropertyWatchers updateWatcher;

    /**
     * Uses a fresh Clock; the other constructor takes the Clock as a parameter.
     */
    MarketScreen(GameRoom gameRoom, HeartbeatConnection buyPremiumScreen, GameAssets assets, GameSettings settings, Session session,
                 WindowManager windows) {
        this(gameRoom, buyPremiumScreen, assets, settings, session, windows, new Clock());
    }

    /**
     * Builds the row texts and icons in parallel, one pair per entry, so list index i matches
     * entries index i. The details panel gets a supplier rather than a fixed entry, so a tap shows
     * whatever is selected at that moment.
     */
    private Actor buildEntryList(Localizer bundle) {
        Skin skin = assets.show();
        IconList list = new IconList<>(skin);
        list.setName("entryList");

        Array<String> entryItems = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        for (MarketProto.Location entry : entries) {
            entryItems.add(describeEntry(entry, bundle));
            icons.add(createEntryIcon(entry));
        }
        list.setItems(entryItems);
        list.setIcons(icons);

        MarketEntryPanel details = new MarketEntryPanel(context, assets, audio,
                settings, () -> buildSelectedEntry(list));

        list.addListener(ListenerFactory.createTapTooltip(details));

        return list;
    }

    /**
     * If the market already has a next step, an error alert is shown and nothing is sent.
     * Otherwise the entry is stored as the next step before the message goes out, with the player
     * id as source and the entry id as value.
     */
    private void sendBuy(MarketProto.Location entry) {
        if (context.getMarket().getNextStep() != null) {
            Localizer bundle = new Localizer(assets, "Status");
            context.showAlert(new Alert(bundle.translate("notPossible"),
                    Alert.Severity.ERROR));
        } else {
            context.getMarket().setNextStep(entry);

            ClientMessages.Response request = ClientMessages.Response.newBuilder()
                    .setMarket(MarketProto.Sample.newBuilder().setCancelEntry(MarketProto.AddMarketEntry.newBuilder()
                            .setSource(context.getPlayerId())
                            .setEntry(MarketProto.AddMarketEntry.Elapsed.newBuilder()
                                    .setValue(entry.getEntryId()))))
                    .build();
            keyedStage.send(request);
        }

    }

    /**
     * Takes the entry at the selected index now, before the dialog opens. Confirming therefore
     * acts on that entry even if the list is rebuilt while the dialog is showing.
     */
    private void confirmPurchase() {
        Localizer bundle = new Localizer(assets, "MarketEntries");
        String message = bundle.translate("confirm");

        int entryId = ((List) offersPane.getActor()).getSelectedIndex();

        MarketProto.Location entry = entries.get(entryId);
        // The old dialog is passed in, and the returned dialog is stored so onPause can hide it.
        confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, stage, assets, message, () -> {
            buyEntry(entry);
        });
    }

    /**
     * Fills the "goldEntry" template when the entry has a gold price per count, and
     * "shopCoinsEntry" otherwise, using the matching price. The quantity and price are grouped,
     * and the timestamp is read as seconds and formatted in the clock's default time zone.
     */
    private String describeEntry(MarketProto.Location entry, Localizer bundle) {
        String timestamp = TimeFormatter.formatDateTimeFromSeconds(entry.getTimestamp(),
                formatter.getDefaultTimeZone());
        int quantity = TradeRules.quantityOf(entry);
        boolean gold = entry.hasGoldPricePerCount();
        String key = gold ? "goldEntry" : "shopCoinsEntry";

        long price = gold ? entry.getGoldPricePerCount() : entry.getKakeleCoinPricePerCount();
        return NumberFormatter.formatText(bundle.translate(key),
                NumberFormatter.formatGrouped(quantity),
                NumberFormatter.formatGrouped(price),
                timestamp
        );
    }

    /**
     * Returns a new array that keeps catalog order. It is empty when no entry has the given
     * quality.
     */
    private Array<MarketProto.Location> filterEntries(MarketProto.Catalog.Outcome2 catalog,
                                                      MarketProto.MarketOrder.Quality quality) {
        Array<MarketProto.Location> selected = new Array<>();
        for (MarketProto.Location entry : catalog.getItemsList()) {
            if (entry.getQuality() == quality) {
                selected.add(entry);
            }
        }
        return selected;
    }

    /**
     * Builds a copy of the item with setThird set to the entry count and enables the count label,
     * so the icon shows the entry's count; the original item is left unchanged.
     */
    private Stack createItemStack(InventoryProto.Item item, int count) {
        ItemWidgetOptions options = new ItemWidgetOptions().setCountLabel(true);
        return ItemWidgetFactory.createItemWidget(item.toBuilder()
                .setThird(count)
                .build(), context, settings, assets, audio, options);
    }

    /**
     * An entry without an item gets a plain coin image in a table instead of an item widget.
     */
    private WidgetGroup createEntryIcon(MarketProto.Location entry) {
        if (entry.hasItem()) {
            return createItemStack(entry.getItem(), entry.getCount());
        } else {
            Table group = new Table();
            Skin skin = assets.show();

            group.add(new Image(skin.getRegion("icon_kakele_coins")));
            return group;
        }
    }

    /**
     * Reads entries at call time, so it follows later refreshes. The result is the selected entry
     * wrapped in an acknowledgement marked as successful.
     */
    private MarketProto.Acknowledgement buildSelectedEntry(IconList list) throws Exception {
        return MarketProto.Acknowledgement.newBuilder()
                .setContext(entries.get(list.getSelectedIndex()))
                .setSuccess(true)
                .build();
    }

    /**
     * Index 0 is the buying button because it is the first button in the group, so that tab shows
     * BUY entries and the other shows SELL. The catalog is filtered three times: once for the
     * visible list and once for each tab's count. Example: with 2 BUY and 5 SELL entries and
     * buying checked, the list has 2 rows and the tabs read buying (2) and selling (5). The lower
     * button is disabled when the visible tab has no entries.
     */
    private void refreshEntries() {
        MarketProto.Catalog.Outcome2 catalog = context.getMarket().getTarget();
        boolean buying = tabGroup.getCheckedIndex() == 0;
        MarketProto.MarketOrder.Quality quality = buying ? MarketProto.MarketOrder.Quality.BUY :
                MarketProto.MarketOrder.Quality.SELL;
        entries = filterEntries(catalog, quality);

        Localizer bundle = new Localizer(assets, "MarketEntries");
        offersPane.setActor(buildEntryList(bundle));
        cancelButton.setDisabled(entries.isEmpty());

        Array<MarketProto.Location> buys = filterEntries(catalog,
                MarketProto.MarketOrder.Quality.BUY);
        buyButton.setText(bundle.translate("buying") + " (" + buys.size + ")");

        Array<MarketProto.Location> sells = filterEntries(catalog,
                MarketProto.MarketOrder.Quality.SELL);
        sellButton.setText(bundle.translate("selling") + " (" + sells.size + ")");
    }

    /**
     * Hides any open confirmation when the window pauses.
     */
    @Override
    protected void onPause() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    /**
     * Buying starts checked, so the first refresh shows BUY entries. The scroll pane holds an
     * empty Actor until refreshEntries sets the list, and the tab labels get their counts only on
     * a refresh.
     */
    @Override
    protected Actor createContent() {
        Localizer bundle = new Localizer(assets, "MarketEntries");

        Skin skin = assets.show();
        buyButton = new FeedbackTextButton(bundle.translate("buying"), skin,
                "bigCheckable");
        buyButton.setName("buyingButton");

        sellButton = new FeedbackTextButton(bundle.translate("selling"), skin,
                "bigCheckable");
        sellButton.setName("sellingButton");
        buyButton.setChecked(true);
        tabGroup = new ButtonGroup<>(buyButton, sellButton);

        offersPane = new FocusScrollPane(new Actor(), skin, "semiTransparent");
        offersPane.setName("offersScrollPane");

        cancelButton = ButtonFactory.createBigDestructiveButton(bundle.translate("cancel"),
                skin);
        cancelButton.setName("cancelButton");

        Table main = new Table();

        main.add(buyButton).padRight(4);
        main.add(sellButton).row();
        main.add(offersPane)
                .prefWidth(604)
                .prefHeight(230)
                .colspan(2)
                .padTop(4)
                .row();
        main.add(cancelButton)
                .padTop(4)
                .padRight(4)
                .colspan(2);

        // One listener serves both tabs and rebuilds the list for whichever tab is checked after
        // the click.
        ActionClickListener tabListener = new ActionClickListener() {
            @Override
            public void onAction() {
                refreshEntries();
            }
        };

        buyButton.addListener(tabListener);
        sellButton.addListener(tabListener);

        cancelButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmPurchase();
            }
        });

        return main;
    }

    /**
     * The list is rebuilt here only when the watcher reports a change; tab clicks rebuild it
     * directly through their listener.
     */
    @Override
    protected void onReady() {
        if (updateWatcher.refreshAndReport()) {
            refreshEntries();
        }
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_market"));
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "MarketEntries").translate("title");
    }

    private void buyEntry(MarketProto.Location entry) {
        sendBuy(entry);
    }

    /**
     * The Clock is stored for timestamp formatting, and the watcher is bound to the market-entries
     * property of the room.
     */
    MarketScreen(GameRoom gameRoom, HeartbeatConnection timers, GameAssets assets, GameSettings settings, Session session,
                 WindowManager windows, Clock formatter) {
        super(gameRoom, timers, assets, settings, session, windows);
        this.formatter = formatter;

        updateWatcher = new PropertyWatchers(gameRoom, PropertyWatchers.PropertyType.PLAYER_MARKET_ENTRIES);
    }

}
