/*
 * Finds texture regions for a clothing addon by building atlas names from its sprite id and a
 * suffix. When the flag is set, both public methods prefer a contained variant. They fall back to
 * the base or bare name when the flag is off or the variant has no regions.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import app.client.ClientServices;
import app.proto.OutfitProto;

public class RegionLookup {
    /**
     * Cleared and refilled on each lookup instead of building a new name string.
     */
    private final StringBuilder atlasName = new StringBuilder();

    private Array<TextureRegion> getAtlasRegions(int atlas, String suffix, ClientServices services) {
        atlasName.clear();
        atlasName.append(atlas);
        atlasName.append(suffix);
        return services.getRegions(atlasName);
    }

    /**
     * With b set, sprite 42 first tries 42_base_contained and falls back to 42_base if that has no
     * regions. With b clear, it goes straight to 42_base.
     */
    public Array<TextureRegion> getRegionsWithBase(OutfitProto.PlayerOutfit.Clothing.ClothingAddon addon, boolean b, ClientServices style) {
        if (!b) {
            return getBaseRegions(addon, style);
        }
        Array<TextureRegion> regions = getAtlasRegions(addon.getSpriteId(), "_base_contained", style);
        // getRegions must return a non-null array here. An empty array triggers the fallback,
        // whose result is returned even if it is also empty.
        if (regions.isEmpty()) {
            return getBaseRegions(addon, style);
        } else {
            return regions;
        }

    }

    /**
     * Same pattern without the base part: 42_contained first, falling back to the bare 42.
     */
    public Array<TextureRegion> getRegionsWithContained(OutfitProto.PlayerOutfit.Clothing.ClothingAddon addon, boolean b, ClientServices style) {
        if (!b) {
            return getPlainRegions(addon, style);
        }
        Array<TextureRegion> regions = getAtlasRegions(addon.getSpriteId(), "_contained", style);
        if (regions.isEmpty()) {
            return getPlainRegions(addon, style);
        } else {
            return regions;
        }
    }

    private Array<TextureRegion> getBaseRegions(OutfitProto.PlayerOutfit.Clothing.ClothingAddon addon, ClientServices style) {
        return getAtlasRegions(addon.getSpriteId(), "_base", style);
    }

    private Array<TextureRegion> getPlainRegions(OutfitProto.PlayerOutfit.Clothing.ClothingAddon addon, ClientServices style) {
        return getAtlasRegions(addon.getSpriteId(), "", style);
    }
}
