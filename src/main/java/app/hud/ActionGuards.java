/*
 * Guards and sends the player's logout request: canLogout checks battle conditions, startLogout
 * records a pending logout and sends one request, and tryLogout runs both and turns each refusal
 * into an error alert. The pending reason stored on the game room is the shared state that keeps a
 * second request from going out while one is outstanding.
 */
package app.hud;

import com.badlogic.gdx.utils.ObjectMap;

import app.assets.GameAssets;
import app.game.ConditionUtil;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.ProgressTracker;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.state2.GameRoom;
import app.text.ReasonProto;
import game.condition.ConditionProto;

public class ActionGuards {

    public static boolean canLogout(GameRoom game) {
        ObjectMap<ConditionProto.Condition2.ConditionType, ProgressTracker> conditions = game.getConditions();
        boolean hasProtection = conditions.containsKey(
                ConditionProto.Condition2.ConditionType.PROTECTION_ZONE);
        // Logout is allowed outside battle, or in battle while the protection-zone condition is
        // present; both checks read the same condition map.
        return !ConditionUtil.hasBattleCondition(conditions) || hasProtection;
    }

    public static boolean startLogout(ReasonProto.Reason failureReason, GameRoom game,
                                      HeartbeatConnection connection) {
        if (game.getPendingLogout() != null) {
            return false;
        }

        // Set before sending, so any later call while this request is outstanding returns false at
        // the check above.
        game.setPendingLogout(failureReason);

        RequestProto.ClientRequest.Builder request = RequestProto.ClientRequest.newBuilder()
                .setLogout(RequestProto.EmptyMessage7.getDefaultInstance());
        ClientMessages.Response response = ClientMessages.Response.newBuilder()
                .setMisc(request)
                .build();

        connection.sendTracked(response);
        return true;
    }

    public static void tryLogout(ReasonProto.Reason failureReason, GameRoom game,
                                 GameAssets context, HeartbeatConnection connection) {
        Localizer localizer = new Localizer(context, "Status");

        if (!canLogout(game)) {
            game.showAlert(new Alert(
                    localizer.translate("logoutInBattle"),
                    Alert.Severity.ERROR));
            return;
        }

        if (!startLogout(failureReason, game, connection)) {
            game.showAlert(new Alert(
                    localizer.translate("notPossible"),
                    Alert.Severity.ERROR));
        }
    }
}
