/*
 * Timed alert carrying a message and a severity; the shorter constructors default to UNKNOWN and
 * non-sticky, and a sticky alert gets Float.MAX_VALUE as its duration.
 */
package app.overlay;

import app.progress.Progress;

public class Alert extends Progress {
    private final String message;
    private final Severity severity;
    private final boolean sticky;

    public boolean isSticky() { return sticky; }

    public Alert(String message, Severity severity) { this(message, severity, false); }

    public String getMessage() { return message; }

    public Severity getSeverity() { return severity; }

    /**
     * Chains through the two-argument constructor, so the alert ends up non-sticky.
     */
    public Alert(String message) { this(message, Severity.UNKNOWN); }

    public enum Severity { UNKNOWN, ERROR, ALERT }

    // Sticky alerts never expire; others last 4 seconds.
    public Alert(String message, Severity severity, boolean sticky) { super(sticky ? Float.MAX_VALUE : 4.0f); this.message = message; this.severity = severity; this.sticky = sticky; } }
