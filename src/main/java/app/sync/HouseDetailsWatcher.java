/*
 * Follows the version of the grid state's observers map. No change is reported while the local
 * copy shares its version; on a mismatch the map is copied into the local snapshot and true is
 * returned.
 */
package app.sync;

import app.game.VersionedIntMap;
import app.proto.HouseProto;
import app.state2.GameRoom;

public class HouseDetailsWatcher extends PropertyWatcher {

    /**
     * Created empty and filled only through copyFrom.
     */
    private final VersionedIntMap<HouseProto.Cell2> lastHouseDetails = new VersionedIntMap<HouseProto.Cell2>();

    /*=================================================================================================================*/

    public HouseDetailsWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        VersionedIntMap<HouseProto.Cell2> reportedHouseDetails = context.getGridState().getObservers();

        if(reportedHouseDetails.sameVersion(lastHouseDetails)) {
            return false;
        }

        lastHouseDetails.copyFrom(reportedHouseDetails);
        return true;
    }

}
