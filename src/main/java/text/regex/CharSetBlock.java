/*
 * Holds one 256-character block of a regex character set in one of three states: full, empty (bits
 * null), or an explicit SparseBitSet that may also be held elsewhere. The static helpers walk two
 * block arrays over an inclusive index range, merging or subtracting block by block, and return
 * how many characters were added or removed. A boolean flag, also passed on to CharClass, decides
 * how empty and full blocks of the second array act. Writes are copy-on-write: a shared set is
 * copied by cloneBits before it changes.
 */
package text.regex;

import text.bits.SparseBitSet;

class CharSetBlock {

  /**
   * When true, bits is null and every character of the block is present.
   */
  private boolean isFull;
  private SparseBitSet bits;
  /**
   * True when bits may be referenced from elsewhere, so it must be copied before any write.
   */
  private boolean shared;
  private static final SparseBitSet EMPTY_SET = new SparseBitSet();
  private static final SparseBitSet FULL_SET = new SparseBitSet();

  static {
    // Covers the same range that prepareBits fills and countBits counts for a whole block.
    FULL_SET.setRange(0, 256);
  }

  CharSetBlock() {
    this.isFull = false;
    this.bits = null;
    this.shared = false;
  }

  /**
   * Returns how many characters trg gained and expects trg not to be full, which countMerged
   * checks. With use_src true, a missing or empty src makes trg full and a full src changes
   * nothing; with use_src false, a full src makes trg full and an empty src changes nothing. For
   * example, with trg holding 10 characters and a full src under use_src false, the result is 246.
   */
  private static int mergeCount(CharSetBlock trg, CharSetBlock src, boolean use_src) {
    int n;

    if (src == null) {
      if (use_src) {
        if (trg.bits != null) {
          n = 256 - countBits(trg.bits, 0, 255);
        } else {
          n = 256;
        }
        trg.isFull = true;
        trg.bits = null;
        trg.shared = false;
        return n;
      } else
        return 0;
    }
    if (src.isFull) {
      if (!use_src) {
        if (trg.bits != null) {
          n = 256 - countBits(trg.bits, 0, 255);
        } else {
          n = 256;
        }
        trg.isFull = true;
        trg.bits = null;
        trg.shared = false;
        return n;
      } else
        return 0;
    }
    SparseBitSet src_b;
    src_b = src.bits;
    if (src_b == null) {
      if (use_src) {
        if (trg.bits != null) {
          n = 256 - countBits(trg.bits, 0, 255);
        } else {
          n = 256;
        }
        trg.isFull = true;
        trg.bits = null;
        trg.shared = false;
        return n;
      } else
        return 0;
    }

    SparseBitSet trg_b;
    trg_b = trg.bits;
    if (trg_b == null) {
      if (use_src) {
        // trg is empty here, so it gets a fresh private set before CharClass merges src into it.
        trg_b = trg.bits = copyOrNew(trg_b);
        trg.shared = false;
        n = CharClass.mergeBits(trg_b, src_b, 0, 255, true);
        return n;
      } else {
        // trg is empty here, so instead of copying src, trg points at src's set and is marked
        // shared, and a later write copies it first; every bit of src counts as newly added.
        trg.bits = src_b;
        trg.shared = true;
        n = countBits(src_b, 0, 255);
        return n;
      }
    }
    // CharClass writes into trg_b, so a shared set must become private first.
    if (trg.shared) {
      trg_b = cloneBits(trg);
    }
    n = CharClass.mergeBits(trg_b, src_b, 0, 255, use_src);
    return n;
  }

  /**
   * Sums mergeCount over indices u1 through u2 inclusive. A block whose merge could add nothing
   * under the flag is skipped, as is a target block that is already full. A missing target block
   * is created empty so it can receive characters.
   */
  static int countMerged(CharSetBlock[] a_blocks1, CharSetBlock[] a_blocks2, int u1,
      int u2, boolean use_2) {
    CharSetBlock block1;
    CharSetBlock block2;
    int n;
    int count;

    n = 0;
    for (int u = u1; u <= u2; u++) {
      block2 = a_blocks2[u];
      if (block2 == null) {
        if (!use_2)
          continue;
      } else {
        if (block2.isFull) {
          if (use_2)
            continue;
        }
      }
      block1 = a_blocks1[u];
      if (block1 == null) {
        block1 = new CharSetBlock();
        a_blocks1[u] = block1;
      } else {
        if (block1.isFull)
          continue;
      }

      count = mergeCount(block1, block2, use_2);
      n += count;
    }
    return n;
  }

  /**
   * Replaces src's set with its own copy and clears shared, so the copy can be changed without
   * touching the other holders.
   */
  private static SparseBitSet cloneBits(CharSetBlock src) {
    SparseBitSet trg_b;

    src.bits = trg_b = src.bits.copy();
    src.shared = false;
    return trg_b;
  }

  /**
   * Returns an empty set, reusing and clearing src when one is given.
   */
  private static SparseBitSet copyOrNew(SparseBitSet src) {
    if (src == null) {
      return new SparseBitSet();
    } else {
      src.clear();
      return src;
    }
  }

  /**
   * Returns a set with the whole block set, reusing the argument when there is one; this turns a
   * full block into explicit bits that can then be subtracted from.
   */
  private static SparseBitSet prepareBits(SparseBitSet bits) {
    if (bits == null) {
      bits = new SparseBitSet();
    }
    bits.setRange(0, 256);
    return bits;
  }

