/*
 * Derives each map event's state from the status record stored under its key in the game room's
 * map events. When no record is stored, the default record is used, so the event reads as having
 * zero times and not completed. The private predicates feed whether an event can be offered, how
 * events are ordered, and which icon name shows, all compared in whole seconds.
 */
package app.hud;

import java.util.concurrent.TimeUnit;

import app.game.ClampedIndexPicker;
import app.game.Clock;
import app.map.MapProto;
import app.proto.MessageTypes;
import app.state2.GameRoom;

public class MapEventStatus {

    public static boolean isEventAvailable(GameRoom game, MapProto.EventInfo event, Clock clock) {
        MessageTypes.Measurement3 status = game.getMapEvents()
                .get(event.getEventPriceKakeleCoins(), MessageTypes.Measurement3.getDefaultInstance());
        // Besides a positive picked index, an event must be not active, not expired, not
        // completed, and have a nonzero expiry time.
        int statusIndex = ClampedIndexPicker.pickIndex(event, status);

        return statusIndex > 0 &&
                !isActive(game, event.getEventPriceKakeleCoins(), clock) &&
                !isExpired(game, event.getEventPriceKakeleCoins(), clock) &&
                !isCompleted(game, event.getEventPriceKakeleCoins()) &&
                !hasNoExpiry(game, event.getEventPriceKakeleCoins());
    }

    public static int compareEvents(GameRoom game, Clock clock, MapProto.EventInfo a, MapProto.EventInfo b) {
        boolean aActive = isActive(game, a.getEventPriceKakeleCoins(), clock);
        boolean bActive = isActive(game, b.getEventPriceKakeleCoins(), clock);
        // Negated comparisons put true first: an active event sorts before an inactive one, and of
        // two active ones the later start comes first.
        int activeCompare = -Boolean.compare(aActive, bActive);

        long aStart = getStartTime(game, a.getEventPriceKakeleCoins());
        long bStart = getStartTime(game, b.getEventPriceKakeleCoins());
        int recentCompare = -Long.compare(aStart, bStart);

        if (aActive && bActive) return recentCompare;
        if (activeCompare != 0) return activeCompare;

        // Among inactive events, completed ones come first, then expired ones; ties fall to the
        // earlier expiry, with no-expiry events last because they map to Long.MAX_VALUE.
        boolean aCompleted = isCompleted(game, a.getEventPriceKakeleCoins());
        boolean bCompleted = isCompleted(game, b.getEventPriceKakeleCoins());
        int completedCompare = -Boolean.compare(aCompleted, bCompleted);
        if (completedCompare != 0) return completedCompare;

        boolean aExpired = isExpired(game, a.getEventPriceKakeleCoins(), clock);
        boolean bExpired = isExpired(game, b.getEventPriceKakeleCoins(), clock);
        int expiredCompare = -Boolean.compare(aExpired, bExpired);

        long aExpiryTime = getExpiryTime(game, a.getEventPriceKakeleCoins());
        long bExpiryTime = getExpiryTime(game, b.getEventPriceKakeleCoins());
        int expiringSoonCompare = Long.compare(aExpiryTime, bExpiryTime);

        if (aExpired && bExpired) return expiringSoonCompare;
        if (expiredCompare != 0) return expiredCompare;

        return expiringSoonCompare;
    }

    public static String getEventIconName(GameRoom game, int tag, Clock clock) {
        // Checks run in priority order, so an active event shows the active icon even when
        // completed; an inactive, uncompleted event with no expiry gets the inactive icon.
        if (isActive(game, tag, clock)) {
            return "icon_map_event_active";
        } else if (isExpired(game, tag, clock) || isCompleted(game, tag)) {
            return "icon_map_event_ready";
        } else if (hasNoExpiry(game, tag)) {
            return "icon_map_event_inactive";
        } else {
            return "icon_map_event_not_ready";
        }
    }

    private static long getExpiryTime(GameRoom game, int tag) {
        MessageTypes.Measurement3 status = game.getMapEvents()
                .get(tag, MessageTypes.Measurement3.getDefaultInstance());
        long expiryTimeSeconds = status.getExpiryTime();
        // An expiry of 0 means none; mapping it to Long.MAX_VALUE means it never counts as expired
        // and sorts after every real expiry.
        return expiryTimeSeconds == 0 ? Long.MAX_VALUE : expiryTimeSeconds;
    }

    private static long getStartTime(GameRoom game, int tag) {
        MessageTypes.Measurement3 status = game.getMapEvents()
                .get(tag, MessageTypes.Measurement3.getDefaultInstance());
        return status.getStartTime();
    }

    private static boolean isActive(GameRoom game, int tag, Clock clock) {
        // An event counts as active while its stored start time is later than the current time in
        // seconds.
        return getStartTime(game, tag) > TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    }

    private static boolean isCompleted(GameRoom game, int tag) {
        MessageTypes.Measurement3 status = game.getMapEvents()
                .get(tag, MessageTypes.Measurement3.getDefaultInstance());
        return status.getCompleted();
    }

    private static boolean isExpired(GameRoom game, int tag, Clock clock) {
        return getExpiryTime(game, tag) <= TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    }

    private static boolean hasNoExpiry(GameRoom game, int tag) {
        return getExpiryTime(game, tag) == Long.MAX_VALUE;
    }
}
