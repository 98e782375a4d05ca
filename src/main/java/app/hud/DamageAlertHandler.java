/*
 * Meant to be called once per frame: update compares the player's health with the value from the
 * previous call. On a drop while a window is open, it closes every window and shows an
 * under-attack alert.
 */
package app.hud;

import app.assets.GameAssets;
import app.game.Localizer;
import app.overlay.Alert;
import app.overlay.Character;
import app.state2.GameRoom;
import app.ui2.WindowManager;

/**
 * Warns the player who is hit while a window covers the world: the windows close and an alert
 * says the player is under attack.
 */
public class DamageAlertHandler {
  private final GameRoom room;
  private final Localizer localizer;
  private final WindowManager windows;
  /** The player's health on the last update, -1 before the first. */
  private int lastHealth = -1;

  public DamageAlertHandler(GameRoom room, GameAssets assets, WindowManager windows) {
    this.room = room;
    this.localizer = new Localizer(assets, "Status");
    this.windows = windows;
  }

  public void update() {
    Character player = room.getPlayer();
    int health = player.getRemaining();
    // Only a drop counts as damage; healing and the first frame do nothing.
    if (lastHealth != -1 && health < lastHealth && windows.getCurrent() != null) {
      windows.closeAll();
      room.showAlert(new Alert(localizer.translate("underAttack"), Alert.Severity.ALERT));
    }
    // Stored on every call, even with no window open, so damage taken earlier never raises the
    // alert later.
    lastHealth = health;
  }
}
