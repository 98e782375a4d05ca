/*
 * Reports a change when the grid state's overlay is a different object from the one seen last. The
 * comparison is by reference, so a new instance with equal content still counts as a change.
 */
package app.sync;

import app.proto.HouseProto;
import app.state2.GameRoom;

public class HousesWatcher extends PropertyWatcher {

    /**
     * Null until first seen, so a first non-null overlay reports true.
     */
    private HouseProto.GetHousesForRent lastHouses;

    /*=================================================================================================================*/

    public HousesWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        HouseProto.GetHousesForRent reportedHouses = context.getGridState().getOverlay();

        if(reportedHouses == lastHouses) {
            return false;
        }

        lastHouses = reportedHouses;
        return true;
    }

}
