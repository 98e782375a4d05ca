package app.network.errors;

/**
 * A failure that retrying cannot mend; it ends the connection at once.
 */
public class PermanentError extends Exception {
}
