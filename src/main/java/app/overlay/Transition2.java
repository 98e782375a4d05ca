/*
 * Half-second progress for a position that is entering, leaving or updating. getProgress fades
 * only OUT transitions, from 1 down to 0. The in and out values ease IN with a bounce curve and
 * UPDATE with an elastic curve capped at 1.
 */
package app.overlay;

import app.geometry.NavProto;
import app.progress.Progress;
import com.badlogic.gdx.math.Interpolation;

public class Transition2 extends Progress {
  private final NavProto.Position source;
  private final Direction direction;

  public Transition2(NavProto.Position source, Direction direction) {
    super(0.5f);
    this.source = source;
    this.direction = direction;
  }

  public float getProgress() {
    // Directions other than OUT stay at 1. OUT falls linearly, so current 0.25 of max 0.5 gives
    // 0.5.
    if (direction != Direction.OUT) return 1f;
    return 1f - current / max;
  }

  public float getInValue() {
    switch (direction) {
      case IN:
        return Interpolation.bounceOut.apply(current / max);
      case UPDATE:
        // elasticOut overshoots above 1 before it settles, so the min keeps the result at or below
        // 1.
        return Math.min(1f, Interpolation.elasticOut.apply(current / max));
    }
    return 1f;
  }

  /**
   * Same mapping as getInValue; OUT gets 1 from both.
   */
  public float getOutValue() {
    switch (direction) {
      case IN:
        return Interpolation.bounceOut.apply(current / max);
      case UPDATE:
        return Math.min(1f, Interpolation.elasticOut.apply(current / max));
    }
    return 1f;
  }

  public NavProto.Position getSource() {
    return source;
  }

  public Direction getDirection() {
    return direction;
  }

  public enum Direction {
    IN,
    OUT,
    UPDATE;
  }
}
