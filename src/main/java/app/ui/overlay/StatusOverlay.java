/*
 * Reads the room's alert on each update and advances its timer by the frame delta. It clears the
 * alert from the room once complete and updates the label only when a different alert object is
 * shown.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.overlay.Alert;
import app.services.Session;
import app.state2.GameRoom;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * The status line above the dialogue panel: shows the room's current alert until its time runs
 * out (sticky alerts stay), red for errors.
 */
public class StatusOverlay extends BasePanel {

  private Label statusLabel;
  private Alert shown;

  public StatusOverlay(GameRoom game, Stage stage, Stage overlayStage, GameAssets player,
                       Session assets, GameSettings world) {
    // Passes no window manager, since this panel only draws.
    super(game, stage, overlayStage, player, assets, world, null);
  }

  @Override
  protected Actor createContent() {
    statusLabel = new Label("", player.show(), "small");
    statusLabel.setName("statusLabel");
    statusLabel.setTouchable(Touchable.disabled);
    statusLabel.setVisible(false);
    return statusLabel;
  }

  public void update() {
    Alert alert = game.getAlert();
    if (alert != null) {
      // Advanced by the frame delta here, so the alert's time runs only while this overlay's
      // update is called.
      alert.advance(Gdx.graphics.getDeltaTime());
      // An expired alert is dropped from the room, unless a newer one took its place meanwhile.
      if (alert.isComplete()) {
        game.showAlert(null);
        alert = null;
      }
    }
    // Compared by reference, so the same alert object seen again keeps its text and colour without
    // their being set again.
    if (alert != shown) {
      shown = alert;
      if (alert != null) {
        statusLabel.setText(alert.getMessage());
        statusLabel.setColor(alert.getSeverity() == Alert.Severity.ERROR ? Color.RED : Color.WHITE);
      }
    }
    statusLabel.setVisible(alert != null);
  }
}
