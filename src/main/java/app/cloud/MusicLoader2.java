/*
 * Loads story dialogue music through the cloud cache as a MUSIC spec under the story_dialogue
 * folder, handing the spec itself to MusicParameters.
 */
package app.cloud;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.audio.Music;

import app.assets.GameAssets;
import app.assets2.AssetSpec;
import app.assets2.MusicParameters;
import app.sound.SilentMusic;

public class MusicLoader2 extends CloudAssetLoader<Music> {

    @Override
    protected AssetSpec buildSpec(String blob) {
        return new AssetSpec()
                .setParent("story_dialogue")
                .setType(AssetSpec.AssetType.MUSIC)
                .setPath(blob);
    }

    public MusicLoader2(GameAssets assets) {
        super(assets);
    }

    @Override
    protected AssetLoaderParameters<Music> createParameters(AssetSpec spec) {
        return new MusicParameters()
                .setFile(spec);
    }

    @Override
    protected Class<Music> getAssetType() {
        return Music.class;
    }

    @Override
    protected boolean isValid(Music result) {
        // A SilentMusic result counts as a failed load, so the base loader deletes the cached file
        // and gives the caller null.
        return !(result instanceof SilentMusic);
    }
}
