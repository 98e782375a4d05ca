/*
 * Reuses one position message per tile, so repeated lookups of the same x, y, z return the same
 * object until the cache is cleared.
 */
package app.game;

import com.badlogic.gdx.utils.IntMap;

import app.geometry.NavProto;

public class TileCache {
    private final IntMap<NavProto.Position> cache = new IntMap<>();
    private final NavProto.Position.Builder builder = NavProto.Position.newBuilder();

    public NavProto.Position getTile(int x, int y, int z) {
        // Drop everything once the cache grows too large
        if (cache.size >= 20000) {
            cache.clear();
        }
        final int tilePos = PackedCoords.pack(x, y, z);
        // After a clear at 20000 entries, positions fetched again are new objects equal to the old
        // ones.
        NavProto.Position position = cache.get(tilePos);
        if (position == null) {
            // One builder is reused, and all three coordinates are set before each build, so no
            // value carries over from the previous tile.
            position = this.builder.setXCoord(x).setYCoord(y).setZCoord(z).build();
            cache.put(tilePos, position);
        }
        return position;
    }
}
