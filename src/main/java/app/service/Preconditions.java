/*
 * One static check, checkNotNull, which throws NullPointerException on null and otherwise returns
 * its argument so it can be used inline.
 */
package app.service;

/**
 * Argument checks that fail fast.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
