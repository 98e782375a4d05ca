package app.filters;

import app.game.Language;
import app.items.ItemsProto.ItemData;
import items.EquipmentProto.Equipment.Slot;

public class ShieldFilter implements ItemFilter {

    @Override
    public boolean matches(ItemData item) {
        return item.getEquipment().getSlot() == Slot.OFF_HAND && Language.ENGLISH.pickDescription(item.getPriceCard()).contains("Shield");
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
