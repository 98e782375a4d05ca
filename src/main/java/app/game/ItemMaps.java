/*
 * Maintains item maps keyed by slot id, stacking, unstacking and swapping entries as new protobuf
 * copies. The Container variants map a section key to one of the room's maps through
 * getContainerMap and do nothing for sections other than loot and backpack. countItems scans any
 * collection of items.
 */
package app.game;

import com.badlogic.gdx.utils.IntMap;

import app.proto.InventoryProto;
import app.state2.GameRoom;

public class ItemMaps {
    public static void addItem(IntMap<InventoryProto.Item> items, InventoryProto.Item item, int id) {
        // Builds a new message on every call, and the stored item's second field is always
        // rewritten to the key.
        InventoryProto.Item previous = items.get(id);
        if (previous == null) {
            items.put(id, item.toBuilder().setSecond(id).build());
        } else {
            // Stacks onto the existing entry: the previous fields are kept and the thirds are
            // summed, so 3 + 2 stores 5.
            items.put(id, previous.toBuilder().setThird(previous.getThird() + item.getThird()).setSecond(id).build());
        }
    }

    public static void addItemToContainer(GameRoom player, InventoryProto.AttributesAccessors.SectionKey section, InventoryProto.Item item, int cid) {
        IntMap<InventoryProto.Item> items = getContainerMap(player, section);
        if (items == null) {
            return;
        }
        addItem(items, item, cid);
    }

    /**
     * Returns null for any section other than LOOT and BACKPACK, and the callers below treat null
     * as a silent no-op.
     */
    public static IntMap<InventoryProto.Item> getContainerMap(GameRoom player, InventoryProto.AttributesAccessors.SectionKey section) {
        switch (section) {
            case LOOT:
                return player.getLoot();
            case BACKPACK:
                return player.getBackpack();
            default:
                return null;
        }
    }

    /**
     * Sums getThird over the entries whose getFirst equals id. For example, entries (10, third 3)
     * and (10, third 4) give 7, and an empty collection gives 0.
     */
    public static int countItems(int id, Iterable<InventoryProto.Item> items) {
        int count = 0;
        for (InventoryProto.Item item : items) {
            if (item.getFirst() == id) {
                count += item.getThird();
            }
        }
        return count;
    }

    public static void removeItem(IntMap<InventoryProto.Item> items, InventoryProto.Item item) {
        // An entry must already exist under the item's second; its third is then compared with the
        // item's third.
        InventoryProto.Item previous = items.get(item.getSecond());
        // Equal thirds remove the whole entry. Otherwise the third is reduced, so 5 - 2 leaves 3.
        if (previous.getThird() == item.getThird()) {
            items.remove(item.getSecond());
        } else {
            items.put(item.getSecond(), previous.toBuilder().setThird(previous.getThird() - item.getThird()).build());
        }
    }

    public static void removeItemFromContainer(GameRoom gameRoom, InventoryProto.AttributesAccessors.SectionKey section, InventoryProto.Item item) {
        IntMap<InventoryProto.Item> items = getContainerMap(gameRoom, section);
        if (items == null) {
            return;
        }
        removeItem(items, item);
    }

    public static void swapItems(IntMap<InventoryProto.Item> items, InventoryProto.Item item1, InventoryProto.Item item2) {
        // Each item is written under the other's key with its second updated to match. The passed
        // items are used, not the map's current entries.
        items.put(item1.getSecond(), item2.toBuilder().setSecond(item1.getSecond()).build());
        items.put(item2.getSecond(), item1.toBuilder().setSecond(item2.getSecond()).build());
    }

    public static void swapItemsInContainer(GameRoom room, InventoryProto.AttributesAccessors.SectionKey section, InventoryProto.Item item1, InventoryProto.Item item2) {
        IntMap<InventoryProto.Item> items = getContainerMap(room, section);
        if (items == null) {
            return;
        }
        swapItems(items, item1, item2);
    }
}
