package app.filters;

import app.items.ItemsProto.ItemData;

public class FoodItemFilter implements ItemFilter {

    @Override
    public boolean matches(ItemData item) {
        return item.getDataCase() == ItemData.ItemKind.FOOD;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
