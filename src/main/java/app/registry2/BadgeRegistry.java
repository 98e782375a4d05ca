package app.registry2;

/**
 * Keyed by the name field.
 */
public class BadgeRegistry extends IdRegistry<app.text.QuestProto.Quest> {
    @Override
    int key(app.text.QuestProto.Quest p) {
        return p.getName();
    }
}
