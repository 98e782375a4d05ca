/*
 * Detects when the room hands back a different aggressive-exhaustion object than last time. The
 * comparison is by reference, so only a replaced instance counts as a change, not an edited one.
 */
package app.sync;

import app.overlay.MediumDelay;
import app.state2.GameRoom;

public class AggressiveExhaustionWatcher extends PropertyWatcher {

    /**
     * Null until the first change, so a first check reporting null returns false and any non-null
     * value returns true.
     */
    private MediumDelay lastAggressiveExhaustion;

    /*=================================================================================================================*/

    protected AggressiveExhaustionWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        MediumDelay reportedAggressiveExhaustion = context.getAggressiveExhaustion();

        if(reportedAggressiveExhaustion == lastAggressiveExhaustion) {
            return false;
        }

        lastAggressiveExhaustion = reportedAggressiveExhaustion;
        return true;
    }

}
