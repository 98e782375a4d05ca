/*
 * Opens the reward-claiming panel for a pending quest once no popups or NPC speech window are in
 * the way. The panel it creates is kept, so the next call first unwinds the window stack back to
 * it.
 */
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
    private final GameAssets assets;
    private final GameSettings settings;
    private final Session session;
    private final WindowManager windowManager;
    /**
     * The most recent panel opened here; null until a quest is first launched.
     */
    private ClaimRewardNpc activeAction;

    public MissionLauncher(
            GameRoom game,
            HeartbeatConnection connection,
            GameAssets assets,
            GameSettings settings,
            Session session,
            WindowManager windowManager) {
        this.game = game;
        this.connection = connection;
        this.assets = assets;
        this.settings = settings;
        this.session = session;
        this.windowManager = windowManager;
    }

    public void tryStartMission() {
        if (activeAction != null) {
            windowManager.popUntil(activeAction);
        }
        // These early returns come before the pending quest is read, so the quest stays pending
        // for a later call.
        if (!game.getPendingPopups().isEmpty()) {
            return;
        }

        if (windowManager.getCurrent() instanceof NpcSpeechPanel) {
            return;
        }

        QuestProto.Quest quest = game.getPendingQuest();
        // Taking the quest clears it, so each pending quest opens one panel; a null quest just
        // returns.
        game.setPendingQuest(null);
        if (quest == null) {
            return;
        }

        activeAction = new ClaimRewardNpc(
                game, connection, assets, settings, session, windowManager, quest);
        // All windows are closed and the inventory window is restored before the reward panel is
        // pushed over it, so the rewards can be seen arriving in the backpack.
        windowManager.closeAll();
        windowManager.switchTo(windowManager.getServices().getQuestData());
        windowManager.pushOver(activeAction);
    }
}
