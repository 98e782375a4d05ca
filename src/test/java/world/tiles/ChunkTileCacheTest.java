/*
 * Builds MapSection messages field by field through their descriptors, passes them to
 * ChunkTileCache and checks which tile stack each cell resolves to. Cells come either from
 * gzip-compressed 50 by 50 chunks or from plain entries placed by position. In a chunk, a map
 * change replaces the base chunk once its id is made visible; plain entries don't depend on the
 * visible ids. Terrain descriptions follow the same visible ids, and the last test goes through
 * ShieldTrackerSource to see the ground it gives an empty cell. Tile stacks are listed in order,
 * and cells refer to them by index.
 */
package world.tiles;

import static org.junit.Assert.assertEquals;

import app.geometry.NavProto.Position;
import app.geometry.TileIdsProto.TileIds;
import app.text.SampleProto.Sample;
import com.badlogic.gdx.utils.IntSet;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import game.tile.proto.MapUpdateProto;
import game.tile.proto.MapUpdateProto.MapSection;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;

public class ChunkTileCacheTest {
    private static final Descriptor SECTION = MapSection.getDescriptor();

    /** The section builders only merge, so test sections are put together through the descriptor. */
    private static DynamicMessage message(Descriptor type, Object... fieldsAndValues) throws IOException {
        // Arguments come in name-value pairs. A repeated field gets each value appended, so a name
        // given twice, like tile_stack, adds two entries in order.
        DynamicMessage.Builder b = DynamicMessage.newBuilder(type);
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            var field = type.findFieldByName((String) fieldsAndValues[i]);
            Object value = fieldsAndValues[i + 1];
            // A generated message is re-read from its bytes as a DynamicMessage of the field's own
            // type before it is set.
            if (value instanceof Message && !(value instanceof DynamicMessage)) {
                value = DynamicMessage.newBuilder(field.getMessageType()).mergeFrom(((Message) value).toByteString()).build();
            }
            if (field.isRepeated()) {
                b.addRepeatedField(field, value);
            } else {
                b.setField(field, value);
            }
        }
        return b.build();
    }

    private static MapSection section(Object... fieldsAndValues) throws IOException {
        // Round-trips the bytes into the generated class, which is what ChunkTileCache takes.
        return MapSection.parseFrom(message(SECTION, fieldsAndValues).toByteArray());
    }

    private static TileIds ground(int id) {
        return TileIds.newBuilder().setGroundTileId(id).build();
    }

    private static Sample text(String firstPart) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // The string goes in as field 1 of a Sample, which getFirstPart reads back in the tests
        // below.
        out.writeString(1, firstPart);
        out.flush();
        return Sample.PARSER.parseFrom(bytes.toByteString());
    }

    /** A 50x50 chunk of tile stack indices, column by column, zero everywhere but one cell. */
    private static ByteString chunk(int ox, int oy, int stack) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(bytes))) {
            for (int x = 0; x < 50; x++) {
                for (int y = 0; y < 50; y++) {
                    // y runs fastest, so cell (x, y) is short number 50x + y: cell (3, 4) is at
                    // index 154.
                    out.writeShort(x == ox && y == oy ? stack : 0);
                }
            }
        }
        return ByteString.copyFrom(bytes.toByteArray());
    }

    @Test
    public void cellsComeFromTheirChunkAndVisibleOverlaysReplaceThem() throws IOException {
        Descriptor quadrants = SECTION.findNestedTypeByName("CompressedQuadrants");
        Descriptor quadrant = SECTION.findNestedTypeByName("Quadrant");
        Descriptor change = SECTION.findNestedTypeByName("QuadrantChange");
        // Stacks 0, 1 and 2 have grounds 100, 101 and 102. The base chunk puts stack 1 at (3, 4),
        // and map change 5 puts stack 2 there.
        MapSection level = section(
                "tile_stack", ground(100), "tile_stack", ground(101), "tile_stack", ground(102),
                "compressed_serialized_sqms_quadrants", message(quadrants, "quadrant", message(quadrant,
                        "compressed_serialized_sqms", chunk(3, 4, 1),
                        "map_change", message(change, "change_id", 5, "compressed_serialized_sqms", chunk(3, 4, 2)))));
        ChunkTileCache cache = new ChunkTileCache(level);

        assertEquals(ground(101), cache.getTile(3, 4, 0));
        // A 0 in a chunk reads as the default TileIds, not as stack 0 with ground 100.
        assertEquals(TileIds.getDefaultInstance(), cache.getTile(3, 5, 0));
        // A negative x is outside every chunk and also gives the default.
        assertEquals(TileIds.getDefaultInstance(), cache.getTile(-1, 4, 0));
        // After these three lookups, only one chunk counts as loaded.
        assertEquals(1, cache.countLoaded());

        cache.setVisibleIds(IntSet.with(5));

        // With change 5 visible, its chunk replaces the base one at (3, 4) and gives stack 2.
        assertEquals(ground(102), cache.getTile(3, 4, 0));
    }

    @Test
    public void plainSectionsPlaceEachEntryAndTheLastVisibleTextWins() throws IOException {
        Descriptor plain = SECTION.findNestedTypeByName("PlainSqms");
        Descriptor entry = plain.findNestedTypeByName("TileStackEntry");
        Descriptor hint = MapUpdateProto.getDescriptor().findMessageTypeByName("Hint");
        Descriptor text = hint.findNestedTypeByName("MapChangeDescription");
        Position at = Position.newBuilder().setXCoord(7).setYCoord(8).setZCoord(1).build();
        MapSection level = section(
                "tile_stack", ground(100), "tile_stack", ground(101),
                "plain_sqms", message(plain, "entry", message(entry, "position", at, "tile_stack_id", 1)),
                "description", message(hint, "position", at,
                        "description", text("plain"),
                        "map_change_description", message(text, "map_change_id", 5,
                                "description", text("five")),
                        "map_change_description", message(text, "map_change_id", 6,
                                "description", text("six"))));
        ChunkTileCache cache = new ChunkTileCache(level);

        // The plain entry puts stack 1, ground 101, at (7, 8, 1).
        assertEquals(ground(101), cache.getTile(7, 8, 1));
        // With no ids visible, the hint's own description is used.
        assertEquals("plain", cache.getTerrain().get(at).getFirstPart());

        cache.setVisibleIds(IntSet.with(6, 5));

        // Both 5 and 6 are visible, and 6's text, the last in the hint, is returned.
        assertEquals("six", cache.getTerrain().get(at).getFirstPart());
    }

    @Test
    public void aPlainSectionKeepsItsTilesWhenTheVisibleIdsChange() throws IOException {
        Descriptor plain = SECTION.findNestedTypeByName("PlainSqms");
        Descriptor entry = plain.findNestedTypeByName("TileStackEntry");
        Position at = Position.newBuilder().setXCoord(7).setYCoord(8).setZCoord(1).build();
        MapSection level = section(
                "tile_stack", ground(100), "tile_stack", ground(101),
                "plain_sqms", message(plain, "entry", message(entry, "position", at, "tile_stack_id", 1)));
        ChunkTileCache cache = new ChunkTileCache(level);

        // 5 names no change in this section, and the plain tile must survive the call anyway.
        cache.setVisibleIds(IntSet.with(5));

        assertEquals(ground(101), cache.getTile(7, 8, 1));
        // No chunk covers (3, 4, 0) here, so the lookup gives the default.
        assertEquals(TileIds.getDefaultInstance(), cache.getTile(3, 4, 0));
    }

    @Test
    public void anEmptyCellGetsItsFloorsGroundTileAndNoIdsOfTheCellBefore() throws IOException {
        Descriptor plain = SECTION.findNestedTypeByName("PlainSqms");
        Descriptor entry = plain.findNestedTypeByName("TileStackEntry");
        Position roofed = Position.newBuilder().setXCoord(1).setYCoord(1).setZCoord(0).build();
        MapSection level = section(
                "tile_stack", TileIds.newBuilder().setRoofTileId(9).build(),
                "plain_sqms", message(plain, "entry", message(entry, "position", roofed, "tile_stack_id", 0)));
        ShieldTrackerSource source = new ShieldTrackerSource(new ChunkTileCache(level));

        // Unlike in a chunk, index 0 in a plain entry is a real stack, and its roof id comes back
        // as given.
        assertEquals(TileIds.newBuilder().setRoofTileId(9).build(), source.getSprite(roofed).getTerrain());
        // An empty cell gets a ground id that depends on its floor, 109 at z 0 and 573 at z 3,
        // with none of the roof id from the cell asked for before.
        assertEquals(ground(109), source.getSprite(Position.newBuilder().setXCoord(2).setYCoord(2).setZCoord(0).build()).getTerrain());
        assertEquals(ground(573), source.getSprite(Position.newBuilder().setXCoord(2).setYCoord(2).setZCoord(3).build()).getTerrain());
    }
}
