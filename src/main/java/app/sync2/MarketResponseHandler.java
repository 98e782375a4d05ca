package app.sync2;

import app.overlay.Alert;
import app.overlay.IndexedItem;

import app.game.Localizer;
import app.game.TradeRules;

import app.items.ItemsProto;
import app.proto.MarketProto;
import app.services.Session;
import app.state2.GameRoom;

/**
 * Interprets server envelopes destined for an in-progress session.
 */
public class MarketResponseHandler {
  private final GameRoom game;
  private final Localizer messages;
  private final Session session;

  /**
   * Creates a handler bound to one room and its collaborators.
   */
  public MarketResponseHandler(GameRoom gameRoom, Localizer localizer, Session currentSession) {
    game = gameRoom;
    messages = localizer;
    session = currentSession;
  }

  /**
   * Builds a cost/book card key from an order.
   */
  private MarketProto.Sample.GetMarketEntries buildBuyKey(MarketProto.Location location) {
    var builder = MarketProto.Sample.GetMarketEntries.newBuilder()
      .setKind(location.getQuality());
    if (location.hasKakeleCoins()) {
      // Coin orders use value 0 instead of an item id, so all coin orders of one kind share a
      // single key.
      builder.setValue(0);
    } else {
      builder.setValue(location.getItem().getItemId());
    }
    return builder.build();
  }

  /**
   * Builds a cost/book card key from an order.
   */
  private MarketProto.Sample.GetMarketEntries buildSellKey(MarketProto.Sample.AddMarketEntry entry) {
    var builder = MarketProto.Sample.GetMarketEntries.newBuilder()
      .setKind(entry.getPriceType());
    if (entry.hasShopCoins()) {
      builder.setValue(0);
    } else {
      builder.setValue(entry.getItem().getItemId());
    }
    return builder.build();
  }

  /**
   * Applies accepted buy quantities.
   */
  private void settleBuy(IndexedItem entry) {
    var location = entry.getItem();
    var wallet = game.getWallet();
    if (location.hasKakeleCoins()) {
      wallet.deduct(entry.getIndex(), null);
    }

  }

  /**
   * Updates local economy state after a confirmed buy.
   */
  private void handleBuyResult(MarketProto.Catalog.AcceptMarketEntry result) {
    var navState = game.getMarket();
    // The pending route is taken and cleared before the status is checked; on OTHER_ERROR or
    // MARKET_BUSY it is dropped and loading stays set.
    var entry = navState.getRoute();
    navState.setRoute(null);
    if (result.getStatus() == MarketProto.Catalog.AcceptMarketEntry.Status.OTHER_ERROR) {
      game.showAlert(new Alert(messages.translate("syncError"), Alert.Severity.ERROR));
      return;
    }

    if (result.getStatus() == MarketProto.Catalog.AcceptMarketEntry.Status.MARKET_BUSY) {
      game.showAlert(new Alert(messages.translate("marketIsBusy"), Alert.Severity.ERROR));
      return;
    }
    if (entry.getItem().getQuality() == MarketProto.MarketOrder.Quality.BUY) {
      settleBuy(entry);
    } else {
      settleSell(entry);
    }


    var location = entry.getItem();
    game.setMarketLoading(false);
    // The cached cost for this order's key is dropped so the next request fetches it again.
    navState.getCosts().remove(buildBuyKey(location));

  }

  /**
   * Applies accepted sell quantities.
   */
  private void settleSell(IndexedItem entry) {
    var location = entry.getItem();
    var index = entry.getIndex();
    var price = location.getGoldPricePerCount();
    // The cast to long keeps the product from overflowing int; an index of 3 at price 5 gives 15.
    var amount = index * (long) price;

    var coinPriceX = location.getKakeleCoinPricePerCount();
    var coinCount = index * (long) coinPriceX;
    var wallet = game.getWallet();
    // The gold amount is subtracted from the gold.
    game.setGold(game.getGold() - amount);
    wallet.deduct(coinCount, null);

  }

  /**
   * Charges the price and fees of a confirmed buy order.
   */
  private void applyBuy(MarketProto.Sample.AddMarketEntry entry) {
    var registry = session.getServices().getMapRegistry();
    // Item orders count the item stack, and coin orders count the coins themselves.
    int count = entry.hasItem() ? entry.getItem().getCount() : entry.getShopCoins();
    var hasGoldPrice = entry.hasGoldPricePerCount();
    var isNotPromoted = !entry.getPromoted();
    var priceX = hasGoldPrice ? entry.getGoldPricePerCount() : entry.getShopCoinPricePerCount();

    ItemsProto.ItemFields itemData = null;
    if (entry.hasItem()) {
      itemData = registry.get(entry.getItem().getItemId());
    }

    var isLimited = entry.getLimited();
    var promotionFee = TradeRules.computeFee(priceX, count, itemData, hasGoldPrice, isNotPromoted);
    var marketFee = TradeRules.totalFee(priceX, count, hasGoldPrice, isNotPromoted, itemData, isLimited);

    // The long cast keeps a price of 1000 times a count of 5000000 from overflowing int.
    var goldPrice = (long) priceX * count;
    var goldCost = promotionFee;
    if (hasGoldPrice) {
      goldCost += goldPrice;
    }

    // When the order is not priced in gold, the same product is taken from the wallet as coins, and
    // the gold cost is only the promotion fee.
    var coinCost = hasGoldPrice ? 0 : goldPrice;
    game.setGold(game.getGold() - goldCost);
    var wallet = game.getWallet();
    wallet.deduct(coinCost, null);
    wallet.deduct(marketFee, "add_buy_market_entry");

  }

