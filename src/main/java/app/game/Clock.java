/*
 * Wraps the system wall clock, the default time zone and the monotonic nanosecond timer in
 * instance methods.
 */
package app.game;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Clock {

    public TimeZone getDefaultTimeZone() {
        return TimeZone.getDefault();
    }

    public long nanoTime() {
        return System.nanoTime();
    }

    /**
     * Derived from nanoTime, so it is monotonic and not epoch-based; currentTimeMillis gives wall
     * time.
     */
    public long millis() {
        return TimeUnit.NANOSECONDS.toMillis(nanoTime());
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

}
