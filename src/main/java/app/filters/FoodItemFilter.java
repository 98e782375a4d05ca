/*
 * Matches only items whose type case is FOOD, rejects every other case, and returns false from
 * isFixed.
 */
package app.filters;

import app.items.ItemsProto.ItemFields;

public class FoodItemFilter implements ItemFilter {

    @Override
    public boolean matches(ItemFields item) {
        return item.getTypeCase() == ItemFields.TypeCase.FOOD;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
