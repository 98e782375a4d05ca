/*
 * Turns creature positions into screen pixel coordinates for overlays drawn on 32-pixel tiles. A
 * player character's sprite size comes from a fixed square, and any other creature's from a style
 * texture region. The position starts from the tile offset to the local player, scaled by 32. It
 * is then shifted by the creature's walker offsets minus the local player's, and centered in the
 * tile. positionCreatureOverlay chains these steps through one shared size object.
 */
package app.game;

import app.geometry.NavProto.Position;
import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.overlay.TitleEntry;
import app.overlay.TrainingActor;
import app.services.StyleSet;
import app.client.ChatLine;
import app.textlayout.WorldViewport;
import app.walk.Walker;
import app.state2.GameRoom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * Computes sprite sizes and screen positions of the overlays drawn around creatures.
 */

public class CreatureOverlayRenderer {

    /**
     * Scratch size reused by positionCreatureOverlay, so each call overwrites the size left by the
     * previous one.
     */
    private static final ChatLine sharedSize = new ChatLine();

    public static void fillSpriteSize(Actor2 creature, StyleSet styles, ChatLine size) {
        if (fillPlayerSize(creature, size)) {
            return;
        }
        TextureRegion info = resolveCreatureRegion(creature, styles);
        size.setWidth(info.getRegionWidth());
        size.setHeight(info.getRegionHeight());
    }

    private static boolean fillPlayerSize(Actor2 creature, ChatLine size) {
        if (!(creature instanceof Character)) {
            return false;
        }
        // A player with score 0 gets a 32-pixel square, and any other score gets 64. Players never
        // reach the texture-region lookup.
        float length = ((Character) creature).getScore() == 0 ? 32 : 64;
        size.setWidth((int) length);
        size.setHeight((int) length);
        return true;
    }

    public static void positionOverlay(Actor2 dummy, ChatLine size, GameRoom room, WorldViewport viewport, Vector2 coordinate) {
        Walker.WalkerPool walkers = room.getWalkers().get(dummy.getTimestamp());
        float totalWidth = totalOverlayWidth(walkers);
        // Half the height difference from a 32-pixel tile. A 64-pixel sprite gives (32-64)/2 = -16
        // and a 32-pixel one gives 0; the fixed -6 below is added on top.
        float dy = (32 - size.getHeight()) / 2.0f;
        float totalHeight = totalOverlayHeight(walkers) + dy + -6.0f;
        setScreenPosition(dummy.getPosition(), size, totalWidth, totalHeight, room, viewport, coordinate);
    }

    public static void positionCreatureOverlay(Actor2 dummy, GameRoom room, StyleSet styles, WorldViewport viewport, Vector2 coordinate) {
        ChatLine size = sharedSize;
        fillSpriteSize(dummy, styles, size);
        positionOverlay(dummy, size, room, viewport, coordinate);
    }

    /**
     * Example: creature x 12, player x 10, half width 7, no walkers and a 32-wide sprite give
     * (12-10+7)*32 + 0 + 0 = 288. The dx and dy passed in are the creature's own offsets. The
     * local player's offsets are subtracted from them by the adjust helpers.
     */
    public static void setScreenPosition(Position position, ChatLine size, float dx, float dy, GameRoom room, WorldViewport viewport, Vector2 coordinate) {
        Position player = room.getPosition();
        coordinate.x = (position.getXCoord() - player.getXCoord() + viewport.getHalfWidth()) * 32
                + adjustXForCamera(room, dx)
                + (32 - size.getWidth()) / 2.0f;
        coordinate.y = (position.getYCoord() - player.getYCoord() + viewport.getHalfHeight()) * 32
                + adjustYForCamera(room, dy)
                + (32 - size.getHeight()) / 2.0f;
    }

    /**
     * Adds up the x offset of every walker in the pool. A null pool, meaning no walkers for that
     * id, counts as 0.
     */
    public static float totalOverlayWidth(Walker.WalkerPool walkers) {
        if (walkers == null) {
            return 0;
        }
        float accumulator = 0;
        for (int i = 0; i < walkers.size; i++) {
            Walker walker = walkers.get(i);
            accumulator += walker.getOffsetX();
        }
        return accumulator;
    }

    public static float totalOverlayHeight(Walker.WalkerPool walkers) {
        if (walkers == null) {
            return 0;
        }
        float accumulator = 0;
        for (int i = 0; i < walkers.size; i++) {
            Walker walker = walkers.get(i);
            accumulator += walker.getOffsetY();
        }
        return accumulator;
    }

    /**
     * Players must be sized by fillPlayerSize before this is reached, and one that arrives here
     * throws. Market entries pick a style by selection state and then a region by level value.
     * Title entries use the pressed style and training actors the active mark. Any other subtype
     * throws.
     */
    private static TextureRegion resolveCreatureRegion(Actor2 creature, StyleSet styles) {
        if (creature instanceof Character) {
            throw new IllegalStateException("Creature is a player.");
        } else if (creature instanceof MarketEntry) {
            MarketEntry npc = (MarketEntry) creature;
            return styles.selectStyle(npc.isSelected())
                    .getRegion(npc.getLevelValue());
        } else if (creature instanceof TitleEntry) {
            TitleEntry type = (TitleEntry) creature;
            return styles.getPressed().getRegion(type.getLevel());
        } else if (creature instanceof TrainingActor) {
            TrainingActor info = (TrainingActor) creature;
            return styles.getActiveMark().getRegion(info.getDescription());
        } else {
            throw new IllegalArgumentException("Unexpected creature type.");
        }
    }

    /**
     * Places something at a tile with no offsets of its own; the local player's walker offsets are
     * still subtracted.
     */
    public static void positionAtTile(Position position, ChatLine size, GameRoom room, WorldViewport viewport, Vector2 coordinate) {
        setScreenPosition(position, size, 0, 0, room, viewport, coordinate);
    }

    /**
     * Looks up the local player's walkers by player id and subtracts their total, so overlays
     * shift opposite to the local player's own in-progress offset.
     */
    private static float adjustXForCamera(GameRoom room, float dx) {
        Walker.WalkerPool walkers = room.getWalkers().get(room.getPlayerId());
        return dx - totalOverlayWidth(walkers);
    }

    private static float adjustYForCamera(GameRoom room, float dy) {
        Walker.WalkerPool walkers = room.getWalkers().get(room.getPlayerId());
        return dy - totalOverlayHeight(walkers);
    }
}
