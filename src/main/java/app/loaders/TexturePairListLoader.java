/*
 * Loads a list of card pairs in two passes. getDependencies queues one composite card asset per
 * part. load runs after all of them are loaded and takes them from the manager in part order. Both
 * passes build their descriptors through card, so the lookup matches what was queued.
 */
package app.loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import app.assets.TexturePair;
import app.assets.TexturePairList;
import app.assets.TexturePairListParameter;
import app.assets.TexturePairParameter;
import app.assets2.AssetSpec;
import app.cloud.AssetKeys;
import app.cloud.CloudPaths;

/**
 * Loads an album as the cards of its parts, in order; each card is the same asset CardLoader
 * loads.
 */
public class TexturePairListLoader extends SynchronousAssetLoader<TexturePairList, TexturePairListParameter> {

    public TexturePairListLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    /**
     * The spec is COMPOSITE under parent card, with a path built from the part's index and kind;
     * the part itself goes along as the loader parameter.
     */
    private static AssetDescriptor<TexturePair> card(TexturePairParameter part) {
        AssetSpec spec = new AssetSpec().setType(AssetSpec.AssetType.COMPOSITE).setParent("card")
                .setPath(AssetKeys.format(part.getIndex(), part.getKind()));
        return new AssetDescriptor<>(CloudPaths.pathFor(spec), TexturePair.class, part);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TexturePairListParameter parameter) {
        Array<AssetDescriptor> cards = new Array<>();
        // An empty parts list gives no dependencies and, in load, an empty TexturePairList.
        for (TexturePairParameter part : parameter.getParts()) {
            cards.add(card(part));
        }
        return cards;
    }

    @Override
    public TexturePairList load(AssetManager manager, String fileName, FileHandle file, TexturePairListParameter parameter) {
        Array<TexturePair> pairs = new Array<>();
        for (TexturePairParameter part : parameter.getParts()) {
            pairs.add(manager.get(card(part)));
        }
        return new TexturePairList(pairs);
    }
}
