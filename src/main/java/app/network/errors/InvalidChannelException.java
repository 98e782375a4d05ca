package app.network.errors;

/**
 * The server no longer knows the channel to resume.
 */
public class InvalidChannelException extends PermanentError {
}
