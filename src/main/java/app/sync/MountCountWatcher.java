/*
 * Reports a change when the room's mount count differs from the count recorded last time, then
 * records it. Swapping one mount for another leaves the count, and the result, unchanged.
 */
package app.sync;

import app.state2.GameRoom;

public class MountCountWatcher extends PropertyWatcher {

    /**
     * Zero at first, so no mounts on the first check reports false.
     */
    private int lastMountCount;

    /*=================================================================================================================*/

    protected MountCountWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        int reportedMountCount = context.getMounts().size;

        if(lastMountCount == reportedMountCount) {
            return false;
        }

        lastMountCount = reportedMountCount;
        return true;
    }

}
