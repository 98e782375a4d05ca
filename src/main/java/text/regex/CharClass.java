/*
 * Static loops that merge one character-code bit set into another or remove bits from one, each
 * returning the number of bits it changed.
 */
package text.regex;

import text.bits.SparseBitSet;

/**
 * Bit operations on the sets of a character class.
 */
class CharClass {

  /**
   * Adds src to trg over from..to inclusive, or with inverse the complement of src, and returns how
   * many bits became set.
   */
  static int mergeBits(SparseBitSet trg, SparseBitSet src, int from, int to, boolean inverse) {
    int n = 0;
    for (int i = from; i <= to; i++) {
      // The test holds for bits set in src, or with inverse for bits clear in src; bits already
      // set in trg are not counted. Example: src {1,2}, trg {2}, range 0 to 3 without inverse:
      // only bit 1 is added, so n is 1.
      if (src.get(i) != inverse && !trg.get(i)) {
        trg.set(i);
        n++;
      }
    }
    return n;
  }

  /**
   * With remove, clears from a the bits not set in b, else the bits set in b, and returns how many
   * bits were cleared.
   */
  static int subtractBits(SparseBitSet a, SparseBitSet b, boolean remove) {
    int n = 0;
    // Clearing bit i during the walk is harmless, because the next search starts at i + 1.
    for (int i = a.nextSetBit(0); i >= 0; i = a.nextSetBit(i + 1)) {
      if (b.get(i) != remove) {
        a.clear(i);
        n++;
      }
    }
    return n;
  }
}
