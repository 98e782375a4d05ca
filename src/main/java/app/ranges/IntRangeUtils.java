/*
 * Int helpers for building ranges and clamping values into bounds.
 */
package app.ranges;

class IntRangeUtils {
   public static IntRange until(int from, int to) {
      // Excludes to: until(0, 3) is 0..2. At Integer.MIN_VALUE, to - 1 would wrap to MAX_VALUE, so
      // the shared empty range is returned instead.
      return to <= Integer.MIN_VALUE?IntRange.Companion.getEmpty():new IntRange(from, to - 1);
   }

   public static int coerceAtLeast(int value, int minimumValue) {
      return value < minimumValue?minimumValue:value;
   }

   public static int coerceAtMost(int value, int maximumValue) {
      return value > maximumValue?maximumValue:value;
   }

   public static int coerceIn(int value, int minimumValue, int maximumValue) {
      if(minimumValue > maximumValue) {
         // An inverted bound pair is rejected; equal bounds are allowed and always return that
         // bound.
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
      } else {
         return value < minimumValue?minimumValue:(value > maximumValue?maximumValue:value);
      }
   }

   public static IntProgression downTo(int from, int to) {
      return IntProgression.Companion.fromClosedRange(from, to, -1);
   }
}
