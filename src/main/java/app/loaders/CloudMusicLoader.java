/*
 * Music loader in two steps: loadAsync waits for the download and decodes the track on the loading
 * thread, and loadSync hands it to the asset manager. The music field carries the track between
 * the two steps, so one loader instance serves one asset at a time.
 */
package app.loaders;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import app.assets2.MusicParameters;
import app.cloud.CloudDownloader;
import app.sound.SilentMusic;

/**
 * Loads a "*.cloud.mp3" track from local storage, downloading it first when it is not there. A
 * file that cannot be had or decoded gives SilentMusic, which the cloud loaders reject.
 */
public class CloudMusicLoader extends AsynchronousAssetLoader<Music, MusicParameters> {
    private final CloudDownloader downloader;
    private Music music;

    public CloudMusicLoader(FileHandleResolver resolver, CloudDownloader downloader) {
        super(resolver);
        this.downloader = downloader;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, MusicParameters parameter) {
        // Every track depends on the downloader's descriptors, so the manager loads those before
        // loadAsync runs.
        return downloader.getDescriptors();
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, MusicParameters parameter) {
        CloudFetch.await(downloader, parameter.getFile());
        try {
            music = Gdx.audio.newMusic(file);
        } catch (Exception e) {
            music = new SilentMusic();
        }
    }

    @Override
    public Music loadSync(AssetManager manager, String fileName, FileHandle file, MusicParameters parameter) {
        Music result = music;
        // Cleared so the loader holds no reference to a track the manager now owns.
        music = null;
        return result;
    }
}
