/*
 * Decides whether any item in a list is usable for the room's player: the player's level must
 * reach the registry's recommended level, and the quest status for that ID must match the
 * completion requirement. hasUsableItemFor takes the IDs and the requirement from a title entry's
 * task giver.
 */
package app.game;

import app.overlay.TitleEntry;
import app.proto.QuestProto;
import app.registry2.FoodRegistry;
import app.state2.GameRoom;
import game.condition.ItemsProto;
import progress.ProgressProto;
import java.util.List;

public class ItemChecks {

  public static boolean hasUsableItem(List<Integer> itemIDs,
      boolean requireUnlocked, GameRoom room, FoodRegistry registry) {
    for (int itemID : itemIDs) {
      // The player's level stands in as the available quantity, so every ID is checked against the
      // same number.
      int availableQuantity = room.getPlayer().getLevel();
      int requiredQuantity = registry.get(itemID).getRecommendedLevel();
      boolean hasItem = availableQuantity >= requiredQuantity;
      // The first ID that passes both checks returns true; an empty list returns false.
      if (isUnlockable(itemID, requireUnlocked, room)) {
        if (hasItem) return true;
      }
    }
    return false;
  }

  public static boolean hasUsableItemFor(TitleEntry entry, GameRoom room, FoodRegistry registry) {
    ItemsProto.ItemSelection selection = entry.getSource().getTaskGiver();
    List<Integer> itemIDs = selection.getQuestIdList();
    return hasUsableItem(itemIDs, selection.getReset(), room, registry);
  }

  public static boolean isUnlockable(int itemID, boolean requiresCompletion, GameRoom room) {
    // An ID with no stored status gets the default instance, whose state is unset, so it counts as
    // never started.
    QuestProto.Quest.QuestStatus itemStatus =
        room.getQuestStatuses().get(itemID, QuestProto.Quest.QuestStatus.getDefaultInstance());
    boolean isComplete = itemStatus.getQuestState().hasCompleted();
    ProgressProto.State.StateCase stateCase = itemStatus.getQuestState().getStateCase();
    // A true requirement needs a completed state and a false one needs no state at all, so a
    // started but unfinished quest fails both.
    return (requiresCompletion && isComplete)
      || (!requiresCompletion && stateCase == ProgressProto.State.StateCase.STATE_NOT_SET);
  }

}
