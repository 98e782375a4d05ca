/*
 * Rejects every item without reading it, and returns true from isFixed.
 */
package app.filters;

import app.items.ItemsProto.ItemFields;

public class NoItemFilter implements ItemFilter {
    @Override
    public boolean matches(ItemFields item) {
        return false;
    }

    @Override
    public boolean isFixed() {
        return true;
    }
}
