/*
 * Detects when the timeline state hands back a different ItemCounter object from the one stored at
 * the last change, comparing by reference, and records the new one.
 */
package app.sync;

import app.game.ItemCounter;
import app.state2.GameRoom;

public class SalesWatcher extends PropertyWatcher {

    /**
     * Null until first recorded. Counts changed inside the same instance do not register.
     */
    private ItemCounter lastSales;

    /*=================================================================================================================*/

    protected SalesWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        ItemCounter ReportedSales = context.getTimelineState().getTimeline();

        if(ReportedSales == lastSales) {
            return false;
        }

        lastSales = ReportedSales;
        return true;
    }

}
