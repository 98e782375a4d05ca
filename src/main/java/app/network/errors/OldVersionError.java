package app.network.errors;

/**
 * The server no longer accepts this client version.
 */
public class OldVersionError extends PermanentError {
}
