/*
 * Tests CharSetBlock, a block of 256 characters held as a SparseBitSet. A merge may share that set
 * with its source and copy it on the first write. The tests check the counts that countMerged and
 * subtractAll return, and then how RepeatExp picks its type from its bounds and operand. An absent
 * block is a null slot in the array.
 */
package text.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;

import org.junit.Test;

import text.bits.SparseBitSet;

public class CharSetBlockTest {

  private static CharSetBlock[] blockOf(int... chars) {
    CharSetBlock block = new CharSetBlock();
    for (int c : chars) {
      block.addBit(c);
    }
    return new CharSetBlock[] {block};
  }

  private static int count(CharSetBlock[] blocks) {
    SparseBitSet bits = CharSetBlock.snapshotBits(blocks)[0];
    // An absent block snapshots as null, which counts here as empty.
    return bits == null ? 0 : bits.cardinality();
  }

  @Test
  public void addBitReportsOnlyNewBits() {
    CharSetBlock block = new CharSetBlock();
    assertTrue(block.addBit(65));
    assertFalse(block.addBit(65));
  }

  @Test
  public void mergeBorrowsTheSourceAndCopiesBeforeWriting() {
    CharSetBlock[] source = blockOf(1, 2);
    CharSetBlock[] target = new CharSetBlock[1];
    // The null target slot gets a block; 2 is the number of characters newly added.
    assertEquals(2, CharSetBlock.countMerged(target, source, 0, 0, false));
    SparseBitSet shared = CharSetBlock.snapshotBits(source)[0];
    assertSame(shared, CharSetBlock.snapshotBits(target)[0]);

    // The first write copies the shared set, so the source keeps its 2 bits while the target has
    // 3.
    assertTrue(target[0].addBit(3));
    assertEquals(2, shared.cardinality());
    assertEquals(3, count(target));
  }

  @Test
  public void mergingTheComplementFillsTheBlock() {
    CharSetBlock[] target = blockOf(1, 2, 3);
    // The complement of {1} is 255 characters; 2 and 3 are already in the target, so 253 are new.
    // Into an empty slot, the complement of {1, 2, 3} adds 253.
    assertEquals(253, CharSetBlock.countMerged(target, blockOf(1), 0, 0, true));
    assertEquals(253, CharSetBlock.countMerged(blockOf(1, 2, 3), new CharSetBlock[1], 0, 0, true));
    // A full block snapshots as the full set, all 256 characters.
    assertEquals(256, count(new CharSetBlock[] {fullBlock()}));
  }

  private static CharSetBlock fullBlock() {
    CharSetBlock[] full = new CharSetBlock[1];
    // The complement of an absent block is all 256 characters.
    CharSetBlock.countMerged(full, new CharSetBlock[1], 0, 0, true);
    return full[0];
  }

  @Test
  public void subtractRemovesOrKeepsTheOtherSet() {
    CharSetBlock[] removed = blockOf(1, 2, 3);
    // 2 and 3 are removed; 9 was never in the set and isn't counted, which leaves {1}.
    assertEquals(2, CharSetBlock.subtractAll(removed, blockOf(2, 3, 9), 0, 0, false));
    assertEquals(1, count(removed));

    CharSetBlock[] kept = blockOf(1, 2, 3);
    // With true, only characters also in the other set are kept, so 1 is removed and {2, 3}
    // remains.
    assertEquals(1, CharSetBlock.subtractAll(kept, blockOf(2, 3, 9), 0, 0, true));
    assertEquals(2, count(kept));

    CharSetBlock[] fromFull = new CharSetBlock[] {fullBlock()};
    assertEquals(2, CharSetBlock.subtractAll(fromFull, blockOf(7, 8), 0, 0, false));
    assertEquals(254, count(fromFull));
  }

  @Test
  public void keepingOnlyAnAbsentBlockCountsEveryCharacterRemoved() {
    CharSetBlock[] kept = blockOf(1, 2, 3);
    // Keeping only an absent block removes all 3 characters, and the block then counts 0.
    assertEquals(3, CharSetBlock.subtractAll(kept, new CharSetBlock[1], 0, 0, true));
    assertEquals(0, count(kept));

    assertEquals(256, CharSetBlock.subtractAll(new CharSetBlock[] {fullBlock()}, new CharSetBlock[1], 0, 0, true));
  }

  @Test
  public void repeatTakesItsTypeFromTheBounds() throws RegexException {
    ArrayList<RepeatExp> list = new ArrayList<>();
    // With max -1, min 0 gives type 45, while min 2 gives 46 and keeps the minimum on repeatNode.
    assertEquals(45, new RepeatExp(new RegexNode(0), 0, -1, list).type);
    RepeatExp atLeast = new RepeatExp(new RegexNode(1), 2, -1, list);
    assertEquals(46, atLeast.type);
    assertEquals(2, atLeast.repeatNode.min);
    RepeatExp between = new RepeatExp(new RegexNode(2), 1, 3, list);
    assertEquals(47, between.type);
    assertEquals(3, between.max);
    // A SimpleExp operand gives type 49, copies its first argument 5 into flags and adds an exit
    // node of type 54.
    RepeatExp group = new RepeatExp(new SimpleExp(5, false, false, false, true), 0, 4, list);
    assertEquals(49, group.type);
    assertEquals(5, group.flags);
    assertEquals(54, group.exitNode.type);
  }

  @Test
  public void repeatOfAnAssertionThrowsButIsListed() {
    ArrayList<RepeatExp> list = new ArrayList<>();
    try {
      new RepeatExp(new SimpleExp(0, true, false, false, true), 1, 2, list);
      fail();
    } catch (RegexException e) {
      assertEquals("can't iterate this type: 7", e.getMessage());
    }
    // The expression is added to the list even though its constructor throws, so the list still
    // gains one entry.
    assertEquals(1, list.size());
  }
}
