/*
 * Builds a SoundGroup for a registry asset named in SoundMapParameters. getDependencies makes the
 * AssetManager load that registry first; load then asks the extractor for each entry's key and
 * sound paths, queues each distinct path as a Sound, and finally queues fileName plus "/sounds" as
 * SoundListData, whose loader turns the same map into Sound objects.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.google.protobuf.Message;

import app.registry2.IdRegistry;
import app.audio.SoundGroup;
import app.audio.SoundListData;

/**
 * Builds a sound map from the entries of a loaded registry, queues every referenced sound
 * and then queues the matching sound list
 */
public class SoundMapLoader<T extends Message> extends SynchronousAssetLoader<SoundGroup, SoundMapParameters<T>> {
    public SoundMapLoader(FileHandleResolver resolver) { super(resolver); this.resolver = resolver; }
    private final FileHandleResolver resolver;

    private void collectSounds(
        T item,
        SoundMapParameters<T> parameter,
        AssetManager assetManager,
        IntMap<Array<String>> retval,
        ObjectSet<String> sounds) {
        Array<String> soundNames = new Array<>();
        for (String path : parameter.getExtractor().soundsOf(item)) {
            soundNames.add(path);
            // Paths are deduplicated only within one load call, because the set is created fresh
            // there and passed in.
            if (!sounds.contains(path)) {
                assetManager.load(path, Sound.class);
                sounds.add(path);
            }
        }
        // IntMap.put replaces an existing entry, so if two registry entries share a key only the
        // later one's sound list stays in the map.
        retval.put(parameter.getExtractor().keyOf(item), soundNames);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, SoundMapParameters parameter) {
        return Array.with(new AssetDescriptor(parameter.getAssetPath(), parameter.getAssetType()));
    }

    @Override
    public SoundGroup load(AssetManager assetManager, String fileName, FileHandle file, SoundMapParameters<T> parameter) {
        IntMap<Array<String>> retval = new IntMap<>();
        ObjectSet<String> sounds = new ObjectSet<>();
        final IdRegistry<T> objectRegistry = assetManager.get(parameter.getAssetPath(), parameter.getAssetType());
        for (T obj : objectRegistry.values()) {
            collectSounds(obj, parameter, assetManager, retval, sounds);
        }
        final SoundGroup sr = new SoundGroup(retval);
        // This is only queued; the sound list becomes available after the manager finishes this
        // follow-up asset, not when this method returns.
        assetManager.load(fileName + "/sounds", SoundListData.class,
            new SoundListLoader.SoundListParameters(sr));
        return sr;
    }
}
