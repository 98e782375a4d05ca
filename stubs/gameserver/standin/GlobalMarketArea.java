package standin;

import app.game.TradeRules;
import app.items.ItemsProto;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.MarketProto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The global market at the broker NPC (world port, the `market` field): one market for all players.
 * A sell offer takes its items from the bank (or its shop coins) at once, a buy offer holds the gold
 * or coins it pays, and each pays the fees the client shows (TradeRules). Accepting an offer moves
 * the price and the goods; what a player receives waits at the bank and is handed over when the bank
 * is listed (Range gold / shop coins / resolved items, as the client's ShopResponseHandler reads it).
 * A player's own offers and history are sent again after each change.
 */
public class GlobalMarketArea {
    private static final int BANK_SLOTS = 100;

    /** An offer: its location as the client reads it (count = what is left), and its owner. */
    public static class Offer {
        public final World.Player owner;
        volatile MarketProto.Location location;

        Offer(World.Player owner, MarketProto.Location location) {
            this.owner = owner;
            this.location = location;
        }
    }

    /** What waits at a player's bank: gold, shop coins and items from the market. */
    public static class Delivery {
        public long gold;
        public long coins;
        public final List<InventoryProto.Item> items = new ArrayList<>();
    }

    public static final List<Offer> offers = new CopyOnWriteArrayList<>();
    private static final Map<Long, Delivery> deliveries = new ConcurrentHashMap<>();
    private static final Map<Long, List<MarketProto.Measurement>> histories = new ConcurrentHashMap<>();
    private static long lastTimestamp;
    private static int lastEntryId;

    public static void register(WorldService service) {
        World world = service.world;
        service.on("market", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            MarketProto.Sample sample = msg.getMarket();
            synchronized (GlobalMarketArea.class) {
                if (sample.hasCancelEntry()) {
                    boolean cancelled = cancel(player, sample.getCancelEntry().getEntry().getValue());
                    send(conn, MarketProto.Catalog.newBuilder().setCancelMarketEntry(MarketProto.Catalog.CancelMarketEntry.newBuilder().setStatus(cancelled
                            ? MarketProto.Catalog.CancelMarketEntry.CardStatus.SUCCESSFUL : MarketProto.Catalog.CancelMarketEntry.CardStatus.OTHER_ERROR)));
                    if (cancelled) entries(player, true);
                    return;
                }
                switch (sample.getRequestCase()) {
                    case EMPTY: {
                        var npc = NpcArea.npc(world, sample.getTimestamp());
                        send(conn, MarketProto.Catalog.newBuilder().setOutcome2(own(player).setStatus(npc != null && npc.hasMarketBroker()
                                ? MarketProto.Catalog.Outcome2.Status2.SUCCESSFUL : MarketProto.Catalog.Outcome2.Status2.MARKET_BUSY)));
                        send(conn, MarketProto.Catalog.newBuilder().setHistory(MarketProto.History.newBuilder().addAllEntries(history(player))));
                        break;
                    }
                    case TRADE: {
                        MarketProto.Sample.GetMarketEntries filter = sample.getTrade();
                        MarketProto.Catalog.Outcome.Builder outcome = MarketProto.Catalog.Outcome.newBuilder().setCode(MarketProto.Catalog.Outcome.Code.SUCCESSFUL);
                        for (Offer offer : offers) {
                            MarketProto.Location location = offer.location;
                            boolean same = filter.getValue() == 0 ? location.hasKakeleCoins() : location.hasItem() && location.getItem().getFirst() == filter.getValue();
                            if (same && location.getQuality() == filter.getKind()) {
                                outcome.addItems(MarketProto.Acknowledgement.newBuilder().setContext(location).setSuccess(offer.owner == player));
                            }
                        }
                        send(conn, MarketProto.Catalog.newBuilder().setOutcome(outcome));
                        break;
                    }
                    case ADD_ENTRY: {
                        boolean added = add(player, sample.getAddEntry());
                        send(conn, MarketProto.Catalog.newBuilder().setAddMarketEntry(MarketProto.Catalog.AddMarketEntry.newBuilder().setCode(added
                                ? MarketProto.Catalog.AddMarketEntry.Code.SUCCESSFUL : MarketProto.Catalog.AddMarketEntry.Code.OTHER_ERROR)));
                        if (added) entries(player, false);
                        break;
                    }
                    case ACCEPT_ENTRY: {
                        Offer offer = null;
                        for (Offer each : offers) {
                            if (each.location.getTimestamp() == sample.getAcceptEntry().getTimestamp()) offer = each;
                        }
                        boolean accepted = offer != null && accept(player, offer, sample.getAcceptEntry().getCount());
                        send(conn, MarketProto.Catalog.newBuilder().setAcceptMarketEntry(MarketProto.Catalog.AcceptMarketEntry.newBuilder().setStatus(accepted
                                ? MarketProto.Catalog.AcceptMarketEntry.Status.SUCCESSFUL : MarketProto.Catalog.AcceptMarketEntry.Status.OTHER_ERROR)));
                        if (accepted) {
                            entries(player, true);
                            entries(offer.owner, true);
                        }
                        break;
                    }
                    default:
                        GameServer.log("market: no answer for " + sample.getRequestCase());
                }
            }
        });
    }

    /** A new offer, when the player has its goods (sell) or its price (buy) and the fees. */
    public static boolean add(World.Player player, MarketProto.Sample.AddMarketEntry entry) {
        boolean gold = entry.hasGoldPricePerCount();
        int price = gold ? entry.getGoldPricePerCount() : entry.getShopCoinPricePerCount();
        int count = entry.hasItem() ? entry.getItem().getThird() : entry.getShopCoins();
        boolean sell = entry.getPriceType() == MarketProto.MarketOrder.Quality.SELL;
        if (count < 1 || price < 1 || !entry.hasItem() && !gold) return false;
        ItemsProto.ItemFields fields = entry.hasItem() ? NpcArea.itemFields(entry.getItem().getFirst()) : null;
        long goldCost = TradeRules.computeFee(price, count, fields, gold, !entry.getPromoted());
        long coinCost = TradeRules.totalFee(price, count, gold, !entry.getPromoted(), fields, entry.getLimited());
        if (sell && !entry.hasItem()) coinCost += count;
        if (!sell) {
            if (gold) goldCost += (long) price * count; else coinCost += (long) price * count;
        }
        List<InventoryProto.Item> bank = NpcArea.goods(player).bank;
        if (player.gold < goldCost || player.account.coins + player.account.shopCoins < coinCost
                || sell && entry.hasItem() && take(bank, entry.getItem(), count, false) == null) {
            return false;
        }
        if (sell && entry.hasItem()) take(bank, entry.getItem(), count, true);
        player.gold -= goldCost;
        ItemArea.pay(player.account, coinCost);
        long now = System.currentTimeMillis() / 1000;
        lastTimestamp = Math.max(now, lastTimestamp + 1);
        MarketProto.Location.Builder location = MarketProto.Location.newBuilder().setCount(count).setTimestamp(lastTimestamp)
                .setEntryId(++lastEntryId).setQuality(entry.getPriceType());
        if (entry.hasItem()) location.setItem(entry.getItem().toBuilder().setSecond(0)); else location.setKakeleCoins(count);
        if (gold) location.setGoldPricePerCount(price); else location.setKakeleCoinPricePerCount(price);
        offers.add(new Offer(player, location.build()));
        GameServer.log("market: " + player.character.name + " offers " + location.build().toString().replace('\n', ' '));
        return true;
    }

    /** The player takes count of the offer: a sell offer for its price, a buy offer with its goods. */
    public static boolean accept(World.Player player, Offer offer, int count) {
        MarketProto.Location location = offer.location;
        if (offer.owner == player || count < 1 || count > location.getCount()) return false;
        boolean gold = location.hasGoldPricePerCount();
        long price = (gold ? location.getGoldPricePerCount() : location.getKakeleCoinPricePerCount()) * count;
        Delivery seller;
        Delivery buyer;
        // The goods: the offer's item, or for a buy offer the player's own items taken for it (with their attributes).
        List<InventoryProto.Item> goods = List.of(location.getItem().toBuilder().setThird(count).build());
        if (location.getQuality() == MarketProto.MarketOrder.Quality.SELL) {
            if (gold ? player.gold < price : !ItemArea.pay(player.account, price)) return false;
            if (gold) player.gold -= price;
            seller = delivery(offer.owner);
            buyer = delivery(player);
        } else {
            if (location.hasItem() ? take(player.backpack, location.getItem(), count, false) == null : !ItemArea.pay(player.account, count)) return false;
            if (location.hasItem()) goods = take(player.backpack, location.getItem(), count, true);
            seller = delivery(player);
            buyer = delivery(offer.owner);
        }
        if (gold) seller.gold += price; else seller.coins += price;
        if (location.hasItem()) buyer.items.addAll(goods); else buyer.coins += count;
        offer.location = location.toBuilder().setCount(location.getCount() - count).build();
        if (offer.location.getCount() == 0) offers.remove(offer);
        long now = System.currentTimeMillis() / 1000;
        history(offer.owner).add(MarketProto.Measurement.newBuilder().setLocation(offer.location).setEnabled(true).setTimestamp(now).build());
        history(player).add(MarketProto.Measurement.newBuilder().setLocation(location.toBuilder().setCount(count)).setEnabled(false).setTimestamp(now).build());
        GameServer.log("market: " + player.character.name + " takes " + count + " of " + offer.owner.character.name + "'s offer " + location.getEntryId() + " for " + price);
        return true;
    }

    /** Withdraws the player's own offer: what it holds goes back to the bank (the fees stay paid). */
    private static boolean cancel(World.Player player, int entryId) {
        for (Offer offer : offers) {
            MarketProto.Location location = offer.location;
            if (offer.owner != player || location.getEntryId() != entryId) continue;
            offers.remove(offer);
            Delivery back = delivery(player);
            if (location.getQuality() == MarketProto.MarketOrder.Quality.BUY) {
                long price = location.hasGoldPricePerCount() ? location.getGoldPricePerCount() : location.getKakeleCoinPricePerCount();
                if (location.hasGoldPricePerCount()) back.gold += price * location.getCount(); else back.coins += price * location.getCount();
            } else if (location.hasItem()) {
                back.items.add(location.getItem().toBuilder().setThird(location.getCount()).build());
            } else {
                back.coins += location.getCount();
            }
            return true;
        }
        return false;
    }

    /** Hands what waits for the player to the bank list's reply (NpcArea's bank handler). */
    static void collect(World.Player player, app.proto.house.ShopProto.Range.Builder range) {
        synchronized (GlobalMarketArea.class) {
            Delivery delivery = deliveries.remove(player.id);
            if (delivery == null) return;
            List<InventoryProto.Item> bank = NpcArea.goods(player).bank;
            for (InventoryProto.Item item : delivery.items) {
                int slot = 0;
                while (NpcArea.at(bank, slot) != null && slot < BANK_SLOTS) slot++;
                bank.add(item.toBuilder().setSecond(slot).build());
            }
            player.gold += delivery.gold;
            // Shop coins from the market are transferable, as the client adds them (RewardGrant.grantShopCoins).
            player.account.shopCoins += delivery.coins;
            range.setGold((int) delivery.gold).setShopCoins((int) delivery.coins).setResolvedItems(!delivery.items.isEmpty());
        }
    }

    /**
     * Finds count of the item (same id, attributes at least as good) in the container's stacks; takes
     * them when asked. Returns null when there are not enough.
     */
    private static List<InventoryProto.Item> take(List<InventoryProto.Item> container, InventoryProto.Item wanted, int count, boolean remove) {
        List<InventoryProto.Item> parts = new ArrayList<>();
        int left = count;
        for (InventoryProto.Item held : container) {
            if (left == 0 || !TradeRules.isMatchingListing(wanted, held) || held.getFirst() != wanted.getFirst()) continue;
            int taken = Math.min(left, held.getThird());
            parts.add(held.toBuilder().setThird(taken).build());
            left -= taken;
        }
        if (left > 0) return null;
        if (remove) parts.forEach(part -> NpcArea.remove(container, part));
        return parts;
    }

    /** Sends the player's own offers and history again (after a change), when it is online. */
    private static void entries(World.Player player, boolean history) {
        if (!player.isOnline()) return;
        send(player.channel, MarketProto.Catalog.newBuilder().setOutcome2(own(player).setStatus(MarketProto.Catalog.Outcome2.Status2.SUCCESSFUL)));
        if (history) send(player.channel, MarketProto.Catalog.newBuilder().setHistory(MarketProto.History.newBuilder().addAllEntries(history(player))));
    }

    private static MarketProto.Catalog.Outcome2.Builder own(World.Player player) {
        MarketProto.Catalog.Outcome2.Builder own = MarketProto.Catalog.Outcome2.newBuilder();
        for (Offer offer : offers) {
            if (offer.owner == player) own.addItems(offer.location);
        }
        return own;
    }

    static List<MarketProto.Measurement> history(World.Player player) {
        return histories.computeIfAbsent(player.id, id -> new CopyOnWriteArrayList<>());
    }

    /** What waits at the player's bank. */
    public static Delivery pending(World.Player player) {
        return delivery(player);
    }

    private static Delivery delivery(World.Player player) {
        return deliveries.computeIfAbsent(player.id, id -> new Delivery());
    }

    private static void send(Channel conn, MarketProto.Catalog.Builder catalog) {
        conn.send(ClientMessages.Request.newBuilder().setMarket(catalog.build()).build());
    }
}
