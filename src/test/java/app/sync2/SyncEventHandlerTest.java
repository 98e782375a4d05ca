/*
 * Checks SyncEventHandler.apply, which pairs a bank action with the server's result and updates
 * both the bank cache it was given and the room's backpack. A confirmed deposit moves a stack out
 * of the backpack into the target bank slot. A failed list clears the cache, shows the sync error
 * and returns false.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.overlay.Alert;
import app.proto.InventoryProto.Action2;
import app.proto.InventoryProto.ActionResult;
import app.proto.InventoryProto.ActionResult.ActionStatus;
import app.proto.InventoryProto.Item;
import app.proto.InventoryProto.Action2.ListRequest;
import app.state2.GameRoom;
import com.badlogic.gdx.utils.IntMap;
import org.junit.Test;

public class SyncEventHandlerTest {
    /**
     * First is the item id, second its slot and third its count, and both the backpack and the
     * bank key items by that slot.
     */
    private static Item item(int id, int slot, int count) {
        return Item.newBuilder().setFirst(id).setSecond(slot).setThird(count).build();
    }

    @Test
    public void aConfirmedDepositMovesTheStackFromTheBackpackIntoTheGivenSlot() throws Exception {
        GameRoom room = SyncFixtures.room();
        room.getBackpack().put(2, item(500, 2, 3));
        IntMap<Item> bank = new IntMap<>();
        // The test owns the bank map and passes it in, so the handler's writes can be checked
        // there.
        SyncEventHandler handler = new SyncEventHandler(bank, room, SyncFixtures.localizer("syncError"));

        Action2 deposit = Action2.newBuilder()
                .setDeposit(Action2.Deposit.newBuilder().setItem(item(500, 2, 3)).setSlot(7)).build();
        assertTrue(handler.apply(deposit, ActionResult.newBuilder().setStatus(ActionStatus.SUCCESSFUL).build()));

        assertNull(room.getBackpack().get(2));
        // The same stack arrives with its slot rewritten from 2 to the deposit's slot 7, and its
        // count of 3 is unchanged.
        assertEquals(item(500, 7, 3), bank.get(7));
    }

    @Test
    public void aFailedListEmptiesTheCacheAndShowsTheSyncError() throws Exception {
        GameRoom room = SyncFixtures.room();
        IntMap<Item> bank = new IntMap<>();
        bank.put(1, item(500, 1, 1));
        SyncEventHandler handler = new SyncEventHandler(bank, room, SyncFixtures.localizer("syncError"));

        Action2 list = Action2.newBuilder().setList(ListRequest.getDefaultInstance()).build();
        assertFalse(handler.apply(list, ActionResult.newBuilder().setStatus(ActionStatus.ERROR).build()));

        // The item that was cached before the request is dropped too.
        assertEquals(0, bank.size);
        assertEquals("Status.syncError", room.getAlert().getMessage());
        assertEquals(Alert.Severity.ERROR, room.getAlert().getSeverity());
    }
}
