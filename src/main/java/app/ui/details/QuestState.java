package app.ui.details;

import app.proto.QuestLogProto;
import quest.QuestProto;

/**
 * Keeps a quest together with its progress; the progress may be null when the quest has not been
 * started.
 */
public class QuestState {

    private final QuestProto.Quest quest;
    private final QuestLogProto.QuestLog.QuestStatus progress;

    public QuestState(QuestProto.Quest quest, QuestLogProto.QuestLog.QuestStatus progress) {
        this.quest = quest;
        this.progress = progress;
    }

    public QuestProto.Quest getQuest() {
        return quest;
    }

    public QuestLogProto.QuestLog.QuestStatus getProgress() {
        return progress;
    }

}
