/*
 * Starts or reverses fade transitions for actors, in a map keyed by each actor's timestamp. markIn
 * writes into a map supplied by the caller, while markOut and markOutById use the room's
 * transitions. setState is the single path that all of them take.
 */
package app.game;

import app.overlay.Actor2;
import app.overlay.Transition;

import com.badlogic.gdx.utils.LongMap;

import app.state2.GameRoom;

public class TileStateUpdater {
    // A reversed transition starts from where the previous one stopped
    private static void setState(Actor2 creature, LongMap<Transition> transitions, Transition.Direction state) {
        final long time = creature.getTimestamp();
        Transition transition = transitions.get(creature.getTimestamp());
        if (transition == null) {
            transitions.put(time, new Transition(state));
        } else if (transition.getDirection() != state) {
            Transition newTransition = new Transition(state);
            // The new transition is advanced by the old one's remaining amount.
            newTransition.advance(transition.getRemaining2());
            transitions.put(time, newTransition);
        }
    }

    public static void markIn(Actor2 creature, LongMap<Transition> transitions) {
        setState(creature, transitions, Transition.Direction.IN);
    }

    public static void markOutById(long id, GameRoom player) {
        // The entity stored under id must be an Actor2, or the cast throws ClassCastException.
        Actor2 thing = (Actor2)player.getEntities().get(id);
        markOut(thing, player);
    }

    public static void markOut(Actor2 creature, GameRoom player) {
        setState(creature, player.getTransitions(), Transition.Direction.OUT);
    }
}
