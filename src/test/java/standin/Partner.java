/*
 * Logs a named character into a GameServer's world over a Channel whose socket is never connected
 * and whose replies are discarded. It then feeds client messages straight to the world's
 * dispatcher. Each partner joins a shared list once logged in, and leaveAll empties that list
 * after dropping every link.
 */
package standin;

import app.proto.ClientMessages;
import app.proto.RequestProto;
import com.google.protobuf.ByteString;
import packet.PacketWriter;

import java.io.OutputStream;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.KeyGenerator;

/**
 * The other player of the social tests: a world connection of the stand-in that the test drives,
 * sending what a client sends. What the stand-in sends it goes nowhere; its effects stand in the
 * stand-in's state.
 */
public class Partner {
    /**
     * Copy-on-write, so the loop in leaveAll runs over a snapshot of the partners present when it
     * starts.
     */
    private static final List<Partner> PRESENT = new CopyOnWriteArrayList<>();
    public final World.Player player;
    private final GameServer server = GameServer.start();
    private final Channel channel;
    private final Channel.Link link = new Channel.Link(new Socket(), new PacketWriter(OutputStream.nullOutputStream()));
    /**
     * The number passed with each dispatched message rises by one per send; the login takes 1.
     */
    private int next = 1;

    /** Makes the account and character and enters the world with them. */
    public Partner(String name) throws Exception {
        Store.Account account = server.store.createAccount(name + "@example.com", "-");
        server.store.createCharacter(account, name, "WARRIOR").lastPlayed = 1;
        channel = new Channel(server.world, name.hashCode(), KeyGenerator.getInstance("AES").generateKey());
        channel.attach(link, ClientMessages.Request.getDefaultInstance(), 1);
        // Logs in with a misc NamedValue that carries the name and the account's login key,
        // encrypted by this channel; the player is looked up only after this dispatch.
        send(ClientMessages.Response.newBuilder().setMisc(RequestProto.ClientRequest.newBuilder()
                .setNamedValue(RequestProto.NamedValue.newBuilder().setName(name)
                        .setData(ByteString.copyFrom(channel.encrypt(account.loginKey))))).build());
        player = WorldService.player(channel);
        // Added only after login succeeds, so a constructor that throws leaves nothing for
        // leaveAll to drop.
        PRESENT.add(this);
    }

    /** Takes every partner out of the world: an online player blocks the steps of later tests. */
    public static void leaveAll() {
        for (Partner partner : PRESENT) partner.channel.drop(partner.link);
        PRESENT.clear();
    }

    /** Ends the partner's connection without a logout, as a window that closes. */
    public void close() {
        channel.drop(link);
    }

    public void send(ClientMessages.Response message) throws Exception {
        server.world.dispatch(channel, next++, message.toByteArray());
    }
}
