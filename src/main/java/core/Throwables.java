/*
 * Public static facade that forwards both operations unchanged to ThrowablesImpl: attaching a
 * suppressed throwable to another, and rendering a stack trace as text.
 */
package core;

import java.lang.reflect.InvocationTargetException;

public final class Throwables extends ThrowablesImpl {
    public static void addSuppressed(Throwable $this$addSuppressed, Throwable exception) throws IllegalAccessException,
            InvocationTargetException {
        ThrowablesImpl.addSuppressed($this$addSuppressed, exception);
    }

    public static String stackTraceToString(Throwable $this$stackTraceToString) {
        return ThrowablesImpl.stackTraceToString($this$stackTraceToString);
    }
}
