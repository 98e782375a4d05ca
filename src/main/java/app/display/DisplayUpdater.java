/*
 * Applies the frame-limit setting to vsync while the game runs. Each call to update compares the
 * setting with the last value it applied and switches vsync only when the two differ.
 */
package app.display;

import app.analytics.AnalyticsSink;
import app.game.GameSettings;
import app.game.VSyncController;
import app.services.Session;
import app.state2.GameRoom;

/**
 * Keeps the display in step with the settings while the game runs: a changed frame limit is
 * applied on the next frame.
 */
public class DisplayUpdater {
  private final GameSettings settings;
  private boolean limitFps;

  public DisplayUpdater(GameRoom room, GameSettings settings, Session session, AnalyticsSink platform) {
    this.settings = settings;
    // Starts from the current setting, so the first update does nothing unless the setting has
    // changed since construction.
    this.limitFps = settings.isLimitFps();
  }

  public void update() {
    boolean limit = settings.isLimitFps();
    if (limit != limitFps) {
      limitFps = limit;
      VSyncController.setVSyncEnabled(limit);
    }
  }
}
