package app.filters;

import app.items.ItemsProto.ItemData;

public class TeleportFilter implements ItemFilter {

    @Override
    public boolean matches(ItemData item) {
        return item.getDataCase() == ItemData.ItemKind.TELEPORT;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
