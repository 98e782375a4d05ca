/*
 * An inclusive int range with step 1, where first greater than last means empty; all empty ranges
 * share one identity for equality and hashing.
 */
package app.ranges;

import core.DefaultConstructorMarker;

public final class IntRange extends IntProgression {
   public static final IntRange.Companion Companion = new IntRange.Companion((DefaultConstructorMarker)null);
   /**
    * 1..0 is empty because first exceeds last.
    */
   private static final IntRange EMPTY = new IntRange(1, 0);

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }

   public static final IntRange getEmpty() {
      return EMPTY;
   }

   @Override
   public boolean equals(Object other) {
      // Any two empty ranges are equal whatever their bounds, so 1..0 equals 5..2; otherwise both
      // ends must match.
      return other instanceof IntRange && (this.isEmpty() && ((IntRange)other).isEmpty() || this.getFirst() == ((IntRange)other).getFirst() && this.getLast() == ((IntRange)other).getLast());
   }

   @Override
   public int hashCode() {
      // Empty ranges all hash to -1 to stay consistent with equals; e.g. 2..3 hashes to 2 * 31 + 3
      // = 65.
      return this.isEmpty()?-1:this.getFirst() * 31 + this.getLast();
   }

   @Override
   public boolean isEmpty() {
      return this.getFirst() > this.getLast();
   }

   @Override
   public String toString() {
      return this.getFirst() + ".." + this.getLast();
   }

   public Integer getEndInclusive() {
      return this.getLast();
   }

   public Integer getStart() {
      return this.getFirst();
   }

   public static final class Companion {
      private Companion() {
      }

      public final IntRange getEmpty() {
         return IntRange.getEmpty();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
