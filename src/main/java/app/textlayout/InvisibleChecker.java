/*
 * Reports a character visible only when the room's widget flag is on and its deadline value lacks
 * the INVISIBLE condition flag.
 */
package app.textlayout;

import app.game.ConditionUtil;
import app.overlay.Character;
import app.state2.GameRoom;
import game.condition.ConditionProto.Condition2.ConditionType;

public class InvisibleChecker {
    public static boolean isVisibleInView(Character entity, GameRoom state) {
        return state.getWidgetFlags().getCorrectMissingPixels() && !ConditionUtil.isFlagSet(entity.getDeadline(), ConditionType.INVISIBLE);
    }
}
