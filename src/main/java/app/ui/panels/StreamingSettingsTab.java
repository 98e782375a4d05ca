/*
 * Shows one checkbox for rewarded streams. When the player changes it, the new value is stored in
 * the shared toggles and all toggles are sent to the server. The checkbox is the inverse of the
 * toggles' visible flag: checked means visible is false, and unchecking sets visible to true.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.HintRowFactory;
import app.ui.ImageCenteredCheckBox;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

/**
 * Window for changing the player streaming settings.
 */
public class StreamingSettingsTab extends ServiceWindow {

  /**
   * Captures the shared services required by the streaming settings UI.
   */
  public StreamingSettingsTab(GameRoom gameContext,
                              HeartbeatConnection networkConnection,
                              GameAssets assets,
                              GameSettings settings,
                              Session audio,
                              WindowManager windowManager) {
    super(gameContext, networkConnection, assets, settings, audio, windowManager);
  }

  @Override
  protected Actor createContent() {
    Localizer localizer = new Localizer(assets, "StreamingSettings");
    Skin skin = assets.show();
    ImageCenteredCheckBox rewardedStreams = new ImageCenteredCheckBox(
        localizer.translate("rewardedStreams"), skin);
    rewardedStreams.setName("rewardedStreamsCheckBox");
    // The box starts checked when the toggles' visible flag is false.
    rewardedStreams.setChecked(!context.getToggles().getVisible());

    Label rewardedStreamsInfo = new Label(localizer.translate("rewardedStreamsInfo"), skin, "small");
    Table content = new Table();
    content.add(rewardedStreams).row();
    content.add(HintRowFactory.createHintRow(skin, rewardedStreamsInfo, 604f)).row();

    rewardedStreams.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        setRewardedStreams(rewardedStreams.isChecked());
      }
    });
    return content;
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_misc"));
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "StreamingSettings").translate("title");
  }

  /**
   * Sends the current toggles to the server.
   */
  private void sendSettingsUpdate() {
    // Sends the whole toggles message currently held by context, not only the changed flag. It
    // must therefore run after setToggles has stored the new value.
    ClientMessages.Response response = ClientMessages.Response.newBuilder()
        .setMisc(RequestProto.ClientRequest.newBuilder()
            .setWrapper(RequestProto.WrapperMessage.newBuilder().setPayload(context.getToggles())))
        .build();
    keyedStage.sendTracked(response);
  }

  /**
   * Stores the new toggle state and sends it to the server.
   */
  private void setRewardedStreams(boolean enabled) {
    // The flag is stored inverted. Enabling rewarded streams writes visible as false.
    RequestProto.Toggles updated = context.getToggles()
        .toBuilder()
        .setVisible(!enabled)
        .build();
    // The toggles are stored before sending because sendSettingsUpdate reads them back from
    // context.
    context.setToggles(updated);
    sendSettingsUpdate();
  }

}
