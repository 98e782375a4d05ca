/*
 * Computes a speed factor for an actor. It is 1 by default, scaled down when the INVISIBLE flag is
 * set on the actor's deadline, and capped by any running transition.
 */
package app.game;

import app.overlay.Actor2;
import app.overlay.Transition;
import app.state2.GameRoom;
import game.condition.ConditionProto;

public class TileSpeed {
    public static float calculateSpeed(Actor2 thing, float speed, GameRoom player) {
        float base = 1f;
        if (ConditionUtil.isFlagSet(thing.getDeadline(), ConditionProto.Condition2.ConditionType.INVISIBLE)) {
            // For example, a speed of 2 gives 0.4.
            base = speed * 0.2F;
        }
        // A running fade caps the value
        Transition transition = player.getTransitions().get(thing.getTimestamp());
        if (transition != null) {
            // Transitions are keyed by the actor's timestamp, and a progress of 0.3 caps a base of
            // 1 to 0.3.
            base = Math.min(base, transition.getProgress());
        }
        return base;
    }
}
