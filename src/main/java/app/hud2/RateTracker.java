/*
 * Estimates hourly experience gain from a one-hour sliding window holding at most one sample per
 * second. It separately reports gold gained since the last reset. sample() must be called
 * periodically to update the rate, and reset() also runs in the constructor.
 */
package app.hud2;

import com.badlogic.gdx.utils.Queue;

import java.util.concurrent.TimeUnit;

import app.game.Clock;
import app.state2.GameRoom;

public class RateTracker {
  private static final long WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(1);
  
  private final GameRoom gameState;
  private final Clock clock;
  private final Queue<Long> timestamps;
  private long startTime;
  private long lastSampleSecond;
  private long rate;
  public RateTracker(GameRoom gameState) {
    this(gameState, new Clock());
  }

  public void reset() {
    lastSampleSecond = 0;
    rate = 0;
    startTime = gameState.getGold();
    timestamps.clear();
  }
  public void sample() {
    final long currentSecond = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    // Calls within the same second are ignored, so the queue never holds more than one value per
    // second.
    if (currentSecond == lastSampleSecond) {
      return;
    }
    lastSampleSecond = currentSecond;
    if (timestamps.size == WINDOW_SECONDS) {
      timestamps.removeIndex(0);
    }

    timestamps.addLast(gameState.getExperience());
    final long timeDiff = timestamps.last() - timestamps.first();
    if (timestamps.size == WINDOW_SECONDS) {
      rate = timeDiff;
    } else {
      // Extrapolate the partial window to a full hour
      rate = (long) ((float) timeDiff * WINDOW_SECONDS / timestamps.size);
    }
  }

  RateTracker(GameRoom gameState, Clock clock) {
    this.gameState = gameState;
    this.clock = clock;
    this.timestamps = new Queue<Long>();
    reset();
  }

  public long getRate() {
    return rate;
  }
  /**
   * Returns the difference between the current end time and the one recorded at the last reset.
   */
  public long getElapsed() {
    return gameState.getGold() - startTime;
  }
}
