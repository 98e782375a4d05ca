/*
 * Tells whether a slot can take a new item value in place, without rebuilding its actor.
 */
package app.inventory;

import app.game.EquivalenceChecks;
import app.proto.InventoryProto;

public class ItemStateComparator {

    static boolean isSameState(ItemSlot a, InventoryProto.Item b) {
        // True when both are null or both are non-null.
        boolean sameEmptiness = (a.getItem() != null) == (b != null);
        if (!sameEmptiness) {
            return false;
        } else if (!(a.getItem() != null)) {
            return true;
        }
        // A change in id, in whether the attributes count is above zero, or in attribute emptiness
        // forces a rebuild.
        boolean firstChanged = a.getItem().getFirst() != b.getFirst();
        boolean shinyChanged = (a.getItem().getAttributes().getCount() > 0)
            != (b.getAttributes().getCount() > 0);
        boolean attrChanged =
            EquivalenceChecks.isEmptyAttributes(a.getItem()) != EquivalenceChecks.isEmptyAttributes(b);
        return !(firstChanged || shinyChanged || attrChanged);
    }
}
