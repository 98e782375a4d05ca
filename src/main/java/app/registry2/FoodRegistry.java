package app.registry2;

/**
 * Keyed by the addon reward id.
 */
public class FoodRegistry extends IdRegistry<quest.QuestProto.Quest> {
    @Override
    int key(quest.QuestProto.Quest p) {
        return p.getAddonIdReward();
    }
}
