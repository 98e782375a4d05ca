/*
 * Checks that a successful storage response goes to the container recorded as pending.
 * ServerMessageHandler replaces that container's items with the reply's list and clears the
 * pending record, and it leaves the other container alone.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.proto.InventoryProto.Item;
import app.proto.InventoryProto.ItemList;
import app.proto.InventoryProto2.StorageRecord;
import app.proto.InventoryProto2.StorageRecord.ContainerType;
import app.proto.SyncProto.Envelope;
import app.proto.SyncProto.StorageResponse;
import app.state2.GameRoom;
import org.junit.Test;

public class ServerMessageHandlerTest {
    @Test
    public void aStorageRefreshReplacesOnlyTheContainerThatWasAskedFor() throws Exception {
        GameRoom room = SyncFixtures.room();
        room.getStorage().put(1, Item.newBuilder().setFirst(400).setSecond(1).build());
        // The backpack entry shows whether the reply lands in the wrong container.
        room.getBackpack().put(3, Item.newBuilder().setFirst(300).setSecond(3).build());
        ServerMessageHandler handler = new ServerMessageHandler(room, SyncFixtures.localizer(), null, null, null);
        // BANK is the pending type, so the reply is expected in getStorage() rather than in the
        // backpack.
        room.setPendingStorage(StorageRecord.newBuilder().setType(ContainerType.BANK).build());

        Item fresh = Item.newBuilder().setFirst(500).setSecond(4).build();
        handler.handleMessage(Envelope.newBuilder().setStorageResponse(StorageResponse.newBuilder()
                .setStatus(StorageResponse.StatusCode.SUCCESSFUL).setDetail(ItemList.newBuilder().addItems(fresh))).build());

        assertEquals(1, room.getStorage().size);
        // The old slot-1 item is gone, and the new one is keyed by its second field, 4.
        assertEquals(fresh, room.getStorage().get(4));
        assertEquals(1, room.getBackpack().size);
        assertNull(room.getPendingStorage());
    }
}
