package standin;

import app.map.MapProto;
import app.proto.ClientMessages;
import app.proto.HouseProto;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The houses of the world's room (data/worlds.data, room 0's houses, keyed by size_tier) and their
 * requests (the `house` field): the list of rented houses, inspecting one, bidding and cancelling,
 * paying the rent, residents and forfeiting. A stand-in auction has no rivals and ends
 * {@link #auctionSeconds} after its last bid (a test may shorten it): the bidder then owns the house for 30 days.
 */
public class HouseArea {
    public static volatile int auctionSeconds = 10;
    private static final long MONTH = TimeUnit.DAYS.toSeconds(30);

    public static class House {
        final MapProto.House data;
        public volatile String owner;
        volatile long rentUntil;
        public final Map<String, List<HouseProto.Request.Action2>> residents = new ConcurrentHashMap<>();
        volatile World.Player bidder;
        volatile long bid;
        volatile long auctionEnd;

        House(MapProto.House data) {
            this.data = data;
        }
    }

    public static final Map<Integer, House> houses = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService auctions = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "standin-auctions");
        thread.setDaemon(true);
        return thread;
    });

    public static void register(WorldService service) {
        for (byte[] record : World.records("data/worlds.data")) {
            MapProto.Map map = parse(record);
            if (map.getMaximumPlayers() != World.ROOM) continue;
            for (MapProto.House house : map.getHousesList()) houses.put(house.getSizeTier(), new House(house));
        }
        service.on("house.default_request", (conn, msg) -> {
            HouseProto.GetHousesForRent.Builder rented = HouseProto.GetHousesForRent.newBuilder();
            for (House house : houses.values()) {
                if (house.owner != null) rented.addItems(HouseProto.GetHousesForRent.Item.newBuilder()
                        .setNumber(house.data.getSizeTier()).setTimestamp((int) Math.max(1, house.rentUntil - now())));
            }
            send(conn, HouseProto.Envelope.newBuilder().setGetHousesForRent(rented));
        });
        service.on("house.house_inspect", (conn, msg) -> {
            House house = houses.get(msg.getHouse().getHouseInspect().getCount());
            HouseProto.Cell2.Builder cell = HouseProto.Cell2.newBuilder();
            if (house == null) {
                cell.setKind(HouseProto.Cell2.Occupancy.OTHER_ERROR);
            } else if (house.owner != null) {
                HouseProto.Cell2.Occupant.Builder occupant = cell.getBidEventBuilder()
                        .setKey(house.owner).setValue(Math.max(0, house.rentUntil - now()));
                house.residents.forEach((name, rights) -> occupant.putMap(name,
                        HouseProto.Cell2.Occupant.ZoneTile.newBuilder().addAllValues(rights).build()));
                cell.setKind(HouseProto.Cell2.Occupancy.SUCCESSFUL);
            } else {
                cell.setPosition(HouseProto.Cell2.Position.getDefaultInstance()).setKind(HouseProto.Cell2.Occupancy.SUCCESSFUL);
                if (house.bidder != null) cell.setCancelBidEvent(HouseProto.Cell2.CancelBidEvent.newBuilder()
                        .setRemainingTime((int) Math.max(1, house.auctionEnd - now())).setAmount(house.bid));
            }
            send(conn, HouseProto.Envelope.newBuilder().setOutcome(cell));
        });
        service.on("house.house_bid", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            HouseProto.Bid bid = msg.getHouse().getHouseBid();
            House house = houses.get(bid.getId());
            HouseProto.BidResult.Status status = HouseProto.BidResult.Status.OTHER_ERROR;
            if (player != null && house != null && house.owner == null) {
                if (bid.hasCancelBid()) {
                    if (house.bidder == player) {
                        player.gold += house.bid;
                        house.bidder = null;
                        house.bid = 0;
                        status = HouseProto.BidResult.Status.BID_CANCELLED;
                    }
                } else if (owned(player) == null && bidsOnNoOther(player, house) && bid.getAmount() <= player.gold
                        && bid.getAmount() >= Math.max((long) (house.bid * 1.1), house.data.getMailboxPosition() * 200L * 1000)) {
                    World.Player previous = house.bidder;
                    if (previous != null) previous.gold += house.bid;
                    if (previous != null && previous != player) notice(previous, HouseProto.BidStatusNotice.Status.BID_OVERTAKE, house);
                    player.gold -= bid.getAmount();
                    house.bidder = player;
                    house.bid = bid.getAmount();
                    house.auctionEnd = now() + auctionSeconds;
                    auctions.schedule(() -> end(house), auctionSeconds, TimeUnit.SECONDS);
                    status = HouseProto.BidResult.Status.BID_STARTED;
                }
            }
            send(conn, HouseProto.Envelope.newBuilder().setHouseBid(HouseProto.BidResult.newBuilder().setStatus(status)));
        });
        service.on("house.house_pay_rent", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            HouseProto.Bounds rent = msg.getHouse().getHousePayRent();
            House house = player == null ? null : owned(player);
            long cost = rent.getFirst() * rent.getSecond();
            Store.Account account = player == null ? null : player.account;
            boolean paid = house != null && rent.getFirst() > 0 && rent.getSecond() == house.data.getMailboxPosition() * 200
                    && account.coins + account.shopCoins >= cost;
            if (paid) {
                long fromCoins = Math.min(cost, account.coins);
                account.coins -= fromCoins;
                account.shopCoins -= cost - fromCoins;
                house.rentUntil += rent.getFirst() * MONTH;
            }
            send(conn, HouseProto.Envelope.newBuilder().setHousePayRent(HouseProto.CouponResponse.newBuilder()
                    .setStatus(paid ? HouseProto.CouponResponse.RentStatus.SUCCESSFUL : HouseProto.CouponResponse.RentStatus.OTHER_ERROR)));
        });
        service.on("house.house_update_result", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            HouseProto.HouseUpdateResult update = msg.getHouse().getHouseUpdateResult();
            House house = player == null ? null : owned(player);
            HouseProto.HouseSetPermission.PermissionResult status = HouseProto.HouseSetPermission.PermissionResult.OTHER_ERROR;
            if (house != null && update.getValuesCount() == 0) {
                if (house.residents.keySet().removeIf(name -> name.equalsIgnoreCase(update.getText()))) status = HouseProto.HouseSetPermission.PermissionResult.SUCCESSFUL;
            } else if (house != null) {
                World.Player resident = service.world.player(update.getText());
                if (resident == null || !resident.isOnline() || resident == player
                        || (house.residents.size() >= 10 && !house.residents.containsKey(resident.character.name))) {
                    status = HouseProto.HouseSetPermission.PermissionResult.PLAYER_NOT_ONLINE_OR_LIST_IS_FULL;
                } else {
                    house.residents.put(resident.character.name, update.getValuesList());
                    status = HouseProto.HouseSetPermission.PermissionResult.SUCCESSFUL;
                }
            }
            send(conn, HouseProto.Envelope.newBuilder().setHouseSetPermission(HouseProto.HouseSetPermission.newBuilder().setStatus(status)));
        });
        service.on("house.house_forfeit", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            House house = player == null ? null : owned(player);
            if (house != null) {
                house.owner = null;
                house.residents.clear();
            }
            send(conn, HouseProto.Envelope.newBuilder().setHouseForfeit(HouseProto.HouseForfeit.newBuilder().setStatus(house != null
                    ? HouseProto.HouseForfeit.ForfeitStatus.SUCCESSFUL : HouseProto.HouseForfeit.ForfeitStatus.OTHER_ERROR)));
        });
    }

    /** The auction's end, unless a later bid or a cancel moved it: the bidder owns the house for a month. */
    private static void end(House house) {
        World.Player winner = house.bidder;
        if (winner == null || house.auctionEnd > now()) return;
        house.owner = winner.character.name;
        house.rentUntil = now() + MONTH;
        house.bidder = null;
        house.bid = 0;
        notice(winner, HouseProto.BidStatusNotice.Status.BID_COMPLETED, house);
    }

    private static void notice(World.Player player, HouseProto.BidStatusNotice.Status status, House house) {
        if (player.isOnline()) send(player.channel, HouseProto.Envelope.newBuilder().setHouseUpdate(
                HouseProto.BidStatusNotice.newBuilder().setStatus(status).setCount(house.data.getSizeTier())));
    }

    /** The house the player owns, or null. */
    static House owned(World.Player player) {
        for (House house : houses.values()) {
            if (player.character.name.equals(house.owner)) return house;
        }
        return null;
    }

    /** The size tier of the house the player owns, or 0. */
    static int ownedId(World.Player player) {
        House house = owned(player);
        return house == null ? 0 : house.data.getSizeTier();
    }

    /** The size tier of the house the player bids on, or 0. */
    static int bidOn(World.Player player) {
        for (House house : houses.values()) {
            if (house.bidder == player) return house.data.getSizeTier();
        }
        return 0;
    }

    /** True when the player bids on no other house. */
    private static boolean bidsOnNoOther(World.Player player, House house) {
        for (House other : houses.values()) {
            if (other != house && other.bidder == player) return false;
        }
        return true;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static void send(Channel conn, HouseProto.Envelope.Builder house) {
        conn.send(ClientMessages.Request.newBuilder().setHouse(house.build()).build());
    }

    private static MapProto.Map parse(byte[] record) {
        try {
            return MapProto.Map.parseFrom(record);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }
}
