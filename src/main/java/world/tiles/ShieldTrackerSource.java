/*
 * Builds and memoizes a TileSpec sprite for each position from a ChunkTileCache. A sprite gets the
 * cell's tile IDs, with empty layers dropped and a floor-based ground fallback for a fully empty
 * cell. It also gets the terrain label at that position, if one exists. Sprites stay cached until
 * clear is called or the cache reaches its size cap.
 */
package world.tiles;

import com.badlogic.gdx.utils.IntMap;

import app.game.PackedCoords;
import app.geometry.NavProto.Position;
import app.geometry.TileIdsProto.TileIds;
import app.overlay.TileSpec;
import app.text.SampleProto.Sample;

public class ShieldTrackerSource {
    private final ChunkTileCache chunkCache;
    private final IntMap<TileSpec> spriteCache;
    /**
     * Reused for every tile build, so buildTileState must clear it first.
     */
    private final TileIds.TileIdsBuilder builder;

    private TileSpec createSprite(Position coords) {
        TileIds tile = buildTileState(coords.getXCoord(), coords.getYCoord(), coords.getZCoord());
        TileSpec sprite = TileSpec.create().withPosition(coords).withTerrain(tile);
        // A label exists only where the LayerFilter kept a non-default description for the current
        // visible IDs.
        Sample label = chunkCache.getTerrain().get(coords);

        if (label != null) {
            sprite.withLabel(label);
        }

        return sprite;
    }

    private TileIds buildTileState(int x, int y, int z) {
        TileIds sample = chunkCache.getTile(x, y, z);
        // Without this clear, layers set for a previous cell would carry over into this one.
        builder.clear();
        boolean isEmpty = true;

        if (sample.getGroundTileId() != 0) {
            builder.setGroundTileId(sample.getGroundTileId());
            isEmpty = false;
        }

        if (sample.getBorderTileId() != 0) {
            builder.setBorderTileId(sample.getBorderTileId());
            isEmpty = false;
        }

        if (sample.getMaskTileId() != 0) {
            builder.setMaskTileId(sample.getMaskTileId());
            isEmpty = false;
        }

        if (sample.getRoofTileId() != 0) {
            builder.setRoofTileId(sample.getRoofTileId());
            isEmpty = false;
        }

        if (isEmpty) {
            // Example: a cell with all four layers at zero gets ground 109 on floor 0 and 1163 on
            // floor 5.
            builder.setGroundTileId(variantOf(z));
        }

        return builder.build();
    }

    // Ground tile used for a cell without any tiles, chosen by floor.
    private int variantOf(int z) {
        switch (z) {
            case 0: return 109;
            case 3: return 573;
            default: return 1163;
        }
    }

    public TileSpec getSprite(Position position) {
        // Drop the whole cache once it grows too large.
        if (spriteCache.size >= 10000) {
            // Clearing happens before the lookup, so even a cached entry is rebuilt when it is
            // requested on a full cache.
            spriteCache.clear();
        }

        int packed = PackedCoords.packEntity(position);
        TileSpec sprite = spriteCache.get(packed);

        if (sprite == null) {
            sprite = createSprite(position);
            spriteCache.put(packed, sprite);
        }

        return sprite;
    }

    public void clear() {
        spriteCache.clear();
    }

    public ShieldTrackerSource(ChunkTileCache chunkCache) {
        this.chunkCache = chunkCache;
        spriteCache = new IntMap<>();
        builder = TileIds.newBuilder();
    }
}
