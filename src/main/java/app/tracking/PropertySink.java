package app.tracking;

/**
 * Notification topics per key and value: subscribe for the current value, unsubscribe for the
 * others.
 */
public interface PropertySink {

    void subscribe(PropertyKey key, String value);

    void unsubscribe(PropertyKey key, String value);

    public static enum PropertyKey {
        LANGUAGE, SERVER, MAP_EVENT, SERVER_BOOST
    }

    boolean isEnabled();
}
