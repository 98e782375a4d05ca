/*
 * Texture loader parameters extended with an AssetSpec for the file, set through a setter that
 * returns this for chaining.
 */
package app.assets2;

import com.badlogic.gdx.assets.loaders.TextureLoader;

public class TextureParameters extends TextureLoader.TextureParameter {
   private AssetSpec file;

    public AssetSpec getFile() {
        return file;
    }

    public TextureParameters setFile(AssetSpec file) {
        this.file = file;
        return this;
    }
}
