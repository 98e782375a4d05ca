/*
 * Checks that ChatSender sends each chat line over the connection and adds it to the room's
 * message history. A send made less than 50 ms after the last accepted one is dropped from both.
 * The fake connection records the text of each outgoing message, and the fake clock returns the
 * field now, so each step sets the time before sending.
 */
package app.hud;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import app.game.Clock;
import app.network.HeartbeatConnection;
import app.overlay.Character;
import app.proto.ClientMessages;
import app.proto.CreatureProto.Creature;
import app.proto.RequestProto.HouseInfo;
import app.state2.GameRoom;

public class ChatSenderTest {

    private long now;
    private final Array<String> sent = new Array<>();

    private final HeartbeatConnection connection = new HeartbeatConnection(null, "localhost", 0) {
        @Override
        public void sendTracked(ClientMessages.Response message) {
            sent.add(message.getGuild().getGetGuildBadge().getText());
        }
    };

    private final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return now;
        }
    };

    @Test
    public void sendsTheTextAndKeepsItInTheHistoryButDropsRepeatsWithin50Ms() {
        GameRoom room = new GameRoom(HouseInfo.getDefaultInstance(), 0, new Character(Creature.getDefaultInstance()));
        ChatSender sender = new ChatSender(connection, room, clock);
        now = 1000;
        sender.sendMessage("hello");
        now = 1049;
        // This is 49 ms after the first send, so it is dropped, and the null send at the same
        // moment adds nothing either.
        sender.sendMessage("dropped");
        sender.sendMessage(null);
        now = 1050;
        // The window counts from the accepted send at 1000, not from the dropped attempts at 1049,
        // so 50 ms later is allowed.
        sender.sendMessage("again");
        assertEquals(Array.with("hello", "again"), sent);
        assertEquals(Array.with("hello", "again"), room.getMessages());
    }
}
