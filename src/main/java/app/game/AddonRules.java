/*
 * Decides, from addon definitions and the room's player, whether clothing addons may be worn,
 * saved or bought, and splits an outfit's addons into two drawing passes. The three checks share
 * reasonNotAllowed, which tests premium status and vocation; unlocking is a separate ownership
 * test against the room's addon set. The collect methods clear and refill arrays the caller owns,
 * so the same arrays can be reused across calls.
 */
package app.game;

import com.badlogic.gdx.utils.Array;

import app.avatar.AvatarProto;
import app.item.ObjectDefinitions;
import app.overlay.Character;
import app.state2.GameRoom;

/**
 * Which clothing addons the player may wear, save and buy. The reasons are localization keys.
 */
public class AddonRules {
    /**
     * Layers every character wears, so the clothing screen offers no empty choice for them.
     */
    public static final Array<AvatarProto.AvatarLayer> EXEMPT_LAYERS =
            Array.with(AvatarProto.AvatarLayer.CLOTHING, AvatarProto.AvatarLayer.FACE);

    /**
     * A premium-only addon needs a premium player; an addon with a vocation list only fits those
     * vocations. An empty list fits every vocation.
     */
    public static boolean isAllowed(ObjectDefinitions.ObjectInfo info, GameRoom context) {
        return reasonNotAllowed(info, context.getPlayer()) == null;
    }

    /**
     * An addon with neither a shop cost nor a fast-pass cost is free for everyone; any other must
     * be owned.
     */
    public static boolean isUnlocked(ObjectDefinitions.ObjectInfo info, GameRoom context) {
        // Example: an addon with no shop cost and a fast-pass cost of 0 is free, while a fast-pass
        // cost of 50 requires the addon's id to be in the room's owned set.
        boolean free = !info.hasShopCost() && info.getFastpassKakeleCoinsCost() == 0;
        return free || context.getAddons().contains(info.getObjectId());
    }

    /**
     * The reason a selected addon cannot be saved, or null when it can.
     */
    public static String validationError(ObjectDefinitions.ObjectInfo info, GameRoom context) {
        String reason = reasonNotAllowed(info, context.getPlayer());
        // The wear reason wins over the lock: a non-premium player who selects a locked premium
        // addon gets "premiumOnly", not "addonLocked".
        if (reason == null && !isUnlocked(info, context)) {
            return "addonLocked";
        }
        return reason;
    }

    /**
     * The reason an addon cannot be bought, or null when it can: an owned addon is not sold
     * twice, and one the player may not wear is not sold at all.
     */
    public static String getRejectionReason(ObjectDefinitions.ObjectInfo info, GameRoom context) {
        // Ownership is checked first, so an owned addon reports "alreadyOwned" even when the
        // player could no longer wear it.
        if (context.getAddons().contains(info.getObjectId())) {
            return "alreadyOwned";
        }
        return reasonNotAllowed(info, context.getPlayer());
    }

    private static String reasonNotAllowed(ObjectDefinitions.ObjectInfo info, Character player) {
        // Premium status is tested before vocation, so a non-premium player of the wrong vocation
        // gets only "premiumOnly".
        if (info.getPremiumOnly() && !player.isPremium()) {
            return "premiumOnly";
        }
        // A vocation count of 0 means no restriction; otherwise the player's kind must appear in
        // the list.
        if (info.getVocationCount() != 0 && !info.getVocationList().contains(player.getKind())) {
            return "wrongVocation";
        }
        return null;
    }

    /**
     * The layers that the worn addons contain (a hat over the hair): parts on those layers are
     * drawn in their contained form. Nodes are the worn addons' definitions.
     */
    public static void collectSelectedIds(Array<ObjectDefinitions.ObjectInfo> nodes,
                                          com.badlogic.gdx.utils.IntSet selected) {
        // The set is cleared first so that layers from an earlier call do not remain, and the same
        // layer from several addons is stored once.
        selected.clear();
        for (ObjectDefinitions.ObjectInfo info : nodes) {
            for (int i = 0; i < info.getContainedLayerCount(); i++) {
                // The layer's protobuf enum number is stored, not the enum value.
                selected.add(info.getContainedLayer(i).getNumber());
            }
        }
    }

    /**
     * Fills nodes and elements, index-aligned, with the clothing's addons drawn behind the body:
     * the weapon while the character faces north (away from the viewer). Addons the registry
     * lacks are skipped.
     */
    public static void collectAddons(app.proto.OutfitProto.PlayerOutfit.Clothing clothing,
                                     app.geometry.NavProto.Heading.Direction direction,
                                     app.registry2.SpellRegistry registry,
                                     Array<ObjectDefinitions.ObjectInfo> nodes,
                                     Array<app.proto.OutfitProto.PlayerOutfit.Clothing.ClothingAddon> elements) {
        fillAddons(clothing, direction, registry, nodes, elements, true);
    }

    /**
     * Fills nodes and elements with the clothing's other addons, drawn over the body.
     */
    public static void releaseAddons(app.proto.OutfitProto.PlayerOutfit.Clothing clothing,
                                     app.geometry.NavProto.Heading.Direction direction,
                                     app.registry2.SpellRegistry registry,
                                     Array<ObjectDefinitions.ObjectInfo> nodes,
                                     Array<app.proto.OutfitProto.PlayerOutfit.Clothing.ClothingAddon> elements) {
        fillAddons(clothing, direction, registry, nodes, elements, false);
    }

    private static void fillAddons(app.proto.OutfitProto.PlayerOutfit.Clothing clothing,
                                   app.geometry.NavProto.Heading.Direction direction,
                                   app.registry2.SpellRegistry registry,
                                   Array<ObjectDefinitions.ObjectInfo> nodes,
                                   Array<app.proto.OutfitProto.PlayerOutfit.Clothing.ClothingAddon> elements,
                                   boolean behind) {
        // Both arrays are cleared together and filled in step, so nodes[i] is always the
        // definition of elements[i].
        nodes.clear();
        elements.clear();
        for (app.proto.OutfitProto.PlayerOutfit.Clothing.ClothingAddon addon : clothing.getAddonsList()) {
            // The addon's slot is the id looked up in the registry.
            ObjectDefinitions.ObjectInfo info = registry.get(addon.getSlot());
            if (info == null) {
                continue;
            }
            // Only a weapon facing north goes behind; a weapon facing south, or a hat facing
            // north, lands in the over-body list. Each addon found in the registry matches exactly
            // one value of behind, so the two public calls divide the addons between them.
            boolean isBehind = info.getLayer() == AvatarProto.AvatarLayer.WEAPON
                    && direction == app.geometry.NavProto.Heading.Direction.NORTH;
            if (isBehind == behind) {
                nodes.add(info);
                elements.add(addon);
            }
        }
    }
}
