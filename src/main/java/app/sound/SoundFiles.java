/*
 * Builds sound file paths under data/sound and picks the extension per platform: iOS gets mp3 for
 * streams and wav for effects, every other platform ogg.
 */
package app.sound;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import app.game.NumberFormatter;

public class SoundFiles {
    public static String resolveStreamPath(String folder, Object name) {
        return NumberFormatter.formatText("data/sound/%s/%s.%s", folder, name, streamExtension());
    }

    public static String resolveEffectPath(String folder, Object name) {
        return NumberFormatter.formatText("data/sound/%s/%s.%s", folder, name, effectExtension());
    }

    public static String resolveVariantPath(String folder, Object name, int variant) {
        // Example, off iOS: folder extra, name x, variant 0 gives data/sound/extra/x_variant0.ogg.
        return NumberFormatter.formatText("data/sound/%s/%s_variant%s.%s", folder, name, variant, effectExtension());
    }

    public static String streamExtension() {
        Application app = Gdx.app;
        // With no Gdx.app set yet, the non-iOS extension is used.
        return app != null && app.getType() == Application.ApplicationType.iOS ? "mp3" : "ogg";
    }

    public static String effectExtension() {
        Application app = Gdx.app;
        return app != null && app.getType() == Application.ApplicationType.iOS ? "wav" : "ogg";
    }
}
