/*
 * Public static entry points for the package-private range helpers; each forwards its arguments
 * unchanged to the same-named IntRangeUtils method, which defines all behaviour, including the
 * exception from coerceIn and the empty result of until.
 */
package app.ranges;

public final class RangesKt extends IntRangeUtils {
   public static int coerceAtLeast(int value, int minimumValue) {
      return IntRangeUtils.coerceAtLeast(value, minimumValue);
   }

   public static int coerceAtMost(int value, int maximumValue) {
      return IntRangeUtils.coerceAtMost(value, maximumValue);
   }

   public static int coerceIn(int value, int minimumValue, int maximumValue) {
      return IntRangeUtils.coerceIn(value, minimumValue, maximumValue);
   }

   public static IntProgression downTo(int from, int to) {
      return IntRangeUtils.downTo(from, to);
   }

   public static IntRange until(int from, int to) {
      return IntRangeUtils.until(from, to);
   }
}
