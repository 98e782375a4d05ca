/*
 * Integer helpers for coin amounts, using truncating long division.
 */
package app.hud;

public class CoinLimits {

    public static long tenPercent(long amount) {
        if (amount == 0) {
            return 0;
        }

        // A nonzero amount never yields less than 1. For example, 15 gives 150/100 = 1, and 5
        // gives max(1, 0) = 1.
        return Math.max(1L, amount * 10 / 100);
    }

    public static long parseCappedAmount(String input, long amount) {
        if (input.isEmpty()) {
            return 0;
        }
        final var value = Long.parseLong(input);
        if (value < 10L) {
            return Math.min(amount - 1, value);
        }
        // With amount 220 the cap is 22000/110 = 200. Empty input returns 0, and non-numeric input
        // makes Long.parseLong throw.
        return Math.min(amount * 100 / 110, value);
    }

}
