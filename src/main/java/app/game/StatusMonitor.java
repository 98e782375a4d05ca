/*
 * Routes payloads from the game connection while a player is being watched. Events are parsed
 * again as client requests and passed to an ActionDispatcher bound to the room. A status or
 * payloadK message sets the room's end reason to the default. The boolean result tells the
 * caller's read loop whether to keep reading.
 */
package app.game;

import app.messages.SettingsProto;
import app.proto.ClientMessages;
import app.services.Session;
import app.state2.ActionDispatcher;
import app.state2.GameRoom;
import app.text.ReasonProto;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Hands the messages of the game connection (watching a player) to the room: each event the watched
 * player receives goes through an ActionDispatcher as on the heartbeat connection; a status code ends
 * the game with the default reason.
 */
public class StatusMonitor {
    private final GameRoom room;
    private final ActionDispatcher dispatcher;

    public StatusMonitor(GameRoom room, Localizer localizer, EnumLocalizer enumLocalizer, Session session) {
        this.room = room;
        // No walk controller: the watcher predicts no steps, so each confirmed step moves the player
        // directly (GameActions.applyTerrainChange).
        this.dispatcher = new ActionDispatcher(room, null, session, localizer, enumLocalizer);
    }

    /**
     * Returns true when the message was taken (an event); false for a null message (nothing was
     * waiting) and for a status, which stays queued for the caller's next screen, so the caller stops
     * reading.
     */
    public boolean handle(SettingsProto.Payload message) {
        if (message == null) {
            return false;
        }
        if (message.hasEvent()) {
            try {
                // The event bytes are parsed again as a Request, and the dispatcher's own result
                // becomes the answer.
                return dispatcher.handle(ClientMessages.Request.parseFrom(message.getEvent().toByteArray()));
            } catch (InvalidProtocolBufferException e) {
                // Malformed event bytes are rethrown as an unchecked exception, so they reach the
                // caller instead of being dropped.
                throw new IllegalStateException(e);
            }
        }
        // A message with none of the three fields returns false without changing the room.
        if (message.hasPayloadK() || message.hasStatusCode()) {
            room.setReason(ReasonProto.Reason.newBuilder()
                    .setDefaultReason(ReasonProto.Reason.DefaultReason.getDefaultInstance()).build());
        }
        return false;
    }
}
