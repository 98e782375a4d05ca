/*
 * Matches only items whose type case is CARD, rejects every other case, and returns false from
 * isFixed.
 */
package app.filters;

import app.items.ItemsProto.ItemFields;

public class CardItemFilter implements ItemFilter {

    @Override
    public boolean matches(ItemFields item) {
        return item.getTypeCase() == ItemFields.TypeCase.CARD;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
