package app.registry2;

/**
 * Keyed by the quest id.
 */
public class FoodRegistry extends IdRegistry<quest.QuestProto.Quest> {
    @Override
    int key(quest.QuestProto.Quest p) {
        return p.getId();
    }
}
