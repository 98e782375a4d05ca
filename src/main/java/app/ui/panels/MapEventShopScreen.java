/*
 * Lists the map events available in the current room as a shop, shows the price of the selected
 * one and sends a purchase after the player confirms. loadEvents builds the events array from the
 * room's map data, filters and sorts it, and fills eventList with matching names and icons, so a
 * list index is also an index into events. Selecting an entry runs updateCostDisplay. The purchase
 * button opens a confirmation dialog whose callback reaches sendPurchase, which refuses while an
 * earlier purchase is pending. onOpenFallback rebuilds everything only when the watched map-event,
 * coin and sale properties report a change.
 */
package app.ui.panels;

import app.assets.GameAssets;
import app.game.ClampedIndexPicker;
import app.game.Clock;
import app.game.DiscountMath;
import app.game.GameSettings;
import app.game.ItemCounter;
import app.game.LabelDecorator;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud.CoinDisplay;
import app.hud.CoinDisplays;
import app.hud.MapEventStatus;
import app.map.MapProto;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.Character;
import app.geometry2.ClanProto;
import app.proto.ClientMessages;
import app.proto.MessageTypes;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.IconList;
import app.ui.PressableStack;
import app.ui.details.ListenerFactory;
import app.ui.details.MapEventDetailsPanel;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.Callable;

public class MapEventShopScreen extends ServiceWindow {

    /**
     * Passed to MapEventStatus for availability, ordering and icon choice, so all three read the
     * same time source.
     */
    private final Clock eventFilter;
    /**
     * Watches map events, shop coins and sales; its refreshAndReport result decides whether
     * onOpenFallback rebuilds anything.
     */
    private final PropertyWatchers requirements;

    /**
     * Kept in the same order as eventList's items; eventAt relies on that pairing.
     */
    private Array<MapProto.EventInfo> events;
    private IconList<String> eventList;
    private Label coinsLabel;
    private Table coinsTable;
    private PressableStack purchaseButton;
    /**
     * Latest confirmation dialog, kept so it can be replaced on the next click and hidden in
     * onClose.
     */
    private DialogWindow confirmDialog;

    public MapEventShopScreen(GameRoom context,
                              HeartbeatConnection network,
                              GameAssets assets,
                              GameSettings settings,
                              Session audio,
                              WindowManager windowManager) {
        // The public constructor supplies a new Clock; the package-private one below lets a caller
        // in this package pass any Clock.
        this(context, network, assets, settings, audio, windowManager, new Clock());
    }

    MapEventShopScreen(GameRoom context,
                       HeartbeatConnection network,
                       GameAssets assets,
                       GameSettings settings,
                       Session audio,
                       WindowManager windowManager,
                       Clock eventFilter) {
        super(context, network, assets, settings, audio, windowManager);
        this.eventFilter = eventFilter;
        this.requirements = new PropertyWatchers(context,
                PropertyWatchers.PropertyType.MAP_EVENTS,
                PropertyWatchers.PropertyType.SHOP_COINS,
                PropertyWatchers.PropertyType.SALES);
    }

    private void purchaseSelected() {
        // Event and price are captured here and handed to the confirmation callback. The purchase
        // therefore refers to the entry selected at click time, even if the selection changes
        // before the player confirms.
        MapProto.EventInfo event = eventAt(eventList.getSelectedIndex());
        // As in updateCostDisplay, an event without an offer falls back to the default price.
        MessageTypes.Measurement3 price = context.getMapEvents().get(
                event.getEventPriceKakeleCoins(),
                MessageTypes.Measurement3.getDefaultInstance());

        String prompt = new Localizer(assets, "MapEventsShop").translate("confirmPurchase");
        confirmDialog = ConfirmDialogs.replaceDialog(
                confirmDialog,
                stage,
                assets,
                prompt,
                () -> purchaseChecked(event, price));
    }

    private void purchaseChecked(MapProto.EventInfo event, MessageTypes.Measurement3 price) {
        sendPurchase(event, price);
    }

    /**
     * Maps List's -1 "no selection" to null; any other index reads events directly.
     */
    private MapProto.EventInfo eventAt(int index) {
        if (index == -1) {
            return null;
        }
        return events.get(index);
    }

