/*
 * Reports a change whenever the number of addons held by the game room differs from the count seen
 * on the previous check, then stores the new count as the next baseline.
 */
package app.sync;

import app.state2.GameRoom;

public class AddonCountWatcher extends PropertyWatcher {

    /**
     * Starts at 0, so a first check with no addons reports no change.
     */
    private int lastAddonCount;

    /*=================================================================================================================*/

    public AddonCountWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        int reportedAddonCount = context.getAddons().size;

        if(reportedAddonCount == lastAddonCount) {
            return false;
        }

        lastAddonCount = reportedAddonCount;
        return true;
    }

}
