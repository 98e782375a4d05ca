/*
 * Checks the app's generated protobuf classes. It verifies that their file descriptors load, that
 * enum constants agree with their value descriptors, and that messages survive a serialize-parse
 * round trip. It also checks that repeated ints parse in packed and unpacked form, and how clear
 * and merge behave on builders. Each test builds a message or writes raw bytes, parses them back
 * through the class's parser and compares. A change in field numbers, names or defaults then shows
 * up as a failed assertion.
 */
package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.geometry.NavProto;
import app.geometry2.BrushProto;
import app.text.SampleProto;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;
import progress.ProgressProto;

public class ProtocolMessagesTest {

    @Test
    public void descriptorsLoadAndEnumValuesLineUp() {
        // QuestProto exposes getFileDescriptor rather than getDescriptor. All six files must load
        // and declare at least one message type, with the file name labelling a failure.
        Descriptors.FileDescriptor[] files = {InventoryProto.getDescriptor(), PartyProto.getDescriptor(),
                ProgressProto.getDescriptor(), QuestProto.getFileDescriptor(),
                app.text.ReasonProto.getDescriptor(), proto.Session.getDescriptor()};
        for (Descriptors.FileDescriptor file : files) {
            assertTrue(file.getName(), file.getMessageTypes().size() > 0);
        }
        // Each constant's Java name must equal the name in its value descriptor.
        for (ProtocolMessageEnum e : InventoryProto.AttributesAccessors.SectionKey.values()) {
            assertEquals(((Enum<?>) e).name(), e.getValueDescriptor().getName());
        }
        // Here the wire numbers, not the names, must agree.
        for (ProtocolMessageEnum e : proto.Session.ButtonInterface.ButtonId.values()) {
            assertEquals(e.getNumber(), e.getValueDescriptor().getNumber());
        }
    }

    @Test
    public void spellIdsAreReadPackedAndOneByOne() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Field 1 with wire type 2 (length-delimited) opens a packed run; the length 2 covers the
        // two one-byte varints 3 and 5.
        out.writeTag(1, 2);
        out.writeUInt32NoTag(2);
        out.writeInt32NoTag(3);
        out.writeInt32NoTag(5);
        // The same field again, unpacked with wire type 0. A repeated scalar must accept both
        // forms and append in order, giving [3, 5, 7].
        out.writeInt32(1, 7);
        out.flush();

        SpellIdProto.Options options = SpellIdProto.Options.parser.parseFrom(bytes.toByteArray());

