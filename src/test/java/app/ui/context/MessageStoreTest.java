/*
 * Checks MessageStore.findRanges, which finds registered item names inside chat text. Items are
 * built from hand-written protobuf wire data and registered in the RuneRegistry that the store's
 * Services use as the map registry. Names are matched case-insensitively in English and
 * Portuguese, and each hit carries a word span and the item it names.
 */
package app.ui.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

import app.game.StringObfuscator;
import app.items.ItemsProto;
import app.registry2.AttributeRegistry;
import app.registry2.DropTableRegistry;
import app.registry2.FoodRegistry;
import app.registry2.RuneRegistry;
import app.services.Services;

public class MessageStoreTest {

    // id = 1, name = 2 (a Sample whose first part is the English name)
    private static ItemsProto.ItemFields item(int id, String english, String portuguese) throws IOException {
        // Sample: first_part = 1 (English), second_part = 2 (Portuguese), stored encoded
        ByteString name = ByteString.copyFrom(message(out -> {
            out.writeString(1, StringObfuscator.encode(english));
            out.writeString(2, StringObfuscator.encode(portuguese));
        }));
        // Field 2 of ItemFields takes the encoded name message as raw bytes.
        return ItemsProto.ItemFields.parseFrom(message(out -> {
            out.writeInt32(1, id);
            out.writeBytes(2, name);
        }));
    }

    /**
     * Lets the lambdas throw the IOException that CodedOutputStream writes declare.
     */
    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] message(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // CodedOutputStream buffers its writes, so without this flush the byte array could come
        // back short or empty.
        out.flush();
        return bytes.toByteArray();
    }

    private static MessageStore storeWith(ItemsProto.ItemFields... items) {
        RuneRegistry registry = new RuneRegistry();
        for (ItemsProto.ItemFields item : items) {
            registry.add(item);
        }
        MessageStore store = new MessageStore();
        // Only the map registry holds items, the other three registries are empty, and init gets
        // null as its second argument.
        store.init(new Services().setMapRegistry(registry).setScoreRegistry(new FoodRegistry())
                .setCraftRegistry(new AttributeRegistry()).setAudioRegistry(new DropTableRegistry()), null);
        return store;
    }

    @Test
    public void namesMatchInAnyLanguageAndCaseWithPunctuationLeftOutside() throws IOException {
        ItemsProto.ItemFields sword = item(3, "Iron Sword", "Espada de Ferro");
        MessageStore store = storeWith(sword, item(4, "Sword", "Espada"));

        Array<ContextItem> found = store.findRanges("selling iron sword, and espada de ferro!");
        // "sword" alone matches too; TextHighlighter keeps the longer overlapping span.
        assertEquals(4, found.size);
        Span first = found.get(0).getSpan();
        assertEquals("iron sword", first.getText());
        // Words count from 0, so "iron" after "selling" starts at 1, and the comma after "sword"
        // is the single trailing character outside the span.
        assertEquals(1, first.getStart());
        assertEquals(2, first.getWordCount());
        assertEquals(1, first.getTrailing());
        assertSame(sword, found.get(0).getNpc());
        assertEquals("sword", found.get(1).getSpan().getText());
        // Counting "selling iron sword, and" makes "espada" word 4.
        assertEquals(4, found.get(2).getSpan().getStart());
        // The full Portuguese name "espada de ferro" spans three words and is matched in lower
        // case.
        assertEquals(3, found.get(3).getSpan().getWordCount());
    }

    @Test
    public void unknownWordsGiveNothing() throws IOException {
        // "iron" alone is not a whole name, so the partial match gives nothing.
        assertEquals(0, storeWith(item(3, "Iron Sword", "")).findRanges("iron shield").size);
    }
}
