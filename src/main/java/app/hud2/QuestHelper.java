package app.hud2;

import app.overlay.Alert;
import app.overlay.Alert.Severity;
import app.game.Localizer;
import app.assets.GameAssets;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages.Response;
import app.proto.QuestProto.Quest.QuestStatus;
import app.proto.RequestProto.ClientRequest;
import app.proto.RequestProto.CountResult;

public class QuestHelper {
    public static void requestHelp(
            int questId, GameRoom player, GameAssets loader, HeartbeatConnection link) {
        Localizer translator = new Localizer(loader, "Status");
        // A quest id other than -1 means the player is already looking for help with a quest.
        if (player.getPlayer().getLimit() != -1) {
            player.showAlert(
                    new Alert(translator.translate("alreadyLookingForHelp"),
                            Severity.ERROR));
            return;
        }
        // Help is refused in any phase other than NONE.
        if (player.getPhase() != PlayerState.NONE) {
            player.showAlert(
                    new Alert(
                            translator.translate("reputationJobQuestHelpInTutorial"),
                            Severity.ERROR));
            return;
        }
        if (player.getPendingQuestHelp() != null) {
            player.showAlert(
                    new Alert(translator.translate("notPossible"), Severity.ERROR));
            return;
        }
        CountResult request = CountResult.newBuilder().setValue(questId).build();
        Response message =
                Response.newBuilder()
                        .setMisc(ClientRequest.newBuilder().setCountResult(request))
                        .build();
        // The request is sent first and then recorded on the player, so the next call sees the
        // pending state.
        link.sendTracked(message);
        player.setPendingQuestHelp(request);
    }

    /**
     * Unknown quests fall back to the default status, whose completion count is 0, so they count
     * as not started.
     */
    public static boolean hasNotStarted(int questId, GameRoom player) {
        QuestStatus status =
                player.getQuestStatuses().get(questId, QuestStatus.getDefaultInstance());
        return status.getCompletionTimes() == 0;
    }

    /**
     * Help can be asked for a quest in progress only: its progress has a state set (started) and
     * is not completed. Unknown quests fall back to the default status, which has no state.
     */
    public static boolean canRequestHelp(int questId, GameRoom player) {
        QuestStatus status =
                player.getQuestStatuses().get(questId, QuestStatus.getDefaultInstance());
        return status.getQuestState().getStateCase() != progress.ProgressProto.State.StateCase.STATE_NOT_SET
                && !status.getQuestState().hasCompleted();
    }
}
