/*
 * Compares the room's position object with the last one by reference and reports a change when a
 * different instance appears, storing it as the new baseline.
 */
package app.sync;

import app.geometry.NavProto;
import app.state2.GameRoom;

public class PositionWatcher extends PropertyWatcher {

    private NavProto.Position lastPosition;

    /*=================================================================================================================*/

    protected PositionWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        NavProto.Position ReportedPosition = context.getPosition();

        // Identity, not equality: a fresh Position with the same coordinates still counts as
        // moved.
        if(lastPosition == ReportedPosition) {
            return false;
        }

        lastPosition = ReportedPosition;
        return true;
    }

}
