/*
 * Builds scene2d actions for tinting and shaking an actor. A flash is a two-step color cycle that
 * ends on white, and a shake repeats a move right followed by a move back left. Each call returns
 * a new action for the caller to attach to an actor.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.color;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class ColorActions {

    /**
     * Fades to the specified color in half of the duration, then fades
     * back to white in the other half.
     *
     * @param color the color to flash
     * @param duration the duration of the whole effect
     * @return the constructed action
     */
    public static Action colorFlash(Color color, float duration) {
        return colorCycle(color, Color.WHITE, duration);
    }

    /**
     * Fades to the first color, then to the second, each in half of the duration.
     *
     * @param color1 the first color to fade to
     * @param color2 the second color to fade to
     * @param duration the duration of the whole effect
     * @return the constructed action
     */
    public static Action colorCycle(Color color1, Color color2, float duration) {
        // Each fade gets half of the total time, e.g. a duration of 1.0 gives two fades of 0.5.
        float duration_ = duration/2;
        return sequence(
            color(color1, duration_),
            color(color2, duration_)
        );
    }

    /**
     * Shakes the actor horizontally by the specified amount.
     *
     * @param duration the duration of the whole effect
     * @param count the amount of times to repeat the shake
     * @param by the amount to move in each direction
     * @return the constructed action
     */
    public static Action shake(float duration, int count, float by) {
        // Each repeat takes duration/count, split between the two moves, e.g. duration 0.6 and
        // count 3 give 0.1 per move. Every move right is undone by the move left, so the actor
        // ends where it started. The division is done in float, so a count of zero gives an
        // infinite time per move instead of throwing.
        float duration_ = (duration/count)/2;
        return repeat(count, sequence(
            moveBy(by, 0, duration_),
            moveBy(-by, 0, duration_)));
    }

}
