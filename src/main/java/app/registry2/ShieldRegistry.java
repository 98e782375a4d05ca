/*
 * Registry of Dialogue protos, each stored under the value of getIndex.
 */
package app.registry2;

public class ShieldRegistry extends IdRegistry<app.text.DialogueProto.Dialogue> {
    @Override
    int key(app.text.DialogueProto.Dialogue p) {
        return p.getIndex();
    }
}
