/*
 * Reduces the room's NPC gold exhaustion entry to yes or no, meaning selected or not, and reports
 * when that answer flips from the last recorded one.
 */
package app.sync;

import app.overlay.TitleEntry;
import app.state2.GameRoom;

public class NpcGoldExhaustionWatcher extends PropertyWatcher {

    /**
     * False at first, so a first check with a null or unselected entry reports no change.
     */
    private boolean lastNpcGoldExhausted;

    /*=================================================================================================================*/

    protected NpcGoldExhaustionWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        TitleEntry ReportedTitleEntry = context.getNpcGoldExhaustion();
        // A null entry counts as not exhausted, so a missing entry and an unselected one look the
        // same.
        boolean NpcGoldExhausted = ReportedTitleEntry != null && ReportedTitleEntry.isSelected();

        if(NpcGoldExhausted == lastNpcGoldExhausted) {
            return false;
        }

        lastNpcGoldExhausted = NpcGoldExhausted;
        return true;
    }

}
