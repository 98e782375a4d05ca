/*
 * Draws an animated highlight at up to three places each frame, in this order: the viewpoint's
 * target entity in red, its friend entity in cyan, then the current target info's tile. The last
 * is dark gray when any of its ground, border or mask tile ids is in TARGET_TYPES, and white
 * otherwise. Highlight frames come from the knob style and advance every 0.25 clock units. Entity
 * highlights are shifted by their walker's overlay size; the target-info highlight is not shifted.
 */
package game.render;

import app.client.ChatLine;
import app.game.CreatureOverlayRenderer;
import app.game.StatusIcon;
import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import app.overlay.Actor2;
import world.tiles.CellMap;
import world.tiles.ShieldTrackerSource;
import app.state2.GameRoom;
import app.state.Viewpoint;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import app.walk.Walker;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TargetHighlightLayer extends EntityRenderer
{
    /**
     * Tile ids that turn the current-target highlight dark gray. Each of the three tile-id layers
     * is checked against this set.
     */
    private static final Set<Integer> TARGET_TYPES = new HashSet<>(Arrays.asList(7, 250, 251));
    private final CellMap lookup;
    private final ChatLine size;
    private final Vector2 position;

    public TargetHighlightLayer(RenderContext context)
    {
        super(context);
        ShieldTrackerSource trackerSource = context.getCamera().getLoader()
            .getLevelCache(context.getGame().getRoomId());
        lookup = new CellMap(trackerSource, context.getGame().getTileIdMap());
        size = new ChatLine();
        position = new Vector2();
    }

    /**
     * An id with no entity in the room draws nothing. The walker is looked up using the entity's
     * getTimestamp value.
     */
    private void drawEntity(long id, Color color)
    {
        GameRoom room = context.getGame();
        Actor2 entity = room.getEntities().get(id);
        if (entity == null) return;

        NavProto.Position tile = entity.getPosition();
        Walker.WalkerPool currentWalker = room.getWalkers().get(entity.getTimestamp());

        float dx = CreatureOverlayRenderer.totalOverlayWidth(currentWalker);
        float dy = CreatureOverlayRenderer.totalOverlayHeight(currentWalker);

        drawHighlight(tile, color, dx, dy);
    }

    private void drawCurrentTarget()
    {
        GameRoom room = context.getGame();
        // Nothing is drawn when there is no target info.
        if (room.getTargetInfo() == null) return;

        NavProto.Position tile = room.getTargetInfo().getPosition();
        Color color = isHighlighted(tile) ? Color.DARK_GRAY : Color.WHITE;

        drawHighlight(tile, color, 0, 0);
    }

    private void drawHighlight(NavProto.Position tile, Color color, float dx, float dy)
    {
        GameRoom room = context.getGame();
        WorldViewport view = context.getMetrics();
        Array<TextureRegion> highlightFrames = context.getCamera().getStyles().getKnob()
            .getRegions(StatusIcon.TARGET_POSITION.getKey());
        float clock = context.getGame().getClock();
        // Picks a frame that changes every 0.25 of the clock and wraps around. A clock of 1.3
        // gives 5, and with 4 frames, frame 1.
        int frame = ((int) (clock / 0.25f)) %
            highlightFrames.size;
        TextureRegion highlightRegion = highlightFrames.get(frame);

        // The reused size holder takes the frame's dimensions before positionAtTile runs.
        size.setWidth(highlightRegion.getRegionWidth());
        size.setHeight(highlightRegion.getRegionHeight());
        CreatureOverlayRenderer.positionAtTile(tile, size, room, view, position);

        // The tint holds for this draw only: drawRegionAt resets it to white afterwards.
        context.getBatch().setColor(color);
        highlightRegion = highlightFrames.get(frame);
        drawRegionAt(highlightRegion, position.x + dx, position.y + dy);
    }

    private boolean isHighlighted(NavProto.Position tile)
    {
        TileIdsProto.TileIds tileIds = lookup.getTile(tile);
        return TARGET_TYPES.contains(tileIds.getGroundTileId()) ||
            TARGET_TYPES.contains(tileIds.getBorderTileId()) ||
            TARGET_TYPES.contains(tileIds.getMaskTileId());
    }

    /**
     * Draws in the order red, cyan, current target, so a later highlight on the same tile is drawn
     * over an earlier one.
     */
    public void drawAll()
    {
        GameRoom room = context.getGame();
        Viewpoint viewpoint = room.getViewpoint();

        drawEntity(viewpoint.getTargetId(), Color.RED);
        drawEntity(viewpoint.getFriendId(), Color.CYAN);
        drawCurrentTarget();
    }
}
