/*
 * Implements the platform suppress hook by recording exception as a suppressed throwable on cause.
 */
package app.util;

import app.platform.PlatformSupport;

public class ThrowableSuppressor extends PlatformSupport {
    @Override
    public void suppress(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
