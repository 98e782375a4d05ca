/*
 * Checks that ServerResponseHandler routes a status payload to the room's cooldown tracker. The
 * enabled flag resets the tracker, and the value starts a new cooldown in seconds.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.proto.RequestProto.Element;
import app.proto.RequestProto.PageInfo2;
import app.state2.GameRoom;
import org.junit.Test;

public class ServerResponseHandlerTest {
    private static Element cooldown(boolean reset, int seconds) {
        return Element.newBuilder().setStatusPayload(PageInfo2.newBuilder().setEnabled(reset).setValue(seconds)).build();
    }

    @Test
    public void anElementReachesItsHandlerAndResetsTheCooldownBeforeItStartsIt() throws Exception {
        GameRoom room = SyncFixtures.room();
        ServerResponseHandler handler = new ServerResponseHandler(room, SyncFixtures.localizer(), null, null);

        handler.handleMessage(cooldown(false, 30));
        long remaining = room.getCooldownTracker().getRemainingMillis();
        // The range allows for time passing between the call and the read; 30 seconds is 30000
        // millis.
        assertTrue(remaining > 29_000 && remaining <= 30_000);

        handler.handleMessage(cooldown(true, 0));
        assertEquals(0, room.getCooldownTracker().getRemainingMillis());

        // A reset and a new 5 seconds in one element leave more than 4000 millis, so the reset
        // runs before the start rather than wiping it.
        handler.handleMessage(cooldown(true, 5));
        assertTrue(room.getCooldownTracker().getRemainingMillis() > 4_000);
    }
}
