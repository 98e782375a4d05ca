/*
 * Creates animated status icons from the skin for quests and levels. Each call reads the current
 * game state, so an icon reflects the state at the time it is created and is not updated
 * afterwards.
 */
package app.hud2;

import app.assets.GameAssets;
import app.proto.QuestProto.Quest.QuestStatus;
import app.state2.GameRoom;
import app.ui.AnimatedImage;

public class StateIconFactory {
  // Reference
  private final GameRoom gameState;
  private final GameAssets assets;
  public StateIconFactory(GameRoom gameState, GameAssets assets) {
    this.gameState = gameState;
    this.assets = assets;
  }
  public AnimatedImage createQuestIcon(int questId) {
    // A quest with no recorded status falls back to the default instance, so it shows as not
    // started.
    QuestStatus qs = gameState.getQuestStatuses().get(questId, QuestStatus.getDefaultInstance());
    boolean completed = qs.getQuestState().hasCompleted();
    boolean recieved = qs.getCompletionTimes() > 0;
    // The completion count takes priority: "done" if the quest was completed at least once,
    // "pending" if its state has a completion but none are counted, otherwise "not_started".
    return new AnimatedImage(assets.show()
        .getRegions("icon_quest_state_" + (recieved ? "done" : completed ? "pending" : "not_started")));
  }
  public AnimatedImage createLevelIcon(int level) {
    return new AnimatedImage(assets.show()
        .getRegions("icon_level_state_" + (gameState.getPlayer().getLevel() >= level ? "complete" : "pending")));
  }
  public AnimatedImage createQuestStatusIcon(int questId) {
    // This variant only checks whether any status entry exists, so any recorded quest shows as
    // done.
    boolean completed = gameState.getQuestStatuses().containsKey(questId);
    return new AnimatedImage(assets.show()
        .getRegions("icon_quest_state_" + ( completed ? "done" : "not_started")));
  }
}
