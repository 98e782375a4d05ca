/*
 * Draws tile lights for every tile the tile iterator yields, up to three per tile, for its ground,
 * border and mask ids. Each id is looked up in the scene registry. A tile at an occupied position,
 * one that is a key of the room's floats map, uses its used-light brush instead of its plain
 * light. The cell map is built once, in the constructor, from the room current at that time.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Iterator;

import app.game.TileCache;
import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import app.geometry2.BrushProto;
import world.tiles.CellMap;
import world.tiles.ShieldTrackerSource;
import app.state2.GameRoom;
import app.services.Session;
import app.textlayout.TileIterator;
import app.textlayout.WorldViewport;

import game.tile.proto.TileProto;

public class UnitLayer extends SpriteLayer {

    private final TileIterator renderer;
    private final CellMap lookup;

    public UnitLayer(GameRoom world, Session context,
                     WorldViewport viewport, SpriteBatch batch,
                     TileCache cache) {
        super(world, context, viewport, batch);
        this.renderer = new TileIterator(world, viewport, cache, true);

        ShieldTrackerSource tracker = context.getLoader().getLevelCache(world.getRoomId());
        this.lookup = new CellMap(tracker, world.getTileIdMap());
    }

    private void drawUnit(NavProto.Position position) {
        // Occupancy is checked once and applies to all three layers.
        boolean occupied = world.getFloats().containsKey(position);
        TileIdsProto.TileIds tileIds = lookup.getTile(position);

        BrushProto.Brush ground = styleFor(tileIds.getGroundTileId(), occupied);
        BrushProto.Brush border = styleFor(tileIds.getBorderTileId(), occupied);
        BrushProto.Brush mask   = styleFor(tileIds.getMaskTileId(),   occupied);

        // Drawn in this order, so border and mask lights land on top of the ground's.
        draw(ground, position, 0f, 0f);
        draw(border, position, 0f, 0f);
        draw(mask,   position, 0f, 0f);
    }

    private BrushProto.Brush styleFor(int tileId, boolean occupied) {
        // Id 0 is skipped before any registry lookup and draws nothing.
        if (tileId == 0) {
            return null;
        }

        TileProto.Tile tile = context.getServices().getSceneRegistry().get(tileId);
        if (occupied && tile.hasUsedLight()) {
            // A used light with radius 0 switches the light off, with no fallback to the
            // tile's own light.
            return tile.getUsedLight().getSqmRadius() != 0 ? tile.getUsedLight() : null;
        }
        return tile.hasLight() ? tile.getLight() : null;
    }

    public void drawAll() {
        Iterator iterator = renderer.getTiles().iterator();
        while (iterator.hasNext()) {
            drawUnit((NavProto.Position) iterator.next());
        }
    }
}
