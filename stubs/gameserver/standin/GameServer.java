// A plain stand-in of the game's own server (which cannot be had here), for running and testing the
// client on this machine. Test scope only, never packed into the app. It speaks the client's wire
// protocol (packet/ framing, the channel handshake of app/proto/ChannelProto) with its own RSA key
// pair, keeps accounts, characters and one small world in memory, computes every answer from what
// the client sent, and logs one line for each message in and out.
package standin;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Base64;

/**
 * Starts the services: login (40000), worlds (40001, 40002) and watch (each world's port + 100: 40101, 40102), the downloads (CloudArea, 443) and the chat's
 * translation (TranslateArea, 5050), on the address of the system
 * property {@code standin.host} (default 127.0.0.1). Area classes register their handlers where the
 * services are built, below.
 */
public class GameServer {
    public static final int LOGIN_PORT = 40000;
    public static final int WORLD_PORT = 40001;
    public static final int WATCH_PORT = WORLD_PORT + 100;
    /** The one world of the stand-in, as the world list names it. */
    public static final String WORLD_NAME = "Standin";
    /** A second world on the next port (the same small world behind it), so that a character can change world. */
    public static final String SECOND_WORLD = "Standin Two";

    private static GameServer instance;

    public final String host;
    public final KeyPair keys;
    public final Store store = new Store();
    public final LoginService login;
    public final WorldService world;
    public final WatchService watch;

    private GameServer() throws Exception {
        host = System.getProperty("standin.host", "127.0.0.1");
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();

        login = new LoginService(this);
        AccountArea.register(login);
        CharacterArea.register(login);
        RosterArea.register(login);
        AccountJobsArea.register(login);
        CoinsArea.register(login);
        MarketArea.register(login);

        world = new WorldService(this);
        WorldArea.register(world);
        NpcArea.register(world);
        GlobalMarketArea.register(world);
        CombatArea.register(world);
        ChatArea.register(world);
        ItemArea.register(world);
        SocialArea.register(world);
        MailArea.register(world);
        HouseArea.register(world);
        QuestArea.register(world);
        CoinShopArea.register(world);
        MapEventArea.register(world);

        watch = new WatchService(this);
        AdminArea.register(login, watch);
    }

    /** Starts the stand-in once for this JVM and returns it. */
    public static synchronized GameServer start() {
        if (instance == null) {
            try {
                GameServer server = new GameServer();
                server.login.listen(LOGIN_PORT);
                server.world.listen(WORLD_PORT);
                server.world.listen(portOf(SECOND_WORLD));
                server.watch.listen(WATCH_PORT);
                server.watch.listen(portOf(SECOND_WORLD) + 100);
                Path keyFile = Path.of(System.getProperty("standin.keyfile", "target/standin.pub"));
                if (keyFile.getParent() != null) Files.createDirectories(keyFile.getParent());
                Files.write(keyFile, publicKeyOf(server).getBytes(StandardCharsets.US_ASCII));
                CloudArea.listen(server.host, CloudArea.store(keyFile));
                TranslateArea.listen(server.host);
                instance = server;
                log("started on " + server.host + " (login " + LOGIN_PORT + ", world " + WORLD_PORT + ", watch " + WATCH_PORT + " and " + (portOf(SECOND_WORLD) + 100) + "), key in " + keyFile);
            } catch (Exception e) {
                throw new IllegalStateException("The stand-in did not start", e);
            }
        }
        return instance;
    }

    /** The base64 X.509 public key, as the client's system property game.server.key takes it. */
    public static String publicKey() {
        return publicKeyOf(start());
    }

    private static String publicKeyOf(GameServer server) {
        return Base64.getEncoder().encodeToString(server.keys.getPublic().getEncoded());
    }

    /** The port of a world of the list, and the world served on a port. */
    public static int portOf(String world) {
        return SECOND_WORLD.equals(world) ? WORLD_PORT + 1 : WORLD_PORT;
    }

    public static String worldAt(int port) {
        return port == portOf(SECOND_WORLD) ? SECOND_WORLD : WORLD_NAME;
    }

    /**
     * The world's PvP kind (the world list's open_pvp): "Standin" is open PvP, "Standin Two" optional PvP. A character
     * of an open PvP world may move to either kind, one of an optional PvP world only to optional ones
     * (ChangeServersScreen.isVisibleWorld), so a character of "Standin" can still change world.
     */
    public static boolean openPvp(String world) {
        return WORLD_NAME.equals(world);
    }

    PrivateKey privateKey() {
        return keys.getPrivate();
    }

    public static void log(String line) {
        System.out.println("[standin] " + line);
    }

    /** One line for a message: its direction, the service and channel, and the message in short text form. */
    static void log(String service, String direction, long channel, int id, Message message) {
        // Encrypted bytes tell a reader nothing: they show as <bytes>.
        String text = TextFormat.printer().shortDebugString(message)
                // Runs of plain characters and the string's parts are taken whole (++, *+), without a step back for each
                // escape, so a long text (a crash report) or long bytes (a watch event with a badge) don't overflow the stack.
                .replaceAll("\"(?:[^\"\\\\]++|\\\\[^0-7])*+\\\\[0-7]{3}(?:[^\"\\\\]++|\\\\.)*+\"", "<bytes>");
        if (text.length() > 300) text = text.substring(0, 300) + "...";
        log(service + " " + direction + " #" + id + " ch " + Long.toHexString(channel) + ": " + text);
    }

    /** Runs the stand-in alone until the process is ended. */
    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }
}
