/*
 * Matches off-hand items whose English name, picked through Language.ENGLISH, contains "Shield".
 * OffHandFilter takes the remaining off-hand items, and isFixed returns false.
 */
package app.filters;

import app.game.Language;
import app.items.ItemsProto.ItemFields;
import items.ItemProto.EquipmentInfo.EquipmentSlot;

public class ShieldFilter implements ItemFilter {

    @Override
    public boolean matches(ItemFields item) {
        return item.getEquipment().getSlotValue() == EquipmentSlot.OFF_HAND && Language.ENGLISH.pickDescription(item.getName()).contains("Shield");
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
