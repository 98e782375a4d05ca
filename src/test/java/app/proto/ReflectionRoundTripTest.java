/*
 * Builds each listed message type through the protobuf descriptor API and fills its fields with
 * fixed values. It then serializes the message, parses it back with the type's own parser, and
 * checks that both the message and its getAllFields map come back equal. fill recurses into nested
 * message fields, so each type takes the path newBuilderForType, fill, build, toByteArray,
 * parseFrom, compare. An accessor table naming a method the class lacks shows up here as an
 * exception from setField or getAllFields, or as unequal messages.
 */
package app.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.Message;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/**
 * The hand-written messages go through protobuf's reflection (setField, getAllFields, toString) as
 * well as through their own accessors: their field accessor tables must name methods they have.
 */
public class ReflectionRoundTripTest {

    // Sets every field (the first of each oneof) through the descriptor, nested messages too.
    private static void fill(Message.Builder builder, int depth) {
        // Only the first field of each real oneof is set: setting a second would clear the first,
        // and the round trip would then cover only one of them.
        Set<OneofDescriptor> oneofs = new HashSet<>();
        for (FieldDescriptor field : builder.getDescriptorForType().getFields()) {
            OneofDescriptor oneof = field.getRealContainingOneof();
            // With depth above 2 every field is skipped, so fill(builder, 0) fills three levels
            // and leaves the fourth empty; this ends the recursion for types that contain
            // themselves. oneofs.add returns false for an oneof already seen, which skips its
            // later fields.
            if (depth > 2 || oneof != null && !oneofs.add(oneof)) {
                continue;
            }
            Object value;
            switch (field.getJavaType()) {
                case INT: value = 7; break;
                case LONG: value = 1234567890123L; break;
                case BOOLEAN: value = true; break;
                case STRING: value = "text"; break;
                case ENUM:
                    List<EnumValueDescriptor> values = field.getEnumType().getValues();
                    // The last value differs from the first whenever the enum has more than one,
                    // so the field is not left at the first value.
                    value = values.get(values.size() - 1);
                    break;
                case MESSAGE:
                    Message.Builder nested = builder.newBuilderForField(field);
                    fill(nested, depth + 1);
                    value = nested.build();
                    break;
                // Java types not handled above are left unset; continue skips the set below.
                default: continue;
            }
            if (field.isRepeated()) {
                // A repeated field gets exactly one element of the value built above.
                builder.addRepeatedField(field, value);
            } else {
                builder.setField(field, value);
            }
        }
    }

    @Test
    public void handWrittenMessagesComeBackEqualThroughTheDescriptor() throws Exception {
        Message[] messages = {
                InventoryProto.Item.getDefaultInstance(),
                InventoryProto.ItemList.getDefaultInstance(),
                InventoryProto.Action2.getDefaultInstance(),
                PartyProto.Response.getDefaultInstance(),
                ClientMessages.Request.getDefaultInstance(),
                app.geometry.NavProto.Position.getDefaultInstance(),
                progress.ProgressProto.ItemRewardList.ItemReward.getDefaultInstance(),
                ReferralProto.RegionWeather.getDefaultInstance(),
                // accessor tables put in descriptor order; oneofs of scalars, enums and messages
                quest.QuestProto.Quest.getDefaultInstance(),
                GameScreen.Product.getDefaultInstance(),
                ClientMessages.Response.getDefaultInstance(),
                // generated messages typed with hand-written messages and enums
                SyncProto.Record.getDefaultInstance(),
                ActionProto.Move.getDefaultInstance(),
        };
        for (Message message : messages) {
            Message.Builder builder = message.newBuilderForType();
            fill(builder, 0);
            Message built = builder.build();

            // The parser comes from the listed default instance, so the bytes are read by the same
            // hand-written or generated class that wrote them.
            Message back = message.getParserForType().parseFrom(built.toByteArray());

            // The full name of the type is the failure message, so a failing type is named in the
            // report.
            assertEquals(built.getDescriptorForType().getFullName(), built, back);
            // The descriptor-keyed maps are compared too, which checks the view that reflection
            // and toString read, not only equals.
            assertEquals(built.getAllFields(), back.getAllFields());
        }
    }
}
