package app.state;

/**
 * Per-room record of the player's actions; the room creates one and hands it out.
 */
public class ActionData {
}
