/*
 * Builds draw lists for Character actors whose score is zero. Each kept character is sent down one
 * of two paths by collectLayers and collectOverlays, depending on whether its appearance has an
 * outfit. Outfitted characters go through builder.addIcons, using the item found in the NPC
 * registry under the outfit's primary colour index. The rest go through builder.addMarker, using
 * their clothing, facing and the offsets in item-registry entry 1. All four draw methods work out
 * the visibility flag the same way and pass it on to the shared builder.
 */
package game.render;

import app.client.ClientServices;
import app.geometry.NavProto;
import app.item.ItemProto;
import app.item.ObjectDefinitions;
import app.item.OffsetsProto;
import app.geometry2.FrameProto;
import app.overlay.Actor2;
import app.overlay.Character;
import app.proto.OutfitProto;
import app.registry2.IdRegistry;
import app.registry2.SpellRegistry;
import app.textlayout.DrawListBuilder;
import app.textlayout.DrawParams;
import app.textlayout.InvisibleChecker;
import app.textlayout.RenderContext;

import com.badlogic.gdx.utils.Array;

public class CharacterSpriteLayer extends SortedEntityRenderer<Character>
{
    /**
     * Shared across all characters, and it obtains its DrawParams through this renderer's
     * obtainLayer.
     */
    private final DrawListBuilder builder;
    /**
     * The two resolvers choose which offset of an ObjectInfo the builder applies: this one uses
     * getOffset, altFilter uses getAttackingOffset.
     */
    private final DrawListBuilder.StyleResolver normalFilter;
    private final DrawListBuilder.StyleResolver altFilter;

    public CharacterSpriteLayer(RenderContext context)
    {
        super(context);
        builder = new DrawListBuilder(this::obtainLayer);
        normalFilter = ObjectDefinitions.ObjectInfo::getOffset;
        altFilter = ObjectDefinitions.ObjectInfo::getAttackingOffset;
    }

    /**
     * Overlay path for characters without an outfit. It uses the thumb and cursor styles, the
     * target offset from entry 1 and the attacking-offset resolver, and shifts both axes by -16.
     */
    private void drawDefault(Character character, Array<DrawParams> buffer)
    {
        OutfitProto.PlayerOutfit.Clothing clothing = character.getAppearance().getClothing();
        NavProto.Heading.Direction direction = character.getFacing();
        IdRegistry idRegistry = context.getCamera().getServices().getItemRegistry();
        SpellRegistry spellRegistry = context.getCamera().getServices().getQuestRegistry();
        ClientServices normalOutfit = context.getCamera().getStyles().getThumb();
        ClientServices normalAccessory = context.getCamera().getStyles().getCursor();
        // Registry entry 1 holds the outfit offsets.
        FrameProto.MainOffsetOnly mountedOffset = ((OffsetsProto.Offsets) idRegistry.get(
            1)).getTargetOffset();
        int x = -16;
        int y = -16;
        boolean visible = InvisibleChecker.isVisibleInView(character, context.getGame());
        builder.addMarker(buffer, clothing, direction,
            spellRegistry, normalOutfit, normalAccessory,
            mountedOffset, altFilter, x, y, visible);
    }

    /**
     * Layer path for characters without an outfit. It uses the caption and hint styles, the
     * mounted offset from entry 1 and the plain-offset resolver, with no shift.
     */
    private void drawAlternate(Character character, Array<DrawParams> buffer)
    {
        OutfitProto.PlayerOutfit.Clothing clothing = character.getAppearance().getClothing();
        NavProto.Heading.Direction direction = character.getFacing();
        IdRegistry idRegistry = context.getCamera().getServices().getItemRegistry();
        SpellRegistry spellRegistry = context.getCamera().getServices().getQuestRegistry();
        ClientServices normalOutfit = context.getCamera().getStyles().getCaption();
        ClientServices normalAccessory = context.getCamera().getStyles().getHint();
        FrameProto.MainOffsetOnly mountedOffset = ((OffsetsProto.Offsets) idRegistry.get(
            1)).getMountedOffset();
        int x = 0;
        int y = 0;
        boolean visible = InvisibleChecker.isVisibleInView(character, context.getGame());
        builder.addMarker(buffer, clothing, direction,
            spellRegistry, normalOutfit, normalAccessory,
            mountedOffset, normalFilter, x, y, visible);
    }

    /**
     * Overlay path for outfitted characters, drawn with the icon style and the base item's default
     * offset.
     */
    private void drawMounted(Character character, Array<DrawParams> buffer)
    {
        ClientServices mountOutfit = context.getCamera().getStyles().getIcon();
        OutfitProto.PlayerOutfit.OutfitColors outfit = character.getAppearance().getOutfit();
        int colorIndex = outfit.getPrimaryColorIndex();
        ItemProto.Item base = context.getCamera().getServices().getNpcRegistry().get(colorIndex);
        // Centres sprites larger than 32 pixels by moving them back by half the excess on both
        // axes. An attacking size of 96 gives (96 - 32) = 64, then -32. With no attacking size the
        // default of 64 gives -16.
        int xy = base.hasAttackingSizePx() ? base.getAttackingSizePx() : 64;
        xy -= 32;
        xy = -xy / 2;
        boolean visible = InvisibleChecker.isVisibleInView(character, context.getGame());
        FrameProto.PrimaryOffsets defaultOffset = base.getOffset();
        builder.addIcons(buffer, outfit, mountOutfit,
            defaultOffset,
            xy, xy, visible);
    }

    /**
     * Layer path for outfitted characters. It uses the frame style and the base item's mounted
     * offset, with no shift.
     */
    private void drawMountedCentered(Character character, Array<DrawParams> buffer)
    {
        ClientServices mountOutfit = context.getCamera().getStyles().getFrame();
        OutfitProto.PlayerOutfit.OutfitColors outfit = character.getAppearance().getOutfit();
        int colorIndex = outfit.getPrimaryColorIndex();
        ItemProto.Item base = context.getCamera().getServices().getNpcRegistry().get(colorIndex);
        FrameProto.PrimaryOffsets defaultOffset = base.getMountedOffset();
        boolean visible = InvisibleChecker.isVisibleInView(character, context.getGame());
        builder.addIcons(buffer, outfit, mountOutfit,
            defaultOffset, 0, 0, visible);
    }

    /**
     * Outfitted characters get icon overlays; all others get marker overlays.
     */
    @Override
    protected void collectOverlays(Character character, Array<DrawParams> buffer)
    {
        if (character.getAppearance().hasOutfit())
        {
            drawMounted(character, buffer);
        }
        else
        {
            drawDefault(character, buffer);
        }
    }

    @Override
    protected Character toStructure(Actor2 entity)
    {
        // Returns the actor as a Character only when it is a Character whose score is 0; any other
        // actor yields null.
        if (!(entity instanceof Character)) return null;

        Character character = (Character) entity;
        return character.getScore() == 0 ? character : null;
    }

    /**
     * Same outfit test as collectOverlays, but it picks the centred icon or the alternate marker
     * variant.
     */
    @Override
    protected void collectLayers(Character character, Array<DrawParams> buffer)
    {
        if (character.getAppearance().hasOutfit())
        {
            drawMountedCentered(character, buffer);
        }
        else
        {
            drawAlternate(character, buffer);
        }
    }
}
