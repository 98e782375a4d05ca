package app.hud;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.panels.ClaimRewardNpc;
import app.ui.panels.NpcSpeechPanel;
import app.ui2.WindowManager;
import quest.QuestProto;

public class MissionLauncher {
    private final GameRoom game;
    private final HeartbeatConnection connection;
    private final GameAssets context;
    private final GameSettings bundle;
    private final Session eventBus;
    private final WindowManager stateMachine;
    private ClaimRewardNpc activeAction;

    public MissionLauncher(
            GameRoom game,
            HeartbeatConnection connection,
            GameAssets context,
            GameSettings bundle,
            Session eventBus,
            WindowManager stateMachine) {
        this.game = game;
        this.connection = connection;
        this.context = context;
        this.bundle = bundle;
        this.eventBus = eventBus;
        this.stateMachine = stateMachine;
    }

    /**
     * Any previous reward panel is dismissed first. The start is deferred while popups are pending
     * or an NPC speech panel is open, and in those cases the quest is kept.
     */
    public void tryStartMission() {
        if (activeAction != null) {
            stateMachine.popUntil(activeAction);
        }
        if (!game.getPendingPopups().isEmpty()) {
            return;
        }

        if (stateMachine.getCurrent() instanceof NpcSpeechPanel) {
            return;
        }

        QuestProto.Quest quest = game.getPendingQuest();
        // The quest is cleared before the null check, so a pending quest starts at most once.
        game.setPendingQuest(null);
        if (quest == null) {
            return;
        }

        activeAction = new ClaimRewardNpc(
                game, connection, context, bundle, eventBus, stateMachine, quest);
        // All windows are closed and the inventory window is restored before the reward panel is
        // pushed over it, so the rewards can be seen arriving in the backpack.
        stateMachine.closeAll();
        stateMachine.switchTo(stateMachine.getServices().getQuestData());
        stateMachine.pushOver(activeAction);
    }
}
