/*
 * Checks what GameRoom takes from a HouseInfo and a host Character when it is built. The starting
 * phase depends on whether the house has an update time, on the host's exp and on its clan. Juror
 * ids and quest statuses from the info become a sorted list and an id-keyed map in the room.
 */
package app.state2;

import static org.junit.Assert.assertEquals;

import app.geometry2.ClanProto.ClanInfo.Clan;
import app.overlay.Character;
import app.proto.CreatureProto;
import app.proto.QuestProto;
import app.proto.RequestProto;
import org.junit.Test;

public class GameRoomTest {
    /**
     * The level argument is written into the player group's exp, and seed 42 is what the room
     * later reports as the player id.
     */
    private static Character host(int level, Clan role) {
        return new Character(CreatureProto.Creature.newBuilder().setSeed(42).setClan(role)
                .setPlayer(CreatureProto.Creature.Group2.newBuilder().setExp(level)).build());
    }

    @Test
    public void onlyANewNonModeratorCharacterStartsBySelectingClothing() {
        RequestProto.HouseInfo fresh = RequestProto.HouseInfo.getDefaultInstance();
        // An untouched house, exp 1 and the first clan is the one case here that starts in
        // SELECTING_CLOTHING, and each later line changes a single one of these inputs.
        assertEquals(PlayerState.SELECTING_CLOTHING, new GameRoom(fresh, 1, host(1, Clan.values()[0])).getPhase());
        assertEquals(PlayerState.NONE, new GameRoom(fresh, 1, host(1, Clan.MODERATOR)).getPhase());
        assertEquals(PlayerState.NONE, new GameRoom(fresh, 1, host(2, Clan.values()[0])).getPhase());
        // Any update time marks the house as played, which alone is enough for NONE.
        RequestProto.HouseInfo played = fresh.toBuilder().setUpdateTime(5L).build();
        assertEquals(PlayerState.NONE, new GameRoom(played, 1, host(1, Clan.values()[0])).getPhase());
    }

    @Test
    public void jurorIdsAreSortedKeepingDuplicatesAndLaterQuestStatusesWin() {
        RequestProto.HouseInfo info = RequestProto.HouseInfo.newBuilder()
                .setRange(RequestProto.HouseInfo.Range.newBuilder()
                        .addJurors(CreatureProto.Range.Juror.newBuilder().setId(7))
                        .addJurors(CreatureProto.Range.Juror.newBuilder().setId(3))
                        .addJurors(CreatureProto.Range.Juror.newBuilder().setId(7)))
                .setCursor(RequestProto.HouseInfo.Cursor.newBuilder()
                        .addStatuses(QuestProto.Quest.QuestStatus.newBuilder().setQuestId(9).setCompletionTimes(1))
                        .addStatuses(QuestProto.Quest.QuestStatus.newBuilder().setQuestId(9).setCompletionTimes(2)))
                .build();
        GameRoom room = new GameRoom(info, 3, host(5, Clan.values()[0]));
        // Ids 7, 3, 7 come out ascending, with the repeated 7 kept.
        assertEquals("[3, 7, 7]", room.getRecentEntries().toString());
        // Both statuses share quest id 9, so the map holds one entry, and the later one with 2
        // completions replaces the first.
        assertEquals(1, room.getQuestStatuses().size);
        assertEquals(2, room.getQuestStatuses().get(9).getCompletionTimes());
        // The host is registered under its own id.
        assertEquals(42L, room.getPlayerId());
    }
}
