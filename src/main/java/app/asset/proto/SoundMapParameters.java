/*
 * Carries what SoundMapLoader needs: the registry's path and class, plus an extractor mapping each
 * message to an int key and its sound paths. Setters return this for chaining; all three must be
 * set, as the loader reads each without a null check.
 */
package app.asset.proto;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.Message;

import app.registry2.IdRegistry;
import app.audio.SoundGroup;

public class SoundMapParameters<T extends Message> extends AssetLoaderParameters<SoundGroup> {
    public Class<? extends IdRegistry<T>> getAssetType() {
        return assetType;
    }
    private Class<? extends IdRegistry<T>> assetType;
    private String assetPath;

    private SoundExtractor<T> extractor;

    public interface SoundExtractor<E extends Message> {
        Array<String> soundsOf(E item);
        /**
         * A repeated key across one registry replaces the earlier sound list in SoundMapLoader, so
         * keys are expected to be distinct.
         */
        int keyOf(E item);
    }

    public String getAssetPath() {
        return assetPath;
    }

    public SoundExtractor<T> getExtractor() {
        return extractor;
    }

    public SoundMapParameters<T> setAssetType(Class<? extends IdRegistry<T>> assetType) {
        this.assetType = assetType;
        return this;
    }

    public SoundMapParameters<T> setAssetPath(String assetPath) {
        this.assetPath = assetPath;
        return this;
    }

    public SoundMapParameters<T> setExtractor(SoundExtractor<T> extractor) {
        this.extractor = extractor;
        return this;
    }
}
