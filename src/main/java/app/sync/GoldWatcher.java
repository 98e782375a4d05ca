/*
 * Reports a gold change when the room's gold total differs from the last recorded amount, then
 * records it, so gains and losses both register.
 */
package app.sync;

import app.state2.GameRoom;

public class GoldWatcher extends PropertyWatcher {

    /**
     * Starts at 0, so a first check with 0 gold returns false.
     */
    private long lastGold;

    /*=================================================================================================================*/

    protected GoldWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        long ReportedGold = context.getGold();

        if(lastGold == ReportedGold) {
            return false;
        }

        lastGold = ReportedGold;
        return true;
    }

}
