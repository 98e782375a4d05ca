/*
 * Checks that ShopResponseHandler shows the resolved-items message for a successful collection
 * only when the pending bank request was a list action, and that it clears the pending request
 * either way.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.proto.InventoryProto.Action2;
import app.proto.InventoryProto.ActionResult;
import app.proto.InventoryProto.ActionResult.ActionStatus;
import app.proto.house.ShopProto.BankShop;
import app.proto.house.ShopProto.Envelope;
import app.proto.house.ShopProto.Range;
import app.state2.GameRoom;
import org.junit.Test;

public class ShopResponseHandlerTest {
    /**
     * A single successful collection with resolved items is reused for both cases, so only the
     * pending request differs.
     */
    private static final Envelope COLLECTED = Envelope.newBuilder().setBankCollected(Range.newBuilder()
            .setResult(ActionResult.newBuilder().setStatus(ActionStatus.SUCCESSFUL)).setResolvedItems(true)).build();

    @Test
    public void onlyTheBankListRequestShowsWhatWasCollected() throws Exception {
        GameRoom room = SyncFixtures.room();
        ShopResponseHandler handler = new ShopResponseHandler(room, SyncFixtures.localizer("resolvedItems"), null);

        // A default Action2 has no list request, so no alert is raised.
        room.setPendingBankRequest(BankShop.newBuilder().setAction(Action2.getDefaultInstance()).build());
        handler.handle(COLLECTED);
        assertNull(room.getAlert());
        assertNull(room.getPendingBankRequest());

        // The request has to be set again because the first handle cleared it.
        room.setPendingBankRequest(BankShop.newBuilder()
                .setAction(Action2.newBuilder().setList(Action2.ListRequest.getDefaultInstance())).build());
        handler.handle(COLLECTED);
        assertEquals("Status.resolvedItems", room.getAlert().getMessage());
    }
}
