/*
 * Tracks one tile-to-tile step. It holds a total length, an accumulated distance and a sequence of
 * foot frames. Progress is distance/length scaled to a 32-unit tile. That value drives both the
 * pixel offset and which foot frame is shown. Callers advance it over time and check isFinished.
 * finish jumps straight to the end.
 */
package app.walk;

import app.geometry.NavProto;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class Walker {
  public static final Array<FootStep> allSteps = Array.with(FootStep.values());
  /**
   * Four-frame walk cycle used by the two-argument constructor.
   */
  static final Array<FootStep> cycleSteps =
      Array.with(FootStep.STANDING, FootStep.LEFT_FOOT, FootStep.STANDING, FootStep.RIGHT_FOOT);

  /**
   * Total distance for the step; progress and frame selection divide by it, so it must be
   * non-zero.
   */
  private final float length;
  private final NavProto.Heading.Direction direction;
  private final Array<FootStep> steps;
  private float distance;

  public Walker(float scaledLength, NavProto.Heading.Direction direction) {
    this(scaledLength, direction, cycleSteps);
  }

  public float getOffsetX() {
    float scaledDistance = scaledProgress();
    if (direction == NavProto.Heading.Direction.EAST) {
      // The offset runs from -32 up to 0 as progress goes 0->32, i.e. relative to the target tile.
      // Example: length 0.2 at distance 0.1 gives 16 and then -16.
      return scaledDistance - 32;
    } else if (direction == NavProto.Heading.Direction.WEST) {
      return 32 - scaledDistance;
    } else {
      return 0;
    }
  }

  public float getOffsetY() {
    float scaledDistance = scaledProgress();
    if (direction == NavProto.Heading.Direction.NORTH) {
      return 32 - scaledDistance;
    } else if (direction == NavProto.Heading.Direction.SOUTH) {
      return scaledDistance - 32;
    } else {
      return 0;
    }
  }

  /**
   * Splits length into equal segments, one per frame. Example: 4 frames, length 0.2, distance 0.12
   * gives a segment of 0.05 and index 2 (STANDING). The index is clamped so that overshooting the
   * length keeps the last frame.
   */
  public FootStep currentStep() {
    float offset = length / steps.size;
    int index = MathUtils.floor(distance / offset);
    return steps.get(Math.min(index,  steps.size - 1));
  }

  public Walker(float length, NavProto.Heading.Direction direction,
      Array<FootStep> steps) {
    this.length = length;
    this.direction = direction;
    this.steps = steps;
  }

  private float scaledProgress() {
    return (distance * 32) / length;
  }

  /**
   * Adds the full length instead of setting distance, so a partly advanced walker ends beyond
   * length and getRemaining goes negative.
   */
  public void finish() {
    advance(length);
  }

  public NavProto.Heading.Direction getDirection() {
    return direction;
  }

  public float getLength() {
    return length;
  }

  public float getRemaining() {
    return length - distance;
  }

  public boolean isFinished() {
    return distance >= length;
  }

  public void advance(float delta) {
    this.distance += delta;
  }

  /**
   * Poolable list of walkers; resetting empties it for reuse.
   */
  public static class WalkerPool extends Array<Walker> implements Pool.Poolable {
    @Override
    public void reset() {
      clear();
    }
  }

  public enum FootStep {
    RIGHT_FOOT,
    STANDING,
    LEFT_FOOT,
  }
}
