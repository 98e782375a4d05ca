/*
 * Builds the addon sprite layers for characters whose score is nonzero, on top of the sorted
 * renderer it extends. toStructure keeps only such characters, and collectLayers uses the score as
 * a key into the inventory registry to get the addon's ShopFloor entry. It then decides once per
 * character whether the transformed variant applies and appends the back layer, the body or outfit
 * layers and the front layer to the output array, in an order that depends on facing. The shared
 * StringBuilder is cleared and refilled for each region lookup, so region keys are built one at a
 * time.
 */
package game.render;

import app.filter.FilterProto.Requirement;
import app.game.Clock;
import app.game.RequirementChecker;
import app.geometry2.FrameProto.PrimaryOffsets;
import app.client.ClientServices;
import app.item.ObjectDefinitions.ObjectInfo;
import app.item.ShopProto.ShopFloor;
import app.overlay.Actor2;
import app.overlay.Character;
import app.registry2.SpellRegistry;
import app.state2.GameRoom;
import app.textlayout.DrawListBuilder;
import app.textlayout.DrawParams;
import app.textlayout.InvisibleChecker;
import app.textlayout.RenderContext;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.Random;

public class AddonLayer extends SortedEntityRenderer<Character> {

    /**
     * Shared by loadAddonRegion and loadRegion; each clears it before appending, so a key never
     * keeps text from the previous lookup.
     */
    private final com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
    /**
     * The builder gets obtainLayer as its factory, so the entries it adds to the output are
     * obtained through this renderer, as the hand-built layers are.
     */
    private final DrawListBuilder drawer = new DrawListBuilder(this::obtainLayer);
    /**
     * Passed to addMarker as the resolver that maps an ObjectInfo to its mounted offsets.
     */
    private final DrawListBuilder.StyleResolver textureSupplier = ObjectInfo::getMountedOffset;
    /**
     * Both are handed to RequirementChecker on every evaluation; as fields, one instance lasts
     * across frames.
     */
    private final Random random = new Random();
    private final Clock matcher = new Clock();

    public AddonLayer(RenderContext context) {
        super(context);
    }

    /**
     * Used when the character has no outfit: clothing, facing, the registries and the style sets
     * go to addMarker, the addon's floor offset is the vertical shift, and the flag comes from the
     * visibility check.
     */
    private void drawBodyAddon(Character character, ShopFloor addon, Array<DrawParams> out) {
        var parts = character.getAppearance().getClothing();
        var sideways = character.getFacing();
        SpellRegistry registry = context.getCamera().getServices().getQuestRegistry();
        ClientServices labels = context.getCamera().getStyles().getTooltip();
        ClientServices textures = context.getCamera().getStyles().getHeading();
        var matcher = context.getCamera().getServices().getItemRegistry();
        // Markers always use the mounted offsets of entry 1, whatever the character wears.
        var aligner = matcher.get(1).getMountedOffset();
        int alpha = addon.getFloorOffsetPx();
        boolean active = InvisibleChecker.isVisibleInView(character, context.getGame());
        drawer.addMarker(out, parts, sideways, registry, labels, textures, aligner, textureSupplier, 0, alpha, active);
    }

    /**
     * Region key for the front layer, e.g. id 12 gives "12_addon", or "12_transformed_addon" when
     * detected.
     */
    private Array<TextureRegion> loadAddonRegion(int key, boolean detected, ClientServices style) {
        builder.clear();
        builder.append(key);
        if (detected) {
            builder.append("_transformed");
        }
        builder.append("_addon");
        return style.getRegions(builder);
    }

    /**
     * Front layer: the "_addon" regions placed at the addon offset, or at the transformed addon
     * offset when detected, and raised by the floor offset.
     */
    private void drawFrontAddon(ShopFloor addon, boolean detected, Array<DrawParams> out) {
        ClientServices style = context.getCamera().getStyles().getHover();
        Array<TextureRegion> regions = loadAddonRegion(addon.getId(), detected, style);
        var position = detected ? addon.getTransformedAddonOffset() : addon.getAddonOffset();
        DrawParams params = obtainLayer()
                .setRegions(regions)
                .setSpacing(position)
                .setOffsetY(addon.getFloorOffsetPx());
        out.add(params);
    }

