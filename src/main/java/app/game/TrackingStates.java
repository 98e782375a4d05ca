/*
 * Records enter, update and exit transitions for item lists in the room's transition map, keyed by
 * each list's payload. setUpdateState always replaces the entry for that payload; markOut adds an
 * OUT entry unless one is already OUT, so repeated exits keep the first exit transition.
 */
package app.game;

import app.geometry.NavProto;
import app.overlay.Transition2;
import app.proto.MessageTypes;
import app.state2.GameRoom;

public class TrackingStates {

    public static void setUpdateState(MessageTypes.ItemList3 method, boolean skipRetainAll, GameRoom gameRoom) {
        // skipRetainAll selects UPDATE, otherwise the list is treated as entering.
        Transition2.Direction direction = skipRetainAll ? Transition2.Direction.UPDATE : Transition2.Direction.IN;
        Transition2 tile = new Transition2(method.getPayload2(), direction);
        gameRoom.getTransitions2().put(method.getPayload2(), tile);
    }


    public static void markOutByKey(NavProto.Position key, GameRoom gameRoom) {
        // With no list at the key, item is null and markOut throws NullPointerException when it
        // reads the payload.
        MessageTypes.ItemList3 item = gameRoom.getItemLists().get(key);
        markOut(item, gameRoom);
    }


    public static void markOut(MessageTypes.ItemList3 item, GameRoom gameRoom) {

        // An existing IN or UPDATE entry is replaced by OUT; an existing OUT entry is kept as is.
        if(!isMarkedOut(item, gameRoom)) {

            Transition2 transition =
                    new Transition2(item.getPayload2(), Transition2.Direction.OUT);

            gameRoom.getTransitions2().put(item.getPayload2(), transition);
        }
    }


    private static boolean isMarkedOut(MessageTypes.ItemList3 item, GameRoom gameRoom) {
        Transition2 tile =
                gameRoom.getTransitions2().get(item.getPayload2());

        return tile != null && tile.getDirection() == Transition2.Direction.OUT;
    }
}
