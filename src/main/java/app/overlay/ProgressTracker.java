/*
 * Measures a condition's effects against the time elapsed since construction. The injected clock
 * is used both for the start time and for every later reading. An effect with a millisecond
 * duration expires once the elapsed time passes that duration, and an effect without one never
 * expires.
 */
package app.overlay;

import app.game.Clock;
import game.condition.ConditionProto;

import java.util.concurrent.TimeUnit;

public class ProgressTracker {
  private final ConditionProto.Condition2 state;
  private final long startTime;
  private final Clock clock;

  public ProgressTracker(ConditionProto.Condition2 method, Clock clock) {
    this.state = method;
    startTime = clock.currentTimeMillis();
    this.clock = clock;
  }

  /**
   * Takes the longest remaining time over the timed effects, clamped at 0 by the starting value,
   * then rounds up, so 1200 ms left gives 2 seconds. Untimed effects do not add time.
   */
  public int getRemainingSeconds() {
    long remaining = 0;
    long elapsed = clock.currentTimeMillis() - startTime;
    for (int i = 0; i < state.getValueCount(); i++) {
      ConditionProto.Condition2.Effect item = state.getValue(i);
      if (item.hasDurationMilliseconds()) {
        remaining = Math.max(remaining, item.getDurationMilliseconds() - elapsed);
      }
    }
    return (int) Math.ceil(remaining / 1000f);
  }

  public int countPending() {
    int total = 0;
    long elapsed = clock.currentTimeMillis() - startTime;
    for (int i = 0; i < state.getValueCount(); i++) {
      ConditionProto.Condition2.Effect item = state.getValue(i);
      // Sums the values of effects that are still live. An effect whose duration equals the
      // elapsed time exactly still counts here, although isComplete already treats it as expired.
      if (!item.hasDurationMilliseconds() || item.getDurationMilliseconds() >= elapsed) {
        total += item.getValue();
      }
    }
    return total;
  }

  /**
   * True only when every effect is timed and its duration is at most the elapsed time, so a single
   * untimed effect keeps this false. A condition with no effects counts as complete at once.
   */
  public boolean isComplete() {
    long elapsed = clock.currentTimeMillis() - startTime;
    for (int i = 0; i < state.getValueCount(); i++) {
      ConditionProto.Condition2.Effect item = state.getValue(i);
      if (!item.hasDurationMilliseconds() || item.getDurationMilliseconds() > elapsed) {
        return false;
      }
    }
    return true;
  }

  public int getElapsedSeconds() {
    return (int) TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis() - startTime);
  }

  public ConditionProto.Condition2 getState() {
    return state;
  }

  /**
   * Returns the type enum's protobuf number, not a count of effects.
   */
  public int getStepCount() {
    return state.getType().getNumber();
  }

  public ConditionProto.Condition2.ConditionType getStepInfo() {
    return state.getType();
  }
}