    /**
     * Declared with throws Exception only so it fits Callable, through which the details panel
     * reads the current selection each time it is asked.
     */
    private MapProto.EventInfo currentEvent() throws Exception {
        return eventAt(eventList.getSelectedIndex());
    }

    private WidgetGroup buildEventIcon(MapProto.EventInfo event) {
        Skin skin = assets.show();
        String iconName = MapEventStatus.getEventIconName(
                context,
                event.getEventPriceKakeleCoins(),
                eventFilter);
        Image icon = new Image(skin.getRegion(iconName));
        Stack stack = new Stack(icon);

        // Counts sale items keyed by the event's price key. Any non-zero count stacks the animated
        // sale overlay on top of the event icon.
        int saleStock = context.getTimelineState().getTimeline().countByStack(event.getEventPriceKakeleCoins());
        if (saleStock != 0) {
            stack.add(new AnimatedImage(skin.getRegions("icon_sale")));
        }

        return stack;
    }

    private int compareEvents(MapProto.EventInfo a, MapProto.EventInfo b) {
        return MapEventStatus.compareEvents(context, eventFilter, a, b);
    }

    /**
     * Takes the base price that ClampedIndexPicker picks from the event and its offer, then lets
     * DiscountMath reduce it by the count of matching sale items. The same price key drives the
     * sale icon and the sale display, so all three agree.
     */
    private int computeCost(MapProto.EventInfo event, MessageTypes.Measurement3 price) {
        int base = ClampedIndexPicker.pickIndex(event, price);
        int stock = context.getTimelineState().getTimeline().countByStack(event.getEventPriceKakeleCoins());
        return DiscountMath.applyPercentReduction(base, stock);
    }

