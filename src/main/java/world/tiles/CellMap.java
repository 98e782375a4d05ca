/*
 * Resolves the tile IDs for a position. An explicit override wins. Otherwise it takes the terrain
 * of the sprite from the given ShieldTrackerSource, which builds and caches that sprite on demand.
 */
package world.tiles;

import com.badlogic.gdx.utils.ObjectMap;

import app.geometry.NavProto.Position;
import app.geometry.TileIdsProto.TileIds;

public class CellMap {
    private final ShieldTrackerSource cache;
    private final ObjectMap<Position, TileIds> overrides;

    public TileIds getTile(Position position) {
        TileIds override = overrides.get(position);

        if (override == null) {
            override = cache.getSprite(position).getTerrain();
        }

        return override;
    }

    public CellMap(ShieldTrackerSource cache, ObjectMap<Position, TileIds> overrides) {
        this.cache = cache;
        this.overrides = overrides;
    }
}
