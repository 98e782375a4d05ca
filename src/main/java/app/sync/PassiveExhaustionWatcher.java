/*
 * Detects when the room reports a different passive-exhaustion object from the one stored last.
 * The comparison is by reference, so only a replaced instance counts.
 */
package app.sync;

import app.overlay.ShortDelay;
import app.state2.GameRoom;

public class PassiveExhaustionWatcher extends PropertyWatcher {

    /**
     * Null at start, so a first null report returns false and a first non-null one returns true.
     */
    private ShortDelay lastPassiveExhaustion;

    /*=================================================================================================================*/

    protected PassiveExhaustionWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        ShortDelay reportedPassiveExhaustion = context.getPassiveExhaustion();

        if(reportedPassiveExhaustion == lastPassiveExhaustion) {
            return false;
        }

        lastPassiveExhaustion = reportedPassiveExhaustion;
        return true;
    }

}
