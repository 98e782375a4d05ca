/*
 * Has only a private constructor, so nothing outside can make one.
 */
package core;

/**
 * Marks the constructor of a companion object that only its outer class calls; never created.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
