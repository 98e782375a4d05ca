/*
 * Compares the room's experience total with the value from the previous check and returns true
 * only when it differs, recording the new total. A first check at 0 reports nothing.
 */
package app.sync;

import app.state2.GameRoom;

public class ExperienceWatcher extends PropertyWatcher {

    private long lastExperience;

    /*=================================================================================================================*/

    protected ExperienceWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        long ReportedExperience = context.getExperience();

        // Any difference counts, whether experience rose or fell.
        if(ReportedExperience == lastExperience) {
            return false;
        }

        lastExperience = ReportedExperience;
        return true;
    }

}
