package app.filters;

import app.items.ItemsProto.ItemData;

public class OtherItemFilter implements ItemFilter {

    @Override
    public boolean matches(ItemData item) {
        return item.getDataCase() == ItemData.ItemKind.OTHER;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
