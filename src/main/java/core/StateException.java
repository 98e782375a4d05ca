/*
 * Unchecked exception carrying an optional message and no other state.
 */
package core;

public final class StateException extends RuntimeException {
    public StateException() {
    }

    public StateException(String s) {
        super(s);
    }
}
