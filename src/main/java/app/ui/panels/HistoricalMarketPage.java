/*
 * Filters the market history into a bought view or a sold view, chosen by two exclusive toggle
 * buttons. Each reload filters through matchesFilter, sorts newest first and builds a fresh icon
 * list whose text and icon arrays run in the same order. Tapping a row shows a details tooltip
 * that fetches the tapped entry lazily from that reload's entries. createContent must assign
 * filterGroup and entriesScrollPane and check the bought button before the first reloadEntries,
 * which reads both.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.game.TradeRules;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.network.HeartbeatConnection;
import app.proto.InventoryProto;
import app.proto.MarketProto.Location;
import app.proto.MarketProto.Measurement;
import app.proto.MarketProto.MarketOrder;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.ActionClickListener;
import app.ui.IconList;
import app.ui.ListTapListener;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import app.ui.details.HistoricalMarketEntryDetailsTable;
import app.ui.details.ListenerFactory;

/**
 * Shows the player's past market entries, filtered into bought and sold ones.
 */
public class HistoricalMarketPage extends ServiceWindow {

    /**
     * Supplies the default time zone used to format entry timestamps. The short constructor
     * creates a new Clock.
     */
    private final Clock formatter;
    private ButtonGroup<FeedbackTextButton> filterGroup;
    private FocusScrollPane entriesScrollPane;

    HistoricalMarketPage(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session tradeCoordinator, WindowManager windowManager) {
        this(context, connection, assets, settings, tradeCoordinator, windowManager, new Clock());
    }

    private boolean matchesFilter(Measurement entry) {
        int index = filterGroup.getCheckedIndex();
        // Index 0 is the bought button; any other index selects the sold view.
        boolean buy = index == 0;
        MarketOrder.Quality quality = entry.getLocation().getQuality();
        boolean sold = entry.getEnabled();
        if (buy) {
            // An entry counts as bought when it is a BUY order with getEnabled true or a SELL
            // order with getEnabled false. The sold view takes the mirror cases, so each BUY or
            // SELL entry lands in exactly one view, and entries of any other quality match
            // neither.
            return (quality == MarketOrder.Quality.BUY && sold) || (quality == MarketOrder.Quality.SELL && !sold);
        } else {
            return (quality == MarketOrder.Quality.SELL && sold) || (quality == MarketOrder.Quality.BUY && !sold);
        }
    }

    private String formatEntry(Measurement entry, Localizer localizer) {
        Location location = entry.getLocation();
        long timestamp = entry.getTimestamp();
        String formattedDate = TimeFormatter.formatDateTimeFromSeconds(timestamp, formatter.getDefaultTimeZone());
        int quantity = TradeRules.quantityOf(location);
        boolean sold = entry.getEnabled();
        int leftOvers = location.getCount();
        // With quantity 10 and a count of 3 left, an enabled entry reports 7 transacted and a
        // disabled one reports 3.
        int transactedQuantity = sold ? quantity - leftOvers : leftOvers;
        // Gold-priced entries use the gold price and the goldEntry pattern; all others use the
        // kakele coin price and shopCoinsEntry.
        boolean goldOnly = location.hasGoldPricePerCount();
        long price = goldOnly ? location.getGoldPricePerCount() : location.getKakeleCoinPricePerCount();
        String pattern = localizer.translate(goldOnly ? "goldEntry" : "shopCoinsEntry");
        // The pattern receives the transacted count, the grouped total quantity, the grouped price
        // and the date, in that order.
        return NumberFormatter.formatText(pattern, transactedQuantity, NumberFormatter.formatGrouped(quantity), NumberFormatter.formatGrouped(price), formattedDate);
    }

    private Stack createItemEntry(InventoryProto.Item item, int count) {
        ItemWidgetOptions options = new ItemWidgetOptions()
                .setBadge(true);
        // The widget shows a built copy of the item with getThird replaced by the order's count,
        // so the history entry itself is not modified.
        return ItemWidgetFactory.createItemWidget(item.toBuilder().setThird(count).build(), context, settings, assets, audio, options);
    }

    private WidgetGroup createPriceWidget(Location location) {
        // Offers paying in items show the item with its count; the others show the kakele coins
        // icon.
        if (location.hasItem()) {
            InventoryProto.Item item = location.getItem();
            int count = location.getCount();
            return createItemEntry(item, count);
        } else {
            Skin skin = assets.show();
            Table layout = new Table();
            layout.add(new Image(skin.getRegion("icon_kakele_coins")));
            return layout;
        }
    }

