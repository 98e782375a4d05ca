/*
 * Keeps only an end time and compares it with the clock on each read, so nothing needs ticking.
 */
package app.time;

/**
 * A cooldown the server starts and resets: it runs for the seconds it was started with.
 */
public class CooldownTracker {

	private final Clock clock;

	/**
	 * Zero when reset or never started.
	 */
	private long endTime;

	public CooldownTracker() {
		this(WallClock.getInstance());
	}

	/**
	 * Package-private, so code in app.time can supply another clock.
	 */
	CooldownTracker(Clock clock) {
		this.clock = clock;
	}

	public void reset() {
		endTime = 0;
	}

	/**
	 * Restarts it from now; for example 30 runs for the next 30 seconds.
	 */
	public void start(int seconds) {
		// Multiplying by 1000L works in long, so large second counts do not overflow int; zero or
		// negative seconds leave the remaining time at 0.
		endTime = clock.now() + seconds * 1000L;
	}

	/**
	 * Milliseconds still to run, 0 once over.
	 */
	public long getRemainingMillis() {
		return Math.max(0, endTime - clock.now());
	}
}
