/*
 * Collects every generated message class nested in the listed outer classes. For each one it fills
 * a DynamicMessage from the descriptor and parses its bytes with the class's own parser. The
 * result must leave nothing in unknown fields and must serialise back to the same bytes. fileOf
 * and parserOf reach the descriptor and parser by reflection, nested gathers the classes, and fill
 * makes the sample values.
 */
package app.geometry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Each world data class's embedded descriptor must describe what its own parser reads and its
 * writeTo writes: a message filled through the descriptor comes back byte for byte.
 */
public class DescriptorWireTest {
    /**
     * Outer classes whose messages are checked; each must expose its file descriptor through
     * either getDescriptor or getFileDescriptor.
     */
    private static final Class<?>[] FILES = {
        NavProto.class, TileIdsProto.class, WeatherProto.class, GameDescriptors.class,
        app.geometry2.BrushProto.class, app.geometry2.FrameProto.class, app.geometry2.TrackProto.class,
        app.geometry2.ThemeProto.class, app.geometry2.PitchProto.class, app.geometry2.ClanProto.class,
        game.tile.proto.MapHintProto.class, game.tile.proto.MapUpdateProto.class, game.tile.proto.TileProto.class,
        game.condition.ItemsProto.class, game.condition.ConditionProto.class, game.spell.SpellProto.class,
        items.ItemProto.class, app.item.ItemProto.class, app.item.OffsetsProto.class,
        app.item.ObjectDefinitions.class, app.items.ItemsProto.class, app.map.MapProto.class,
        cards.CardProto.class, cards.NpcProto.class,
    };

    private static Descriptors.FileDescriptor fileOf(Class<?> outer) throws Exception {
        try {
            // Both accessors are static, hence invoke(null); a class without getDescriptor falls
            // back to getFileDescriptor.
            return (Descriptors.FileDescriptor) outer.getMethod("getDescriptor").invoke(null);
        } catch (NoSuchMethodException e) {
            return (Descriptors.FileDescriptor) outer.getMethod("getFileDescriptor").invoke(null);
        }
    }

    private static Parser<?> parserOf(Class<?> type) throws Exception {
        // Tries a public static field named PARSER, then one named parser; the first found is
        // used, and if neither exists the test fails.
        for (String name : new String[] {"PARSER", "parser"}) {
            try {
                Field f = type.getField(name);
                return (Parser<?>) f.get(null);
            } catch (NoSuchFieldException e) {
                // try the other spelling
            }
        }
        throw new AssertionError("no parser in " + type);
    }

    /** Sets one value in every field (the first of each oneof) and two in repeated ones. */
    private static DynamicMessage fill(Descriptors.Descriptor type, int depth) {
        DynamicMessage.Builder b = DynamicMessage.newBuilder(type);
        for (Descriptors.FieldDescriptor f : type.getFields()) {
            Descriptors.OneofDescriptor oneof = f.getRealContainingOneof();
            // Only the first field of a real oneof is set, since setting another would clear it;
            // getRealContainingOneof skips the synthetic oneofs of proto3 optional fields, so
            // those are all set.
            if (oneof != null && oneof.getField(0) != f) {
                continue;
            }
            Object v;
            switch (f.getJavaType()) {
                // Int and long values add the field number, so each field carries its own non-zero
                // value.
                case INT: v = 7 + f.getNumber(); break;
                case LONG: v = 70L + f.getNumber(); break;
                case FLOAT: v = 1.5f; break;
                case DOUBLE: v = 2.5; break;
                case BOOLEAN: v = true; break;
                case STRING: v = "s" + f.getNumber(); break;
                case BYTE_STRING: v = ByteString.copyFromUtf8("b"); break;
                // The last enum value is chosen so the value is usually not the zero default,
                // which may be left off the wire.
                case ENUM: v = f.getEnumType().getValues().get(f.getEnumType().getValues().size() - 1); break;
                default:
                    // Only message fields reach the default case; at depth 3 they stay unset, so
                    // types that contain themselves still end.
                    if (depth > 2) {
                        continue;
                    }
                    v = fill(f.getMessageType(), depth + 1);
            }
            // Repeated fields get the value twice, so both count and order must survive the round
            // trip.
            if (f.isRepeated()) {
                b.addRepeatedField(f, v).addRepeatedField(f, v);
            } else {
                b.setField(f, v);
            }
        }
        return b.build();
    }

    private static void nested(Class<?> c, List<Class<?>> out) {
        // Walks declared classes recursively, so messages nested in messages are found; builders
        // are walked too but only GeneratedMessageV3 subclasses are collected.
        for (Class<?> k : c.getDeclaredClasses()) {
            if (GeneratedMessageV3.class.isAssignableFrom(k)) {
                out.add(k);
            }
            nested(k, out);
        }
    }

    @Test
    public void everyMessageReadsAndWritesWhatItsDescriptorSays() throws Exception {
        int checked = 0;
        for (Class<?> outer : FILES) {
            Descriptors.FileDescriptor file = fileOf(outer);
            List<Class<?>> types = new ArrayList<>();
            nested(outer, types);
            for (Class<?> type : types) {
                // The binary name minus the outer prefix, split at "$", gives the message path:
                // Outer$Item$Part becomes Item, then Part.
                String[] path = type.getName().substring(outer.getName().length() + 1).split("\\$");
                Descriptors.Descriptor d = file.findMessageTypeByName(path[0]);
                // The loop stops once a name is not found, leaving d null for the assertion below
                // to report with the class name.
                for (int i = 1; i < path.length && d != null; i++) {
                    d = d.findNestedTypeByName(path[i]);
                }
                assertNotNull(type.getName(), d);
                DynamicMessage written = fill(d, 0);

                // Parsing with the generated parser, not the DynamicMessage one, is what tests the
                // class's own reader.
                Message read = (Message) parserOf(type).parseFrom(written.toByteArray());

                // A field the class reads under another number or wire type would end up among the
                // unknown fields.
                assertTrue(type.getName(), read.getUnknownFields().asMap().isEmpty());
                // Equal bytes mean writeTo emits every field the descriptor lists, in the same
                // order and with the same values.
                assertArrayEquals(type.getName(), written.toByteArray(), read.toByteArray());
                checked++;
            }
        }
        // The total guards against classes no longer being found, which would otherwise pass
        // silently.
        assertEquals(79, checked);
    }
}
