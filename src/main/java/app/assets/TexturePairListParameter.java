/*
 * Loader parameters for a TexturePairList, holding a mutable array of per-pair parameters that
 * callers fill through getParts.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.utils.Array;

public class TexturePairListParameter extends AssetLoaderParameters<TexturePairList> {

    private final Array<TexturePairParameter> parts = new Array<>();

    public Array<TexturePairParameter> getParts() {
        return parts;
    }

}
