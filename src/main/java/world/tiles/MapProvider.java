/*
 * Owns the tile caches for every section in the battle registry. Chunk caches are created for all
 * sections on first access, keyed by section position. Sprite sources are created per level on
 * request and memoized. invalidate pushes the new visible IDs into every chunk cache, then clears
 * each sprite source so that no sprite built from old tiles survives.
 */
package world.tiles;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import java.util.HashMap;
import java.util.Map;

import game.tile.proto.MapUpdateProto.MapSection;
import app.services.Services;

public class MapProvider {
    private final Services source;
    private final Map<Integer, ShieldTrackerSource> cacheByLevel;
    private final IntMap<ChunkTileCache> chunkCaches;
    private boolean initialized;

    public MapProvider(Services source) {
        this.source = source;
        cacheByLevel = new HashMap<>();
        chunkCaches = new IntMap<>();
    }

    private void populate() {
        for (MapSection level : source.getBattleRegistry().values()) {
            chunkCaches.put(level.getPosition(), new ChunkTileCache(level));
        }

        initialized = true;
    }

    public IntMap<ChunkTileCache> getChunkCaches() {
        if (!initialized) {
            populate();
        }

        return chunkCaches;
    }

    public ShieldTrackerSource getLevelCache(int worldIndex) {
        ShieldTrackerSource existing = cacheByLevel.get(worldIndex);

        if (existing != null) {
            return existing;
        }

        // getChunkCaches populates on first use, so a level cache can be requested before any
        // other call.
        ShieldTrackerSource created = new ShieldTrackerSource(getChunkCaches().get(worldIndex));
        cacheByLevel.put(worldIndex, created);
        return created;
    }

    public void invalidate(IntSet ids) {
        for (ChunkTileCache cache : getChunkCaches().values()) {
            cache.setVisibleIds(ids);
        }

        for (ShieldTrackerSource cache : cacheByLevel.values()) {
            cache.clear();
        }
    }
}
