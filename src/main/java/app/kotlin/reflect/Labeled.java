/*
 * Gives a text label for an object; T is not used.
 */
package app.kotlin.reflect;

public interface Labeled<T> {

    public String getLabel();
}
