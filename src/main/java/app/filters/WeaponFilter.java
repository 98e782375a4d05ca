package app.filters;

import app.items.ItemsProto.ItemData;
import items.EquipmentProto.Equipment.Slot;

public class WeaponFilter implements ItemFilter {

    @Override
    public boolean matches(ItemData item) {
        return item.getEquipment().getSlot() == Slot.WEAPON;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
