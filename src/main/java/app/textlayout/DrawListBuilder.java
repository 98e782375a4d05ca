/*
 * Builds an ordered list of DrawParams for an outfit. addMarker adds the addons
 * AddonRules.collectAddons gathers, then the tinted clothing sprite, then the addons gathered by
 * releaseAddons; addIcons adds a base sprite plus three tinted colour layers. Every entry is
 * created through the supplied ParamsFactory and passes through addDraw, which may add a scaled
 * copy. The nodes, elements, selected set and string builder are reused between calls, so one
 * instance must not serve two callers at once.
 */
package app.textlayout;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.client.ClientServices;
import app.geometry.NavProto.Heading.Direction;
import app.geometry2.FrameProto.ContainedOffsets;
import app.geometry2.FrameProto.Frame;
import app.geometry2.FrameProto.MainOffsetOnly;
import app.geometry2.FrameProto.PrimaryOffsets;
import app.game.AddonRules;
import app.game.ColorPalette;
import app.game.RegionLookup;
import app.item.ObjectDefinitions.ObjectInfo;
import app.proto.OutfitProto.PlayerOutfit.Clothing;
import app.proto.OutfitProto.PlayerOutfit.Clothing.ClothingAddon;
import app.proto.OutfitProto.PlayerOutfit.OutfitColors;
import app.registry2.SpellRegistry;

public class DrawListBuilder {
    private final ParamsFactory paramsFactory;
    private final RegionLookup regionLookup;
    private final com.badlogic.gdx.utils.StringBuilder stringBuilder;
    /**
     * nodes and elements are parallel scratch lists filled by AddonRules; index p of nodes
     * describes the addon at index p of elements.
     */
    private final Array<ObjectInfo> nodes;
    private final Array<ClothingAddon> elements;
    /**
     * Scratch set passed to AddonRules.collectSelectedIds; addParts checks each node's layer
     * number against it.
     */
    private final IntSet selected;

    public DrawListBuilder(ParamsFactory paramsFactory) {
        this.paramsFactory = paramsFactory;
        this.regionLookup = new RegionLookup();
        this.stringBuilder = new com.badlogic.gdx.utils.StringBuilder();
        this.nodes = new Array<>();
        this.elements = new Array<>();
        this.selected = new IntSet();
    }

    /**
     * Adds up to two draws for one addon: a colour-tinted layer from getRegionsWithContained and
     * an untinted base layer from getRegionsWithBase, each skipped when its region list is empty.
     * The secondary flag picks the contained offsets instead of the main or base ones.
     */
    private void addPart(Array<DrawParams> transform, ClothingAddon addon,
                         boolean secondary, ClientServices components,
                         ContainedOffsets spacing,
                         int localX, int localY, boolean filter) {

        Array<TextureRegion> regions = regionLookup.getRegionsWithContained(addon, secondary, components);

        if (!regions.isEmpty()) {
            Frame offsets = secondary ? spacing.getContainedOffset() : spacing.getMainOffset();
            Color color = ColorPalette.getColor(addon.getColorIndex());
            addDraw(transform, paramsFactory.create()
                    .setColor(color)
                    .setRegions(regions)
                    .setSpacing(offsets)
                    .setOffsetX(localX)
                    .setOffsetY(localY), filter);
        }

        Array<TextureRegion> regionsBase = regionLookup.getRegionsWithBase(addon, secondary, components);

        if (!regionsBase.isEmpty()) {
            Frame offsets2 = secondary ? spacing.getContainedBaseOffset() : spacing.getBaseOffset();
            addDraw(transform, paramsFactory.create()
                    .setRegions(regionsBase)
                    .setSpacing(offsets2)
                    .setOffsetX(localX)
                    .setOffsetY(localY), filter);
        }
    }

    /**
     * Loops over nodes by index and reads elements at the same index, so elements must hold at
     * least as many entries as nodes. A node counts as secondary when its layer number is in the
     * selected set.
     */
    private void addParts(Array<DrawParams> transform, Array<ObjectInfo> nodes,
                          Array<ClothingAddon> elements, ClientServices components,
                          StyleResolver lad, int localX, int localY, boolean filter) {

        AddonRules.collectSelectedIds(nodes, selected);

        for (int p = 0; p < nodes.size; p++) {
            ClothingAddon parameters = elements.get(p);
            ObjectInfo info = nodes.get(p);
            boolean b = selected.contains(info.getLayer().getNumber());
            ContainedOffsets spacing;
            spacing = lad.resolve(info);
            addPart(transform, parameters, b, components, spacing, localX, localY, filter);
        }
    }

