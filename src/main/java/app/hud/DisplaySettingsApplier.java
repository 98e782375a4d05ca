/*
 * One static method passes each saved setting to the object that applies it. The steps do not
 * depend on one another, and only the full screen step can be skipped.
 */
package app.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

import app.assets.GameAssets;
import app.game.BackKeyCatcher;
import app.game.DisplayModeFinder;
import app.game.GameSettings;
import app.game.VSyncController;
import app.sound.MusicPlayer;
import app.sound.NamedSoundPlayer;

/**
 * Applies the saved display and audio settings at once, as the options panel does one by one when
 * they are edited: frame limit, back key, full screen mode and the two volumes.
 */
public class DisplaySettingsApplier {

    public static void applyDisplaySettings(GameSettings settings, MusicPlayer musicPlayer, GameAssets assets) {
        VSyncController.setVSyncEnabled(settings.isLimitFps());
        BackKeyCatcher.setCatchBackKeys(settings.isBackKeyEnabled());
        // A saved mode that the display no longer offers is left alone, so the window keeps its
        // current size.
        Graphics.DisplayMode mode = DisplayModeFinder.findDisplayMode(settings.getFullScreenDisplayMode());
        if (mode != null) {
            Gdx.graphics.setFullscreenMode(mode);
        }
        musicPlayer.setVolume(settings.getMusicVolume());
        // Skin.get by class returns the skin's resource of that type named "default". The skin
        // must therefore hold a NamedSoundPlayer under that name, or this call throws.
        assets.show().get(NamedSoundPlayer.class).setVolume(settings.getSoundVolume());
    }
}
