/*
 * Creates popup listeners for detail tables. Each listener's action loads the table and passes the
 * action's fire as the callback. The action therefore fires only when the table actually got
 * content. The three factories differ only in the extra float given to LongPressPopupListener:
 * none for a tap, 2.1 for a hold and 5.25 for a long press.
 */
package app.ui.details;

import app.ui.ActionSource;
import app.ui.LongPressPopupListener;

public class ListenerFactory {
    private static void notifyTap(DetailsTable table, ActionSource.Action action) {
        // The method reference is the callback, so a failed or null load never fires the action.
        table.load(action::fire);
    }
    
    private static void notifyHold(DetailsTable table, ActionSource.Action action) {
        table.load(action::fire);
    }
    
    private static void notifyLongPress(DetailsTable table, ActionSource.Action action) {
        table.load(action::fire);
    }
    
    public static LongPressPopupListener createTapTooltip(final DetailsTable<?> table) {
        // No timing argument is given here, unlike the hold and long-press factories.
        return new LongPressPopupListener(table, action -> notifyTap(table, action));
    }
    
    public static LongPressPopupListener createHoldTooltip(final DetailsTable<?> table) {
        return new LongPressPopupListener(table, action -> notifyHold(table, action), 2.1f);
    }
    
    public static LongPressPopupListener createLongPressTooltip(final DetailsTable<?> table) {
        return new LongPressPopupListener(table, action -> notifyLongPress(table, action), 5.25f);
    }
}
