/*
 * Accepts every item without reading any of its fields, and returns true from isFixed.
 */
package app.filters;

import app.items.ItemsProto.ItemFields;

public class AnyItemFilter implements ItemFilter {

    @Override
    public boolean matches(ItemFields item) {
        return true;
    }

    @Override
    public boolean isFixed() {
        return true;
    }
}
