/*
 * Holds a fixed value and a mutable label on top of TargetProgress, and derives a value that
 * shrinks as progress advances.
 */
package app.battle;

import com.badlogic.gdx.math.Interpolation;

import app.game.Language;
import app.geometry.NavProto.Position;
import app.progress.TargetProgress;

public class Entity extends TargetProgress {

    private final int value;

    private String label;

    public Entity(String label, Position target, float max, int value) {
        super(max, target);

        this.value = value;
        this.label = label;
    }

    /**
     * With value 10 and range 4 this gives 10 at current 0 and 6 when current equals max.
     */
    public float scaledValue(float range) {
        return (value - range * Interpolation.pow5Out.apply(current / max));
    }

    public String label(Language lang) {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
