package app.network.errors;

/**
 * A packet could not be decoded or arrived out of order.
 */
public class CorruptedConnectionError extends Exception {
}