    private void reloadEntries() {
        Localizer localizer = new Localizer(assets, "HistoricalMarketEntries");
        Skin skin = assets.show();
        // A new list is built on every reload and replaces the previous one in the scroll pane.
        IconList<String> list = new IconList<>(skin);
        list.setName("entryList");
        Array<Measurement> matchingEntries = new Array<>();
        for (Measurement entry : context.getMarket().getHistory().getEntriesList()) {
            boolean matches = matchesFilter(entry);
            if (matches) {
                matchingEntries.add(entry);
            }
        }
        // Sorting before building the items and icons keeps list index i pointing at
        // matchingEntries index i, which the tooltip lookup depends on.
        matchingEntries.sort(this::compareByTime);
        Array<String> items = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        for (Measurement entry : matchingEntries) {
            String formattedEntry = formatEntry(entry, localizer);
            items.add(formattedEntry);
            WidgetGroup priceWidget = createPriceWidget(entry.getLocation());
            icons.add(priceWidget);
        }
        list.setItems(items);
        list.setIcons(icons);
        ListTapListener tapListener = new ListTapListener<>(list);
        list.addListener(tapListener);
        // The callable reads the pressed index when the tooltip asks for it, so it returns
        // whichever row of this reload's entries was last pressed.
        Callable<Measurement> valueSource = () -> getSelectedEntry(tapListener, matchingEntries);
        list.addListener(ListenerFactory.createTapTooltip(new HistoricalMarketEntryDetailsTable(context, assets, audio, settings, valueSource)));

        entriesScrollPane.setActor(list);
    }

    private int compareByTime(Measurement entryA, Measurement entryB) {
        long lastSeenA = entryA.getTimestamp();
        long lastSeenB = entryB.getTimestamp();
        // Negating the comparison sorts in descending order: timestamps 200 and 100 give 200
        // first.
        return -Long.compare(lastSeenA, lastSeenB);
    }

    private Measurement findEntry(int index, Array<Measurement> entries) {
        // -1 means no row is pressed, and the tooltip source then gets null.
        if (index == -1) {
            return null;
        }
        return entries.get(index);
    }

    private Measurement getSelectedEntry(ListTapListener tapListener, Array entries) throws Exception {
        int pressedIndex = tapListener.getPressedIndex();
        return findEntry(pressedIndex, entries);
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "HistoricalMarketEntries");
        Skin skin = assets.show();
        FeedbackTextButton boughtButton = new FeedbackTextButton(localizer.translate("bought"), skin, "bigCheckable");
        boughtButton.setName("boughtButton");
        FeedbackTextButton soldButton = new FeedbackTextButton(localizer.translate("sold"), skin, "bigCheckable");
        soldButton.setName("soldButton");
        // The group keeps the two buttons exclusive, so its checked index selects the view.
        filterGroup = new ButtonGroup<>(boughtButton, soldButton);
        // Checking bought before the first reload makes the page open on the bought view.
        boughtButton.setChecked(true);
        // The empty actor is a placeholder until reloadEntries sets the list.
        entriesScrollPane = new FocusScrollPane(new Actor(), skin, "semiTransparent");
        entriesScrollPane.setName("offersScrollPane");
        Table layout = new Table();
        layout.add(boughtButton).padRight(4);
        layout.add(soldButton).row();
        layout.add(entriesScrollPane).prefWidth(604).prefHeight(340).colspan(2).padTop(4).row();
        // One listener on both buttons reloads after any click, reading the group's current
        // checked index.
        ActionClickListener clickListener = new ActionClickListener() {
            @Override
            public void onAction() {
                reloadEntries();
            }
        };
        boughtButton.addListener(clickListener);
        soldButton.addListener(clickListener);
        // The first fill runs here, after filterGroup and entriesScrollPane exist.
        reloadEntries();
        return layout;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "HistoricalMarketEntries");
        return localizer.translate("title");
    }

    HistoricalMarketPage(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session tradeCoordinator, WindowManager windowManager, Clock formatter) {
        super(context, connection, assets, settings, tradeCoordinator, windowManager);
        this.formatter = formatter;
    }

    @Override
    protected Image getTitleImage() {
        Skin skin = assets.show();
        return new Image(skin.getRegion("icon_market"));
    }


}
