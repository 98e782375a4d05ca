/*
 * Replaces the addon for one avatar layer in a clothing proto while keeping addons ordered by
 * layer. Each addon's layer is resolved by looking up its slot id in the session's quest registry.
 */
package app.game;

import app.avatar.AvatarProto.AvatarLayer;
import app.proto.OutfitProto.PlayerOutfit.Clothing;
import app.proto.OutfitProto.PlayerOutfit.ClothingOrBuilder;
import app.services.Session;

public class SlotInserter {

    private final Session context;

    public SlotInserter(Session context) {
        this.context = context;
    }

    /**
     * Returns the index of the first addon on the layer, or -1; later addons on the same layer are
     * not seen.
     */
    private int indexOfMatch(AvatarLayer category, Clothing clothing) {
        for (int i = 0; i < clothing.getAddonsCount(); i++) {
            Clothing.ClothingAddon item = clothing.getAddons(i);
            int itemId = item.getSlot();
            AvatarLayer itemCategory = context.getServices().getQuestRegistry().get(itemId).getLayer();
            if (itemCategory == category) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the position of the first addon whose layer compares greater in enum declaration
     * order, or the end, so addons on the same layer stay ahead of the new one. It takes the
     * builder so it sees the removal already made.
     */
    private int findInsertIndex(AvatarLayer category, ClothingOrBuilder clothing) {
        for (int i = 0; i < clothing.getAddonsCount(); i++) {
            Clothing.ClothingAddon item = clothing.getAddons(i);
            int itemId = item.getSlot();
            AvatarLayer itemCategory = context.getServices().getQuestRegistry().get(itemId).getLayer();
            if (itemCategory.compareTo(category) > 0) {
                return i;
            }
        }
        return clothing.getAddonsCount();
    }

    public Clothing withItemInserted(
            Clothing clothing,
            AvatarLayer category, int itemId, int colorId
    ) {
        int foundIndex = indexOfMatch(category, clothing);
        Clothing.Builder clothingBuilder = clothing.toBuilder();
        if (foundIndex != -1) {
            // The replaced addon's color overrides the colorId argument.
            colorId = clothing.getAddons(foundIndex).getColorIndex();
            clothingBuilder.removeAddons(foundIndex);
        }
        // Passing the default appearance's object id only removes the layer's addon.
        if (itemId != Constants.DEFAULT_APPEARANCE.getObjectId()) {
            Clothing.ClothingAddon addon = Clothing.ClothingAddon.newBuilder()
                    .setSlot(itemId)
                    .setColorIndex(colorId)
                    .build();
            int insertIndex = findInsertIndex(category, clothingBuilder);
            clothingBuilder.addAddons(insertIndex, addon);
        }
        return clothingBuilder.build();
    }

}
