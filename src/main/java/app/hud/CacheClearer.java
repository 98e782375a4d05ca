/*
 * Closes the connections held by three connectors according to the screen type being navigated to.
 * Each connector is paired with a fixed set of screen classes, and clearFor closes the connection
 * of every connector whose set holds the given class.
 */
package app.hud;

import app.network.GameConnector;
import app.network.HeartbeatConnector;
import app.network.LoginConnector;
import app.screens.AfterGameScreen;
import app.screens.BaseScreen;
import app.screens.DeathDialog;
import app.screens.EntranceScreen;
import app.screens.GameScreen2;
import app.screens.MessageHandlingScreen;

import com.badlogic.gdx.utils.ObjectSet;

/**
 * Closes the open connection of the {@link LoginConnector}, {@link HeartbeatConnector} or {@link GameConnector}
 * when navigating to one of the screen classes listed for it.
 */
public class CacheClearer {
    /**
     * These are the screen classes that close the login connector's connection. The next two sets
     * do the same for the heartbeat and game connectors, and both hold the same two classes, so
     * those two connections are always closed together.
     */
    private static final ObjectSet<Class<? extends BaseScreen>> firstCacheTypes = ObjectSet.with(EntranceScreen.class, GameScreen2.class, MessageHandlingScreen.class);
    private static final ObjectSet<Class<? extends BaseScreen>> secondCacheTypes = ObjectSet.with(DeathDialog.class, AfterGameScreen.class);
    private static final ObjectSet<Class<? extends BaseScreen>> thirdCacheTypes = ObjectSet.with(DeathDialog.class, AfterGameScreen.class);
    private final LoginConnector primaryCache;
    private final HeartbeatConnector secondaryCache;
    private final GameConnector tertiaryCache;

    public CacheClearer(LoginConnector primaryCache, HeartbeatConnector secondaryCache, GameConnector tertiaryCache) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.tertiaryCache = tertiaryCache;
    }

    /**
     * The three checks are independent, so one type can close several connections. A type found in
     * no set does nothing, and a connector whose getConnection returns null is skipped.
     */
    public void clearFor(Class<? extends BaseScreen> type) {
        if (firstCacheTypes.contains(type) && primaryCache.getConnection() != null) primaryCache.getConnection().close();
        if (secondCacheTypes.contains(type) && secondaryCache.getConnection() != null) secondaryCache.getConnection().close();
        if (thirdCacheTypes.contains(type) && tertiaryCache.getConnection() != null) tertiaryCache.getConnection().close();
    }
}
