/*
 * Loads Music through the asset manager in two phases: loadAsync creates the stream and parks it
 * in a field, and loadSync hands that object back and clears the field. Any exception while
 * creating the stream is swallowed and replaced by a SilentMusic, so a missing or unreadable file
 * still yields a Music that does nothing.
 */
package app.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.MusicLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class MusicAssetLoader extends AsynchronousAssetLoader<Music, MusicLoader.MusicParameter> {
    private Music loadedMusic;

    public MusicAssetLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String name, FileHandle file, MusicLoader.MusicParameter parameter) {
        // Null tells the asset manager there is nothing to load first.
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String name, FileHandle file, MusicLoader.MusicParameter parameter) {
        try {
            this.loadedMusic = Gdx.audio.newMusic(file);
        } catch (Exception ex) {
            this.loadedMusic = new SilentMusic();
        }
    }

    @Override
    public Music loadSync(AssetManager manager, String name, FileHandle file, MusicLoader.MusicParameter parameter) {
        Music music = this.loadedMusic;
        this.loadedMusic = null;
        return music;
    }
}
