/*
 * Hands links to libGDX's network module for the platform browser, and checks whether a text is an
 * http or https link.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens links in the platform's browser and tells whether a text is a link that can be opened.
 */
public class UrlOpener {

    public static void open(String url) {
        Gdx.net.openURI(url);
    }

    /**
     * A null text, or one that does not parse as an absolute http or https URI with a host, is not
     * a valid link.
     */
    public static boolean isValidUrl(String text) {
        if (text == null) {
            return false;
        }
        try {
            // Surrounding spaces are trimmed first. A text with no scheme, such as a relative
            // path, still parses, but its scheme is null, so it is rejected.
            URI uri = new URI(text.trim());
            String scheme = uri.getScheme();
            // The host test rejects URIs such as "http:foo", which have the right scheme but no
            // authority.
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
