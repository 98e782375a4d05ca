/*
 * Loader parameters for Music that carry an AssetSpec for the file, set through a setter that
 * returns this for chaining.
 */
package app.assets2;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.audio.Music;

public class MusicParameters extends AssetLoaderParameters<Music> {
    private AssetSpec file;

    public AssetSpec getFile() {
        return file;
    }

    public MusicParameters setFile(AssetSpec file) {
        this.file = file;
        return this;
    }
}
