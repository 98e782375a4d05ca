// Part of the game-server stand-in (GameServer): the game's download host for pictures that the app
// doesn't carry (app/cloud: CloudUrls' https://game-assets.cdn.example/<folder>/<parent>/<name>),
// which cannot be had here. It answers a card's pictures, card/<kind>.png (the card back) and
// card/<index>.png (the drawing), with a plain placeholder: one solid colour each, the back light so
// that the card's black name stays readable, each drawing its own hue from its index; anything else
// is not found. HTTPS on port 443 of standin.host, with a certificate of its own that the JDK's
// keytool makes at each start, in the key store standin-cloud.p12 beside standin.keyfile; the start
// hands that store to the client as its trust store.
package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CloudArea {
    public static final String HOST = "game-assets.cdn.example";
    public static final String STORE_PASSWORD = "standin";
    private static final Pattern CARD = Pattern.compile("/[^/]+/card/([a-z]+|[0-9]+)\\.png");

    /** The key store beside the key file the stand-in writes (standin.keyfile). */
    public static Path store(Path keyFile) {
        return keyFile.resolveSibling("standin-cloud.p12");
    }

    /** Where it can't listen (port 443 needs the right to bind it), it says so and the rest runs without it. */
    static void listen(String host, Path store) {
        try {
            serve(host, store);
        } catch (Exception e) {
            GameServer.log("no cloud downloads: " + e);
        }
    }

    private static void serve(String host, Path store) throws Exception {
        Files.deleteIfExists(store);
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "cloud", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-storetype", "PKCS12",
                "-keystore", store.toString(), "-storepass", STORE_PASSWORD).redirectErrorStream(true).start();
        keytool.getInputStream().transferTo(System.out);
        if (keytool.waitFor() != 0) throw new IOException("keytool made no certificate");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, STORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(host, 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Matcher card = CARD.matcher(path);
            byte[] body = card.matches() ? picture(card.group(1)) : new byte[0];
            GameServer.log("cloud in: GET " + path + "; out: " + (card.matches() ? "200, a placeholder of " + body.length + " bytes" : "404"));
            exchange.sendResponseHeaders(card.matches() ? 200 : 404, card.matches() ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        GameServer.log("cloud downloads on " + host + ":443 as " + HOST + ", trust store " + store);
    }

    /** A card back (named by its kind) or a card's drawing (by its index), in one solid colour. */
    private static byte[] picture(String name) throws IOException {
        boolean back = !Character.isDigit(name.charAt(0));
        BufferedImage image = new BufferedImage(192, back ? 256 : 160, BufferedImage.TYPE_INT_RGB);
        Color colour = back ? new Color(0xE8DCC0) : Color.getHSBColor(Integer.parseInt(name) * 0.137f % 1, 0.6f, 0.75f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, colour.getRGB());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
