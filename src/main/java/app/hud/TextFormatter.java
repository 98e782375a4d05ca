/*
 * Formats short duration and count texts for condition displays. Both methods write into one
 * shared StringBuilder and return it, so a returned value is overwritten by the next call on the
 * same instance.
 */
package app.hud;

import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.StringBuilder;

import java.util.concurrent.TimeUnit;

import game.condition.ConditionProto.Condition2.ConditionType;

public class TextFormatter {
  private static final ObjectSet<ConditionType> alwaysCountedTypes = ObjectSet.with(ConditionType.INSTANCE_SICKNESS, ConditionType.BESTIARY);
  private final StringBuilder buffer;

  public TextFormatter() {
    this.buffer = new StringBuilder();
  }

  public StringBuilder formatDuration(int seconds) {
    buffer.clear();
    if (seconds == 0) {
      return buffer;
    }
    // Up to 180 seconds shows the bare number; for example, 180 gives "180" and 181 gives "3m".
    // Minutes are truncated, so 5400 s gives "90m" while 5460 s gives 91 minutes and falls through
    // to "1h".
    if (seconds <= 180) {
      buffer.append(seconds);
      return buffer;
    }
    long minutes = TimeUnit.SECONDS.toMinutes(seconds);
    if (minutes <= 90) {
      return buffer.append(minutes).append('m');
    }
    long hours = TimeUnit.SECONDS.toHours(seconds);
    return buffer.append(hours).append('h');
  }

  public StringBuilder formatCount(int count, ConditionType type) {
    buffer.clear();
    // Counts of 1 or less render empty, except for the condition types in alwaysCountedTypes.
    if (count <= 1 && !alwaysCountedTypes.contains(type)) {
      return buffer;
    }
    if (count <= 999) {
      return buffer.append(count);
    }
    // Only one truncated decimal is kept. For example, 1250 gives thousands 1 and remainder 250,
    // so remaining is 2 and the result is "1.2k". 1050 gives remaining 0 and prints "1k".
    int thousands = count / 1000;
    buffer.append(thousands);
    int remainder = count - thousands * 1000;
    int remaining = remainder / 100;
    if (remaining > 0) {
      buffer.append('.').append(remaining);
    }
    return buffer.append('k');
  }
}
