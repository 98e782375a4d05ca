/*
 * Turns a SoundGroup's map of integer keys to sound paths into a SoundListData of loaded Sound
 * objects. getDependencies declares every distinct path as a Sound asset, so the AssetManager has
 * them loaded before load runs and fetches each one by path. The file handle itself is never read;
 * all input comes from the parameters.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectSet;

import app.audio.SoundGroup;
import app.audio.SoundListData;

public class SoundListLoader extends SynchronousAssetLoader<SoundListData, SoundListLoader.SoundListParameters> {

    private void addSoundNames(Array<String> source, ObjectSet<String> sounds, Array<AssetDescriptor> results) {
        for (String item : source) {
            final String name = item;
            // A path shared by several keys is declared once, since the set spans all keys within
            // one getDependencies call.
            if (!sounds.contains(name)) {
                sounds.add(name);
                results.add(new AssetDescriptor(name, Sound.class));
            }
        }
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, SoundListParameters parameter) {
        Array<AssetDescriptor> result = new Array<>();
        ObjectSet<String> sounds = new ObjectSet<>();
        for (Array<String> item : parameter.soundMap.getSounds().values()) {
            addSoundNames(item, sounds, result);
        }
        return result;
    }

    @Override
    public SoundListData load(AssetManager assetManager, String fileName, FileHandle file, SoundListParameters parameter) {
        SoundListData result = new SoundListData();
        // Each key keeps its own list in order, duplicates included; for example key 1 with [a, b]
        // and key 2 with [b] gives dependencies a and b, then lists [Sound a, Sound b] and [Sound
        // b].
        for (IntMap.Entry<Array<String>> entry : parameter.soundMap.getSounds()) {
            Array<Sound> sounds = new Array<>();
            for (String soundFile : entry.value) {
                sounds.add(assetManager.get(soundFile, Sound.class));
            }
            result.put(entry.key, sounds);
        }
        return result;
    }

    public SoundListLoader(FileHandleResolver resolver) { super(resolver); }

    public static class SoundListParameters extends AssetLoaderParameters<SoundListData> {
        /**
         * Both loader methods dereference the parameters and this map, so this loader only works
         * when given these parameters with a map set.
         */
        private final SoundGroup soundMap;

        public SoundListParameters(SoundGroup soundMap) {
            this.soundMap = soundMap;
        }
    }
}
