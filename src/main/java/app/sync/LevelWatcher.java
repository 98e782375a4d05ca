/*
 * Reports a change whenever the player's level differs from the level recorded at the previous
 * change, whether it went up or down.
 */
package app.sync;

import app.state2.GameRoom;

public class LevelWatcher extends PropertyWatcher {

    /**
     * Zero until the first differing level, so even level 1 reports true on the first check.
     */
    private int lastLevel;

    /*=================================================================================================================*/

    protected LevelWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        int ReportedLevel = context.getPlayer().getLevel();

        if(lastLevel == ReportedLevel) {
            return false;
        }

        lastLevel = ReportedLevel;
        return true;
    }

}
