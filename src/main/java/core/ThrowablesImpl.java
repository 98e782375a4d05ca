/*
 * Throwable helpers: one attaches a suppressed exception through the platform hook, the other
 * captures printStackTrace output into a string.
 */
package core;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;

import java.util.Objects;

import app.platform.PlatformSupport;

class ThrowablesImpl {
    public static void addSuppressed(Throwable $this$addSuppressed, Throwable exception) throws IllegalAccessException,
            InvocationTargetException {
        Objects.requireNonNull($this$addSuppressed, "$this$addSuppressed");
        Objects.requireNonNull(exception, "exception");
        // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
        // suppressing a throwable under itself is skipped here without error.
        if ($this$addSuppressed != exception) {
            PlatformSupport.IMPLEMENTATIONS.suppress($this$addSuppressed, exception);
        }
    }

    public static String stackTraceToString(Throwable $this$stackTraceToString) {
        Objects.requireNonNull($this$stackTraceToString, "$this$stackTraceToString");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        $this$stackTraceToString.printStackTrace(pw);
        // Flushing makes sure any text buffered in the PrintWriter reaches the StringWriter before
        // it is read.
        pw.flush();
        String string = sw.toString();
        Objects.requireNonNull(string, "sw.toString()");
        return string;
    }
}
