/*
 * Registers two world-service handlers and a kill hook, all working on the player's quest status
 * map from ItemArea.quests. misc.count_result answers SUCCESSFUL only for a quest id in
 * ItemArea.QUESTS whose status is absent or not completed. quest.claim_reward adds the chosen
 * reward item to the backpack and marks the box claimed only when that add fits. killed raises the
 * monster count of matching quests and switches them to completed at the target, and progressed
 * then stamps the completion count and time.
 */
package standin;

import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.QuestMessages;
import app.proto.QuestProto;
import app.proto.RequestProto;
import app.proto.SyncProto;
import progress.ProgressProto;

import java.util.List;

/**
 * The quests of data/quests.data the player has (ItemArea.quests, sent in house_info's cursor):
 * asking other players for help with one not completed (misc.count_result) and claiming the chosen
 * item of a completed quest's reward box (quest.claim_reward), and the player's kills counted toward a
 * started monster quest (CombatArea).
 */
public class QuestArea {
    public static void register(WorldService service) {
        service.on("misc.count_result", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            int questId = msg.getMisc().getCountResult().getValue();
            QuestProto.Quest.QuestStatus status = ItemArea.quests(player).get(questId);
            // Help with a quest of the data that the player has not completed: one in progress (the quest NPC asks it), or
            // one not yet started (the storyline asks it for a required quest, QuestHelper.hasNotStarted).
            boolean open = ItemArea.QUESTS.containsKey(questId) && (status == null || !status.getQuestState().hasCompleted());
            conn.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder()
                    .setSourceField(RequestProto.ErrorResult.newBuilder().setSource(open
                            ? RequestProto.ErrorResult.ErrorCode.SUCCESSFUL : RequestProto.ErrorResult.ErrorCode.OTHER_ERROR)).build()).build());
        });
        service.on("quest.claim_reward", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            QuestMessages.ClaimReward claim = msg.getQuest().getClaimReward();
            quest.QuestProto.Quest quest = ItemArea.QUESTS.get(claim.getQuestId());
            QuestProto.Quest.QuestStatus status = ItemArea.quests(player).get(claim.getQuestId());
            SyncProto.AddItemResponse.Builder reply = SyncProto.AddItemResponse.newBuilder().setStatus(SyncProto.AddItemResponse.Status.ERROR);
            if (quest != null && status != null && status.getQuestState().hasCompleted() && !status.getClaimedRewardBox()
                    && claim.getRewardIndex() >= 0 && claim.getRewardIndex() < quest.getRewardBox().getItemRewardCount()) {
                ProgressProto.ItemRewardList.ItemReward reward = quest.getRewardBox().getItemReward(claim.getRewardIndex());
                List<InventoryProto.Item> added = NpcArea.add(player.backpack, reward.getItemId(), reward.getCount(), ItemArea.BACKPACK_SLOTS);
                if (added == null) {
                    reply.setStatus(SyncProto.AddItemResponse.Status.BACKPACK_FULL);
                } else {
                    ItemArea.quests(player).put(quest.getId(), status.toBuilder().setClaimedRewardBox(true).build());
                    reply.setStatus(SyncProto.AddItemResponse.Status.SUCCESSFUL).setItem(SyncProto.AddItemResponse.Item.newBuilder().addAllItems(added));
                }
            }
            ItemArea.inventory(conn, SyncProto.Envelope.newBuilder().setAddItemResponse(reply));
        });
    }

    /** A kill of this monster counts toward each started monster quest of the player for it; its progress answers (inventory.header). */
    static void killed(Channel conn, World.Player player, int monster) {
        for (QuestProto.Quest.QuestStatus status : ItemArea.quests(player).values()) {
            quest.QuestProto.Quest quest = ItemArea.QUESTS.get(status.getQuestId());
            if (quest == null || !status.getQuestState().hasMonstersCount() || quest.getMonsterQuest().getMonsterId() != monster) continue;
            int count = status.getQuestState().getMonstersCount() + 1;
            ProgressProto.State state = count >= quest.getMonsterQuest().getCount()
                    ? ProgressProto.State.newBuilder().setCompleted(ProgressProto.State.Completed.getDefaultInstance()).build()
                    : ProgressProto.State.newBuilder().setMonstersCount(count).build();
            ItemArea.quests(player).put(quest.getId(), progressed(status, state));
            NpcArea.progress(conn, quest.getId(), state);
        }
    }

    /**
     * The status with this progress; one that completes the quest counts and times the completion as the client does
     * on reading it (GameActions.updateQuestProgress), so the statuses at the next entry read as before the logout.
     */
    static QuestProto.Quest.QuestStatus progressed(QuestProto.Quest.QuestStatus status, ProgressProto.State state) {
        QuestProto.Quest.QuestStatus.Builder next = status.toBuilder().setQuestState(state);
        if (state.hasCompleted()) next.setCompletionTimes(next.getCompletionTimes() + 1).setLastCompletionUnixSeconds(System.currentTimeMillis() / 1000);
        return next.build();
    }
}
