/*
 * Checks how RandomTable indexes its entries and how it turns an entry into weighted selections.
 */
package app.textlayout;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Random;

import org.junit.Test;

public class RandomTableTest {

  /** Fills the table with 0, 1, 2, ... so each lookup shows which entry it read. */
  private static RandomTable counting() {
    return new RandomTable(new Random() {
      private int next;

      @Override
      public int nextInt(int bound) {
        return next++;
      }
    });
  }

  @Test
  public void lookupReadsTheEntryAtXPlus31YWrapped() {
    RandomTable table = counting();
    // 5 + 31 * 2 = 67, which is within range and read as is.
    assertEquals(67, table.lookup(5, 2));
    // 3 + 31 * 40 = 1243, which wraps by 1000 to 243.
    assertEquals(31 * 40 - 1000 + 3, table.lookup(3, 40));
    // withSeedA builds the same contents on each call.
    assertEquals(RandomTable.withSeedA().lookup(7, 9), RandomTable.withSeedA().lookup(7, 9));
  }

  @Test
  public void weightsArePercentsOfTheEntryModulo1000() {
    RandomTable table = counting();
    // Entry 234: weights of 24% or more select, 23% does not, and 0 never does.
    assertEquals("[0, 2]", table.selectWeighted(234, 0, List.of(100, 0, 24, 23)).toString());
    // 99% corresponds to 990 out of 1000, which is below entry 999, so nothing is picked.
    assertEquals("[]", table.selectWeighted(999, 0, List.of(99, 0)).toString());
  }
}
