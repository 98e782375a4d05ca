/*
 * Checks that the inventory messages survive a wire round trip. It covers a deposit action with a
 * nested item, the oneof rule that keeps only the last action set, an action result with its item
 * list, and a market listing filled through a nested builder. The item helper builds one item with
 * fixed attributes, so deep fields can be checked after parsing.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proto.InventoryProto.Action2;
import app.proto.InventoryProto.ActionResult;
import app.proto.InventoryProto.Item;
import app.proto.InventoryProto.ItemList;
import app.proto.InventoryProto.Upgrade;
import org.junit.Test;

public class InventoryProtoTest {

    /**
     * Gives each item a duration of 90 and equipment attributes of speed 3 and damage 12, so the
     * deep field path can be compared after the round trip.
     */
    private static Item item(int id, int slot) {
        Upgrade upgrade = Upgrade.newBuilder()
                .setDuration(90L)
                .setEquipmentAttributes(Upgrade.EquipmentAttributes.newBuilder().setSpeed(3).setDamage(12).build())
                .build();
        return Item.newBuilder().setFirst(id).setSecond(slot).setThird(5).setAttributes(upgrade).build();
    }

    @Test
    public void depositComesBackEqualThroughTheParser() throws Exception {
        Action2 action = Action2.newBuilder()
                .setDeposit(Action2.Deposit.newBuilder().setItem(item(1201, 4)).setSlot(7))
                .build();

        Action2 back = Action2.PARSER.parseFrom(action.toByteArray());

        // Whole-message equality comes first, then one check per nesting level: the action case,
        // the deposit slot and the damage four messages deep.
        assertEquals(action, back);
        assertEquals(Action2.ActionCase.DEPOSIT, back.getActionCase());
        assertEquals(7, back.getDeposit().getSlot());
        assertEquals(12, back.getDeposit().getItem().getAttributes().getEquipmentAttributes().getDamage());
    }

    @Test
    public void theLastActionSetReplacesTheOneBefore() throws Exception {
        Action2 action = Action2.newBuilder()
                .setDeposit(Action2.Deposit.newBuilder().setItem(item(1, 1)).setSlot(2))
                .setList(Action2.ListRequest.getDefaultInstance())
                .build();

        Action2 back = Action2.PARSER.parseFrom(action.toByteArray());

        // Both deposit and list were set on one builder, and only the later list is encoded, so
        // the deposit is gone after parsing.
        assertTrue(back.hasList());
        assertFalse(back.hasDeposit());
    }

    @Test
    public void resultKeepsItsContentsAndAnUnknownStatusNumber() throws Exception {
        ItemList contents = ItemList.newBuilder().addItems(item(10, 0)).addItems(item(11, 1)).build();
        // mergeContents folds the two-item list into the result's contents.
        ActionResult result = ActionResult.newBuilder()
                .setStatus(ActionResult.ActionStatus.SUCCESSFUL)
                .mergeContents(contents)
                .build();
        ActionResult back = ActionResult.parser.parseFrom(result.toByteArray());
        assertEquals(result, back);
        // List order survives, so the second item keeps id 11.
        assertEquals(11, back.getContents().getItemsList().get(1).getFirst());

        // These bytes hold a status whose number the enum does not define.
        byte[] unknownStatus = {8, 9};
        ActionResult odd = ActionResult.parser.parseFrom(unknownStatus);
        assertFalse(odd.hasStatus());
        // Such a status is not reported as set and reads as UNKNOWN.
        assertEquals(ActionResult.ActionStatus.UNKNOWN, odd.getStatus());
        // The unrecognised value is still kept, so writing the message back yields the same bytes.
        assertArrayEquals(unknownStatus, odd.toByteArray());
    }

    @Test
    public void generatedMessagesCarryTheItemThroughItsBuilder() throws Exception {
        MarketProto.Location.Builder offer = MarketProto.Location.newBuilder().setCount(2);
        // getItemBuilder edits the item inside the offer builder, so build picks up these changes
        // without a setItem call.
        offer.getItemBuilder().setItemId(1201).setIndex(4).setCount(5)
                .setAttributes(Upgrade.newBuilder().setBound(true).setEnabled(true).build());

        MarketProto.Location back = MarketProto.Location.parseFrom(offer.build().toByteArray());

        assertEquals(1201, back.getItem().getItemId());
        assertEquals(4, back.getItem().getIndex());
        assertTrue(back.getItem().getAttributes().isBound());
        assertTrue(back.getItem().getAttributes().isBroken());
        assertTrue(back.getItem().getAttributes().isEmpty());
    }
}
