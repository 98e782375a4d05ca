/*
 * Checks that PartyResponseHandler turns parsed party responses into changes to the room's party
 * and its alert. A formed party sets the member ids and a message, and a player leaving removes
 * only that id. A disband changes the party only when its status succeeds and otherwise raises an
 * error alert.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;

import app.overlay.Alert;
import app.proto.PartyProto;
import app.state2.GameRoom;
import org.junit.Test;

public class PartyResponseHandlerTest {
    // Wire bytes as the server sends them: Response field 3 party_formed {status SUCCESSFUL, ids 5, 6},
    // field 5 player_left_party {id 5}, field 1 form_party {status OTHER_ERROR / SUCCESSFUL}.
    private static final byte[] FORMED = {0x1A, 6, 0x08, 1, 0x10, 5, 0x10, 6};
    private static final byte[] LEFT = {0x2A, 2, 0x08, 5};
    private static final byte[] DISBAND_FAILED = {0x0A, 2, 0x08, 2};
    private static final byte[] DISBANDED = {0x0A, 2, 0x08, 1};

    @Test
    public void formingThenLosingAMemberUpdatesThePartyAndTellsThePlayer() throws Exception {
        GameRoom room = SyncFixtures.room();
        // Only the listed keys exist in the bundle, and each resolves to its own "Status." path,
        // which the assertions compare against.
        PartyResponseHandler handler = new PartyResponseHandler(room,
                SyncFixtures.localizer("partyFormed", "playerLeftParty", "playerLeftPartyTemplate"), room.getParty());

        handler.handle(PartyProto.Response.parser.parseFrom(FORMED));
        assertEquals("[5, 6]", room.getParty().getMemberIds().toString());
        assertEquals("Status.partyFormed", room.getAlert().getMessage());

        // Actor 5 is not in the room: the member still goes, with the unnamed message.
        handler.handle(PartyProto.Response.parser.parseFrom(LEFT));
        assertEquals("[6]", room.getParty().getMemberIds().toString());
        assertEquals("Status.playerLeftParty", room.getAlert().getMessage());
    }

    @Test
    public void aFailedDisbandKeepsThePartyAndASuccessfulOneClearsIt() throws Exception {
        GameRoom room = SyncFixtures.room();
        PartyResponseHandler handler = new PartyResponseHandler(room,
                SyncFixtures.localizer("partyFormed", "syncError"), room.getParty());
        // The party must exist first so that the failed disband has members to keep.
        handler.handle(PartyProto.Response.parser.parseFrom(FORMED));

        // A status other than success leaves both members in place; only the alert's severity is
        // checked, so its text does not matter here.
        handler.handle(PartyProto.Response.parser.parseFrom(DISBAND_FAILED));
        assertEquals(2, room.getParty().getMemberIds().size);
        assertEquals(Alert.Severity.ERROR, room.getAlert().getSeverity());

        handler.handle(PartyProto.Response.parser.parseFrom(DISBANDED));
        assertEquals(0, room.getParty().getMemberIds().size);
    }
}
