/*
 * A Progress that only waits for a given time; its constructor is package-private.
 */
package app.overlay;

import app.progress.Progress;

public class FixedDelay extends Progress {
    FixedDelay(float waitTime) { super(waitTime); } }
