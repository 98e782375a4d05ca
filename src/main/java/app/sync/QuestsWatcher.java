/*
 * Keeps a private copy of the room's quest status map, keyed by quest id, and reports a change
 * when the maps differ. Entries and their statuses are compared through IntMap.equals.
 */
package app.sync;

import com.badlogic.gdx.utils.IntMap;

import app.proto.QuestProto;
import app.state2.GameRoom;

public class QuestsWatcher extends PropertyWatcher {

    private final IntMap<QuestProto.Quest.QuestStatus> lastQuests = new IntMap<QuestProto.Quest.QuestStatus>();

    /*=================================================================================================================*/

    protected QuestsWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        IntMap<QuestProto.Quest.QuestStatus> reportedQuests = context.getQuestStatuses();

        if(lastQuests.equals(reportedQuests)) {
            return false;
        }

        // Cleared first so quests removed from the room also leave the copy, which then equals the
        // reported map.
        lastQuests.clear();
        lastQuests.putAll(reportedQuests);
        return true;
    }

}
