/*
 * Reports a change when the effect profile's status effect is a different object from the one
 * stored last, comparing by reference, then keeps the new object as the baseline.
 */
package app.sync;

import app.proto.BoostProto;
import app.state2.GameRoom;

public class ServerBoostWatcher extends PropertyWatcher {

    /**
     * Null at start, so any non-null status effect on the first check reports true.
     */
    private BoostProto.Bundle2 lastServerBoost;

    /*=================================================================================================================*/

    protected ServerBoostWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        BoostProto.Bundle2 reportedBoost = context.getEffectProfile().getStatusEffect();

        if(reportedBoost == lastServerBoost) {
            return false;
        }

        lastServerBoost = reportedBoost;
        return true;
    }

}
