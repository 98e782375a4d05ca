package app.registry2;

import app.items.ItemsProto;

/**
 * Keyed by the rarity value.
 */
public class RuneRegistry extends IdRegistry<ItemsProto.ItemData> {
    @Override
    int key(ItemsProto.ItemData p) {
        return p.getRarityValue();
    }
}
