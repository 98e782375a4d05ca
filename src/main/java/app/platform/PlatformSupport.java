/*
 * Base class with a no-op suppress. The shared instance is a ThrowableSuppressor, so calls made
 * through it reach that subclass.
 */
package app.platform;

import app.util.ThrowableSuppressor;

/**
 * What differs between runtimes; IMPLEMENTATIONS is the one for this runtime.
 */
public class PlatformSupport {
    public static final PlatformSupport IMPLEMENTATIONS = new ThrowableSuppressor();

    /**
     * Records exception as suppressed by cause; this base keeps nothing.
     */
    public void suppress(Throwable cause, Throwable exception) {
    }
}
