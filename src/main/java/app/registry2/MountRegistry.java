/*
 * Registry of ShopFloor protos; a repeated id replaces the earlier entry.
 */
package app.registry2;

/**
 * Keyed by the id.
 */
public class MountRegistry extends IdRegistry<app.item.ShopProto.ShopFloor> {
    @Override
    int key(app.item.ShopProto.ShopFloor p) {
        return p.getId();
    }

}
