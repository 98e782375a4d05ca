/*
 * Pairs one quest definition with the player's status for it, the value QuestDetailsPanel renders;
 * that panel treats a null status as not started.
 */
package app.ui.details;

import app.proto.QuestProto.Quest.QuestStatus;
import quest.QuestProto;

public class QuestState {

    private final QuestProto.Quest quest;
    private final QuestStatus progress;

    public QuestState(QuestProto.Quest quest, QuestStatus progress) {
        this.quest = quest;
        this.progress = progress;
    }

    public QuestProto.Quest getQuest() {
        return quest;
    }

    public QuestStatus getProgress() {
        return progress;
    }

}
