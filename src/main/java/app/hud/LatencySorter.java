/*
 * Orders servers for a callback using measured ping latency, with one retry and a fallback.
 * sortServers starts an asynchronous measurement through ServerPinger. When all results are in, a
 * round with no failed ping is sorted by ascending latency. A first round with any failure
 * triggers a second measurement. A second round with a failure is ordered by continent through
 * RegionOrder for the configured language. The final sort and the callback are always posted with
 * Gdx.app.postRunnable, so they run on the libGDX application thread rather than on the network
 * threads that report the latencies.
 */
package app.hud;

import app.game.Clock;
import app.game.Language;
import app.game.ServerRegion;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectLongMap;

public class LatencySorter {

    private final Language language;
    private final ServerPinger pinger;

    public interface SortCallback {
        void onSorted(Array<ServerRegion> sortedServers);
    }

    public LatencySorter(Language language) {
        this(language, new ServerPinger(new Clock()));
    }

    LatencySorter(Language language, ServerPinger pinger) {
        this.language = language;
        this.pinger = pinger;
    }

    /**
     * Returns before any result exists. The callback arrives later, once the pinger reports every
     * server.
     */
    public void sortServers(Array<ServerRegion> servers, SortCallback callback) {
        measureAndSort(servers, callback, true);
    }

    private void measureAndSort(Array<ServerRegion> servers, SortCallback callback, boolean callbackImmediate) {
        pinger.measureLatenciesAsync(servers, latencies ->
                onLatenciesReady(callback, callbackImmediate, latencies));
    }

    private void onLatenciesReady(SortCallback callback, boolean callbackImmediate,
                                  ObjectLongMap<ServerRegion> latencies) {
        deliverWithFallback(latencies, callback, callbackImmediate);
    }

    private void deliverWithFallback(ObjectLongMap<ServerRegion> latencies,
                                     SortCallback callback, boolean callbackImmediate) {
        // Long.MAX_VALUE is the value ServerPinger records for a failed or cancelled request. A
        // single such entry is enough to skip the latency sort.
        if (hasFailedPing(latencies)) {
            deliverSorted(latencies, callback, callbackImmediate);
        } else {
            // The servers come from the map's keys, not from the caller's array, so the input
            // order plays no part in the result.
            final var servers = latencies.keys().toArray();
            Gdx.app.postRunnable(() ->
                    sortAndNotify(servers, latencies, callback));
        }
    }

    private boolean hasFailedPing(ObjectLongMap<ServerRegion> latencies) {
        ObjectLongMap.Values values = latencies.values().iterator();
        while (values.hasNext()) {
            if (values.next() == Long.MAX_VALUE) {
                return true;
            }
        }
        return false;
    }

    // A failed ping triggers one more round of measuring; if that fails too, the servers are ordered by region.
    private void deliverSorted(ObjectLongMap<ServerRegion> latencies, SortCallback callback, boolean callbackImmediate) {
        final var sortedServers = latencies.keys().toArray();
        // True only on the first round. The retry passes false, so at most two rounds of pings are
        // sent for one sortServers call.
        if (callbackImmediate) {
            measureAndSort(sortedServers, callback, false);
        } else {
            Gdx.app.postRunnable(() ->
                    notifySorted(sortedServers, callback));
        }
    }

    private void sortAndNotify(Array<ServerRegion> servers, ObjectLongMap<ServerRegion> latencies,
                               SortCallback callback) {
        servers.sort((a, b) ->
                compareByLatency(latencies, a, b));

        callback.onSorted(servers);
    }

    private int compareByLatency(ObjectLongMap<ServerRegion> latencies, ServerRegion a,
                                 ServerRegion b) {
        return compareLatency(a, b, latencies);
    }

    private int compareLatency(ServerRegion a, ServerRegion b, ObjectLongMap<ServerRegion> latencies) {
        // The 0 default would apply only to a server absent from the map. Every server sorted here
        // comes from the map's keys, so each one has a measured value. Smaller nanosecond values
        // sort first.
        long latencyA = latencies.get(a, 0L);
        long latencyB = latencies.get(b, 0L);

        return Long.compare(latencyA, latencyB);
    }

    private void notifySorted(Array<ServerRegion> servers, SortCallback callback) {
        RegionOrder.sortByRegion(servers, language);
        callback.onSorted(servers);
    }
}
