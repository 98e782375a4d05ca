/*
 * Tests the room loader against a temporary data file. The helper turns map sections into
 * length-prefixed frames, gzips the frames together, xors the result, writes the file and runs the
 * loader's async step and then its sync step. One test reads two sections back by position; the
 * other gives a frame whose length prefix claims more bytes than follow and expects the load to
 * throw.
 */
package app.asset.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.game.StringObfuscator;
import app.registry2.PotionRegistry;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.protobuf.ByteString;
import game.tile.proto.MapUpdateProto.MapSection;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RecordLoaderTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static MapSection section(int position) {
        return MapSection.newBuilder()
                .setPosition(position)
                .mergePlainSqms(MapSection.PlainSqms.getDefaultInstance())
                .build();
    }

    private static byte[] frame(int length, byte[] bytes) {
        // Each frame is a four-byte little-endian length followed by the bytes; the length is
        // passed separately, so a test can claim more bytes than it supplies.
        ByteBuffer out = ByteBuffer.allocate(4 + bytes.length).order(ByteOrder.LITTLE_ENDIAN);
        return out.putInt(length).put(bytes).array();
    }

    /** Frames, gzips and xors the parts the way the game's data files are stored. */
    private PotionRegistry load(byte[]... frames) throws Exception {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(raw)) {
            for (byte[] f : frames) {
                gzip.write(f);
            }
        }
        File file = folder.newFile("maps.data");
        Files.write(file.toPath(), StringObfuscator.xorBytes(raw.toByteArray()));
        RoomLoader loader = new RoomLoader(null);
        FileHandle handle = new FileHandle(file);
        // The async step runs first; the sync step after it returns the registry.
        loader.loadAsync(null, file.getPath(), handle, null);
        return loader.loadSync(null, file.getPath(), handle, null);
    }

    @Test
    public void readsBackEverySectionItsOwnWriteToStored() throws Exception {
        MapSection first = section(3);
        MapSection second = section(8);

        PotionRegistry maps = load(frame(first.getSerializedSize(), first.toByteArray()),
                frame(second.getSerializedSize(), second.toByteArray()));

        assertEquals(2, maps.size());
        // Sections are looked up by their position field, so get(3) and get(8) find the two
        // sections written.
        assertEquals(first, maps.get(3));
        assertEquals(second, maps.get(8));
        assertTrue(maps.get(8).hasPlainSqms());
    }

    @Test
    public void aFrameCutShortFailsTheLoad() throws Exception {
        MapSection first = section(3);

        // The second frame claims 100 bytes but holds only 3, so the reader runs out of data
        // inside that frame.
        assertThrows(GdxRuntimeException.class, () -> load(frame(first.getSerializedSize(), first.toByteArray()),
                frame(100, ByteString.copyFromUtf8("abc").toByteArray())));
    }
}
