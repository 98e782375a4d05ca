package app.game;

import com.badlogic.gdx.Gdx;

public class ScreenUtil {

    public static void clearScreen() {
        // Sets the clear color to near-black, 8/255 per channel and opaque; the buffer is only
        // cleared by a later glClear.
        Gdx.gl.glClearColor(8 / 255f, 8 / 255f, 8 / 255f, 1);
    }
}
