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
     * The score is reloaded only when the watcher reports a change to map properties.
     */
    public void pollMapChanges() {
        if (mapChangeWatcher.refreshAndReport()) {
            notifier.getLoader().load(game.getScore());
        }
    }
}
