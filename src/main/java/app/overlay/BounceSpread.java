/*
 * Timed effect that fans values out along fixed directions: horizontal offsets grow linearly and
 * vertical ones with a bounce. Both reach full size 0.5 s before max, while the start value fades
 * over the final 0.3 s.
 */
package app.overlay;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import app.geometry.NavProto.Position;

public class BounceSpread extends TimedEffect {
    // Spread directions, reused cyclically by index.
    private static final Array<Vector2> offsets = Array.with(new Vector2(0f, 1f), new Vector2(-1.0f, 1.0f), new Vector2(1.0f, 1.0f), new Vector2(-1.5f, 1.0f), new Vector2(1.5f, 1.0f), new Vector2(-0.5f, 1f), new Vector2(0.5f, 1f));

    // Full value until the last 0.3 s, then falls linearly to zero.
    @Override
    public float getStartValue() { if (this.current < 0.90000004f) { return 1.0f; } else { return (this.max - this.current) / 0.3f; } }

    /**
     * Index 7 reuses the first direction. With max 1.2 and current 0.35, progress is 0.5, so index
     * 1 gives -34 * 0.5 = -17.
     */
    @Override
    public float getValueAt(int index) { Vector2 v = offsets.get(index % offsets.size); float spread = v.x * 34.0f; float progress = this.current / (this.max - 0.5f); if (progress > 1.0f) { return spread; } return spread * Interpolation.linear.apply(progress); }

    /**
     * Same timing on the y component; once progress passes 1 it returns the full 34 * y.
     */
    @Override
    public float getDelta(int index) { Vector2 v = offsets.get(index % offsets.size); float spread = v.y * 34.0f; float progress = this.current / (this.max - 0.5f); if (progress > 1.0f) { return spread; } return spread * Interpolation.bounceOut.apply(progress); }

    public BounceSpread(IntArray values, Position anchor) { super(values, 1.2f, anchor); } }
