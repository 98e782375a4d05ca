/*
 * Builds display lists of one item type from a slot-keyed item collection. Items are either merged
 * by attribute set into fresh sequential slots or kept as separate stacks sorted by slot. Both
 * methods return a single count-0 placeholder when nothing matches, so callers always get at least
 * one entry.
 */
package app.hud2;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectIntMap;

import app.game.SlotToggle;
import app.game.TradeRules;
import app.proto.InventoryProto;

public class ItemMaps {
    public static IntMap<InventoryProto.Item> groupByAttributes(SlotToggle items, int targetId) {
        // Totals are kept per attribute set: stacks of 3 and 2 with equal attributes merge into
        // one entry of 5. Only listable items of targetId count.
        var groups = new ObjectIntMap<InventoryProto.Upgrade>();
        for (var held : items.values()) {
            var itemType = held.getFirst();
            if (itemType != targetId) {
                continue;
            }
            boolean freeAttribute = TradeRules.isListable(held);
            if (!freeAttribute) {
                continue;
            }
            var attributes = held.getAttributes();
            int existing = groups.get(attributes, 0);
            int existingAmount = held.getThird();
            groups.put(attributes, existing + existingAmount);
        }

        var builder = new IntMap<InventoryProto.Item>();
        for (var entry : groups) {
            var attributes = entry.key;
            var amount = entry.value;
            // Keys are assigned 0, 1, 2 and so on in the map's iteration order, and the same value
            // is written as the item's slot.
            int index = builder.size;
            var newItem = InventoryProto.Item.newBuilder()
                    .setFirst(targetId)
                    .setThird(amount)
                    .setAttributes(attributes)
                    .setSecond(index)
                    .build();
            builder.put(index, newItem);
        }
        if (builder.isEmpty()) {
            var defaultItem = InventoryProto.Item.newBuilder()
                    .setFirst(targetId)
                    .setThird(0)
                    .setSecond(0)
                    .build();
            builder.put(0, defaultItem);
        }
        return builder;
    }

    public static Array<InventoryProto.Item> collectSimilar(SlotToggle items,
                                                            InventoryProto.Item target) {
        var result = new Array<InventoryProto.Item>();
        int targetId = target.getFirst();
        for (var item : items.values()) {
            if (item.getFirst() != targetId) {
                continue;
            }
            // Whether an item matches is decided by TradeRules against target, after the type
            // check above.
            boolean similarEnhancement = TradeRules.isMatchingListing(target, item);
            if (similarEnhancement) {
                result.add(item);
            }
        }
        // Sorting by ascending slot makes the list order follow slot positions rather than the
        // collection's iteration order.
        result.sort(ItemMaps::compareBySlot);
        if (result.isEmpty()) {
            result.add(InventoryProto.Item.newBuilder()
                    .setFirst(target.getFirst())
                    .setThird(0)
                    .setSecond(0)
                    .build());
        }
        return result;
    }

    private static int compareBySlot(InventoryProto.Item x, InventoryProto.Item y) {
        return Integer.compare(x.getSecond(), y.getSecond());
    }
}
