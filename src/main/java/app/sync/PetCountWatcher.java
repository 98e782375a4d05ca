/*
 * Reports a change whenever the number of pets in the room differs from the count recorded last,
 * in either direction.
 */
package app.sync;

import app.state2.GameRoom;

public class PetCountWatcher extends PropertyWatcher {

    /**
     * Zero at start: going from no pets to 2 reports true, and storing 2 makes the next check at 2
     * return false.
     */
    private int lastPetCount;

    /*=================================================================================================================*/

    protected PetCountWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        int ReportedPetCount = context.getPets().size;

        if(lastPetCount == ReportedPetCount) {
            return false;
        }

        lastPetCount = ReportedPetCount;
        return true;
    }

}
