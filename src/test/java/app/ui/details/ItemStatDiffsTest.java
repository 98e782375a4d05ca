/*
 * Checks ItemStatDiffs.armorDiff, which compares a candidate item's armor with whatever is worn in
 * the same equipment slot. Item definitions are written as raw protobuf bytes, parsed into
 * ItemsProto.ItemFields and added to a RuneRegistry that the Session's services carry. The
 * GameRoom's equipment map supplies the worn item.
 */
package app.ui.details;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

import app.items.ItemsProto;
import app.overlay.Character;
import app.overlay.EffectHandle;
import app.proto.CreatureProto.Creature;
import app.proto.InventoryProto;
import app.proto.RequestProto.HouseInfo;
import app.registry2.RuneRegistry;
import app.services.Session;
import app.state2.GameRoom;
import items.ItemProto.EquipmentInfo.EquipmentSlot;

public class ItemStatDiffsTest {

    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /**
     * Encodes whatever fields the lambda writes as one message body; the flush is needed because
     * CodedOutputStream buffers, and without it the byte array could come out short.
     */
    private static ByteString message(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }

    // ItemFields: id = 1, equipment = 6 {slot = 1, requirements = 2 {armor = 2}}, rarity = 12 (COMMON)
    private static ItemsProto.ItemFields chestArmor(int id, int armor) throws IOException {
        // Built inside out: each inner message's bytes go into its parent as a length-delimited
        // field, which is how protobuf encodes nested messages.
        ByteString requirements = message(out -> out.writeInt32(2, armor));
        ByteString equipment = message(out -> {
            out.writeEnum(1, EquipmentSlot.CHEST.getNumber());
            out.writeBytes(2, requirements);
        });
        return ItemsProto.ItemFields.parseFrom(message(out -> {
            out.writeInt32(1, id);
            out.writeBytes(6, equipment);
            out.writeEnum(12, 1);
        }).toByteArray());
    }

    /**
     * The instance's durability adds to the definition's armor, as the 12 below shows for armor 10
     * and durability 2.
     */
    private static InventoryProto.Item item(int id, int durability) {
        return InventoryProto.Item.newBuilder().setFirst(id)
                .setAttributes(InventoryProto.Upgrade.newBuilder().setEquipmentAttributes(
                        InventoryProto.Upgrade.EquipmentAttributes.newBuilder().setDurability(durability)))
                .build();
    }

    @Test
    public void armorDiffIsAgainstTheItemWornInTheSameSlot() throws IOException {
        ItemsProto.ItemFields candidate = chestArmor(7, 10);
        RuneRegistry registry = new RuneRegistry();
        registry.add(candidate);
        registry.add(chestArmor(8, 20));
        Session session = new Session();
        session.getServices().setMapRegistry(registry);
        GameRoom room = new GameRoom(HouseInfo.getDefaultInstance(), 0, new Character(Creature.getDefaultInstance()));
        ItemStatDiffs diffs = new ItemStatDiffs(room, session);

        // An empty slot shows the item's whole armor (requirement plus durability) as a gain.
        assertEquals(12, diffs.armorDiff(candidate, item(7, 2)).getValue());

        // Wearing item 8 (armor 20, durability 0) turns the same candidate's 10 + 2 = 12 into 12 -
        // 20 = -8.
        room.getEquipment().put(EquipmentSlot.CHEST, new EffectHandle(item(8, 0)));
        assertEquals(-8, diffs.armorDiff(candidate, item(7, 2)).getValue());
    }
}
