/*
 * Supplies the system time in milliseconds through one lazily created instance; the private
 * constructor leaves getInstance as the only way to obtain it.
 */
package app.time;

/**
 * Clock returning the system time in milliseconds.
 */
public class WallClock implements Clock {

	private static WallClock wallclock = null;

	public static WallClock getInstance() {
		if (wallclock == null) {
			wallclock = new WallClock();
		}
		return wallclock;
	}

	private WallClock() {
	}

	@Override
	public long now() {
		return System.currentTimeMillis();
	}
}
