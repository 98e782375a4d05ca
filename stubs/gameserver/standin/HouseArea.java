package standin;

import app.geometry.NavProto.Position;
import app.geometry.TileIdsProto.TileIds;
import app.map.MapProto;
import app.proto.ClientMessages;
import app.proto.HouseProto;
import app.proto.InventoryProto;
import app.proto.MessageTypes;
import game.tile.proto.TileProto;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The houses of the world's room (data/worlds.data, room 0's houses, keyed by size_tier) and their
 * requests (the `house` field): the list of rented houses, inspecting one, bidding and cancelling,
 * paying the rent, residents and forfeiting, building on the house's cells (the house editor) and its vault. A stand-in auction has no rivals and ends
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
        /** The layers built on the house's cells (by World.key), over the map's own tiles. */
        final Map<Long, TileIds> built = new ConcurrentHashMap<>();
        public final List<InventoryProto.Item> vault = new CopyOnWriteArrayList<>();

        House(MapProto.House data) {
            this.data = data;
        }
    }

    public static final Map<Integer, House> houses = new ConcurrentHashMap<>();
    /** The tiles a house may be built with (Tile.enabled_for_housing), by the id the client sends (minimap_color_id). */
    private static final Set<Integer> housing = new HashSet<>();
    private static final ScheduledExecutorService auctions = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "standin-auctions");
        thread.setDaemon(true);
        return thread;
    });

    public static void register(WorldService service) throws java.io.IOException {
        for (byte[] record : World.records("data/worlds.data")) {
            MapProto.Map map = parse(record);
            if (map.getMaximumPlayers() != World.ROOM) continue;
            for (MapProto.House house : map.getHousesList()) houses.put(house.getSizeTier(), new House(house));
        }
        for (byte[] record : World.records("data/tiles.data")) {
            TileProto.Tile tile = TileProto.Tile.parseFrom(record);
            if (tile.getEnabledForHousing()) housing.add(tile.getMinimapColorId());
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
                        refund(player, house.bid);
                        house.bidder = null;
                        house.bid = 0;
                        status = HouseProto.BidResult.Status.BID_CANCELLED;
                    }
                } else if (owned(player) == null && bidsOnNoOther(player, house) && bid.getAmount() <= player.gold
                        && bid.getAmount() >= Math.max((long) (house.bid * 1.1), house.data.getMailboxPosition() * 200L * 1000)) {
                    World.Player previous = house.bidder;
                    if (previous != null) refund(previous, house.bid);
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
        // The house editor: the tile on one layer (0 ground, 1 border, 2 mask, 3 roof) of a cell of the house, or (tile 0) that
        // layer demolished, back to the map's own; whoever is in the world sees the cell change (map.field23).
        service.on("house.house_set_tile", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            HouseProto.SetTile set = msg.getHouse().getHouseSetTile();
            House house = null;
            for (House each : houses.values()) if (each.data.getRegionList().contains(set.getPosition())) house = each;
            boolean done = player != null && may(player, house, HouseProto.Request.Action2.SET_TILES) && set.getLayer() >= 0
                    && set.getLayer() < 4 && (set.getTileId() == 0 || housing.contains(set.getTileId()));
            if (done) {
                var cell = house.built.getOrDefault(World.key(set.getPosition()), TileIds.getDefaultInstance()).toBuilder();
                int tile = set.getTileId();
                switch (set.getLayer()) {
                    case 0 -> { if (tile == 0) cell.clearGroundTileId(); else cell.setGroundTileId(tile); }
                    case 1 -> { if (tile == 0) cell.clearBorderTileId(); else cell.setBorderTileId(tile); }
                    case 2 -> { if (tile == 0) cell.clearMaskTileId(); else cell.setMaskTileId(tile); }
                    default -> { if (tile == 0) cell.clearRoofTileId(); else cell.setRoofTileId(tile); }
                }
                house.built.put(World.key(set.getPosition()), cell.build());
                WorldArea.show(service.world, MessageTypes.Envelope2.newBuilder().setField23(MessageTypes.ItemList4.newBuilder()
                        .addItems(cell(service.world, house, set.getPosition()))).build());
            }
            send(conn, HouseProto.Envelope.newBuilder().setHouseSetTile(HouseProto.HouseSetTile.newBuilder().setCode(done
                    ? HouseProto.HouseSetTile.TileResultCode.SUCCESSFUL : HouseProto.HouseSetTile.TileResultCode.OTHER_ERROR)));
        });
        // The vault (HouseVaultTab): an action on the house's vault beside the backpack, as at the bank.
        service.on("house.house_set_tile_result", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            HouseProto.HouseSetTileResult request = msg.getHouse().getHouseSetTileResult();
            House house = houses.get(request.getVaultId());
            send(conn, HouseProto.Envelope.newBuilder().setHouseVault(HouseProto.HouseVault.newBuilder().setValue(player != null
                    && may(player, house, HouseProto.Request.Action2.VAULT) ? NpcArea.store(player, house.vault, request.getNested())
                    : InventoryProto.ActionResult.newBuilder().setStatus(InventoryProto.ActionResult.ActionStatus.ERROR).build())));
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

    /**
     * A bid's gold back to its bidder (cancelled, overtaken, raised), and to its screen: the client takes a bid off its gold
     * at BID_STARTED and gives nothing back at a cancel or an overtake, so the gold goes as it reads a gold gain (a
     * backpack policy's priority, as a mail's gold), before the answer.
     */
    private static void refund(World.Player player, long gold) {
        player.gold += gold;
        if (player.isOnline()) CombatArea.inventory(player.channel, app.proto.SyncProto.Envelope.newBuilder().setPolicy(app.proto.SyncProto.Policy.newBuilder()
                .setLevel(InventoryProto.AttributesAccessors.SectionKey.BACKPACK).setPriority(gold)));
    }

    private static void notice(World.Player player, HouseProto.BidStatusNotice.Status status, House house) {
        if (player.isOnline()) send(player.channel, HouseProto.Envelope.newBuilder().setHouseUpdate(
                HouseProto.BidStatusNotice.newBuilder().setStatus(status).setCount(house.data.getSizeTier())));
    }

    /** Shows the built cells of every house to a player who just entered (map.field23). */
    static void show(Channel conn, World world) {
        MessageTypes.ItemList4.Builder cells = MessageTypes.ItemList4.newBuilder();
        for (House house : houses.values()) {
            for (Position position : house.data.getRegionList()) if (house.built.containsKey(World.key(position))) cells.addItems(cell(world, house, position));
        }
        if (cells.getItemsCount() > 0) conn.send(ClientMessages.Request.newBuilder().setMap(MessageTypes.Envelope2.newBuilder().setField23(cells).build()).build());
    }

    /** A house's cell as the client keeps it: the map's ground under what was built, or the map's own (use_default). */
    private static MessageTypes.Setting cell(World world, House house, Position position) {
        TileIds built = house.built.getOrDefault(World.key(position), TileIds.getDefaultInstance());
        MessageTypes.Setting.Builder cell = MessageTypes.Setting.newBuilder().setInfo(position);
        return built.equals(TileIds.getDefaultInstance()) ? cell.setUseDefault(true).build()
                : cell.setTileValue(TileIds.newBuilder().setGroundTileId(world.ground(position)).mergeFrom(built).build()).build();
    }

    /** True for the house's owner, and for a resident the owner gave this right. */
    static boolean may(World.Player player, House house, HouseProto.Request.Action2 right) {
        return house != null && (player.character.name.equals(house.owner)
                || house.residents.getOrDefault(player.character.name, List.of()).contains(right));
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
