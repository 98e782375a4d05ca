package app.filters;

import app.items.ItemsProto.ItemData;

public class AnyItemFilter implements ItemFilter {

    @Override
    public boolean matches(ItemData item) {
        return true;
    }

    @Override
    public boolean isFixed() {
        return true;
    }
}
