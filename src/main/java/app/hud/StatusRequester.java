package app.hud;

import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.state.TimelineState;
import app.state2.GameRoom;

/**
 * Sends a client request to the server unless the {@code dirty} flag on {@link TimelineState} is already set; the
 * flag is set before sending.
 */
public class StatusRequester {

    private final GameRoom session;
    private final HeartbeatConnection connection;

    public StatusRequester(GameRoom session, HeartbeatConnection connection) {
        this.session = session;
        this.connection = connection;
    }

    /**
     * The dirty flag keeps repeat calls from sending a second request until something clears the
     * flag. It is set before sending so that a re-entrant call also returns early.
     */
    public void sendFlagRequest() {
        var timelineState = session.getTimelineState();

        if (timelineState.getDirty()) return;

        timelineState.setDirty(true);

        connection.sendTracked(ClientMessages.Response.newBuilder()
                .setMisc(RequestProto.ClientRequest.newBuilder()
                        .setEmptyMessage(RequestProto.EmptyMessage5.getDefaultInstance()).build()).build());
    }
}
