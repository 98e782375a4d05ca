/*
 * Loads an album, a list of texture pairs, through the cloud cache: the spec path holds the
 * comma-separated keys that AlbumCodec turns into one part per pair, and the album only counts as
 * loaded when no texture in it is backed by BlankTextureData.
 */
package app.cloud;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.graphics.Texture;

import app.assets.BlankTextureData;
import app.assets.GameAssets;
import app.assets.TexturePair;
import app.assets.TexturePairList;
import app.assets.TexturePairListParameter;
import app.assets2.AssetSpec;

public class AlbumLoader extends CloudAssetLoader<TexturePairList> {
    /**
     * False when the texture's data is a BlankTextureData, which this loader treats as not loaded.
     */
    private boolean isPlainTexture(Texture texture) {
        return !(texture.getTextureData() instanceof BlankTextureData);
    }

    @Override
    protected Class<TexturePairList> getAssetType() {
        return TexturePairList.class;
    }

    @Override
    protected AssetSpec buildSpec(String blob) {
        return new AssetSpec()
                .setType(AssetSpec.AssetType.COMPOSITE)
                .setParent("album")
                .setPath(blob);
    }

    public AlbumLoader(GameAssets manager) {
        super(manager);
    }

    @Override
    protected AssetLoaderParameters<TexturePairList> createParameters(AssetSpec spec) {
        TexturePairListParameter params = new TexturePairListParameter();
        params.getParts().addAll(AlbumCodec.parse(spec.getPath()));
        return params;
    }

    private boolean isCardReady(TexturePair pair) {
        return isPlainTexture(pair.getFirstTexture()) && isPlainTexture(pair.getSecondTexture());
    }

    @Override
    protected boolean isValid(TexturePairList result) {
        // One pair with a blank texture fails the whole album, so CloudAssetLoader deletes its
        // cached file and hands back null; an album with no pairs passes.
        for (TexturePair pair : result.getPairs()) {
            if (!isCardReady(pair)) {
                return false;
            }
        }
        return true;
    }


}
