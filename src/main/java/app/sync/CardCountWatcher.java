/*
 * Watches the size of the skill set's id collection and signals a change only when that count
 * moves. Swapping one id for another leaves the total the same and goes unreported.
 */
package app.sync;

import app.state2.GameRoom;

public class CardCountWatcher extends PropertyWatcher {

    /**
     * Zero at first, matching an empty collection on the first check.
     */
    private int lastCardCount;

    /*=================================================================================================================*/

    protected CardCountWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        int ReportedCardCount = context.getSkillSet().getIds().size;

        if(ReportedCardCount == lastCardCount) {
            return false;
        }

        lastCardCount = ReportedCardCount;
        return true;
    }

}
