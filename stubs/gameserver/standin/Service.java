/*
 * Accepts sockets on one port, serving each on its own daemon thread, and runs a per-socket loop
 * where packet id 0 carries channel control and any other id goes to the socket's channel. A
 * device_info handshake unwraps an RSA-encrypted AES key, registers a new channel under the
 * client's timestamp and answers with the key's SHA-512 digest. A create_channel attaches the
 * socket to a known channel, or answers INVALID_CHANNEL and closes it. Other control requests get
 * a ping, and data sent before a handshake ends the socket. Decoded data messages go to the
 * handler registered under the name of the first field getAllFields reports, and a missing handler
 * is only logged.
 */
package standin;

import app.proto.ChannelProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import packet.Packet;
import packet.PacketReader;
import packet.PacketWriter;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One port of the stand-in: it accepts sockets, runs the channel traffic on packet id 0 (handshake,
 * create_channel, keep_alive, ping) and hands each data message to the handler registered under the
 * name of its first set field.
 */
public abstract class Service<In extends Message> {
    public interface Handler<In> {
        void handle(Channel conn, In message) throws Exception;
    }

    public interface Decoder<In> {
        In decode(byte[] bytes) throws Exception;
    }

    final GameServer server;
    final String name;
    private final Decoder<In> decoder;
    private final Map<String, Handler<In>> handlers = new ConcurrentHashMap<>();
    private final Map<Long, Channel> channels = new ConcurrentHashMap<>();

    protected Service(GameServer server, String name, Decoder<In> decoder) {
        this.server = server;
        this.name = name;
        this.decoder = decoder;
    }

    public GameServer server() {
        return server;
    }

    public Store store() {
        return server.store;
    }

    /** Registers the handler of the incoming messages whose first set field has this name. */
    public void on(String field, Handler<In> handler) {
        handlers.put(field, handler);
    }

    /** Every open channel of this port, e.g. to tell all players of the world. */
    public Iterable<Channel> channels() {
        return channels.values();
    }

    void listen(int port) throws IOException {
        ServerSocket serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName(server.host), port));
        daemon(name + " accept", () -> {
            while (true) {
                Socket socket = serverSocket.accept();
                daemon(name + " socket", () -> serve(socket));
            }
        });
    }

    private interface Task {
        void run() throws Exception;
    }

    private static void daemon(String threadName, Task task) {
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } catch (Exception e) {
                GameServer.log(threadName + " ended: " + e);
            }
        }, threadName);
        thread.setDaemon(true);
        thread.start();
    }

    private void serve(Socket socket) throws Exception {
        socket.setTcpNoDelay(true);
        PacketReader reader = new PacketReader(socket.getInputStream());
        Channel.Link link = new Channel.Link(socket, new PacketWriter(socket.getOutputStream()));
        Channel channel = null;
        try {
            while (true) {
                Packet packet = reader.read();
                if (packet.getId() != 0) {
                    if (channel == null) throw new IOException("data before the handshake");
                    channel.receive(packet);
                    continue;
                }
                ChannelProto.Request request = ChannelProto.Request.parseFrom(packet.getData());
                switch (request.getRequestCase()) {
                    case DEVICE_INFO:
                        channel = handshake(link, request.getDeviceInfo());
                        break;
                    case CREATE_CHANNEL:
                        channel = join(link, request.getCreateChannel());
                        if (channel == null) return;
                        break;
                    default:
                        // keep_alive and ping: answered on the same socket.
                        GameServer.log(name + " in  #0 ch " + (channel == null ? "-" : Long.toHexString(channel.id)) + ": "
                                + request.getRequestCase().name().toLowerCase() + ", out #0: ping");
                        link.write(new Packet(ChannelProto.ControlMessage.newBuilder()
                                .setPing(ChannelProto.ControlMessage.Ping.getDefaultInstance()).build(), 0));
                        break;
                }
            }
        } finally {
            if (channel != null) channel.drop(link);
            socket.close();
        }
    }

    /** Unwraps the client's AES key with the private key and answers with the key's SHA-512. */
    private Channel handshake(Channel.Link link, ChannelProto.Request.DeviceInfo info) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, server.privateKey());
        byte[] aesKey = rsa.doFinal(info.getToken().toByteArray());
        Channel channel = new Channel(this, info.getTimestamp(), new SecretKeySpec(aesKey, "AES"));
        channels.put(channel.id, channel);
        GameServer.log(name + " in  #0 ch " + Long.toHexString(channel.id) + ": device_info " + info.getPlatform()
                + " " + info.getVersionMajor() + "." + info.getVersionMinor() + "." + info.getVersionPatch());
        ChannelProto.Response response = ChannelProto.Response.newBuilder()
                .setHandshakeResult(ChannelProto.Response.HandshakeResult.newBuilder()
                        .setResult(ChannelProto.Response.HandshakeResult.ResultCode.SUCCESSFUL)
                        .setPayload(ByteString.copyFrom(MessageDigest.getInstance("SHA-512").digest(aesKey))))
                .build();
        GameServer.log(name, "out", channel.id, 0, response);
        channel.attach(link, response, Integer.MAX_VALUE);
        return channel;
    }

    /** Forgets a channel (a moderator's kick): a socket that asks to join it later is refused. */
    void end(Channel channel) {
        channels.remove(channel.id);
    }

    /** The channel's last socket ended (Channel.drop). */
    void ended(Channel channel) {
    }

    /** Adds a further socket to a known channel: it answers with the next client id it needs. */
    private Channel join(Channel.Link link, ChannelProto.Request.CreateChannel request) throws IOException {
        Channel channel = channels.get(request.getTimestamp());
        GameServer.log(name + " in  #0 ch " + Long.toHexString(request.getTimestamp()) + ": create_channel sequence " + request.getSequence());
        ChannelProto.Response.ChannelResult.Builder result = ChannelProto.Response.ChannelResult.newBuilder();
        if (channel == null) {
            result.setStatus(ChannelProto.Response.ChannelResult.Status.INVALID_CHANNEL);
        } else {
            result.setStatus(ChannelProto.Response.ChannelResult.Status.OK).setVersion(channel.nextIn());
        }
        ChannelProto.Response response = ChannelProto.Response.newBuilder().setChannelResult(result).build();
        GameServer.log(name, "out", request.getTimestamp(), 0, response);
        if (channel == null) {
            link.write(new Packet(response, 0));
        } else {
            channel.attach(link, response, request.getSequence());
        }
        return channel;
    }

    /** Hands a decoded data message to the handler named by its first set field. */
    void dispatch(Channel channel, int id, byte[] data) throws Exception {
        In message = decoder.decode(data);
        GameServer.log(name, "in ", channel.id, id, message);
        String field = firstField(message);
        Handler<In> handler = field == null ? null : handlers.get(field);
        if (handler == null) {
            GameServer.log(name + " no handler for '" + field + "'");
            return;
        }
        handler.handle(channel, message);
    }

    static String firstField(Message message) {
        for (Descriptors.FieldDescriptor field : message.getAllFields().keySet()) {
            return field.getName();
        }
        return null;
    }
}
