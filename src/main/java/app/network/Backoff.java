/*
 * Computes an exponential retry delay from consecutive failed attempts and reports, on the
 * injected clock, whether that delay has passed.
 */
package app.network;

import app.game.Clock;

public class Backoff {
    private final Clock clock;

    static long baseDelayMillis = 100L;

    private int failureCount;
    private long nextAllowedTime;

    public Backoff() {
        this(new Clock());
    }

    Backoff(Clock clock) {
        this.clock = clock;
    }

    public void recordAttempt(boolean success) {
        this.failureCount = success ? 0 : this.failureCount + 1;
        // With the default base of 100 ms, one, two and three failures in a row give 100, 200 and
        // 400 ms, and a success gives no delay.
        long delay = this.failureCount == 0 ? 0L : (1L << this.failureCount - 1) * baseDelayMillis;
        this.nextAllowedTime = this.clock.currentTimeMillis() + delay;
    }

    public boolean isReady() {
        return this.clock.currentTimeMillis() >= this.nextAllowedTime;
    }

}
