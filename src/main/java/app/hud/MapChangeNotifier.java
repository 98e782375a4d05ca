package app.hud;

import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;

public class MapChangeNotifier {
    private final GameRoom game;
    private final PropertyWatchers mapChangeWatcher;
    private final Session session;

    public MapChangeNotifier(GameRoom game, Session session) {
        this.game = game;
        this.mapChangeWatcher = new PropertyWatchers(game, PropertyWatchers.PropertyType.MAP_CHANGES);
        this.session = session;
    }

    /**
     * The map caches are rebuilt only when the watcher reports a change to the map changes set.
     */
    public void pollMapChanges() {
        if (mapChangeWatcher.refreshAndReport()) {
            session.getLoader().invalidate(game.getMapChanges());
        }
    }
}
