package core;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;

import platform.PlatformSupport;
import runtime.Intrinsics;

class ThrowablesImpl {
    public static void addSuppressed(Throwable $this$addSuppressed, Throwable exception) throws IllegalAccessException,
            InvocationTargetException {
        Intrinsics.checkNotNullParameter($this$addSuppressed, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Self-suppression is skipped, because Throwable.addSuppressed throws
        // IllegalArgumentException when given itself.
        if ($this$addSuppressed != exception) {
            PlatformSupport.IMPLEMENTATIONS.addSuppressed($this$addSuppressed, exception);
        }
    }

    public static String stackTraceToString(Throwable $this$stackTraceToString) {
        Intrinsics.checkNotNullParameter($this$stackTraceToString, "$this$stackTraceToString");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        $this$stackTraceToString.printStackTrace(pw);
        // Flush before reading sw so that text still buffered in the PrintWriter is included.
        pw.flush();
        String string = sw.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sw.toString()");
        return string;
    }
}
