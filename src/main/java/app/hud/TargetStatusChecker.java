/*
 * Runs target checks each time checkAll is called, in a fixed order. First comes a target-lost
 * warning, then a target-escaped warning that also cancels targeting. The last two rules clear the
 * target when the player is in a protection zone or is training while targeting a Character.
 * Cancelling sends the server a tracked action whose count carries target id -1, the same value
 * the viewpoint uses for no target. All alerts are localized from the "Status" bundle.
 */
package app.hud;

import app.assets.GameAssets;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.MessageTypes;
import app.state2.GameRoom;
import app.state2.WorldTicker;
import game.condition.ConditionProto.Condition2.ConditionType;

public class TargetStatusChecker {
  private final WorldTicker player;
  private final GameRoom client;
  private final HeartbeatConnection state;
  private final GameAssets assets;

  public TargetStatusChecker(
      WorldTicker player, GameRoom client, HeartbeatConnection state, GameAssets assets) {
    this.player = player;
    this.client = client;
    this.state = state;
    this.assets = assets;
  }

  private void stopTargeting() {
    // -1 is the no-target id, the same value the viewpoint is reset to below.
    long noTarget = -1;
    MessageTypes.Count cancelTargetingParam =
        MessageTypes.Count.newBuilder().setTargetId(noTarget).build();
    MessageTypes.Action2 cancelTargetingMsg =
        MessageTypes.Action2.newBuilder().setCount(cancelTargetingParam).build();
    ClientMessages.Response request =
        ClientMessages.Response.newBuilder().setMap(cancelTargetingMsg).build();
    state.sendTracked(request);
  }

  private void warnTargetLost() {
    // A lost target only raises an alert; unlike warnTargetEscaped, it does not send a cancel.
    boolean targetLost = player.checkTimeoutAlt();
    if (targetLost) {
      Localizer localizer = new Localizer(assets, "Status");
      client.showAlert(new Alert(localizer.translate("targetLost")));
    }
  }

  private void warnTargetEscaped() {
    boolean playerEscaped = player.checkTimeout();
    if (!playerEscaped) {
      return;
    }
    Localizer localizer = new Localizer(assets, "Status");
    client.showAlert(new Alert(localizer.translate("targetLost")));
    stopTargeting();
  }

  private void checkTrainingTarget() {
    long targetId = client.getViewpoint().getTargetId();
    // instanceof is false for a missing entity, so a target id with no entry never counts as
    // targeting a player.
    boolean targetingSomeone = client.getEntities().get(targetId) instanceof app.overlay.Character;
    boolean training =
        client.getConditions().containsKey(ConditionType.TRAINING);
    boolean trainingToTarget = training && targetingSomeone;
    if (!trainingToTarget) {
      return;
    }
    Localizer localizer = new Localizer(assets, "Status");
    client.showAlert(
        new Alert(localizer.translate("trainingAndTargetingPlayer"), Alert.Severity.ERROR));
    // The local target is cleared before the cancel is sent, so later checks read -1 as the
    // target.
    client.getViewpoint().setTargetId(-1);
    stopTargeting();
  }

  private void checkProtectionZone() {
    long targetId = client.getViewpoint().getTargetId();
    // Any id other than -1 counts as targeting, whether or not the entity is known.
    boolean targetingSomeone = targetId != -1;
    boolean inProtectionZone =
        client.getConditions().containsKey(ConditionType.PROTECTION_ZONE);
    boolean protectionZoneToTarget = inProtectionZone && targetingSomeone;
    if (!protectionZoneToTarget) {
      return;
    }
    Localizer localizer = new Localizer(assets, "Status");
    client.showAlert(
        new Alert(localizer.translate("inProtectionZoneWithTarget"), Alert.Severity.ERROR));
    client.getViewpoint().setTargetId(-1);
    stopTargeting();
  }

  public void checkAll() {
    // Protection zone is checked before training, so when it clears the target, the training check
    // that follows reads -1.
    warnTargetLost();
    warnTargetEscaped();
    checkProtectionZone();
    checkTrainingTarget();
  }
}
