/*
 * Shows a non-modal reconnect dialog while the heartbeat connection reports it is overdue, and
 * hides it once it is not. update is meant to be polled and calls showDialog or hideDialog each
 * time. showDialog builds a dialog only when none exists or the previous one has left its stage,
 * so repeated calls while overdue do not stack dialogs. The dialog's single button asks the game
 * room to disconnect with the FORCE_RECONNECT reason.
 */
package app.hud;

import app.assets.GameAssets;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.proto.RequestProto.Disconnect.Reason;
import app.state2.GameRoom;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.LabelUtils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class IdleConnectionDialog {
  private final HeartbeatConnection connectionState;
  private final GameRoom gameClient;
  private final GameAssets assets;
  private final Stage stage;
  private DialogWindow dialog;

  public IdleConnectionDialog(
      HeartbeatConnection connectionState, GameRoom gameClient, GameAssets assets, Stage stage) {
    this.connectionState = connectionState;
    this.gameClient = gameClient;
    this.assets = assets;
    this.stage = stage;
  }

  private void hideDialog() {
    // Before the first overdue update no dialog has been built, so there is nothing to hide.
    if (dialog != null) {
      dialog.hide();
    }
  }

  private void showDialog() {
    // A dialog that is no longer on a stage is rebuilt from scratch rather than shown again; while
    // it stays on the stage, further calls do nothing.
    if (dialog == null || dialog.getStage() == null) {
      Localizer localizer = new Localizer(assets, "IdleConnection");
      Skin skin = assets.show();
      dialog = new DialogWindow(localizer.translate("title"), skin, "semiTransparentNoStageBackground");
      // Non-modal, so the rest of the stage keeps receiving input while the warning is up.
      dialog.setModal(false);
      dialog.setKeepWithinStage(true);
      Label textLabel =
          LabelUtils.wrapCentered(new Label(localizer.translate("label"), skin, "small"));
      Actor reconnectButton = ButtonFactory.createBigButton(localizer.translate("reconnect"), skin);
      reconnectButton.setName("reconnectButton");
      Table contentTable = dialog.getContentTable();
      contentTable.add(textLabel).prefWidth(302).row();
      contentTable.add(reconnectButton).padTop(4).row();
      reconnectButton.addListener(new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
          gameClient.disconnect(Reason.FORCE_RECONNECT);
        }
      });
      dialog.show(stage);
    }
  }

  public void update() {
    boolean longTimeSinceServerResponse = connectionState.isOverdue();
    if (longTimeSinceServerResponse) {
      showDialog();
    } else {
      hideDialog();
    }
  }
}
