/*
 * Holds one client connection's AES key, its sockets (Links) and two id counters. receive, under
 * inLock, drops ids below nextIn and parks the rest in a sorted map until nextIn arrives. It then
 * dispatches each consecutive id to the service, logging handler failures instead of throwing
 * them. send, under outLock, takes the next outgoing id, keeps the last 500 packets and writes to
 * every link, removing any link whose write fails. attach replays that history from the client's
 * requested id before adding the new socket.
 */
package standin;

import com.google.protobuf.Message;
import packet.Packet;
import packet.PacketWriter;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import java.io.IOException;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One client connection: its AES key and the sockets that carry it. Incoming data ids are deduped
 * and handled in order; each outgoing message gets the next id and goes out on every socket.
 */
public class Channel {
    static final class Link {
        final Socket socket;
        final PacketWriter writer;

        Link(Socket socket, PacketWriter writer) {
            this.socket = socket;
            this.writer = writer;
        }

        synchronized void write(Packet packet) throws IOException {
            writer.write(packet);
        }
    }

    final long id;
    final Service<?> service;
    private final SecretKey key;
    private final Object inLock = new Object();
    private final Object outLock = new Object();
    private final TreeMap<Integer, byte[]> waiting = new TreeMap<>();
    private final List<Link> links = new ArrayList<>();
    private final List<Packet> sent = new ArrayList<>();
    private int nextIn = 1;
    private int nextOut = 1;

    /** Free per-connection state for the areas, e.g. the logged-in account or the player. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    Channel(Service<?> service, long id, SecretKey key) {
        this.service = service;
        this.id = id;
        this.key = key;
    }

    public GameServer server() {
        return service.server;
    }

    public Store store() {
        return service.server.store;
    }

    int nextIn() {
        synchronized (inLock) {
            return nextIn;
        }
    }

    /** Sends one message with the channel's next data id on every socket of the channel. */
    public void send(Message message) {
        synchronized (outLock) {
            Packet packet = new Packet(message, nextOut++);
            GameServer.log(service.name, "out", id, packet.getId(), message);
            sent.add(packet);
            if (sent.size() > 500) sent.remove(0);
            for (Link link : new ArrayList<>(links)) {
                try {
                    link.write(packet);
                } catch (IOException e) {
                    links.remove(link);
                }
            }
        }
        AdminArea.copy(this, message);
    }

    /** The local port of the channel's sockets (which world a world connection is in). */
    public int port() {
        synchronized (outLock) {
            return links.isEmpty() ? 0 : links.get(0).socket.getLocalPort();
        }
    }

    /** True while any socket of the channel is connected. */
    public boolean isOpen() {
        synchronized (outLock) {
            return !links.isEmpty();
        }
    }

    /** Writes the channel answer, then the sent messages from the id the client still needs, and adds the socket. */
    void attach(Link link, Message answer, int fromId) throws IOException {
        synchronized (outLock) {
            link.write(new Packet(answer, 0));
            for (Packet packet : sent) {
                if (packet.getId() >= fromId) link.write(packet);
            }
            links.add(link);
        }
    }

    /** Ends the connection (a moderator's kick): the channel is forgotten and its sockets closed. */
    void close() throws IOException {
        service.end(this);
        synchronized (outLock) {
            for (Link link : links) link.socket.close();
        }
    }

    /** A socket of the channel ended; with its last one the channel is gone (its client closed it, e.g. a window closed). */
    void drop(Link link) {
        synchronized (outLock) {
            links.remove(link);
        }
        if (!isOpen()) service.ended(this);
    }

    /** The same packet comes on every socket: each id is handled once, in order. */
    void receive(Packet packet) throws Exception {
        synchronized (inLock) {
            if (packet.getId() < nextIn) return;
            waiting.put(packet.getId(), packet.getData());
            while (waiting.containsKey(nextIn)) {
                int current = nextIn++;
                byte[] data = waiting.remove(current);
                try {
                    dispatch(current, data);
                } catch (Exception e) {
                    GameServer.log(service.name + " handler failed on #" + current + ": " + e);
                    e.printStackTrace(System.out);
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void dispatch(int current, byte[] data) throws Exception {
        ((Service) service).dispatch(this, current, data);
    }

    /** AES as app/crypto/SecureChannel does it: 16 IV bytes, then AES/CBC/PKCS5 ciphertext. */
    public byte[] encrypt(byte[] plain) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain);
            byte[] out = Arrays.copyOf(iv, 16 + body.length);
            System.arraycopy(body, 0, out, 16, body.length);
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] decrypt(byte[] encoded) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(encoded, 0, 16));
            return cipher.doFinal(encoded, 16, encoded.length - 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
