/*
 * Matches items whose equipment slot value equals EquipmentSlot.WEAPON, read without checking the
 * item's type case; isFixed returns false.
 */
package app.filters;

import app.items.ItemsProto.ItemFields;
import items.ItemProto.EquipmentInfo.EquipmentSlot;

public class WeaponFilter implements ItemFilter {

    @Override
    public boolean matches(ItemFields item) {
        return item.getEquipment().getSlotValue() == EquipmentSlot.WEAPON;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
