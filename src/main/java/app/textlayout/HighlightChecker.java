/*
 * Decides whether a locked training actor is highlighted; unlocked ones never are.
 */
package app.textlayout;

import app.overlay.TrainingActor;
import app.state.Viewpoint;
import app.state2.GameRoom;

public class HighlightChecker {
    public static boolean isHighlighted(TrainingActor rune, GameRoom state) {
        if (!rune.getLocked()) {
            return false;
        }
        Viewpoint context = state.getViewpoint();
        boolean selection = state.getWidgetFlags().getTargetPlayerBlocks();
        boolean ourRune = rune.getStartTime() == state.getPlayerId();
        boolean wantsToHighlight = context.getFriendId() == rune.getTimestamp();
        boolean isInTransit = context.getTargetId() == rune.getTimestamp();
        // Any one reason suffices: the widget flag, a start time equal to the player id, or a
        // timestamp matching either viewpoint id.
        return selection || ourRune || wantsToHighlight || isInTransit;
    }
}
