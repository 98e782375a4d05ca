/*
 * Checks the CoinLimits helpers: a ten-percent share that rounds small nonzero amounts up to 1,
 * and parsing typed text with a cap below a given amount.
 */
package app.hud;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoinLimitsTest {
    @Test
    public void tenPercentIsAtLeastOneUnlessZero() {
        assertEquals(0, CoinLimits.tenPercent(0));
        assertEquals(1, CoinLimits.tenPercent(5));
        assertEquals(100, CoinLimits.tenPercent(1000));
    }

    @Test
    public void parsedAmountIsCappedBelowTheAmountAndItsShare() {
        assertEquals(0, CoinLimits.parseCappedAmount("", 50));
        // Input 9 against 5 is cut to 4, and 5000 against 1100 is cut to 1000, while 500 passes
        // unchanged.
        assertEquals(4, CoinLimits.parseCappedAmount("9", 5));
        assertEquals(1000, CoinLimits.parseCappedAmount("5000", 1100));
        assertEquals(500, CoinLimits.parseCappedAmount("500", 1100));
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericInputThrows() {
        // Unlike EventTimeUtils.parseClampedAmount, this parser throws on non-numeric text instead
        // of falling back.
        CoinLimits.parseCappedAmount("abc", 100);
    }
}
