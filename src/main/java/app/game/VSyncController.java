/*
 * Sets vsync and a foreground frame cap, on desktop only.
 */
package app.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class VSyncController {

    public static void setFrameLimit(boolean vsyncEnabled, int width) {
        if (!isDesktop()) {
            return;
        }
        Gdx.graphics.setVSync(vsyncEnabled);
        // With vsync on, the cap is 60. With it off, the second argument, named width, becomes the
        // cap; setVSyncEnabled passes 240.
        int fps = vsyncEnabled ? 60 : width;
        Gdx.graphics.setForegroundFPS(fps);
    }

    public static boolean isDesktop() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop;
    }

    public static void setVSyncEnabled(boolean vsyncEnabled) {
        setFrameLimit(vsyncEnabled, 240);
    }
}
