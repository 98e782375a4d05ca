package app.network.errors;

/**
 * Packets the server still needs were dropped from the replay buffer.
 */
public class StalePacketError extends PermanentError {
}
