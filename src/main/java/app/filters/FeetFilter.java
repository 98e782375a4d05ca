/*
 * Matches items whose equipment slot value equals EquipmentSlot.FEET, read without checking the
 * item's type case; isFixed returns false.
 */
package app.filters;

import app.items.ItemsProto.ItemFields;
import items.ItemProto.EquipmentInfo.EquipmentSlot;

public class FeetFilter implements ItemFilter {

    @Override
    public boolean matches(ItemFields item) {
        return item.getEquipment().getSlotValue() == EquipmentSlot.FEET;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
