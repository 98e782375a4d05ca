package app.game;

import app.messages.SettingsProto;
import app.services.Session;
import app.state2.GameRoom;
import app.text.ReasonProto;

/**
 * Hands the messages of the game connection to the room, as ActionDispatcher does for the
 * heartbeat connection: the server's logout code ends the game with the default reason.
 */
public class StatusMonitor {
    private final GameRoom room;

    public StatusMonitor(GameRoom room, Localizer localizer, EnumLocalizer enumLocalizer, Session session) {
        this.room = room;
    }

    /**
     * Returns false for a null message (nothing was waiting) and for one the game does not take,
     * so the caller stops reading.
     */
    public boolean handle(SettingsProto.Payload message) {
        if (message == null) {
            return false;
        }
        boolean logout = message.hasCase1()
                ? message.getPayloadK().getStatus().getNumber() == SettingsProto.StatusNotice.Code.LOGOUT_VALUE
                : message.hasStatusCode() && message.getStatusCode().getNumber() == SettingsProto.StatusNotice.Code.LOGOUT_VALUE;
        if (!logout) {
            return false;
        }
        room.setReason(ReasonProto.Reason.newBuilder()
                .setDefaultReason(ReasonProto.Reason.DefaultReason.getDefaultInstance()).build());
        return true;
    }
}
