/*
 * Registry of Item protos, each stored under its item id.
 */
package app.registry2;

public class PetRegistry extends IdRegistry<app.item.ItemProto.Item> {
    @Override
    int key(app.item.ItemProto.Item p) {
        return p.getItemId();
    }
}
