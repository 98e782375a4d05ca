/*
 * Keeps the first fatal error, set directly or stored once recorded failures pass a limit.
 */
package app.network;

import app.network.errors.PermanentError;

public class FailureCounter {
    private final int maxFailures;
    private int failures;
    private Exception failure;

    FailureCounter(int maxFailures) {
        this.maxFailures = maxFailures;
    }

    public void setFailure(Exception error) {
        if (this.failure == null) {
            this.failure = error;
        }

    }

    public void recordFailure(Exception error) {
        // Post-increment means that with a limit of 5, the sixth failure since the last reset is
        // stored, while a PermanentError is stored at once.
        if (this.failures++ >= this.maxFailures || error instanceof PermanentError) {
            this.setFailure(error);
        }

    }

    public Exception getFailure() {
        return this.failure;
    }

    public void reset() {
        this.failures = 0;
    }
}
