/*
 * Builds a market window for one item, or for no item when the item is null, with a header, buy
 * and sell tabs and an offer area. The header shows the item widget or a coin icon, the listed
 * count, gold, shop coins, a new-offer button and a sort box. Offers are read from the market
 * navigation state's cost lookup, keyed by a filter built from the item id and the active tab.
 * When no result is cached, a request is sent and the filter is recorded in the frontier so it is
 * not sent twice. onReady refreshes the labels, compares the cached result by reference and
 * rebuilds the list when it changed. Tapping an offer or the new-offer button pushes a dialog kept
 * in pendingTask, and onReady opens it.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TradeRules;
import app.hud2.ItemComparators;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.items.ItemsProto;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.MarketProto;
import app.state.NavigationState;
import app.session.XpTracker;
import app.state2.GameRoom;
import app.services.Session;
import app.assets.GameAssets;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.IconList;
import app.ui.LabelUtils;
import app.ui.ListTapListener;
import app.ui.details.ListenerFactory;
import app.ui.details.MarketEntryPanel;
import app.ui2.BaseWindow;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.List;

public class MarketScreen2 extends ServiceWindow {
  private Label itemCountLabel;
  private Label goldLabel;
  private Label shopCoinsLabel;
  private SelectBox<String> sortSelectBox;
  private Container<Actor> contentContainer;
  private Label processingLabel;
  private FocusScrollPane offersPane;
  private FeedbackTextButton newOfferButton;
  private ButtonGroup<FeedbackTextButton> tabGroup;
  /**
   * Filter of the last offer lookup. onReady looks it up again to see whether the cached result
   * changed.
   */
  private MarketProto.Sample.GetMarketEntries marketFilter;
  /**
   * Result last shown for marketFilter, or null while the lookup has no entry yet. onReady
   * compares it by reference with the current entry.
   */
  private MarketProto.Catalog.Outcome marketOffers;
  /**
   * Last values written to the header labels, so onReady only calls setText when a value differs.
   * They start at 0 to match the labels' initial "0" text.
   */
  private int itemCount;
  private long goldAmount;
  private long shopCoinsAmount;
  /**
   * Dialog last pushed from this window. onReady calls open() on it while it is set, and it is
   * never cleared here.
   */
  private BaseWindow pendingTask;
  private final ItemsProto.ItemFields marketData;

  public MarketScreen2(GameRoom context, HeartbeatConnection connection, GameAssets assets,
      GameSettings settings, Session audio, WindowManager windowManager, ItemsProto.ItemFields item) {
    super(context, connection, assets, settings, audio, windowManager);
    marketData = item;
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_market"));
  }

  @Override
  protected Actor createContent() {
    Localizer formatter = new Localizer(assets, "MarketItemEntries");
    Skin skin = assets.show();
    // Only one button is created checked, so the buy tab starts active and isBuyTab is true on the
    // first refreshOffers call.
    FeedbackTextButton buyButton =
        new FeedbackTextButton(formatter.translate("buyItems"), skin, "bigCheckable");
    buyButton.setName("buyItemsButton");
    FeedbackTextButton sellButton =
        new FeedbackTextButton(formatter.translate("sellItems"), skin, "bigCheckable");
    sellButton.setName("sellItemsButton");
    buyButton.setChecked(true);
    // Array order fixes the tab indexes: 0 is buy and 1 is sell, which isBuyTab relies on. A
    // libgdx ButtonGroup keeps at most one button checked by default.
    tabGroup = new ButtonGroup<>(new FeedbackTextButton[] { buyButton, sellButton });
    offersPane = new FocusScrollPane(new Label("", skin, "small"), skin, "semiTransparent");
    offersPane.setName("offersScrollPane");
    contentContainer = new Container<>();
    contentContainer.fill();
    processingLabel = LabelUtils.wrapCentered(new Label(formatter.translate("processing"), skin, "small"));
    processingLabel.setName("processingLabel");
    Table root = new Table();
    // buildHeader must run before the listeners below, because it creates sortSelectBox and
    // newOfferButton. Calling it later would leave those fields null here.
    root.add(buildHeader()).colspan(2).growX().padBottom(4f).row();
    root.add(buyButton).padRight(4f).padBottom(4f);
    root.add(sellButton).padBottom(4f).row();
    root.add(contentContainer).prefWidth(604).prefHeight(220).colspan(2).row();
    sortSelectBox.addListener(new ChangeListener() {
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Ignores changes fired while the box is not on a stage, so no list is rebuilt for a
        // window that is not shown.
        if (sortSelectBox.getStage() == null) {
          return;
        }
        refreshOffers();
      }
    });
    // Switching tabs changes both the requested order kind and the new-offer button text, so both
    // are refreshed.
    buyButton.addListener(createRefreshListener());
    sellButton.addListener(createRefreshListener());
    newOfferButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        openOfferDialog();
      }
    });
    // Fills the offer pane for the initial buy tab. It needs tabGroup and offersPane to be set
    // first, and it sends a request when nothing is cached.
    refreshOffers();
    return root;
  }

  @Override
  protected String getTitle() {
    Localizer formatter = new Localizer(assets, "MarketItemEntries");
    return formatter.translate("title");
  }

  @Override
  protected void onReady() {
    // Passes the ready state on to the dialog pushed from this window.
    if (pendingTask != null) {
      pendingTask.open();
    }
    // Runs before the cache check, so the content area switches between the offer pane and the
    // processing label even when the offers are unchanged.
    refreshPanels();
    // With no item there is nothing to count, so the count stays 0 and the label keeps its "0".
    int totalItems = marketData == null
        ? 0
        : TradeRules.countListed(marketData.getId(), context.getBackpack().values());
    if (totalItems != itemCount) {
      itemCount = totalItems;
      itemCountLabel.setText(NumberFormatter.formatGrouped(totalItems));
    }
    long goldCoins = context.getGold();
    if (goldCoins != goldAmount) {
      goldAmount = goldCoins;
      goldLabel.setText(NumberFormatter.formatGrouped(goldCoins));
    }
    XpTracker wallet = context.getWallet();
    long amount = wallet.getTotal();
    long ownedAmount = wallet.getPending();
    if (amount != shopCoinsAmount) {
      shopCoinsAmount = amount;
      Localizer formatter = new Localizer(assets, "MarketItemEntries");
      // shopCoins is a format template that takes the wallet total and the pending amount, both
      // grouped by NumberFormatter.
      shopCoinsLabel.setText(NumberFormatter.formatText(formatter.translate("shopCoins"),
          NumberFormatter.formatGrouped(amount), NumberFormatter.formatGrouped(ownedAmount)));
    }
    NavigationState navigation = context.getMarket();
    // Reference comparison: a new result object stored for the same filter counts as a change and
    // triggers a rebuild, even if its content is equal.
    if (navigation.getCosts().get(marketFilter) != marketOffers) {
      refreshOffers();
    }
  }

  private Actor buildHeader() {
    Localizer formatter = new Localizer(assets, "MarketItemEntries");
    Skin skin = assets.show();
    itemCountLabel = new Label("0", skin, "small");
    itemCountLabel.setName("itemCountLabel");
    goldLabel = new Label("0", skin, "small");
    goldLabel.setName("playerGoldLabel");
    shopCoinsLabel = new Label("0", skin, "small");
    shopCoinsLabel.setName("playerShopCoinsLabel");
    newOfferButton = ButtonFactory.createBigButton(newOfferText(formatter), skin);
    newOfferButton.setName("newOfferButton");
    Array<String> sortOptions = new Array<String>();
    sortOptions.add(formatter.translate("goldFirst"));
    sortOptions.add(formatter.translate("shopCoinsFirst"));
    sortSelectBox = new SelectBox<>(skin);
    sortSelectBox.setName("sortSelectBox");
    sortSelectBox.setItems(sortOptions);
    Table quantitySide = new Table();
    Label itemLabel = new Label(formatter.translate("item"), skin, "small");
    // With no item, the item row shows the shop-coin icon and no item-count row is added.
    if (marketData == null) {
      addRow(quantitySide, itemLabel, coinsIcon());
    } else {
      Stack itemWidget = buildItemCountWidget();
      addRow(quantitySide, itemLabel, itemWidget);
      Label countLabel = new Label(formatter.translate("itemCount"), skin, "small");
      addRowWithSpacing(quantitySide, countLabel, itemCountLabel, 4.0f);
    }
    addRow(quantitySide, goldIcon(), goldLabel);
    addRow(quantitySide, coinsIcon(), shopCoinsLabel);
    Table sellSide = new Table();
    sellSide.add(newOfferButton).row();
    Label sortLabel = new Label(formatter.translate("sort"), skin, "small");
    sellSide.add(sortLabel).padTop(4f).row();
    sellSide.add(sortSelectBox).prefWidth(302f).row();
    Table root = new Table();
    // Counts sit on the left and expand across the width. The new-offer button and the sort box
    // sit at the bottom right.
    root.add(quantitySide).expandX().left().top();
    root.add(sellSide).bottom();
    return root;
  }

  private Stack buildItemCountWidget() {
    ItemWidgetOptions options = new ItemWidgetOptions().setClickable(true);
    return ItemWidgetFactory.createItemWidget(getItemWidgetItem(),
        context, settings, assets, this.audio, options);
  }

  // A single unit of the market's item, used for the header icon.
  private InventoryProto.Item getItemWidgetItem() {
    return InventoryProto.Item.newBuilder().setFirst(marketData.getId()).setThird(1).build();
  }

  /**
   * Each tab button gets its own listener instance, and both do the same work.
   */
  private ActionClickListener createRefreshListener() {
    return new ActionClickListener() {
      @Override
      public void onAction() {
        refreshOffers();
        refreshNewOfferText();
      }
    };
  }

  private void addRow(Table table, Actor label, Actor value) {
    addRowWithSpacing(table, label, value, 2.0f);
  }

  private void refreshPanels() {
    NavigationState navigation = context.getMarket();
    // A new offer cannot be started while the market navigation has an origin set. The offer list
    // is hidden while either an origin or a route is set.
    newOfferButton.setDisabled(navigation.getOrigin() != null);
    if (navigation.getOrigin() == null && navigation.getRoute() == null) {
      contentContainer.setActor(offersPane);
    } else {
      contentContainer.setActor(processingLabel);
    }
  }

  private String newOfferText(Localizer formatter) {
    return formatter.translate(isBuyTab() ? "newBuyOffer" : "newSellOffer");
  }

  private void openOfferDialog() {
    // On the buy tab the new-offer button opens MarketItemDialog; on the sell tab it opens
    // MarketBankItemChooserTab. Both receive the window's item, which may be null.
    if (isBuyTab()) {
      pendingTask =
          new MarketItemDialog(context, keyedStage, assets, settings, audio, windowManager, marketData);
    } else {
      pendingTask =
          new MarketBankItemChooserTab(context, keyedStage, assets, settings, audio, windowManager, marketData);
    }
    windowManager.pushOver(pendingTask);
  }

  private void refreshNewOfferText() {
    Localizer formatter = new Localizer(assets, "MarketItemEntries");
    newOfferButton.setText(newOfferText(formatter));
  }

  private void refreshOffers() {
    // The buy tab lists SELL orders and the sell tab lists BUY orders.
    MarketProto.MarketOrder.Quality requestType =
        isBuyTab() ? MarketProto.MarketOrder.Quality.SELL : MarketProto.MarketOrder.Quality.BUY;
    refreshOffers(requestType, isBuyTab());
  }

  private void refreshOffers(MarketProto.MarketOrder.Quality requestType, boolean buyTab) {
    // Protobuf messages compare by value, so a rebuilt filter with the same id and kind finds the
    // same cached entry.
    marketFilter = buildFilter(requestType);
    NavigationState navigation = context.getMarket();
    marketOffers = (MarketProto.Catalog.Outcome) navigation.getCosts().get(marketFilter);
    offersPane.setActor(buildOffersContent(buyTab));
  }


  private MarketProto.Sample.GetMarketEntries buildFilter(MarketProto.MarketOrder.Quality type) {
    // Without an item, the filter uses id 0.
    return MarketProto.Sample.GetMarketEntries.newBuilder()
        .setValue(marketData == null ? 0 : marketData.getId()).setKind(type).build();
  }

  private Label centerAligned(Label text) {
    // In libgdx, alignment value 1 is Align.center.
    text.setAlignment(1);
    return text;
  }

  private Actor buildOffersContent(boolean buyTab) {
    Localizer formatter = new Localizer(assets, "MarketItemEntries");
    Skin skin = assets.show();
    // No cached result yet: sends the request, or skips it if one is already pending, and shows a
    // waiting text until onReady sees the result arrive.
    if (marketOffers == null) {
      requestMarketEntries(marketFilter);
      return centerAligned(new Label(formatter.translate("pleaseWait"), skin, "small"));
    }
    if (marketOffers.getCode() == MarketProto.Catalog.Outcome.Code.OTHER_ERROR) {
      Label error = new Label(formatter.translate("unknownError"), skin, "small");
      return centerAligned(ColorScheme.tintRed(error));
    }
    if (marketOffers.getCode() == MarketProto.Catalog.Outcome.Code.MARKET_BUSY) {
      Label busy = new Label(formatter.translate("marketIsBusy"), skin, "small");
      return centerAligned(ColorScheme.tintRed(busy));
    }
    // Any code other than OTHER_ERROR and MARKET_BUSY is treated as a list of offers.
    return buildOfferList(marketOffers.getItemsList(), buyTab);
  }

  private void requestMarketEntries(MarketProto.Sample.GetMarketEntries filter) {
    NavigationState navigation = context.getMarket();
    // Skip if a request for this filter is already pending.
    if (navigation.getFrontier().contains(filter)) {
      return;
    }
    // The filter is added before sending, so later refreshes during the same wait do not send it
    // again.
    navigation.getFrontier().add(filter);
    MarketProto.Sample message = MarketProto.Sample.newBuilder()
        .setTimestamp(context.getNpcGoldExhaustion().getTimestamp()).setTrade(filter).build();
    keyedStage.send(ClientMessages.Response.newBuilder().setMarket(message).build());
  }


  private Actor buildOfferList(List<MarketProto.Acknowledgement> offers, boolean buyTab) {
    Localizer formatter = new Localizer(assets, "MarketItemEntries");
    Skin skin = assets.show();
    if (offers.isEmpty()) {
      return centerAligned(new Label(formatter.translate("noOffers"), skin, "small"));
    }
    // The offers are copied into a libgdx Array so they can be sorted without touching the
    // protobuf list. The tap handler and tooltip index into this sorted copy.
    Array<MarketProto.Acknowledgement> sortedOffers = new Array<>();
    for (MarketProto.Acknowledgement offer : offers) {
      sortedOffers.add(offer);
    }
    // Index 1 is the second sort option, shopCoinsFirst, as added in buildHeader. Index 0 sorts
    // gold first.
    boolean shopCoinsFirst = sortSelectBox.getSelectedIndex() == 1;
    sortedOffers.sort((a, b) -> compareOffers(shopCoinsFirst, buyTab, a, b));
    IconList<String> offerList = new IconList<>(skin);
    Array<String> labels = new Array<>();
    Array<Color> tints = new Array<>();
    Array<WidgetGroup> widgets = new Array<>();
    for (MarketProto.Acknowledgement offer : sortedOffers) {
      // labels.size + 1 is the 1-based rank after sorting. For example, the third sorted offer is
      // shown as position 3.
      labels.add(formatOffer(offer.getContext(), labels.size + 1, formatter));
      // Offers with success set are tinted yellow. onOfferSelected refuses to open these offers
      // and shows an alert instead.
      tints.add(offer.getSuccess() ? ColorScheme.yellow : Color.WHITE);
      widgets.add(buildPriceWidget(offer.getContext()));
    }
    offerList.setItems(labels);
    offerList.setIconColors(tints);
    offerList.setIcons(widgets);
    ListTapListener listener = new ListTapListener<String>(offerList) {
      @Override
      public void onItemTapped(String label, int index) {
        onOfferSelected(sortedOffers.get(index));
      }
    };
    offerList.addListener(listener);
    offerList.addListener(ListenerFactory.createTapTooltip(
        new MarketEntryPanel(context, assets, audio, settings, () -> offerAt(sortedOffers, listener))));
    return offerList;
  }

  private static MarketProto.Acknowledgement offerAt(
      Array<MarketProto.Acknowledgement> offers, ListTapListener listener) throws Exception {
    int selectedIndex = listener.getPressedIndex();
    return offers.get(selectedIndex);
  }

  private static int compareOffers(boolean shopCoinsFirst, boolean buyTab,
      MarketProto.Acknowledgement first, MarketProto.Acknowledgement second) {
    return ItemComparators.compareItems(first.getContext(), second.getContext(), shopCoinsFirst,
        buyTab);
  }


  private void onOfferSelected(MarketProto.Acknowledgement offer) {
    // A flagged offer shows the acceptOwnMarketOffer error alert and opens no dialog.
    if (offer.getSuccess()) {
      Localizer formatter = new Localizer(assets, "Status");
      Alert dialog = new Alert(formatter.translate("acceptOwnMarketOffer"), Alert.Severity.ERROR);
      context.showAlert(dialog);
    } else {
      // On the buy tab a tapped offer opens SellOfferTab; on the sell tab it opens
      // AcceptMarketOfferPage. Both receive the offer's location.
      if (isBuyTab()) {
        pendingTask =
            new SellOfferTab(context, keyedStage, assets, settings, audio, windowManager, offer.getContext());
      } else {
        pendingTask =
            new AcceptMarketOfferPage(context, keyedStage, assets, settings, audio, windowManager, offer.getContext());
      }
      windowManager.pushOver(pendingTask);
    }
  }

  private void addRowWithSpacing(Table table, Actor label, Actor value, float spacing) {
    ActorRow row = new ActorRow().setSpacing(spacing).addItem(label).addItem(value);
    table.add(row).left().row();
  }

  private Image goldIcon() {
    return new Image(assets.show().getRegion("icon_gold"));
  }

  private Image coinsIcon() {
    return new Image(assets.show().getRegion("icon_kakele_coins"));
  }

  private boolean isBuyTab() {
    return tabGroup.getCheckedIndex() == 0;
  }

  private String formatOffer(MarketProto.Location location, int position, Localizer formatter) {
    int quantity = location.getCount();
    boolean tradingGold = location.hasGoldPricePerCount();
    // The price shown is the per-count price: gold when a gold price is present, otherwise the
    // shop-coin price. For example, count 5 at gold price 20 in position 2 formats goldEntry with
    // 2, "20" and "5".
    long totalPrice =
        tradingGold ? location.getGoldPricePerCount() : location.getKakeleCoinPricePerCount();
    String priceLabel =
        formatter.translate(tradingGold ? "goldEntry" : "shopCoinsEntry");
    return NumberFormatter.formatText(priceLabel, position,
        NumberFormatter.formatGrouped(totalPrice), NumberFormatter.formatGrouped(quantity));
  }

  private WidgetGroup buildPriceWidget(MarketProto.Location location) {
    boolean tradingGold = location.hasGoldPricePerCount();
    Skin skin = assets.show();
    Table container = new Table();
    // The item icon appears only when the location carries an item. The currency icon is always
    // added.
    if (location.hasItem()) {
      Stack itemIcon = buildItemIcon(location.getItem(), location.getCount());
      container.add(itemIcon).padRight(4);
    }
    Image currencyIcon = new Image(skin.getRegion(tradingGold ? "icon_gold" : "icon_kakele_coins"));
    container.add(currencyIcon);
    return container;
  }

  private Stack buildItemIcon(InventoryProto.Item base, int count) {
    ItemWidgetOptions options = new ItemWidgetOptions().setBadge(true);
    // A copy of the item gets the offer's count in the field the badge reads, so the icon shows
    // the listed quantity.
    return ItemWidgetFactory.createItemWidget(base.toBuilder().setThird(count).build(), context, settings,
        assets, this.audio, options);
  }


}
