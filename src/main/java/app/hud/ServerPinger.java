/*
 * Measures the HTTP round-trip time to each server's ping URL. A new thread sends a GET to every
 * server back to back without waiting for replies. Each response, failure or cancellation goes
 * through the synchronized recordPing into one map shared by that batch. The callback fires once,
 * when the map holds as many entries as there are servers. Successful requests are stored in
 * nanoseconds from the injected Clock, and failed or cancelled ones as Long.MAX_VALUE.
 */
package app.hud;

import app.game.Clock;
import app.game.ServerRegion;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectLongMap;

public class ServerPinger {

    private final Clock clock;
    private final Net net;

    public interface LatencyCallback {
        void onLatenciesMeasured(ObjectLongMap<ServerRegion> latencies);
    }

    public ServerPinger(Clock clock) {
        this(clock, Gdx.net);
    }

    ServerPinger(Clock clock, Net net) {
        this.clock = clock;
        this.net = net;
    }

    public void measureLatenciesAsync(Array<ServerRegion> servers, LatencyCallback callback) {
        new Thread(() ->
                pingAll(servers, callback)).start();
    }

    void pingAll(Array<ServerRegion> servers, LatencyCallback callback) {
        final ObjectLongMap<ServerRegion> latencies = new ObjectLongMap<>();
        for (final ServerRegion server : servers) {
            // The count is taken from the input so completion can be detected by map size.
            // Duplicate servers would collapse into one key. An empty array sends nothing, so the
            // callback is never called.
            sendPing(server, latencies, servers.size, callback);
        }
    }

    private void sendPing(ServerRegion server, ObjectLongMap<ServerRegion> latencies, int total, LatencyCallback callback) {
        final Net.HttpRequest request = new Net.HttpRequest(Net.HttpMethods.GET);
        request.setUrl(server.getPingUrl());
        // The timeout is in milliseconds.
        request.setTimeOut(4000);

        // Read just before the request is handed to Net, so the elapsed time covers the whole
        // request as Net handles it.
        final long start = clock.nanoTime();

        net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                final long elapsed = clock.nanoTime() - start;
                recordPing(server, elapsed, latencies, total, callback);
            }

            @Override
            public void failed(Throwable throwable) {
                recordPing(server, Long.MAX_VALUE, latencies, total, callback);
            }

            @Override
            public void cancelled() {
                recordPing(server, Long.MAX_VALUE, latencies, total, callback);
            }
        });
    }

    /**
     * Synchronized on the pinger because listener callbacks can arrive on different threads while
     * writing the same map. This makes the put and the size check a single step, so only the
     * response that completes the map reaches the callback.
     */
    private synchronized void recordPing(ServerRegion server, long latency,
                                         ObjectLongMap<ServerRegion> latencies, int total,
                                         LatencyCallback callback) {
        latencies.put(server, latency);

        if (latencies.size == total) {
            callback.onLatenciesMeasured(latencies);
        }
    }

}
