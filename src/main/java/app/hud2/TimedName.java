package app.hud2;

/**
 * Immutable pair of a timestamp and a name.
 */
public class TimedName {
    private final long timestamp;
    private final String name;

    public TimedName(long timestamp, String name) {
        this.timestamp = timestamp;
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }
}
