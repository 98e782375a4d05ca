package app.hud;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.overlay.Alert;
import app.state2.GameRoom;

/**
 * Marks the player as crowded when more than 50 entities are around, and shows an alert when that starts.
 */
public class CrowdedStatusMonitor {
    private final GameRoom player;
    private final GameSettings settings;
    private final GameAssets assets;
    private final Clock clock;
    private long lastNotice;

    public CrowdedStatusMonitor(GameRoom player, GameSettings settings, GameAssets assets) {
        this.player = player;
        this.settings = settings;
        this.assets = assets;
        this.clock = new Clock();
    }

    public void update() {
        if (!this.settings.isFadeNamesInCrowds()) {
            this.player.setStarted(false);
            return;
        }
        boolean isCrowded = this.player.getEntities().size > 50;
        // Nothing changes while the measured state matches the stored one.
        if (isCrowded == this.player.isStarted()) {
            return;
        }
        long now = this.clock.currentTimeMillis();
        // Limits state changes to one every ten seconds; lastNotice starts at 0, so the first
        // change isn't delayed.
        if (now - lastNotice < 10000) {
            // Change the state at most once every ten seconds.
            return;
        }
        this.player.setStarted(isCrowded);
        this.lastNotice = now;
        // The alert appears only on entering the crowded state, not on leaving it.
        if (isCrowded) {
            Localizer localizer = new Localizer(this.assets, "Status");
            this.player.showAlert(new Alert(localizer.translate("crowded")));
        }
    }
}
