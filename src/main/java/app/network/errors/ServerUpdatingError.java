package app.network.errors;

/**
 * The server is being updated.
 */
public class ServerUpdatingError extends PermanentError {
}
