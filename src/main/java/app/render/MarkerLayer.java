/*
 * Draws a light marker for each entity of the room, shifted by the overlay width and height
 * computed from the walker stored under the entity's timestamp. resolveStyle picks the brush by
 * entity kind. Market entries and training actors bring their own brush, and title entries get a
 * fixed white one. Characters get a brush coloured by the player's pending action or by their
 * clothing.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.game.CreatureOverlayRenderer;
import app.geometry2.BrushProto;
import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.overlay.TitleEntry;
import app.overlay.TrainingActor;
import app.state2.GameRoom;
import app.services.Session;
import app.state.ActionBuilder;
import app.textlayout.WorldViewport;
import app.walk.Walker;

public class MarkerLayer extends SpriteLayer {

    /**
     * Cleared and refilled for each title entry or character, so a style taken from it lasts only
     * until the next entity is resolved.
     */
    private final BrushProto.Brush.Builder markerPalette;

    public MarkerLayer(GameRoom world, Session context,
                       WorldViewport viewport, SpriteBatch batch) {
        super(world, context, viewport, batch);
        this.markerPalette = BrushProto.Brush.newBuilder();
    }

    private void drawEntity(Actor2 entity) {
        BrushProto.BrushOrBuilder style = resolveStyle(entity);
        if (style == null) {
            return;
        }

        long timestamp = entity.getTimestamp();
        Walker.WalkerPool walker = (Walker.WalkerPool) world.getWalkers().get(timestamp);
        float totalW = CreatureOverlayRenderer.totalOverlayWidth(walker);
        float totalH = CreatureOverlayRenderer.totalOverlayHeight(walker);

        draw(style, entity.getPosition(), totalW, totalH);
    }

    private BrushProto.BrushOrBuilder resolveStyle(Actor2 entity) {
        // The first matching check wins when an entity is of several of these types; any other
        // kind gets null and is skipped.
        if (entity instanceof MarketEntry) {
            return ((MarketEntry) entity).getOptionalInfo();
        }
        if (entity instanceof TitleEntry) {
            return markerPalette.clear()
                    .setSqmRadius(4)
                    .setType(BrushProto.Brush.Type.WHITE);
        }
        if (entity instanceof TrainingActor) {
            return ((TrainingActor) entity).getTarget();
        }
        if (entity instanceof Character) {
            return resolveSpecial((Character) entity);
        }
        return null;
    }

    private BrushProto.Brush.Builder resolveSpecial(Character character) {
        markerPalette.clear().setSqmRadius(4);
        ActionBuilder action = world.getActionBuilder();

        // This is an identity comparison: only the player object itself, and only while an action
        // builder exists, is coloured by the action's kind.
        if (character == world.getPlayer() && action != null) {
            markerPalette.setType(action.getKind());
        } else {
            markerPalette.setType(character.getAppearance().getClothingType());
        }
        return markerPalette;
    }

    public void drawAll() {
        for (Actor2 entity : world.getEntities().values()) {
            drawEntity(entity);
        }
    }
}