    /**
     * Builds the key as the number followed by the suffix, for example 4 and "_skin" give
     * "4_skin"; the shared builder is cleared first so keys do not accumulate.
     */
    private Array<TextureRegion> regionsFor(int p, String layer, ClientServices components) {
        stringBuilder.clear();
        stringBuilder.append(p);
        stringBuilder.append(layer);
        return components.getRegions(stringBuilder);
    }

    /**
     * With filter set, a copy with scale -0.1 is added just before the original, so each draw
     * yields two entries; the copy shares the original's region list and frame by reference.
     */
    public void addDraw(Array<DrawParams> transform, DrawParams parameters, boolean filter) {
        if (filter) {
            transform.add(paramsFactory.create().copyFrom(parameters)
                    .setScale(-.1F));
        }
        transform.add(parameters);
    }

    /**
     * Both addParts calls use the same scratch lists, refilled first by collectAddons and then by
     * releaseAddons, so the clothing sprite sits between the two addon groups in the list.
     */
    public void addMarker(Array<DrawParams> transform, Clothing variables,
                          Direction direction, SpellRegistry spellRegistry,
                          ClientServices local, ClientServices data,
                          MainOffsetOnly spacingPart,
                          StyleResolver lad, int localX, int localY, boolean filter) {

        AddonRules.collectAddons(variables, direction, spellRegistry, nodes, elements);
        addParts(transform, nodes, elements, data, lad, localX, localY, filter);
        Array<TextureRegion> regions = local.getRegions(1);
        Color color = ColorPalette.getColor(variables.getColorIndex());
        addDraw(transform, paramsFactory.create().setColor(color)
                .setRegions(regions)
                .setSpacing(spacingPart.getMainOffset())
                .setOffsetX(localX)
                .setOffsetY(localY)
                .setScaleFactor(.3F), filter);
        AddonRules.releaseAddons(variables, direction, spellRegistry, nodes, elements);
        addParts(transform, nodes, elements, data, lad, localX, localY, filter);
    }

    /**
     * All four layers are keyed off the primary colour index, but each suffixed layer is tinted by
     * the next colour: "_primary" by the secondary colour, "_secondary" by skin and "_skin" by
     * body. The base layer is untinted.
     */
    public void addIcons(Array<DrawParams> transform, OutfitColors colors,
                         ClientServices data, PrimaryOffsets spriteMetrics,
                         int localX, int localY, boolean filter) {
        int colorIndex = colors.getPrimaryColorIndex();
        Array<TextureRegion> secondaryRegions = data.getRegions(colorIndex);
        addDraw(transform, paramsFactory.create().setRegions(secondaryRegions)
                .setSpacing(spriteMetrics.getMainOffset())
                .setOffsetX(localX)
                .setOffsetY(localY), filter);
        Array<TextureRegion> primaryRegions = regionsFor(colorIndex, "_primary", data);
        Color primaryColor = ColorPalette.getColor(colors.getSecondaryColorIndex());
        addDraw(transform, paramsFactory.create().setColor(primaryColor)
                .setRegions(primaryRegions)
                .setSpacing(spriteMetrics.getPrimaryOffset())
                .setOffsetX(localX)
                .setOffsetY(localY), filter);
        Array<TextureRegion> outlineRegions = regionsFor(colorIndex, "_secondary", data);
        Color secondaryColor = ColorPalette.getColor(colors.getSkinColorIndex());
        addDraw(transform, paramsFactory.create().setColor(secondaryColor)
                .setRegions(outlineRegions)
                .setSpacing(spriteMetrics.getSecondaryOffset())
                .setOffsetX(localX)
                .setOffsetY(localY), filter);
        Array<TextureRegion> skinRegions = regionsFor(colorIndex, "_skin", data);
        Color skinColor = ColorPalette.getColor(colors.getBodyColorIndex());
        addDraw(transform, paramsFactory.create().setColor(skinColor)
                .setRegions(skinRegions)
                .setSpacing(spriteMetrics.getSkinOffset())
                .setOffsetX(localX)
                .setOffsetY(localY), filter);
    }

    public interface StyleResolver {
        ContainedOffsets resolve(ObjectInfo node);
    }

    /**
     * Every entry this builder adds comes from create, including the scaled copies from addDraw.
     */
    public interface ParamsFactory {
        DrawParams create();
    }
}
