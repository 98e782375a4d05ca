/*
 * A java.util.BitSet with a range setter and a copy typed as this class.
 */
package text.bits;

import java.util.BitSet;

/**
 * Bit set of character codes for one block of a character class.
 */
public class SparseBitSet extends BitSet {

  private static final long serialVersionUID = 1L;

  /** Sets the bits from from (inclusive) to to (exclusive). */
  public void setRange(int from, int to) {
    set(from, to);
  }

  public SparseBitSet copy() {
    // BitSet's clone copies the bits, so changing the copy leaves the original as it was.
    return (SparseBitSet) clone();
  }
}
