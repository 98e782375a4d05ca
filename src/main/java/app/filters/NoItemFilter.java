package app.filters;

import app.items.ItemsProto.ItemData;

public class NoItemFilter implements ItemFilter {
    @Override
    public boolean matches(ItemData item) {
        return false;
    }

    @Override
    public boolean isFixed() {
        return true;
    }
}
