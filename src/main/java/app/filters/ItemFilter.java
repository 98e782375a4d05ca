package app.filters;

import app.items.ItemsProto.ItemData;

public interface ItemFilter {
    boolean matches(ItemData item);
    boolean isFixed();
}
