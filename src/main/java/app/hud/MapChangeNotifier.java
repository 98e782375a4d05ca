package app.hud;

import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;

public class MapChangeNotifier {
    private final GameRoom game;
    private final PropertyWatchers mapChangeWatcher;
    private final Session notifier;

    public MapChangeNotifier(GameRoom game, Session notifier) {
        this.game = game;
        this.mapChangeWatcher = new PropertyWatchers(game, PropertyWatchers.PropertyType.MAP_CHANGES);
        this.notifier = notifier;
    }

    /**
     * The map caches are rebuilt only when the watcher reports a change to the map changes set.
     */
    public void pollMapChanges() {
        if (mapChangeWatcher.refreshAndReport()) {
            notifier.getLoader().invalidate(game.getMapChanges());
        }
    }
}
