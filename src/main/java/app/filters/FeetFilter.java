package app.filters;

import app.items.ItemsProto.ItemData;
import items.EquipmentProto.Equipment.Slot;

public class FeetFilter implements ItemFilter {

    @Override
    public boolean matches(ItemData item) {
        return item.getEquipment().getSlot() == Slot.FEET;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
