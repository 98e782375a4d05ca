/*
 * Draws chosen tile layers (ground, border, mask, roof) for the visible tiles. It caches the
 * resulting sprites in a BatchBuffer and rebuilds that cache only when the buffer reports a
 * change. Each frame the cached tile coordinates are turned into screen positions around the local
 * player and drawn, with each sprite's stored scale used as its alpha. The indices array picks
 * which layers apply, in the order they are queued.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;

import app.game.CreatureOverlayRenderer;
import app.geometry.NavProto.Position;
import app.geometry.TileIdsProto.TileIds;
import app.state2.GameRoom;
import app.textlayout.BatchBuffer;
import app.textlayout.RegionBuffer;
import app.textlayout.RenderContext;
import app.textlayout.TileIterator;
import app.textlayout.TileRenderer;
import app.textlayout.WorldViewport;
import app.walk.Walker.WalkerPool;
import world.tiles.CellMap;
import world.tiles.ShieldTrackerSource;

public abstract class EntityLayerRenderer extends EntityRenderer {
    private final IntArray indices;
    private final TileRenderer frameBuilder;
    protected final CellMap collector;
    private final TileIterator lookup;
    private final RegionBuffer drawQueue;
    private final BatchBuffer shadowBatch;

    /**
     * The cell map is bound to the level cache of the room id current at construction, so it
     * reflects that room only.
     */
    public EntityLayerRenderer(RenderContext ctx, IntArray indices) {
        super(ctx);
        this.indices = indices;
        this.frameBuilder = new TileRenderer(ctx);
        final ShieldTrackerSource cache = ctx.getCamera().getLoader().getLevelCache(ctx.getGame().getRoomId());
        this.collector = new CellMap(cache, ctx.getGame().getTileIdMap());
        this.lookup = new TileIterator(ctx.getGame(), ctx.getMetrics(), ctx.getStyle());
        this.drawQueue = new RegionBuffer();
        this.shadowBatch = new BatchBuffer(ctx.getGame());
    }

    private void renderForEntity(Position anchor) {
        final TileIds cell = collector.getTile(anchor);

        // Layers are queued in the order given by indices. A tile id of 0 means the cell has
        // nothing on that layer, and the layer is skipped.
        for (int i = 0; i < indices.size; i++) {
            final int idx = indices.get(i);
            final int passage = selectMetric(cell, idx);
            if (passage != 0) {
                final int passId = passage;
                drawLayer(anchor, passId);
            }
        }
    }

    private void drawLayer(Position origin, int layerId) {
        // The queue is reused for every layer, so it is cleared before TileRenderer fills it.
        drawQueue.clear();
        frameBuilder.draw(layerId, origin, drawQueue);
        // Walks the queue from the end, so the last region TileRenderer produced goes into the
        // batch first. Every region keeps its tile coordinates and scale.
        for (int i = drawQueue.size() - 1; i >= 0; i--) {
            final TextureRegion sprite = drawQueue.getRegions().get(i);
            final float scale = drawQueue.getScales().get(i);
            final Position spawnCell = origin;
            shadowBatch.addRegion(spawnCell.getXCoord(), spawnCell.getYCoord(), sprite, scale);
        }
    }

    private void drawSelection() {
        final GameRoom room = context.getGame();
        final Position cursor = room.getPlayer().getPosition();
        final long nodeId = room.getPlayerId();
        final WalkerPool active = room.getWalkers().get(nodeId);
        final float widthOffset = CreatureOverlayRenderer.totalOverlayWidth(active);
        final float heightOffset = CreatureOverlayRenderer.totalOverlayHeight(active);
        final WorldViewport viewport = context.getMetrics();
        // The camera origin in tiles is the player's tile minus half the viewport. For example, a
        // player at x 50 with half width 10 gives cameraX 40, so a tile at x 43 is drawn at 3 * 32
        // = 96 minus the overlay width offset.
        final int cameraX = cursor.getXCoord() - viewport.getHalfWidth();
        final int cameraY = cursor.getYCoord() - viewport.getHalfHeight();
        final RegionBuffer colmult = shadowBatch.getRegions();
        final IntArray xpanel = shadowBatch.getXs();
        final IntArray ypanel = shadowBatch.getYs();
        for (int x = 0; x < colmult.size(); x++) {
            final float drawX = (xpanel.get(x) - cameraX) * 32 - widthOffset;
            final float drawY = (ypanel.get(x) - cameraY) * 32 - heightOffset;
            final float opacity = colmult.getScales().get(x);
            final TextureRegion sprite = colmult.getRegions().get(x);
            context.getBatch().setColor(1, 1, 1, opacity);
            drawRegionAt(sprite, drawX, drawY);
        }
    }

    private int selectMetric(TileIds cell, int layerKind) {
        return switch (layerKind) {
            case 0 -> cell.getGroundTileId();
            case 1 -> cell.getBorderTileId();
            case 2 -> cell.getMaskTileId();
            case 3 -> cell.getRoofTileId();
            // Any other index maps to 0, which renderForEntity treats as an empty layer.
            default -> 0;
        };
    }

    public void render() {
        // The batch is rebuilt only when it reports a change. Otherwise the cached sprites are
        // just repositioned and drawn again.
        if (shadowBatch.hasChanged()) {
            shadowBatch.clear();
            for (final Position pos : lookup.getTiles()) {
                renderForEntity(pos);
            }
        }
        drawSelection();
    }
}
