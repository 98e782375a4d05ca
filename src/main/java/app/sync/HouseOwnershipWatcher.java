/*
 * Treats the grid's width and height as a pair and reports a change when either one differs from
 * the pair stored at the last change, then stores both.
 */
package app.sync;

import app.state.GridState;
import app.state2.GameRoom;

public class HouseOwnershipWatcher extends PropertyWatcher {

    /**
     * Both start at 0, so a first grid of 0 by 0 reports no change, while 10 by 0 does.
     */
    private int lastSecondValue;
    private int lastFirstValue;

    /*=================================================================================================================*/

    public HouseOwnershipWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        GridState reportedHouseOwnership = context.getGridState();

        // Both dimensions must match to skip. A 10 by 8 grid becoming 10 by 9 fails the height
        // test and is reported.
        if(reportedHouseOwnership.getWidth() == lastFirstValue && reportedHouseOwnership.getHeight() == lastSecondValue) {
            return false;
        }

        lastFirstValue = reportedHouseOwnership.getWidth();
        lastSecondValue = reportedHouseOwnership.getHeight();
        return true;
    }

}
