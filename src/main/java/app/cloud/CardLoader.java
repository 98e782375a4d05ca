/*
 * Loads one card, a texture pair, through the cloud cache under the card folder; the spec path is
 * a single id_kind key that becomes the pair's index and kind, and the card counts as loaded only
 * when neither texture is backed by BlankTextureData.
 */
package app.cloud;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.graphics.Texture;

import app.assets.BlankTextureData;
import app.assets.TexturePair;
import app.assets.TexturePairParameter;
import app.assets.GameAssets;
import app.assets2.AssetSpec;

public class CardLoader extends CloudAssetLoader<TexturePair> {
    @Override
    protected AssetSpec buildSpec(String blob) {
        return new AssetSpec()
                .setType(AssetSpec.AssetType.COMPOSITE)
                .setParent("card")
                .setPath(blob);
    }

    public CardLoader(GameAssets manager) {
        super(manager);
    }

    @Override
    protected AssetLoaderParameters<TexturePair> createParameters(AssetSpec spec) {
        return new TexturePairParameter()
                .setIndex(AssetKeys.parseId(spec.getPath()))
                .setKind(AssetKeys.parseType(spec.getPath()))
        ;
    }

    private boolean isPlainTexture(Texture texture) {
        return !(texture.getTextureData() instanceof BlankTextureData);
    }

    @Override
    protected Class<TexturePair> getAssetType() {
        return TexturePair.class;
    }

    @Override
    protected boolean isValid(TexturePair result) {
        // A blank first or second texture fails the card, so the base loader deletes its cached
        // file and returns null.
        return isPlainTexture(result.getFirstTexture())
                && isPlainTexture(result.getSecondTexture());
    }

}
