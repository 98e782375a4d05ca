/*
 * Checks how IntProgression iterates, how RangesKt builds ranges and how IntRange compares. The
 * last value is the last one reached by stepping from the start, empty ranges are equal whatever
 * their bounds, and coerceIn rejects an empty range.
 */
package app.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IntProgressionTest {
    private static List<Integer> values(IntProgression progression) {
        List<Integer> out = new ArrayList<>();
        for (int value : progression) {
            out.add(value);
        }
        return out;
    }

    @Test
    public void stepsStopAtTheLastValueReached() {
        // From 1 by 3 the values are 1, 4, 7; the next, 10, passes 9, so 9 itself is never
        // produced.
        assertEquals(Arrays.asList(1, 4, 7), values(new IntProgression(1, 9, 3)));
        assertEquals(Arrays.asList(3, 2, 1), values(RangesKt.downTo(3, 1)));
        assertEquals(Arrays.asList(0, 1, 2), values(RangesKt.until(0, 3)));
        // until with Integer.MIN_VALUE as the end gives an empty range rather than wrapping round
        // when the end is lowered by one.
        assertTrue(RangesKt.until(0, Integer.MIN_VALUE).isEmpty());
    }

    @Test
    public void emptyRangesAreEqualWhateverTheirBounds() {
        assertTrue(new IntRange(5, 3).equals(new IntRange(1, 0)));
        assertFalse(new IntRange(1, 2).equals(new IntRange(1, 3)));
        // Every empty range hashes to -1, which keeps hashCode consistent with equal empty ranges.
        assertEquals(-1, new IntRange(5, 3).hashCode());
    }

    @Test(expected = IllegalArgumentException.class)
    public void coercingIntoAnEmptyRangeThrows() {
        // The range 5..3 is empty, because the minimum is above the maximum.
        RangesKt.coerceIn(4, 5, 3);
    }
}
