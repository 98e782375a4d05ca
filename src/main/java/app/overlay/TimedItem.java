/*
 * Fixed 1.12-second progress tied to a notification type and a target position, with an optional
 * weight that defaults to 0. Each instance takes a sequential index from a shared static counter.
 * The two shorter constructors derive the layer from that counter's parity.
 */
package app.overlay;

import app.game.NotificationTypes;
import app.geometry.NavProto;
import app.progress.Progress;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class TimedItem extends Progress {
  private final NotificationTypes.NotificationType source;
  private final float weight;
  private final NavProto.Position target;
  private final int index;
  private final int layer;
  private static int nextId = 0;

  public TimedItem(NotificationTypes.NotificationType source, NavProto.Position target) {
    this(source, target, 0);
  }

  public TimedItem(NotificationTypes.NotificationType source, NavProto.Position target,
      float weight) {
    // The layer alternates between 0 and 1 with the parity of the counter, which is read here
    // before the four-argument constructor increments it.
    this(source, nextId % 2, target, weight);
  }

  public TimedItem(NotificationTypes.NotificationType source, int layer, NavProto.Position target,
      float weight) {
    super(1.12f);
    this.source = source;
    this.layer = layer;
    this.target = target;
    this.weight = weight;
    this.index = nextId++;
  }

  public int getFrame() {
    // Frames are 0.07 s long, so 1.12 s spans frames 0 to 16; at current 0.5 the frame is 7.
    return (int) (current / 0.07f);
  }

  public NotificationTypes.NotificationType getSource() {
    return source;
  }

  public float getWeight() {
    return weight;
  }

  public NavProto.Position getTarget() {
    return target;
  }

  public int getIndex() {
    return index;
  }

  public int getLayer() {
    return layer;
  }

  /**
   * Poolable list of items whose reset clears it, so a reused instance starts empty.
   */
  public static final class TimedItemPool extends Array<TimedItem> implements Pool.Poolable {
    @Override
    public void reset() {
      clear();
    }
  }
}
