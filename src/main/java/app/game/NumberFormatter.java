/*
 * Holds text helpers: comma-grouped thousands, String.format with a fixed locale, comma-separated
 * joins and UTF-8 byte length. formatGrouped uses one static group buffer, so calls to it must not
 * run at the same time.
 */
package app.game;

import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.StringBuilder;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatter {

  private static final LongArray groupBuffer = new LongArray();
  private static final DecimalFormat format = createFormat();

  private static void appendPadding(StringBuilder s, long value) {
    // Inner groups are padded to three digits: 5 becomes "005" and 42 becomes "042".
    if (value < 10L) {
      s.append("00");
    } else if (value < 100L) {
      s.append("0");
    }
  }

  private static DecimalFormat createFormat() {
    DecimalFormat format = new DecimalFormat("0",
        DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    format.setMaximumFractionDigits(9);
    return format;
  }

  public static <T> String join(Iterable<T> items, Stringifier<T> stringifier) {
    StringBuilder sb = new StringBuilder();
    for (T item : items) {
      if (!sb.isEmpty()) sb.append(", ");
      sb.append(stringifier.apply(item));
    }
    return sb.toString();
  }

  public static StringBuilder formatGrouped(long number) {
    StringBuilder s = new StringBuilder();
    if (number < 0) {
      s.append('-');
      number = -number;
    }
    if (number < 1000) {
      s.append(number);
      return s;
    }
    groupBuffer.clear();
    // Groups are stored least significant first: 1,234,567 stores 567, 234, 1, and the reverse
    // loop writes "1,234,567".
    while (number > 0) {
      long group = number % 1000;
      groupBuffer.add(group);
      number /= 1000;
    }
    int lastIndex = groupBuffer.size - 1;
    for (int index = lastIndex; index >= 0; --index) {
      long value = groupBuffer.get(index);
      // The leading group is written without padding, so 1,005 starts with "1", not "001".
      if (index < lastIndex) appendPadding(s, value);
      s.append(value);
      if (index > 0) s.append(',');
    }
    return s;
  }

  public static String formatText(String fmt, Object... args) {
    // Locale.ROOT keeps digits and separators the same whatever the device locale is.
    return String.format(Locale.ROOT, fmt, args);
  }

  public static int utf8Length(String any) {
    return any.getBytes(StandardCharsets.UTF_8).length;
  }

  public interface Stringifier<T> {
    String apply(T input);
  }

}
