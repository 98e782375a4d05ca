/*
 * Lazily decodes tile IDs for one map section into a map keyed by packed position. Each floor is
 * 1250x1250 cells, split into 25x25 chunks of 50x50 cells. getTile loads a cell's chunk on first
 * use, reading the base data and then the overlay of each visible change. A section with plain
 * entries is instead loaded whole from its palette. Reaching the chunk limit drops everything, and
 * chunks reload afresh.
 */
package world.tiles;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectMap;
import com.google.protobuf.ByteString;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;

import app.game.PackedCoords;
import app.geometry.NavProto.Position;
import app.geometry.TileIdsProto.TileIds;
import game.tile.proto.MapHintProto.PositionHint;
import game.tile.proto.MapUpdateProto;
import game.tile.proto.MapUpdateProto.MapSection;
import game.tile.proto.MapUpdateProto.MapSection.PlainSqms.TileStackEntry;
import game.tile.proto.MapUpdateProto.MapSection.Quadrant;
import game.tile.proto.MapUpdateProto.MapSection.QuadrantChange;
import app.text.SampleProto.Sample;

public class ChunkTileCache {
    private final int maxLoadedChunks;
    private final MapSection level;
    private final IntMap<TileIds> tiles;
    private final IntSet visibleIds;
    /**
     * Holds one flag per chunk, 625 per floor, so the 2500 entries cover floors 0..3.
     */
    private final boolean[] loaded;
    private final LayerFilter layers;

    public ChunkTileCache(MapUpdateProto.MapSection level) {
        this(level, 64);
    }

    /**
     * Returns the first change with the given ID, or null when this quadrant has none.
     */
    private MapUpdateProto.MapSection.QuadrantChange findById(List<QuadrantChange> buffers, int id) {
        for (int i = 0; i < buffers.size(); i++) {
            QuadrantChange sqm = buffers.get(i);

            if (sqm.getChangeId() == id) {
                return sqm;
            }
        }

        return null;
    }

    private void applyFilter() {
        if (level.hasPlainSqms()) {
            loadPalette();
        }

        layers.rebuild(level, visibleIds);
    }

    private void loadPalette() {
        for (TileStackEntry sqm : level.getPlainSqms().getEntryList()) {
            tiles.put(PackedCoords.packEntity(sqm.getPosition()), level.getTileStackList().get(sqm.getTileStackId()));
        }

        // Marking every chunk as loaded makes loadChunk return early, so compressed quadrants are
        // never read for such a section.
        Arrays.fill(loaded, true);
    }

    // A chunk is a gzip-compressed 50x50 grid of shorts; 0 marks an empty cell.
    private void readChunk(ByteString chunk, int x, int y, int z) {
        InputStream stream = chunk.newInput();

        try (GZIPInputStream gzip = new GZIPInputStream(stream)) {
            DataInputStream data = new DataInputStream(gzip);

            for (int ox = 0; ox < 50; ox++) {
                for (int oy = 0; oy < 50; oy++) {
                    // The outer loop runs over ox, so each x offset's 50 y values come one after
                    // another in the stream.
                    short packed = data.readShort();

                    // Zero cells are skipped, so an overlay replaces only the cells it sets and
                    // leaves earlier tiles in place.
                    if (packed != 0) {
                        tiles.put(PackedCoords.pack(x + ox, y + oy, z), level.getTileStack(packed));
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void loadChunk(int x, int y, int z) {
        // 25x25 chunks per floor
        int index = y * 25 + x + z * 625;

        // Example: cell (120, 75) on floor 1 lies in chunk (2, 1), with index 1 * 25 + 2 + 625 =
        // 652; a chunk that is already loaded returns at once.
        if (loaded[index]) {
            return;
        }

        // This runs before the new chunk is marked, so that chunk is not counted; with a limit of
        // 64, the 65th new chunk clears everything and is then loaded alone.
        evictIfFull();
        loaded[index] = true;

        int oz = x * 50;
        int oq = y * 50;
        Quadrant quadrant = level.getCompressedSerializedSqmsQuadrants().getQuadrant(index);
        readChunk(quadrant.getCompressedSerializedSqms(), oz, oq, z);

        for (IntSet.IntSetIterator iterator = visibleIds.iterator(); iterator.hasNext; ) {
            int next = iterator.next();
            QuadrantChange serialized = findById(quadrant.getMapChangeList(), next);

            if (serialized != null) {
                // Overlays are read after the base data, so their nonzero cells overwrite it;
                // where several visible changes touch the same cell, the one read last wins.
                readChunk(serialized.getCompressedSerializedSqms(), oz, oq, z);
            }
        }

        loaded[index] = true;
    }

    private void evictIfFull() {
        if (countLoaded() >= maxLoadedChunks) {
            clearAll();
        }
    }

    private void clearAll() {
        Arrays.fill(loaded, false);
        tiles.clear();
    }

    public TileIds getTile(int x, int y, int z) {
        // A cell outside 0..1249 on either axis returns the default TileIds without touching any
        // chunk.
        if (x < 0 || x >= 1250 || y < 0 || y >= 1250) {
            return TileIds.getDefaultInstance();
        }

        loadChunk(x / 50, y / 50, z);
        return tiles.get(PackedCoords.pack(x, y, z), TileIds.getDefaultInstance());
    }

    public void setVisibleIds(IntSet ids) {
        visibleIds.clear();
        visibleIds.addAll(ids);
        layers.rebuild(level, ids);
        // Tiles decoded under the old IDs are dropped so that chunks reload with the new overlays;
        // palette sections refill at once.
        clearAll();

        if (level.hasPlainSqms()) {
            loadPalette();
        }
    }

    ChunkTileCache(MapUpdateProto.MapSection level, int limit) {
        this.level = level;
        visibleIds = new IntSet();
        maxLoadedChunks = limit;
        tiles = new IntMap<>();
        loaded = new boolean[2500];
        layers = new LayerFilter();
        applyFilter();
    }

    public ObjectMap<Position, Sample> getTerrain() {
        return layers.getTerrain();
    }

    public Array<PositionHint> getObjects() {
        return layers.getObjects();
    }

    int countLoaded() {
        int count = 0;

        for (boolean loaded : this.loaded) {
            if (loaded) {
                count++;
            }
        }

        return count;
    }
}
