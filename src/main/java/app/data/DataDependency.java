/*
 * Lets a page wait on data: call load, then poll isReady until it returns true.
 */
package app.data;

/**
 * Data a page needs before it can build its content. load asks for it; isReady tells whether it
 * has arrived.
 */
public interface DataDependency {
    boolean isReady();

    void load();
}
