/*
 * Keeps its own copy of the room's last-selected-addons map and reports a change when the contents
 * differ. Entries are compared through IntIntMap.equals rather than by reference.
 */
package app.sync;

import com.badlogic.gdx.utils.IntIntMap;

import app.state2.GameRoom;

public class LastSelectedAddonsWatcher extends PropertyWatcher {

    private final IntIntMap lastSelectedAddons = new IntIntMap();

    /*=================================================================================================================*/

    public LastSelectedAddonsWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        IntIntMap reportedSelectedAddons = context.getLastSelectedAddons();

        if(reportedSelectedAddons.equals(lastSelectedAddons)) {
            return false;
        }

        // Cleared first so keys removed from the reported map also leave the copy; putAll alone
        // would keep them.
        lastSelectedAddons.clear();
        lastSelectedAddons.putAll(reportedSelectedAddons);
        return true;
    }

}
