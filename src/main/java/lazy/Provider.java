/*
 * A supplier with one method; callers can't tell whether get creates or reuses.
 */
package lazy;

/**
 * Supplies an instance when asked, maybe making it only then.
 */
public interface Provider<T> {
    T get();
}
