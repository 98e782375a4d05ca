/*
 * Static helpers: equal treats two nulls as equal, and hash combines an array of values in order
 * through Arrays.hashCode.
 */
package app.service;

import java.util.Arrays;

/**
 * Null-safe equality and hashing for value classes.
 */
public final class MapMessages {
    private MapMessages() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hash(Object[] values) {
        return Arrays.hashCode(values);
    }
}
