/*
 * Rejects a zero or MIN_VALUE step and snaps the end onto the step grid, so iteration can stop
 * exactly at last.
 */
package app.ranges;

import core.DefaultConstructorMarker;

/**
 * The ints from first towards last by step; last is the last value the step actually reaches, so
 * 1 to 10 by 4 holds 1, 5 and 9.
 */
public class IntProgression implements Iterable<Integer> {
   public static final IntProgression.Companion Companion = new IntProgression.Companion((DefaultConstructorMarker)null);
   private final int first;
   private final int last;
   private final int step;

   public IntProgression(int start, int endInclusive, int step) {
      if(step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      } else if(step == Integer.MIN_VALUE) {
         throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
      }
      this.first = start;
      this.last = lastElement(start, endInclusive, step);
      this.step = step;
   }

   private static int mod(int a, int b) {
      int m = a % b;
      // Java's % keeps the sign of a, so a negative remainder is lifted by b: mod(-3, 4) is 1.
      return m >= 0?m:m + b;
   }

   private static int lastElement(int start, int end, int step) {
      if(step > 0) {
         // Example: start 1, end 10, step 4 gives mod(10,4)=2 and mod(1,4)=1, so last is 10 - 1 =
         // 9. An end at or below the start is kept as it is.
         return start >= end?end:end - mod(mod(end, step) - mod(start, step), step);
      }
      // A negative step mirrors this: 10 down to 1 by -4 gives 1 + mod(2 - 1, 4) = 2, so the
      // values are 10, 6 and 2.
      return start <= end?end:end + mod(mod(start, -step) - mod(end, -step), -step);
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getLast() {
      return this.last;
   }

   public final int getStep() {
      return this.step;
   }

   public boolean isEmpty() {
      // For example, 5 to 1 by step 1 is empty.
      return this.step > 0?this.first > this.last:this.first < this.last;
   }

   @Override
   public IntIterator iterator() {
      return new IntProgressionIterator(this.first, this.last, this.step);
   }

   public static final class Companion {
      private Companion() {
      }

      public final IntProgression fromClosedRange(int rangeStart, int rangeEnd, int step) {
         return new IntProgression(rangeStart, rangeEnd, step);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
