package app.network.errors;

/**
 * Nothing arrived in time, or the handshake took too long.
 */
public class TimeoutError extends Exception {
}