    /**
     * Region key for the back layer, without the "_addon" suffix: id 12 gives "12" or
     * "12_transformed".
     */
    private Array<TextureRegion> loadRegion(int key, boolean detected, ClientServices style) {
        builder.clear();
        builder.append(key);
        if (detected) {
            builder.append("_transformed");
        }
        return style.getRegions(builder);
    }

    /**
     * Back layer: the main regions at the main offset, or at the transformed main offset when
     * detected.
     */
    private void drawBackAddon(ShopFloor addon, boolean detected, Array<DrawParams> out) {
        ClientServices style = context.getCamera().getStyles().getHover();
        Array<TextureRegion> regions = loadRegion(addon.getId(), detected, style);
        var position = detected ? addon.getTransformedMainOffset() : addon.getMainOffset();
        DrawParams params = obtainLayer()
                .setRegions(regions)
                .setSpacing(position)
                .setOffsetY(addon.getFloorOffsetPx());
        out.add(params);
    }

    /**
     * Outfit path: the offsets come from the NPC registry entry picked by the outfit's primary
     * colour index, and the outfit is drawn as icons with the floor offset as the vertical shift.
     */
    private void drawTargetAddon(Character character, ShopFloor addon, Array<DrawParams> out) {
        ClientServices labels = context.getCamera().getStyles().getFocused();
        var appearance = character.getAppearance().getOutfit();
        int layer = appearance.getPrimaryColorIndex();
        PrimaryOffsets align = context.getCamera().getServices().getNpcRegistry().get(layer).getMountedOffset();
        int bonus = addon.getFloorOffsetPx();
        boolean rare = InvisibleChecker.isVisibleInView(character, context.getGame());
        drawer.addIcons(out, appearance, labels, align, 0, bonus, rare);
    }

    private void drawAddons(Character character, ShopFloor addon, Array<DrawParams> out) {
        if (character.getAppearance().hasOutfit()) {
            drawTargetAddon(character, addon, out);
        } else {
            drawBodyAddon(character, addon, out);
        }
    }

    @Override
    protected Character toStructure(Actor2 source) {
        // Null marks actors that get no addon: anything that is not a Character, and characters
        // whose score is 0.
        if (!(source instanceof Character)) return null;
        Character rendered = (Character) source;
        int rawValue = rendered.getScore();
        return rawValue != 0 ? rendered : null;
    }

    @Override
    protected void collectLayers(Character rendered, Array<DrawParams> out) {
        int rawValue = rendered.getScore();
        ShopFloor addon = context.getCamera().getServices().getInventoryRegistry().get(rawValue);
        List<Requirement> requiredConditions = addon.getTransformedRequirementList();
        GameRoom room = context.getGame();
        // An empty requirement list means never transformed, and the checker is not called at all;
        // otherwise every requirement must be met.
        boolean detected = !requiredConditions.isEmpty() && RequirementChecker.allRequirementsMet(requiredConditions, room, matcher, random);
        // Facing SOUTH appends front, body, back; every other facing appends back, body, front, so
        // the front and back layers swap places in the output.
        switch (rendered.getFacing()) {
            case SOUTH:
                drawFrontAddon(addon, detected, out);
                drawAddons(rendered, addon, out);
                drawBackAddon(addon, detected, out);
                break;
            default:
                drawBackAddon(addon, detected, out);
                drawAddons(rendered, addon, out);
                drawFrontAddon(addon, detected, out);
                break;
        }
    }

    /**
     * Addons add no overlay entries.
     */
    @Override
    protected void collectOverlays(Character source, Array<DrawParams> out) {
    }
}
