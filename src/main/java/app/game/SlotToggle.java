/*
 * A versioned item map that also flips an internal slot between 0 and 1.
 */
package app.game;

import app.proto.InventoryProto;

public class SlotToggle extends VersionedIntMap<InventoryProto.Item> {
    private int slot;

    public int toggle() {
        // The slot starts at 0, so successive calls return 1, 0, 1 and so on.
        slot = (slot + 1) % 2;
        return slot;
    }
}
