/*
 * Collects providers and combines their values into one set the first time get is called. Until
 * then addSupplier only queues providers. The first get creates the set, calls each queued
 * provider once and drops the queue. Providers added after that are called at once and their
 * values go straight into the set.
 */
package lazy;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


class CombinedSetSupplier<T> implements Provider<Set<T>> {

    private volatile Set<T> resolved = null;
    /**
     * Queued providers are held in a concurrent set, so adding the same provider object twice
     * queues it once.
     */
    private volatile Set<Provider<T>> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());

    CombinedSetSupplier(Collection<Provider<T>> initial) {
        pending.addAll(initial);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static CombinedSetSupplier<?> fromCollection(Collection<Provider<?>> suppliers) {
        // Raw cast: the argument is passed on as a plain Collection, which the constructor accepts.
        return new CombinedSetSupplier<>((Collection) suppliers);
    }

    private synchronized void drainPending() {
        for (final Provider<T> t : pending) {
            // Values go into a concurrent set: equal values from different providers collapse into
            // one, and a null value throws NullPointerException.
            resolved.add(t.get());
        }
        pending = null;
    }

    synchronized void addSupplier(Provider<T> supplier) {
        if (resolved == null) {
            pending.add(supplier);
        } else {
            resolved.add(supplier.get());
        }
    }

    @Override
    public Set<T> get() {
        // Once pending is null, get skips the lock entirely. The resolved check inside the lock
        // keeps a second caller from draining the queue twice.
        if (pending != null) {
            synchronized (this) {
                if (resolved == null) {
                    resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    drainPending();
                }
            }
        }
        // The caller gets a read-only view of the live set, so values added later through
        // addSupplier appear in it.
        return Collections.unmodifiableSet(resolved);
    }
}
