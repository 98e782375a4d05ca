/*
 * Timer split into a number of fixed steps that reports which step is current.
 */
package app.overlay;

import app.progress.Progress;

// Each step lasts 0.07 seconds.
public class StepProgress extends Progress {
    public StepProgress(int steps) { super(steps * 0.07f); this.steps = steps; }

    private final int steps;
    public int getSteps() { return steps; }

    /**
     * Example: with 5 steps at current 0.15 it gives step 2; past the end it holds at step 4.
     */
    public int getCurrentStep() { return Math.min(steps - 1, (int)(current / 0.07f)); } }
