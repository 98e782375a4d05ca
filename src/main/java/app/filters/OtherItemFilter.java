/*
 * Matches only items whose type case is OTHER and rejects every other case, including items with
 * no type; isFixed returns false.
 */
package app.filters;

import app.items.ItemsProto.ItemFields;

public class OtherItemFilter implements ItemFilter {

    @Override
    public boolean matches(ItemFields item) {
        return item.getTypeCase() == ItemFields.TypeCase.OTHER;
    }

    @Override
    public boolean isFixed() {
        return false;
    }
}
