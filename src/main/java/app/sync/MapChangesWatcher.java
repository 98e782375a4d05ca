/*
 * Mirrors the room's map-changes id set in a private copy and returns true when the set contents
 * differ. Membership is compared with IntSet.equals, so ordering plays no part.
 */
package app.sync;

import com.badlogic.gdx.utils.IntSet;

import app.state2.GameRoom;

public class MapChangesWatcher extends PropertyWatcher {

    private final IntSet lastMapChanges = new IntSet();

    /*=================================================================================================================*/

    public MapChangesWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        IntSet reportedMapChanges = context.getMapChanges();

        if (reportedMapChanges.equals(lastMapChanges)) {
            return false;
        }

        // Clear then addAll, so removed ids are dropped and the copy ends up equal to the reported
        // set.
        lastMapChanges.clear();
        lastMapChanges.addAll(reportedMapChanges);
        return true;
    }

}
