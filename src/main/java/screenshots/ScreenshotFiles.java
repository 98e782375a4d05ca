/*
 * Static helpers for the local screenshots folder: pathFor builds a relative path inside it, and
 * listFiles lists its entries through libGDX local storage.
 */
package screenshots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Screenshots are kept as local files in one folder; a screenshot's name is its file name there.
 */
public final class ScreenshotFiles {
    private static final String FOLDER = "screenshots/";

    private ScreenshotFiles() {
    }

    public static String pathFor(String name) {
        return FOLDER + name;
    }

    public static FileHandle[] listFiles() {
        // Uses Gdx.files, so it needs a running libGDX application.
        return Gdx.files.local(FOLDER).list();
    }
}
