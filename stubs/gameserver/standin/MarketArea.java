package standin;

import app.game.Clock;
import app.game.ExperienceTable;
import app.proto.CharacterMarketProto;
import app.proto.ConfigProto;
import app.proto.SyncProto;
import app.hud.EventTimeUtils;

/**
 * The character market on the login port: a character put up for sale (for a 50-coin tax) can be bid
 * on by other accounts with their shop coins, bought at once at its instant price, withdrawn by its
 * seller or have a bid cancelled (each for the fee the client shows), and goes to the highest bidder
 * when its auction ends. An outbid bidder gets the coins back; the seller gets the price.
 */
public class MarketArea {
    /** How long an auction runs. */
    static final long AUCTION_SECONDS = 2 * 86400;
    static final int TAX = 50;
    private static final int PAGE_SIZE = 10;

    /** A character for sale and its highest bid. */
    public static class Listing {
        final Store.Account seller;
        final Store.Character character;
        final long minimum;
        final long instant;
        final long end = now() + AUCTION_SECONDS;
        volatile Store.Account bidder;
        volatile long bid;
        volatile long bidTime;

        Listing(Store.Account seller, Store.Character character, long minimum, long instant) {
            this.seller = seller;
            this.character = character;
            this.minimum = minimum;
            this.instant = instant;
        }

        /** As the details read it for this viewer: the current bid is the minimum price until someone bids. */
        CharacterMarketProto.AuctionInfo auction(Store.Account viewer) {
            return CharacterMarketProto.AuctionInfo.newBuilder().setInstantBuyPrice((int) instant).setEndTime(end)
                    .setCurrentBid(bidder == null ? minimum : bid).setHasBuyer(bidder != null).setOwnsBid(bidder != null && bidder == viewer).build();
        }

        SyncProto.Page page(Store.Account viewer) {
            return SyncProto.Page.newBuilder().setName(character.name).setSize((int) character.experience)
                    .setKind(app.geometry2.AssetLoader.Item.Faction.valueOf(character.vocation))
                    .setUrl(character.world == null ? "" : character.world)
                    .setInfo(SyncProto.Info.newBuilder().setTimeMillis((int) (bidder == null ? minimum : bid)).setDurationMillis((int) end)
                            .setFlagged(bidder != null && bidder == viewer).setSeconds(bidTime)).build();
        }
    }

