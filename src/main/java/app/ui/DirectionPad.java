/*
 * A touchpad that turns its knob position into one of four D-pad key codes, or -1 while the knob
 * rests near the center. Every change event recomputes the direction and dims the pad while it is
 * idle. When the direction actually changes, it swaps the pad's own style background to the skin
 * image for that direction and notifies the listener. The listener reads the new value through
 * getDirection.
 */
package app.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.IntMap;

public class DirectionPad extends Touchpad {

    /**
     * Half-transparent white, applied while the knob is centered.
     */
    static final Color IDLE_COLOR = Color.valueOf("ffffff88");

    /**
     * Maps each key code, plus -1 for centered, to the skin style whose background is shown for
     * it.
     */
    private final IntMap<TouchpadStyle> stylesByDirection;
    /**
     * A copy owned by this pad, so replacing its background never changes the styles held by the
     * skin.
     */
    private final TouchpadStyle directionStyle;

    private final DirectionListener listener;

    private int direction;

    public interface DirectionListener {
        void onDirectionChanged();
    }

    /**
     * Picks the nearest of the four unit points on the axes, e.g. a knob at (0.7, 0.3) is 0.42
     * from right and 0.99 from up, so the result is DPAD_RIGHT. Ties go to left, then right, then
     * up, then down, in the order of the checks. The exact == tests work because minDistance is
     * always one of the four values.
     */
    private int directionAt(float x, float y) {
        double toLeft = distance(-1, 0, x, y);
        double toRight = distance(1, 0, x, y);
        double toUp = distance(0, 1, x, y);
        double toDown = distance(0, -1, x, y);

        double minDistance = minOf(toLeft, toRight, toUp, toDown);
        if (minDistance == toLeft) return Input.Keys.DPAD_LEFT;
        if (minDistance == toRight) return Input.Keys.DPAD_RIGHT;
        if (minDistance == toUp) return Input.Keys.DPAD_UP;
        return Input.Keys.DPAD_DOWN;
    }

    /**
     * Needs at least two values, otherwise the array access throws ArrayIndexOutOfBoundsException.
     */
    private double minOf(double... values) {
        double min = Math.min(values[0], values[1]);
        for (int i = 2; i < values.length; i++) {
            min = Math.min(min, values[i]);
        }
        return min;
    }

    private double distance(float x1, float y1, float x2, float y2) {
        float xd = x2 - x1;
        float yd = y2 - y1;
        return Math.sqrt(xd*xd + yd*yd);
    }

    /**
     * The knob counts as centered while both percentages are strictly within 0.2 of zero, which
     * forms a dead zone around the middle.
     */
    private boolean isCentered() {
        return Math.abs(getKnobPercentX()) < .2f && Math.abs(getKnobPercentY()) < .2f;
    }

    /**
     * The skin must define styles named north, south, west, east and default, otherwise
     * construction fails here. The -1 key selects the default style for the centered state.
     */
    private void loadStyles(Skin skin) {
        stylesByDirection.put(Input.Keys.DPAD_UP, skin.get("north", TouchpadStyle.class));
        stylesByDirection.put(Input.Keys.DPAD_DOWN, skin.get("south", TouchpadStyle.class));
        stylesByDirection.put(Input.Keys.DPAD_LEFT, skin.get("west", TouchpadStyle.class));
        stylesByDirection.put(Input.Keys.DPAD_RIGHT, skin.get("east", TouchpadStyle.class));
        stylesByDirection.put(-1, skin.get("default", TouchpadStyle.class));
    }

    private void updateDirection() {
        boolean centered = isCentered();

        // The color is reapplied on every event, even when the direction stays the same.
        setColor(centered ? IDLE_COLOR : Color.WHITE);

        int oldDirection = direction;
        if (centered) {
            direction = -1;
        } else {
            direction = directionAt(getKnobPercentX(), getKnobPercentY());
        }

        // Returning here means the style swap and the callback run only on a real change, so
        // repeated events while held in one direction are ignored.
        if (direction == oldDirection) return;

        // Only the background is copied, so the knob from the initial style stays in place.
        directionStyle.background = stylesByDirection.get(direction).background;
        listener.onDirectionChanged();
    }

    public int getDirection() {
        return direction;
    }

    public DirectionPad(Skin skin, DirectionListener listener) {
        // The 5 is the dead-zone radius passed to Touchpad.
        super(5, skin);
        this.listener = listener;
        stylesByDirection = new IntMap<>();
        loadStyles(skin);
        // Copies the style that the Touchpad constructor applied, so later background changes
        // affect only this pad.
        directionStyle = new TouchpadStyle(getStyle());
        setStyle(directionStyle);

        direction = -1;

        addListener(new ChangeListener() {
            public void changed(ChangeEvent event, Actor actor) {
                updateDirection();
            }
        });
        // Applies the idle color at creation. The knob starts centered and direction is already
        // -1, so no style swap or listener call happens here.
        updateDirection();
    }

}