  /**
   * Removes or updates corresponding entries after completion.
   */
  private void handleSellResult(MarketProto.Catalog.AddMarketEntry result) {
    var navState = game.getMarket();
    // The origin is cleared before the status is checked, so failed results drop it as well.
    var entry = navState.getOrigin();
    navState.setOrigin(null);
    if (result.getCode() == MarketProto.Catalog.AddMarketEntry.Code.OTHER_ERROR) {
      game.showAlert(new Alert(messages.translate("syncError"), Alert.Severity.ERROR));
      return;
    }

    if (result.getCode() == MarketProto.Catalog.AddMarketEntry.Code.MARKET_BUSY) {
      game.showAlert(new Alert(messages.translate("marketIsBusy"), Alert.Severity.ERROR));
      return;
    }

    if (entry.getPriceType() == MarketProto.MarketOrder.Quality.SELL) {
      applySell(entry);
    } else {
      applyBuy(entry);
    }

    game.setMarketLoading(false);
    navState.getCosts().remove(buildSellKey(entry));


  }

  /**
   * Charges the fees of a confirmed sell order.
   */
  private void applySell(MarketProto.Sample.AddMarketEntry entry) {
    var registry = session.getServices().getMapRegistry();
    int count = entry.hasItem() ? entry.getItem().getCount() : entry.getShopCoins();
    var hasGoldPrice = entry.hasGoldPricePerCount();
    var isNotPromoted = !entry.getPromoted();
    var priceX = hasGoldPrice ? entry.getGoldPricePerCount() : entry.getShopCoinPricePerCount();
    ItemsProto.ItemFields itemData = null;
    if (entry.hasItem()) {
      itemData = registry.get(entry.getItem().getItemId());
    }

    var isLimited = entry.getLimited();
    var promotionFee = TradeRules.computeFee(priceX, count, itemData, hasGoldPrice, isNotPromoted);
    var marketFee = TradeRules.totalFee(priceX, count, hasGoldPrice, isNotPromoted, itemData, isLimited);
    // A sell order charges only the promotion fee against the gold; the market fee always
    // comes out of the wallet.
    game.setGold(game.getGold() - promotionFee);
    var wallet = game.getWallet();
    wallet.deduct(marketFee, "add_sell_market_entry");
    // Coin sell orders then take the listed count from the wallet.
    if (entry.hasShopCoins()) {
      wallet.deduct(count, null);
    }
  }

  /**
   * Updates visible search results after cancellation.
   */
  private void handleCancelResult(MarketProto.Catalog.CancelMarketEntry result) {
    var navState = game.getMarket();
    var location = navState.getNextStep();
    navState.setNextStep(null);

    if (result.getStatus() == MarketProto.Catalog.CancelMarketEntry.CardStatus.OTHER_ERROR) {
      game.showAlert(new Alert(messages.translate("syncError"), Alert.Severity.ERROR));
      return;
    }

    if (result.getStatus() == MarketProto.Catalog.CancelMarketEntry.CardStatus.MARKET_BUSY) {
      game.showAlert(new Alert(messages.translate("marketIsBusy"), Alert.Severity.ERROR));
      return;
    }

    var cacheM = navState.getTarget();
    // Without a stored catalog the method returns here, so loading stays set.
    if (cacheM == null) {
      return;
    }

    var builder = cacheM.toBuilder();
    // Only the first equal item is removed; if the item is absent, the catalog stays as it is.
    if (builder.getItemsList().indexOf(location) != -1) {
      builder.removeItems(builder.getItemsList().indexOf(location));
      navState.setTarget(builder.build());
    }

    game.setMarketLoading(false);

  }

  /**
   * Stores the outcome under the oldest pending request key.
   */
  private void handleOrderUpdate(MarketProto.Catalog.Outcome message) {
    var navState = game.getMarket();
    // Outcomes pair with requests in queue order, so each outcome is stored under the oldest
    // pending key, and a response with no pending key fails on remove().
    var key = navState.getFrontier().remove();
    navState.getCosts().put(key, message);
  }

  /**
   * Replaces the server-backed market catalog.
   */
  private void handleBookUpdate(MarketProto.Catalog.Outcome2 cacheM) {
    game.getMarket().setTarget(cacheM);
  }

  /**
   * Routes payload cases for market sessions.
   */
  public void dispatch(MarketProto.Catalog message) {
    if (message.hasOutcome()) {
      handleOrderUpdate(message.getOutcome());
    } else if (message.hasAddMarketEntry()) {
      handleSellResult(message.getAddMarketEntry());
    } else if (message.hasAcceptMarketEntry()) {
      handleBuyResult(message.getAcceptMarketEntry());
    } else if (message.hasOutcome2()) {
      handleBookUpdate(message.getOutcome2());
    } else if (message.hasCancelMarketEntry()) {
      handleCancelResult(message.getCancelMarketEntry());
    } else if (message.hasHistory()) {
      game.getMarket().setHistory(message.getHistory());
    }
  }
}