    private void sendPurchase(MapProto.EventInfo event, MessageTypes.Measurement3 price) {
        Localizer textLoc = new Localizer(assets, "Status");
        // Only one map-event purchase may be in flight. While one is pending, an error alert is
        // shown and nothing is sent.
        if (context.getPendingMapEventPurchase() != null) {
            context.showAlert(new Alert(
                    textLoc.translate("notPossible"),
                    Alert.Severity.ERROR));
            return;
        }

        Character wanderer = context.getPlayer();
        // Players below level 100 are refused unless their role is MODERATOR. A level 99 regular
        // player gets the alert; a level 99 moderator or any level 100 player proceeds.
        if (wanderer.getLevel() < 100 && wanderer.getRole() != ClanProto.ClanInfo.Clan.MODERATOR) {
            context.showAlert(new Alert(textLoc.translate("mapEventLevelTooLow")));
            return;
        }

        // Base and final price are recomputed here at confirm time, so they reflect the sale count
        // at that moment rather than at the click.
        MessageTypes.Point3 pt = MessageTypes.Point3.newBuilder()
                .setFirstInt(price.getFirstInt())
                .setBasePrice(ClampedIndexPicker.pickIndex(event, price))
                .setFinalPrice(computeCost(event, price))
                .build();
        MessageTypes.Action2 action = MessageTypes.Action2.newBuilder()
                .setPoint(pt)
                .build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setMap(action)
                .build());
        // The pending marker is set only after sending; the guard at the top reads it.
        context.setPendingMapEventPurchase(pt);
    }

    private void loadEvents() {
        // The room id selects the map through the registry reached by
        // audio.getServices().getAudioRegistry().
        int mapType = context.getRoomId();
        MapProto.Map map = audio.getServices().getAudioRegistry().get(mapType);
        events = new Array<>();
        for (MapProto.EventInfo event : map.getEventInfosList()) {
            if (!MapEventStatus.isEventAvailable(context, event, eventFilter)) {
                continue;
            }
            events.add(event);
        }

        // Sorting after filtering fixes the order that names, icons and selection indexes all
        // follow.
        events.sort(this::compareEvents);

        Array<String> names = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        assets.show();
        for (MapProto.EventInfo event : events) {
            // Titles are localized through the current settings language.
            names.add(settings.getLanguage().pickDescription(event.getTitle()));
            icons.add(buildEventIcon(event));
        }

        // Names and icons are built in one loop, so entry i of each belongs to events.get(i).
        eventList.setItems(names);
        eventList.setIcons(icons);
    }

    private void updateCostDisplay() {
        MapProto.EventInfo event = eventAt(eventList.getSelectedIndex());
        // With no selection the button is disabled and the price shows "-".
        if (event == null) {
            purchaseButton.setEnabled(false);
            coinsLabel.setText("-");
            return;
        }

        MessageTypes.Measurement3 price = context.getMapEvents().get(
                event.getEventPriceKakeleCoins(),
                MessageTypes.Measurement3.getDefaultInstance());
        // price2 is the undiscounted base. It goes to CoinDisplays together with the sale count,
        // so the sale breakdown can be shown beside the final price.
        int price2 = ClampedIndexPicker.pickIndex(event, price);
        int finalPrice = computeCost(event, price);

        ItemCounter items = context.getTimelineState().getTimeline();
        int saleQuantity = items.countByStack(event.getEventPriceKakeleCoins());
        coinsLabel.setText(NumberFormatter.formatGrouped(finalPrice));
        CoinDisplays.update(price2, saleQuantity, items.getHours(), assets, coinsTable);
        // The button is enabled only when the final price is affordable. A final price of 450
        // against a wallet total of 400 keeps it disabled; 400 against 400 enables it.
        purchaseButton.setEnabled(finalPrice <= context.getWallet().getTotal());
    }

    @Override
    protected void onClose() {
        // Hides a confirmation that is still open when the window closes.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected Actor createContent() {
        Localizer textLoc = new Localizer(assets, "MapEventsShop");
        Skin skin = assets.show();

        eventList = new IconList<>(skin);
        eventList.setName("eventList");
        FocusScrollPane listPane = new FocusScrollPane(eventList, skin, "semiTransparent");

        coinsLabel = new Label("", skin);
        coinsLabel.setName("purchaseShopCoinsLabel");
        coinsTable = new Table();
        coinsTable.setName("purchaseSaleCoinsTable");
        Table coinsGroup = CoinDisplays.create(coinsLabel, coinsTable);
        Actor costDisplay = CoinDisplay.withIcon(
                coinsGroup,
                assets,
                CoinDisplay.CoinType.SHOP_COINS
        );

        purchaseButton = new PressableStack(skin);
        purchaseButton.setName("purchaseMapEventButton");
        purchaseButton.setEnabled(false);
        LabelDecorator.addDecoratedLabel(
                costDisplay,
                new Label(textLoc.translate("purchase"), skin, "small"),
                purchaseButton,
                skin
        );

        Actor hint = HintRowFactory.createHintRow(skin,
                new Label(textLoc.translate("coinsHint"), skin, "small"),
                453.0F);
        Table footer = new Table();
        // The list spans both columns; the hint sits at the left and the purchase button at the
        // right beneath it.
        footer.add(listPane).prefWidth(755.0F).prefHeight(380.0F).colspan(2).row();
        footer.add(hint).padTop(4).left();
        footer.add(purchaseButton).padTop(4).right();

        Callable<MapProto.EventInfo> currentEventSupplier = this::currentEvent;
        MapEventDetailsPanel details = new MapEventDetailsPanel(
                context,
                assets,
                audio,
                settings,
                currentEventSupplier
        );
        // The tap tooltip shows the event read through currentEventSupplier at tap time.
        eventList.addListener(ListenerFactory.createTapTooltip(details));
        eventList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateCostDisplay();
            }
        });
        purchaseButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                purchaseSelected();
            }
        });

        return footer;
    }

    @Override
    protected String getTargetScreen() {
        return "map_event";
    }

    @Override
    protected String getTitle() {
        Localizer textLoc = new Localizer(assets, "MapEventsShop");
        return textLoc.translate("title");
    }

    @Override
    protected Image getTitleImage() {
        Skin skin = assets.show();
        return new Image(skin.getRegion("icon_map_event_shop"));
    }

    @Override
    protected boolean onOpenFallback() {
        // When refreshAndReport returns false, nothing is rebuilt and false is returned. Otherwise
        // the list and the cost display are rebuilt in that order and true is returned.
        if (!requirements.refreshAndReport()) {
            return false;
        }

        loadEvents();
        updateCostDisplay();
        return true;
    }
}
