/*
 * Timed effect that lifts values straight up with a fast-easing rise and stacks them by index; x
 * offsets stay 0. The spacing is fixed at construction from the value count.
 */
package app.overlay;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.IntArray;

import app.geometry.NavProto.Position;

public class ExpoDropAnimation extends TimedEffect {
    private final float spacing;

    public ExpoDropAnimation(IntArray values, Position anchor) { super(values, 1.0f, anchor); this.spacing = 34.0f - computeSpacing(); }

    @Override
    public float getStartValue() { if (this.current < 0.7f) { return 1.0f; } else { return (max - this.current) / 0.3f; } }

    @Override
    public float getValueAt(int index) { return 0.0f; }

    // Squeezes more than five values into the same total height.
    private float computeSpacing() {
        int size = this.getValues().size;
        // Example: nine values give (4 * 34) / 8 = 17, so the spacing is 17 and the stack spans 8
        // * 17 = 136, the same height as five values at 34 each.
        return size <= 5 ? 0.0f : ((size - 5) * 34) / (size - 1.0f); }

    @Override
    public float getDelta(int index) { return -Interpolation.exp10Out.apply(current / max) * 32.0f - index * spacing; } }
