/*
 * Predicate over items plus isFixed, which returns true in AnyItemFilter and NoItemFilter.
 */
package app.filters;

import app.items.ItemsProto.ItemFields;

public interface ItemFilter {
    boolean matches(ItemFields item);
    boolean isFixed();
}
