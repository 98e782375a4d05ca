/*
 * Wraps libGDX's back-buffer and logical screen sizes so each is at least 1, so a reported width
 * of 0 becomes 1 and callers never divide by zero.
 */
package app.game;

import com.badlogic.gdx.Gdx;

public class ScreenSize {
    public static int getBackBufferHeight() {
        return atLeastOne(Gdx.graphics.getBackBufferHeight());
    }

    public static int getBackBufferWidth() {
        return atLeastOne(Gdx.graphics.getBackBufferWidth());
    }

    public static int getScreenHeight() {
        return atLeastOne(Gdx.graphics.getHeight());
    }

    public static int getScreenWidth() {
        return atLeastOne(Gdx.graphics.getWidth());
    }
    public static int atLeastOne(int value) {
        return Math.max(1, value);
    }
}