    /** The coin requests held (one for each login connection), and the accounts whose coins the market changed since. */
    static final java.util.Map<Channel, Store.Account> WAITING = new java.util.concurrent.ConcurrentHashMap<>();
    static final java.util.Set<Store.Account> CHANGED = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The market changed the account's coins: its held requests are answered now, and its next one at once. */
    public static void coinsChanged(Store.Account account) {
        CHANGED.add(account);
        WAITING.forEach((conn, waiting) -> {
            if (waiting == account && WAITING.remove(conn, account) && conn.isOpen()) {
                conn.send(ConfigProto.ActionMessage.newBuilder().setCharacterMarket(SyncProto.CharacterMarketRequest.newBuilder()
                        .setUpdatePendingCoinsFromCharacterMarket(SyncProto.StatusMessage.newBuilder()
                                .setStatus(SyncProto.StatusMessage.StatusCode.SUCCESSFUL).setVersion((int) account.shopCoins))).build());
            }
        });
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static void register(LoginService login) {
        login.on("character_market", (conn, msg) -> {
            SyncProto.CharacterMarketResponse request = msg.getCharacterMarket();
            SyncProto.CharacterMarketRequest.Builder reply = SyncProto.CharacterMarketRequest.newBuilder();
            Store store = conn.store();
            settle(store);
            switch (request.getActionCase()) {
                case UPDATE_PENDING_COINS_FROM_CHARACTER_MARKET: {
                    Store.Account account = login.account(conn, request.getUpdatePendingCoinsFromCharacterMarket().getPayload());
                    // The client asks once for each character list and market page it shows, and waits: asked while
                    // nothing has changed since its last answer, the answer comes when a sale or a returned bid changes them.
                    if (account != null && !CHANGED.remove(account)) {
                        WAITING.put(conn, account);
                        GameServer.log("character market: the coins of " + account.email + " are answered when the market changes them");
                        return;
                    }
                    reply.setUpdatePendingCoinsFromCharacterMarket(account == null
                            ? SyncProto.StatusMessage.newBuilder().setStatus(SyncProto.StatusMessage.StatusCode.OTHER_ERROR)
                            : SyncProto.StatusMessage.newBuilder().setStatus(SyncProto.StatusMessage.StatusCode.SUCCESSFUL).setVersion((int) account.shopCoins));
                    break;
                }
                case ADD_PLAYER_TO_CHARACTER_MARKET: {
                    SyncProto.AddPlayerRequest add = request.getAddPlayerToCharacterMarket();
                    Store.Account account = login.account(conn, add.getKeyBytes());
                    Store.Character character = account == null ? null : account.character(add.getKeyString());
                    int level = character == null ? 0 : ExperienceTable.levelFor(character.experience);
                    boolean listed = character != null && !character.marketLocked && level >= 10 && account.coins >= TAX && add.getVersion() >= 50
                            && (add.getTimestamp() == 0 || add.getTimestamp() >= Math.max(3000, level * 10));
                    if (listed) {
                        character.marketLocked = true;
                        account.coins -= TAX;
                        store.market.add(new Listing(account, character, add.getVersion(), add.getTimestamp()));
                    }
                    reply.setAddPlayerToCharacterMarket(SyncProto.AddPlayerRequest2.newBuilder().setState(listed
                            ? SyncProto.AddPlayerRequest2.TransferState.SUCCESSFUL : SyncProto.AddPlayerRequest2.TransferState.OUT_OF_SYNC));
                    break;
                }
                case LIST_CHARACTER_MARKET: {
                    SyncProto.Chunk chunk = request.getListCharacterMarket();
                    Store.Account account = login.account(conn, chunk.getPayload());
                    SyncProto.ListRequest.Builder list = SyncProto.ListRequest.newBuilder().setStatus(SyncProto.ListRequest.Status2.OUT_OF_SYNC);
                    if (account != null) {
                        int pages = Math.max(1, (store.market.size() + PAGE_SIZE - 1) / PAGE_SIZE);
                        list.setStatus(SyncProto.ListRequest.Status2.SUCCESSFUL).setRevision(pages);
                        for (int i = chunk.getCount() * PAGE_SIZE; i >= 0 && i < Math.min(store.market.size(), (chunk.getCount() + 1) * PAGE_SIZE); i++) {
                            list.addItem(store.market.get(i).page(account));
                        }
                    }
                    reply.setListCharacterMarket(list);
                    break;
                }
                case GET_CHARACTER_MARKET_FULL_DETAILS: {
                    CharacterMarketProto.FullDetailsRequest details = request.getGetCharacterMarketFullDetails();
                    Store.Account account = login.account(conn, details.getSessionKey());
                    Listing listing = listing(store, details.getCharacterName());
                    CharacterMarketProto.FullDetailsResponse.Builder response = CharacterMarketProto.FullDetailsResponse.newBuilder()
                            .setStatus(CharacterMarketProto.FullDetailsResponse.Status.OUT_OF_SYNC);
                    if (account != null && listing != null) {
                        Store.Character character = listing.character;
                        response.setStatus(CharacterMarketProto.FullDetailsResponse.Status.SUCCESSFUL).setCanPlaceBid(account != listing.seller)
                                .setDetails(CharacterMarketProto.MyFullCharacterMarketInfo.newBuilder().setCharacter(CharacterMarketProto.CharacterSummary.newBuilder()
                                        .setAuction(listing.auction(account)).setName(character.name).setExperience(character.experience)
                                        .setServer(character.world == null ? "" : character.world)
                                        .setVocation(app.geometry2.AssetLoader.Item.Faction.valueOf(character.vocation))));
                    }
                    reply.setGetCharacterMarketFullDetails(response);
                    break;
                }
                case PLACE_BID_ON_CHARACTER_MARKET: {
                    CharacterMarketProto.PlaceBidRequest bid = request.getPlaceBidOnCharacterMarket();
                    reply.setPlaceBidOnCharacterMarket(placeBid(conn, login.account(conn, bid.getSessionKey()), listing(store, bid.getCharacterName()), bid.getAmount()));
                    break;
                }
                case CANCEL_BID_ON_CHARACTER_MARKET: {
                    CharacterMarketProto.CancelBidRequest cancel = request.getCancelBidOnCharacterMarket();
                    Store.Account account = login.account(conn, cancel.getSessionKey());
                    Listing listing = listing(store, cancel.getCharacterName());
                    boolean cancelled = account != null && listing != null && listing.bidder == account
                            && pay(account, listing.bid, cancel.getAmount(), fee(listing, account));
                    if (cancelled) listing.bidder = null;
                    reply.setCancelBidOnCharacterMarket(CharacterMarketProto.CancelBidResponse.newBuilder().setStatus(cancelled
                            ? CharacterMarketProto.CancelBidResponse.Status.SUCCESSFUL : CharacterMarketProto.CancelBidResponse.Status.OUT_OF_SYNC));
                    break;
                }
                case REMOVE_FROM_CHARACTER_MARKET: {
                    CharacterMarketProto.RemoveFromMarketRequest remove = request.getRemoveFromCharacterMarket();
                    Store.Account account = login.account(conn, remove.getSessionKey());
                    Listing listing = listing(store, remove.getCharacterName());
                    boolean removed = account != null && listing != null && listing.seller == account
                            && pay(account, 0, remove.getAmount(), fee(listing, account));
                    if (removed) {
                        refund(listing);
                        listing.character.marketLocked = false;
                        store.market.remove(listing);
                    }
                    reply.setRemoveFromCharacterMarket(CharacterMarketProto.RemoveFromMarketResponse.newBuilder().setStatus(removed
                            ? CharacterMarketProto.RemoveFromMarketResponse.Status.SUCCESSFUL : CharacterMarketProto.RemoveFromMarketResponse.Status.OUT_OF_SYNC));
                    break;
                }
                case GET_CHARACTER_MARKET_OWN_BIDS: {
                    Store.Account account = login.account(conn, request.getGetCharacterMarketOwnBids().getToken());
                    SyncProto.OwnBidsResult.Builder bids = SyncProto.OwnBidsResult.newBuilder().setStatus(SyncProto.OwnBidsResult.Status.OUT_OF_SYNC);
                    if (account != null) {
                        bids.setStatus(SyncProto.OwnBidsResult.Status.SUCCESSFUL);
                        for (Listing listing : store.market) {
                            if (listing.bidder == account) bids.addItems(listing.page(account));
                        }
                    }
                    reply.setGetCharacterMarketOwnBids(bids);
                    break;
                }
                default:
                    GameServer.log("character market: no answer for " + request.getActionCase());
                    return;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setCharacterMarket(reply).build());
        });
    }

    /** A bid (at least the next step over the current one) or, at the instant price, the purchase. */
    private static CharacterMarketProto.PlaceBidResponse placeBid(Channel conn, Store.Account account, Listing listing, long amount) {
        CharacterMarketProto.PlaceBidResponse.Builder response = CharacterMarketProto.PlaceBidResponse.newBuilder()
                .setStatus(CharacterMarketProto.PlaceBidResponse.Status.OUT_OF_SYNC);
        if (account == null || listing == null || account == listing.seller) return response.build();
        long available = account.shopCoins + (listing.bidder == account ? listing.bid : 0);
        boolean instant = listing.instant > 0 && amount >= listing.instant;
        boolean enough = amount <= available && amount >= Math.max(listing.minimum, EventTimeUtils.withMarkup(listing.auction(account)))
                && (listing.bidder == null || amount > listing.bid);
        if (!instant && !enough || amount > available) return response.build();
        refund(listing);
        account.shopCoins -= amount;
        listing.bidder = account;
        listing.bid = amount;
        listing.bidTime = now();
        if (instant) sell(conn.store(), listing);
        return response.setStatus(CharacterMarketProto.PlaceBidResponse.Status.SUCCESSFUL).setInstantBuy(instant)
                .setListing(AccountArea.entry(conn.server(), listing.character)).build();
    }

    /** The fee of a withdrawal or a cancelled bid, as the client computes it. */
    private static long fee(Listing listing, Store.Account viewer) {
        return EventTimeUtils.minimumStep(listing.auction(viewer), new Clock());
    }

    /** Gives back what the account holds in the listing, then takes the fee (coins first) if it is the one the client showed. */
    private static boolean pay(Store.Account account, long held, long sent, long fee) {
        if (sent != fee || account.coins + account.shopCoins + held < fee) return false;
        account.shopCoins += held;
        long fromCoins = Math.min(fee, account.coins);
        account.coins -= fromCoins;
        account.shopCoins -= fee - fromCoins;
        return true;
    }

    private static void refund(Listing listing) {
        Store.Account bidder = listing.bidder;
        if (bidder != null) bidder.shopCoins += listing.bid;
        if (bidder != null) coinsChanged(bidder);
        listing.bidder = null;
    }

    /** The character goes to the highest bidder, the price to the seller. */
    private static void sell(Store store, Listing listing) {
        store.market.remove(listing);
        listing.seller.characters.remove(listing.character);
        listing.seller.shopCoins += listing.bid;
        coinsChanged(listing.seller);
        listing.character.marketLocked = false;
        listing.bidder.characters.add(listing.character);
        GameServer.log("character market: " + listing.character.name + " sold to " + listing.bidder.email + " for " + listing.bid);
    }

    /** Ends the auctions whose time is up. */
    private static void settle(Store store) {
        for (Listing listing : store.market) {
            if (listing.end > now()) continue;
            if (listing.bidder != null) {
                sell(store, listing);
            } else {
                store.market.remove(listing);
                listing.character.marketLocked = false;
            }
        }
    }

    private static Listing listing(Store store, String name) {
        for (Listing listing : store.market) {
            if (listing.character.name.equalsIgnoreCase(name)) return listing;
        }
        return null;
    }
}
