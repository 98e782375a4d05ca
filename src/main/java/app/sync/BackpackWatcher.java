/*
 * Tracks the backpack by version. update asks the reported map whether it has the same version as
 * the local copy, and only on a mismatch copies it over and reports a change.
 */
package app.sync;

import app.game.SlotToggle;
import app.game.VersionedIntMap;
import app.state2.GameRoom;

public class BackpackWatcher extends PropertyWatcher {

    /**
     * Local snapshot owned by this watcher; copyFrom overwrites it in place rather than replacing
     * it.
     */
    private final SlotToggle backpack = new SlotToggle();

    /*=================================================================================================================*/

    protected BackpackWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        VersionedIntMap ReportedBackpack = context.getBackpack();

        if(ReportedBackpack.sameVersion(backpack)) {
            return false;
        }

        backpack.copyFrom(ReportedBackpack);
        return true;
    }

}
