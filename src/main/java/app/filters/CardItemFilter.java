package app.filters;

import app.items.ItemsProto.ItemData;

public class CardItemFilter implements ItemFilter {

    @Override
    public boolean matches(ItemData item) {
        return item.getDataCase() == ItemData.ItemKind.CARD;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
