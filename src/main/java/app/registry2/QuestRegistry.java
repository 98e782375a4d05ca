/*
 * Registry of ItemMessage protos, each stored under the value of getEnergy.
 */
package app.registry2;

public class QuestRegistry extends IdRegistry<app.proto2.ItemProto.ItemMessage> {
    @Override
    int key(app.proto2.ItemProto.ItemMessage p) {
        return p.getEnergy();
    }

}
