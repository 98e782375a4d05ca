/*
 * Base for progress toward a fixed float maximum: current starts at 0 and grows through advance;
 * max 10 and current 4 give fraction 0.4 and remaining 6.
 */
package app.progress;

public abstract class Progress {

	protected float current;

	protected final float max;

	public Progress(float max) {
		this.max = max;
	}

	public float getCurrent() {
		return current;
	}

	public float getMax() {
		return max;
	}

	public float getFraction() {
		// With max 0 the float division returns NaN or infinity rather than throwing.
		return current / max;
	}

	public float getRemaining() {
		return max - current;
	}

	public boolean isComplete() {
		return current >= max;
	}

	public void advance(float distance) {
		current += distance;
	}

}
