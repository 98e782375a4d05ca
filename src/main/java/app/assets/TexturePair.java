/*
 * Holds two textures set once at construction; neither is checked for null, and the getters return
 * them unchanged.
 */
package app.assets;

import com.badlogic.gdx.graphics.Texture;

public class TexturePair {
    private final Texture firstTexture;
    private final Texture secondTexture;

    public TexturePair(Texture firstTexture, Texture secondTexture) {
        this.firstTexture = firstTexture;
        this.secondTexture = secondTexture;
    }

    public Texture getFirstTexture() {
        return firstTexture;
    }

    public Texture getSecondTexture() {
        return secondTexture;
    }

}
