package standin;

import app.map.MapProto;
import app.proto.ClientMessages;
import app.proto.MessageTypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The map events of the world's room (data/worlds.data, room 0's event_infos, keyed by
 * event_price_kakele_coins) and their shop (the `map` field): the list (map.empty -> batch2, each
 * event offered at price index 1 until a day from now) and buying one (map.point -> field35, a
 * PurchaseResult): the base price must be the event's price at that index and the final price the
 * same (the stand-in runs no sale); the account's coins, then shop coins, pay it and the event runs
 * for an hour (start_time, as MapEventStatus.isActive reads it).
 */
public class MapEventArea {
    private static final Map<Integer, MapProto.EventInfo> events = new ConcurrentHashMap<>();
    /** Until when each event runs, by event id (seconds). */
    private static final Map<Integer, Long> running = new ConcurrentHashMap<>();

    public static void register(WorldService service) {
        for (byte[] record : World.records("data/worlds.data")) {
            MapProto.Map map;
            try {
                map = MapProto.Map.parseFrom(record);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw new IllegalStateException(e);
            }
            if (map.getMaximumPlayers() != World.ROOM) continue;
            for (MapProto.EventInfo event : map.getEventInfosList()) events.put(event.getEventPriceKakeleCoins(), event);
        }
        service.on("map.empty", (conn, msg) -> {
            MessageTypes.Batch2.Builder list = MessageTypes.Batch2.newBuilder();
            for (MapProto.EventInfo event : events.values()) list.addItems(status(event));
            conn.send(ClientMessages.Request.newBuilder().setMap(MessageTypes.Envelope2.newBuilder().setBatch2(list).build()).build());
        });
        service.on("map.point", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            MessageTypes.Point3 buy = msg.getMap().getPoint();
            MapProto.EventInfo event = events.get(buy.getFirstInt());
            Store.Account account = player.account;
            MessageTypes.PurchaseResult.PurchaseResultCode result = MessageTypes.PurchaseResult.PurchaseResultCode.OTHER_ERROR;
            if (event == null || buy.getBasePrice() != event.getIds(Math.min(1, event.getIdsCount() - 1))) {
                result = MessageTypes.PurchaseResult.PurchaseResultCode.PRICE_MISMATCH;
            } else if (buy.getFinalPrice() != buy.getBasePrice()) {
                result = MessageTypes.PurchaseResult.PurchaseResultCode.DISCOUNT_MISMATCH;
            } else if (running.getOrDefault(event.getEventPriceKakeleCoins(), 0L) > now()) {
                result = MessageTypes.PurchaseResult.PurchaseResultCode.ALREADY_ACTIVE;
            } else if (player.character.level >= 100 && account.coins + account.shopCoins >= buy.getFinalPrice()) {
                long fromCoins = Math.min(buy.getFinalPrice(), account.coins);
                account.coins -= fromCoins;
                account.shopCoins -= buy.getFinalPrice() - fromCoins;
                running.put(event.getEventPriceKakeleCoins(), now() + TimeUnit.HOURS.toSeconds(1));
                result = MessageTypes.PurchaseResult.PurchaseResultCode.SUCCESSFUL;
            }
            conn.send(ClientMessages.Request.newBuilder().setMap(MessageTypes.Envelope2.newBuilder()
                    .setField35(MessageTypes.PurchaseResult.newBuilder().setResult(result)).build()).build());
            if (result == MessageTypes.PurchaseResult.PurchaseResultCode.SUCCESSFUL) {
                conn.send(ClientMessages.Request.newBuilder().setMap(MessageTypes.Envelope2.newBuilder()
                        .setBatch2(MessageTypes.Batch2.newBuilder().addItems(status(event))).build()).build());
            }
        });
    }

    private static MessageTypes.Measurement3 status(MapProto.EventInfo event) {
        return MessageTypes.Measurement3.newBuilder().setFirstInt(event.getEventPriceKakeleCoins()).setSecondInt(1)
                .setExpiryTime(now() + TimeUnit.DAYS.toSeconds(1))
                .setStartTime(running.getOrDefault(event.getEventPriceKakeleCoins(), 0L)).build();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
