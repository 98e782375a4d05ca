package lazy;

import java.util.Set;

/**
 * Hands components the instances they depend on.
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> getAll(Class<T> type);
}
