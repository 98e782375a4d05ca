/*
 * Base for checked exceptions that never record a call stack, because fillInStackTrace returns
 * null without capturing frames.
 */
package app.geometry3;

public abstract class StacklessException extends Exception {
    protected static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * True only when the Surefire test class path property is set.
     */
    protected static final boolean IN_SUREFIRE = System.getProperty("surefire.test.class.path") != null;

    StacklessException() {
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
