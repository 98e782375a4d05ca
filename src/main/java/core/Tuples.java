/*
 * Factory that wraps two values in a new Pair, first then second.
 */
package core;

public final class Tuples {
    public static final <A, B> Pair<A, B> to(A value, B that) {
        return new Pair<>(value, that);
    }
}
