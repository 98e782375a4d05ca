/*
 * Formats a value with at most 0, 1 or 2 fraction digits depending on the maximum, using the root
 * locale so separators don't vary by user locale.
 */
package ui.label;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number formatter that shows more fraction digits for larger maximum values.
 */
public class NumberFormats {

    public static String formatNumber(float value, int maxValue) {
        NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.ROOT);
        numberInstance.setMaximumFractionDigits(fractionDigits(maxValue));
        return numberInstance.format(value);
    }

    /**
     * Limits are inclusive: 10 gives 0 digits, 100 gives 1, 101 gives 2; formatNumber(3.456f, 50)
     * yields "3.5", and trailing zeros are dropped, so 3.0 yields "3".
     */
    private static int fractionDigits(int value) {
        if (value <= 10) {
            return 0;
        } else if (value <= 100) {
            return 1;
        } else {
            return 2;
        }
    }
}
