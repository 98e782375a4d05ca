package app.registry2;

import app.items.ItemsProto;

/**
 * Keyed by the item id.
 */
public class RuneRegistry extends IdRegistry<ItemsProto.ItemFields> {
    @Override
    int key(ItemsProto.ItemFields p) {
        return p.getId();
    }
}
