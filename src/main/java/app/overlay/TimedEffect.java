/*
 * Abstract targeted progress that holds an IntArray of values; subclasses define the start value,
 * the value at each index and the delta per index over the given duration.
 */
package app.overlay;

import app.geometry.NavProto;
import app.progress.TargetProgress;
import com.badlogic.gdx.utils.IntArray;

public abstract class TimedEffect extends TargetProgress {
  private final IntArray values;

  TimedEffect(IntArray values, float duration, NavProto.Position target) {
    super(duration, target);
    this.values = values;
  }

  public abstract float getStartValue();

  public abstract float getValueAt(int index);

  public abstract float getDelta(int index);

  public IntArray getValues() {
    return values;
  }

  public static boolean isNegative(int value) {
    return value < 0;
  }
}
