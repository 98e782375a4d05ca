/*
 * Cuts a price by a whole percent, rounding the cut down: 199 at 15% loses 29 and gives 170.
 */
package app.game;

public class DiscountMath {
    public static int applyPercentReduction(int originalPrice, int discountPercent) {


        int decrement = discountPercent * originalPrice / 100;

        return originalPrice - decrement;
    }
}
