package app.hud;

import java.util.concurrent.TimeUnit;

import app.assets.GameAssets;
import app.game.Clock;
import app.network.HeartbeatConnection;
import app.state2.GameRoom;

/**
 * Holds the session, assets, connection and its own {@link Clock}. {@link #DEBOUNCE} is half a second in
 * nanoseconds.
 */
public class TimerHolder {

    /**
     * 500 ms equals 500,000,000 ns.
     */
    private static final long DEBOUNCE = TimeUnit.MILLISECONDS.toNanos(500);

    private final GameRoom session;
    private final GameAssets assets;
    private final HeartbeatConnection connection;
    private final Clock clock;

    public TimerHolder(GameRoom session, GameAssets assets, HeartbeatConnection connection) {
        this.session = session;
        this.assets = assets;
        this.connection = connection;
        this.clock = new Clock();
    }
}
