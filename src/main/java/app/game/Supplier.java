/*
 * One-method interface that returns a value of type T each time it is asked.
 */
package app.game;

public interface Supplier<T> {
  T get();
}
