/*
 * next is final and only boxes nextInt, so subclasses supply hasNext and nextInt.
 */
package app.ranges;

import java.util.Iterator;

/**
 * An iterator over ints that hands them out unboxed through nextInt.
 */
public abstract class IntIterator implements Iterator<Integer> {
   @Override
   public final Integer next() {
      return nextInt();
   }

   public abstract int nextInt();
}
