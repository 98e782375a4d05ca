package app.network.errors;

/**
 * The server did not prove it holds the session key.
 */
public class InvalidFingerprintError extends PermanentError {
}