  /**
   * Returns how many characters a lost. a must be full or hold bits, which subtractAll ensures.
   * With remove false, a full b empties a and an empty b changes nothing; with remove true, it is
   * the other way round. For example, a holding 12 characters and a full b under remove false
   * returns 12.
   */
  private static int subtractBlock(CharSetBlock a, CharSetBlock b, boolean remove) {
    boolean a_full;
    int result;
    SparseBitSet a_bits, b_bits;

    // The local named a_full first holds b's fullness and is only later reloaded from a.
    a_full = b.isFull;
    if (a_full) {
      if (remove)
        return 0;
      a_full = a.isFull;
      if (a_full == false) {
        a_bits = a.bits;
        result = a_bits.cardinality();
      } else {
        result = 256;
      }
      a.isFull = false;
      a.bits = null;
      a.shared = false;
      return result;
    }
    b_bits = b.bits;
    if (b_bits == null) {
      if (remove == false)
        return 0;
      a_full = a.isFull;
      if (a_full == false) {
        a_bits = a.bits;
        result = a_bits.cardinality();
      } else {
        result = 256;
      }
      a.isFull = false;
      a.bits = null;
      a.shared = false;
      return result;
    }
    a_full = a.isFull;
    // A full a has no bits to subtract from, so it is first expanded to an explicit set of the
    // whole block.
    if (a_full) {
      a_bits = prepareBits(a.bits);
      result = CharClass.subtractBits(a_bits, b_bits, remove);
      a.isFull = false;
      a.shared = false;
      a.bits = a_bits;
      return result;
    }
    if (a.shared) {
      a_bits = cloneBits(a);
    } else {
      a_bits = a.bits;
    }
    result = CharClass.subtractBits(a_bits, b_bits, remove);
    return result;
  }

  /**
   * Sums subtractBlock over indices u1 through u2 inclusive, skipping missing or empty first
   * blocks. A missing second block empties the first one only when use_2 is true, counting all of
   * its characters as removed.
   */
  static int subtractAll(CharSetBlock[] a_blocks1, CharSetBlock[] a_blocks2, int u1,
      int u2, boolean use_2) {
    CharSetBlock block1, block2;
    boolean a_full;
    SparseBitSet a_false_bits;
    int n;
    int count;

    n = 0;
    for (int u = u1; u <= u2; u++) {
      block1 = a_blocks1[u];
      if (block1 == null)
        continue;
      a_full = block1.isFull;
      if (a_full == false) {
        a_false_bits = block1.bits;
        if (a_false_bits == null)
          continue;
      }
      block2 = a_blocks2[u];
      if (block2 == null) {
        if (use_2) {
          if (a_full) {
            n += 256;
          } else {
            n += countBits(block1.bits, 0, 255);
          }
          block1.isFull = false;
          block1.bits = null;
          block1.shared = false;
        }
        continue;
      }
      count = subtractBlock(block1, block2, use_2);
      n = n + count;
    }
    return n;
  }

  /**
   * Entries alias the blocks' own sets and the single static FULL_SET rather than copies, and a
   * missing block gives a null entry. A block built from such a set with the SparseBitSet
   * constructor starts shared, so it copies the set before its first write.
   */
  static SparseBitSet[] snapshotBits(CharSetBlock[] blocks) {
    int u;
    CharSetBlock block;
    final int nblocks = blocks.length;
    SparseBitSet[] result = new SparseBitSet[nblocks];

    for (u = 0; u < nblocks; u++) {
      block = blocks[u];
      if (block == null)
        continue;
      if (block.isFull) {
        result[u] = FULL_SET;
      } else {
        result[u] = block.bits;
      }
    }
    return (result);
  }

  /**
   * Tests each index from offset_a through offset_b inclusive one at a time; 0 to 255 covers a
   * whole block.
   */
  private static int countBits(SparseBitSet bits, int offset_a, int offset_b) {
    int u;
    int n;

    n = 0;
    for (u = offset_a; u <= offset_b; u++) {
      if (bits.get(u)) {
        n++;
      }
    }
    return n;
  }

  /**
   * The given set is treated as held elsewhere, so the first write copies it.
   */
  CharSetBlock(SparseBitSet bits) {
    this.isFull = false;
    this.bits = bits;
    this.shared = true;
  }

  /**
   * Returns true only if n was newly added. A full block or an already present bit returns false
   * with no change. A missing set is created privately, and a shared set is copied before the
   * write.
   */
  final boolean addBit(int n) {
    SparseBitSet bits;

    if (this.isFull) {
      return false;
    }
    bits = this.bits;
    if (bits == null) {
      this.bits = bits = new SparseBitSet();
      this.shared = false;
      bits.set(n);
      return true;
    }
    if (bits.get(n) != false) {
      return false;
    }
    if (this.shared) {
      bits = cloneBits(this);
    }
    bits.set(n);
    return true;
  }

  /**
   * Blocks with the same characters but different shared flags compare unequal, and hashCode mixes
   * in the same three fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    final CharSetBlock block;
    final boolean result;

    block = (CharSetBlock) o;
    if (this.isFull != block.isFull)
      return false;
    if (this.shared != block.shared)
      return false;
    SparseBitSet bits, bits_b;
    bits = this.bits;
    bits_b = block.bits;
    if (bits != null) {
      result = bits.equals(bits_b);
    } else {
      if (bits_b != null)
        return false;
      result = true;
    }
    return result;
  }

  @Override
  public int hashCode() {
    int result;

    result = this.isFull ? 1 : 0;
    result = 31 * result;
    final SparseBitSet bits;
    bits = this.bits;
    result = 31 * (result + (bits != null ? bits.hashCode() : 0));
    result = result + (shared ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Block{" + "isFull=" + isFull + ", bits=" + bits + ", shared=" + shared + '}';
  }
}
