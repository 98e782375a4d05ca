/*
 * Calls its delegate provider once, on first use, and returns that cached value to every later
 * caller.
 */
package lazy;


public class LazySupplier<T> implements Provider<T> {
    /**
     * A sentinel is used instead of null, so a null result is cached as well.
     */
    private static final Object UNSET = new Object();
    private volatile Object value = UNSET;
    private volatile Provider<T> delegate;

    public LazySupplier(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                // If delegate.get() throws, value stays UNSET and the delegate is kept, so the
                // next call tries again. After success the delegate reference is dropped.
                if (result == UNSET) {
                    value = result = delegate.get();
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
