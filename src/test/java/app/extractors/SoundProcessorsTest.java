/*
 * Checks how sound processors map a record to its sound files and a key. An item gives its sound
 * name as a plain .ogg and a _variant0 .ogg under data/sound/item, keyed by its id. An explosion
 * does the same under data/sound/explosion, using its brightness value both as the file name and
 * as the key.
 */
package app.extractors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

import app.items.ItemsProto;
import app.light.LightProto;

public class SoundProcessorsTest {

    // id = 1, sound_name = 16
    private static ItemsProto.ItemFields item(int id, String sound) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, id);
        if (sound != null) {
            out.writeString(16, sound);
        }
        // flush moves the buffered bytes into the ByteArrayOutputStream; without it toByteArray
        // could come back empty or short.
        out.flush();
        return ItemsProto.ItemFields.parseFrom(bytes.toByteArray());
    }

    @Test
    public void anItemSoundsItsNamePlainAndAsVariantZeroUnderItsId() throws IOException {
        ItemSoundProcessor processor = new ItemSoundProcessor();
        ItemsProto.ItemFields sword = item(7, "sword");
        assertEquals(Array.with("data/sound/item/sword.ogg", "data/sound/item/sword_variant0.ogg"),
                processor.soundsOf(sword));
        assertEquals(7, processor.keyOf(sword));
        // A missing sound name and an empty one both give no sound files at all.
        assertTrue(processor.soundsOf(item(8, null)).isEmpty());
        assertTrue(processor.soundsOf(item(9, "")).isEmpty());
    }

    @Test
    public void anExplosionIsNamedAndKeyedByItsRegistryKey() {
        ExplosionSoundProcessor processor = new ExplosionSoundProcessor();
        LightProto.LightMessage explosion = LightProto.LightMessage.newBuilder().setBrightness(12).build();
        assertEquals(Array.with("data/sound/explosion/12.ogg", "data/sound/explosion/12_variant0.ogg"),
                processor.soundsOf(explosion));
        // The key is the same brightness number, 12, that named the files.
        assertEquals(12, processor.keyOf(explosion));
    }
}
