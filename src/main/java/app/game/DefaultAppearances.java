/*
 * Builds player appearance protos on the client. appearanceFor keeps a server appearance that has
 * clothing or an outfit and otherwise falls back to plain default clothing. The preview builders
 * wrap a single outfit id or addon id in an otherwise empty appearance.
 */
package app.game;

import app.geometry2.AssetLoader.Item.Faction;
import app.proto.OutfitProto.PlayerOutfit;

/**
 * Appearances built on the client: a player's with no clothing yet, and the previews of a single
 * outfit or addon (shops, rewards, quest details).
 */
public class DefaultAppearances {
    /**
     * Clothing slot and color index of a preview addon, as the quest details build their preview.
     */
    private static final int PREVIEW_SLOT = 132;
    private static final int PREVIEW_COLOR_INDEX = 5;

    /**
     * The appearance the server sent, or the default for the vocation when it has neither
     * clothing nor an outfit.
     */
    public static PlayerOutfit appearanceFor(PlayerOutfit appearance, Faction faction) {
        // Either field being set is enough; an appearance with neither, such as a default
        // instance, gets forKind's clothing instead.
        if (appearance.hasClothing() || appearance.hasOutfit()) {
            return appearance;
        }
        return forKind(faction);
    }

    /**
     * Plain clothing with no addons; every vocation starts from it.
     */
    public static PlayerOutfit forKind(Faction faction) {
        return PlayerOutfit.newBuilder()
                .setClothing(PlayerOutfit.Clothing.getDefaultInstance())
                .build();
    }

    /**
     * An appearance wearing the outfit; renderers look the outfit id up as the primary color index.
     */
    public static PlayerOutfit forOutfit(int outfitId) {
        // Only the outfit's primary color index is set; its other color fields keep their
        // defaults.
        return PlayerOutfit.newBuilder()
                .setOutfit(PlayerOutfit.OutfitColors.newBuilder().setPrimaryColorIndex(outfitId))
                .build();
    }

    /**
     * Preview clothing that carries the one addon.
     */
    public static PlayerOutfit forAddon(int addonId) {
        // The preview clothing uses the fixed PREVIEW_SLOT, and its one addon takes
        // PREVIEW_COLOR_INDEX as its color.
        return PlayerOutfit.newBuilder()
                .setClothing(PlayerOutfit.Clothing.newBuilder()
                        .setSlot(PREVIEW_SLOT)
                        .addAddons(PlayerOutfit.Clothing.ClothingAddon.newBuilder()
                                .setSlot(addonId)
                                .setColorIndex(PREVIEW_COLOR_INDEX)))
                .build();
    }
}
