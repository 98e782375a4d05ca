/*
 * Reports a change when the map events' version moves, or when the clock passes the earliest
 * future event expiry found at the last change. Each change rescans the events to find the next
 * expiry, so a timed event is signalled again the moment it lapses, even if the map itself did not
 * change. The clock comes from the constructor and defaults to a new Clock.
 */
package app.sync;

import java.util.concurrent.TimeUnit;

import app.game.Clock;
import app.game.VersionedIntMap;
import app.proto.MessageTypes;
import app.state2.GameRoom;

public class MapEventsWatcher extends PropertyWatcher {

    private final VersionedIntMap<MessageTypes.Measurement3> lastTimedEvents = new VersionedIntMap<MessageTypes.Measurement3>();
    private final Clock clock;

    /**
     * Milliseconds of the soonest expiry still in the future at the last scan, or Long.MAX_VALUE
     * when none is pending.
     */
    private long nextExpiry;

    /*=================================================================================================================*/

    protected MapEventsWatcher(GameRoom context) {
        this(context, new Clock());
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        VersionedIntMap<MessageTypes.Measurement3> reportedTimedEvents = context.getMapEvents();
        long now = clock.currentTimeMillis();
        
        // Both conditions must hold to skip. Once now reaches nextExpiry, the scan runs even with
        // an unchanged version.
        if(reportedTimedEvents.sameVersion(lastTimedEvents) && now < nextExpiry) {
            return false;
        }

        nextExpiry = Long.MAX_VALUE;
        for(MessageTypes.Measurement3 event : context.getMapEvents().values()) {
            // Event times are in seconds: 150 becomes 150000 ms so it can be compared with the
            // clock.
            long expiry = TimeUnit.SECONDS.toMillis(event.getFirstLong());

            // Expiries at or before now are ignored. With expiries of 100 s and 200 s and now at
            // 150000 ms, nextExpiry becomes 200000.
            if(expiry > now && expiry < nextExpiry) {
                nextExpiry = expiry;
            }
        }

        lastTimedEvents.copyFrom(reportedTimedEvents);
        return true;
    }

    /*=================================================================================================================*/

    MapEventsWatcher(GameRoom context, Clock clock) {
        super(context);
        this.clock = clock;
        // Starting at Long.MAX_VALUE means that until the first scan, only a version mismatch can
        // trigger one.
        nextExpiry = Long.MAX_VALUE;
    }

}
