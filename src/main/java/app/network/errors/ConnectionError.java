package app.network.errors;

/**
 * The socket could not be opened.
 */
public class ConnectionError extends Exception {
}
