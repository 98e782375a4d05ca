/*
 * Yields ints from first toward last in fixed steps; last must be a whole number of steps from
 * first, since only reaching it exactly ends iteration.
 */
package app.ranges;

import java.util.NoSuchElementException;


public final class IntProgressionIterator extends IntIterator {
   private final int finalElement;
   private boolean hasNext;
   private final int step;
   private int next;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.finalElement = last;
      boolean notEmpty;
      if(step > 0) {
         notEmpty = first <= last;
      } else {
         notEmpty = first >= last;
      }

      this.hasNext = notEmpty;
      // When empty, next starts at last, so the first nextInt call hits the final branch with
      // hasNext false and throws; e.g. first 5, last 3, step 1.
      this.next = this.hasNext?first:last;
   }

   @Override
   public boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public int nextInt() {
      int value = this.next;
      if(value == this.finalElement) {
         if(!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next += this.step;
      }

      return value;
   }
}