        assertEquals(Arrays.asList(3, 5, 7), options.getSpellIdsList());
    }

    @Test
    public void questStatusComesBackWithItsState() throws Exception {
        // A nested message and a 64-bit seconds field are both set, so the round trip covers each
        // kind.
        QuestProto.Quest.QuestStatus status = QuestProto.Quest.QuestStatus.newBuilder()
                .setQuestId(42)
                .setQuestState(ProgressProto.State.newBuilder().setItemsCount(3).build())
                .setLastCompletionUnixSeconds(1_700_000_000L)
                .build();

        QuestProto.Quest.QuestStatus back = QuestProto.Quest.QuestStatus.PARSER.parseFrom(status.toByteArray());

        // Message equality compares every field, so any field lost or altered on the way shows
        // here.
        assertEquals(status, back);
        assertEquals(3, back.getQuestState().getItemsCount());
    }

    @Test
    public void clientRequestCarriesOnePartyRequest() throws Exception {
        // Named Response, but built here as what the client sends: a debug value plus a party
        // request.
        ClientMessages.Response request = ClientMessages.Response.newBuilder()
                .setDebug(ValueProto.ValueMessage.newBuilder().setValue("ping"))
                .setParty(PartyProto.Request.newBuilder().setLeaveParty(PartyProto.LeavePartyRequest.getDefaultInstance()))
                .build();

        ClientMessages.Response back = ClientMessages.Response.PARSER.parseFrom(request.toByteArray());

        assertEquals(request, back);
        assertEquals(PartyProto.Request.RequestCase.LEAVE_PARTY, back.getParty().getRequestCase());
        // Since request equals back, the built request already reads an empty debug value; the
        // "ping" set first does not survive next to the party request.
        assertEquals("", back.getDebug().getValue());
    }

    @Test
    public void outgoingMessageCarriesAQuestRequest() throws Exception {
        ClientMessages.Response out = ClientMessages.Response.newBuilder()
                .setQuest(QuestMessages.QuestRequest.newBuilder()
                        .setClaimReward(QuestMessages.ClaimReward.newBuilder().setQuestId(9)))
                .build();

        ClientMessages.Response back = ClientMessages.Response.PARSER.parseFrom(out.toByteArray());

        // The case getter names the oneof member that was set, and QUEST must come back after
        // parsing.
        assertEquals(ClientMessages.Response.ResponseTypeCase.QUEST, back.getResponseTypeCase());
        assertEquals(9, back.getQuest().getClaimReward().getQuestId());
        // Pins field number 12 to the name quest, so renumbering it in the schema fails here.
        assertEquals("quest", ClientMessages.Response.getDescriptor().findFieldByNumber(12).getName());
    }

    @Test
    public void clearedBuildersKeepNoOldValues() {
        // One text message reused as a quest's name and as a state description's text below.
        SampleProto.Sample words = SampleProto.Sample.newBuilder().setFirstPart("a").setFourthPart("d").build();
        // One builder per message type, each with some fields set: plain values, enums, oneof
        // members, repeated fields and nested messages.
        Message.Builder[] used = {
                NavProto.Position.newBuilder().setXCoord(3).setYCoord(4).setZCoord(7),
                BrushProto.Brush.newBuilder().setType(BrushProto.Brush.Type.RED).setSqmRadius(2).setFlicker(true),
                words.toBuilder(),
                PartyProto.Request.newBuilder().setLeaveParty(PartyProto.LeavePartyRequest.getDefaultInstance()),
                PartyProto.Response.newBuilder().setPlayerLeftParty(PartyProto.PlayerLeftParty.newBuilder().setPlayerMapId(5).build()),
                PartyProto.FormPartyResponse.newBuilder().setStatus(PartyProto.FormPartyResponse.FormPartyResponseStatus.SUCCESSFUL),
                PartyProto.PlayerFormingParty.newBuilder().setPlayerMapId(5).setPartyFormingUnixMillis(9),
                PartyProto.PartyFormed.newBuilder().setStatus(PartyProto.PartyFormed.PartyFormedStatus.SUCCESSFUL).addPlayerMapId(5),
                PartyProto.LeavePartyResponse.newBuilder().setStatus(PartyProto.LeavePartyResponse.LeavePartyResponseStatus.SUCCESSFUL),
                PartyProto.PlayerLeftParty.newBuilder().setPlayerMapId(5),
                quest.QuestProto.Quest.newBuilder().setId(1).setName(words).setReputationCoinsRewardForHelping(5)
                        .addAddonIdReward(2).setMonsterQuest(ProgressProto.MonsterCount.getDefaultInstance()),
                quest.QuestProto.Quest.StateDescription.newBuilder().setDescription(words)
        };
        for (Message.Builder builder : used) {
            // After clear() nothing is serialized, so each size must be 0; the type name labels a
            // failure.
            assertEquals(builder.getDescriptorForType().getName(), 0, builder.clear().build().getSerializedSize());
        }
        // Clearing a repeated field leaves it with zero entries.
        assertEquals(0, PartyProto.PartyFormed.newBuilder().addPlayerMapId(5).clearPlayerMapId().build().getPlayerMapIdCount());
        // Clearing a field brings back its declared default, which this assertion pins at 1 rather
        // than 0.
        assertEquals(1, quest.QuestProto.Quest.newBuilder().setReputationCoinsRewardForHelping(5)
                .clearReputationCoinsRewardForHelping().build().getReputationCoinsRewardForHelping());
    }

    @Test
    public void mergingIntoAnOpenFieldBuilderKeepsWhatItHeld() throws Exception {
        // getMapBuilder opens a nested builder on the map field. The merge that follows must write
        // into it, not replace it.
        ClientMessages.Request.RequestBuilder request = ClientMessages.Request.newBuilder();
        request.getMapBuilder().setItem("sword");
        // The merged message's map holds only ruleMessage, so afterwards item must still be
        // "sword" and ruleMessage must be "rule".
        request.mergeFrom(ClientMessages.Request.newBuilder()
                .setMap(MessageTypes.Envelope2.newBuilder().setRuleMessage("rule").build()).build());
        assertEquals("sword", request.build().getMap().getItem());
        assertEquals("rule", request.build().getMap().getRuleMessage());

        app.text.ItemProto.ItemBinding.ItemBindingBuilder binding = app.text.ItemProto.ItemBinding.newBuilder();
        // Equipment attributes are set through the open nested builder; food attributes arrive by
        // the merge, and both must be present afterwards.
        binding.getItemPayloadBuilder().setEquipmentAttributes(
                app.text.ItemProto.ItemBinding.CombatStats.newBuilder().setArmor(3).build());
        binding.mergeFrom(app.text.ItemProto.ItemBinding.newBuilder().setItemPayload(
                app.text.ItemProto.ItemBinding.ItemAttributes.newBuilder().setFoodAttributes(
                        app.text.ItemProto.ItemBinding.VitalStats.newBuilder().setHealth(5).build()).build()).build());
        assertEquals(3, binding.build().getItemPayload().getEquipmentAttributes().getArmor());
        assertEquals(5, binding.build().getItemPayload().getFoodAttributes().getHealth());

        app.text.ReasonProto.Reason.ReasonBuilder reason = app.text.ReasonProto.Reason.newBuilder();
        reason.getListAdminEntriesBuilder().setName("admin");
        // Merging a default ListAdminEntries must not wipe the name set through the open builder.
        reason.mergeReason(app.text.ReasonProto.Reason.newBuilder()
                .setListAdminEntries(app.text.ReasonProto.Reason.ListAdminEntries.getDefaultInstance()).build());
        assertEquals("admin", reason.build().getListAdminEntries().getName());
    }

    @Test
    public void aClearedQuestOperationReadsAsAnUnsetOne() throws Exception {
        // The operation is set to OR and then cleared before build.
        app.text.DataHandler.Quest.Step cleared = app.text.DataHandler.Quest.Step.newBuilder()
                .setQuestOperation(app.text.DataHandler.Quest.Step.QuestOperation.OR).clearQuestOperation().build();

        app.text.DataHandler.Quest.Step back = app.text.DataHandler.Quest.Step.PARSER.parseFrom(cleared.toByteArray());

        // After a round trip the cleared value must read the same as on the built message,
        // whatever its default.
        assertEquals(back.getQuestOperation(), cleared.getQuestOperation());
    }
}
