/*
 * Builds a card pair from two image textures. getDependencies queues the back for the parameter's
 * kind and the drawing for its index, and load reads both from the manager once they are loaded.
 * All descriptors come from image, so dependency and lookup match.
 */
package app.loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import app.assets.TexturePair;
import app.assets.TexturePairParameter;
import app.assets2.AssetSpec;
import app.assets2.TextureParameters;
import app.cloud.AssetKeys;
import app.cloud.CloudPaths;

/**
 * Loads a card as two cloud textures: first the card back of its kind, then the drawing of its
 * index, both under "card".
 */
public class TexturePairLoader extends SynchronousAssetLoader<TexturePair, TexturePairParameter> {

    public TexturePairLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    private static AssetDescriptor<Texture> image(String name) {
        AssetSpec spec = new AssetSpec().setType(AssetSpec.AssetType.IMAGE).setParent("card").setPath(name);
        // The spec also goes into the texture parameters, because the cloud texture loader reads
        // it from there to know what to fetch.
        return new AssetDescriptor<>(CloudPaths.pathFor(spec), Texture.class, new TextureParameters().setFile(spec));
    }

    private static AssetDescriptor<Texture> back(TexturePairParameter parameter) {
        return image(AssetKeys.typeToString(parameter.getKind()));
    }

    private static AssetDescriptor<Texture> drawing(TexturePairParameter parameter) {
        return image(AssetKeys.idToString(parameter.getIndex()));
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TexturePairParameter parameter) {
        // Cards of the same kind share a back descriptor, so the manager loads that texture once
        // and counts its references.
        return Array.with(back(parameter), drawing(parameter));
    }

    @Override
    public TexturePair load(AssetManager manager, String fileName, FileHandle file, TexturePairParameter parameter) {
        // The back is passed first and the drawing second.
        return new TexturePair(manager.get(back(parameter)), manager.get(drawing(parameter)));
    }
}
