package app.tracking;

/**
 * Receives tracking properties per key: setProperty for the primary value, addProperty for extra
 * values.
 */
public interface PropertySink {

    void setProperty(PropertyKey key, String value);

    void addProperty(PropertyKey key, String value);

    public static enum PropertyKey {
        LANGUAGE, SERVER, MAP_EVENT, SERVER_BOOST
    }

    boolean isEnabled();
}
