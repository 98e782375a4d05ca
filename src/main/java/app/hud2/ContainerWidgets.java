/*
 * forContainer wraps a container type in a storage record builder and hands it to forStorage,
 * which builds the refresh button. Each press builds the record, sends it as a refresh request and
 * marks it as pending in the room.
 */
package app.hud2;

import app.assets.GameAssets;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto2;
import app.proto.InventoryProto2.StorageRecord.ContainerType;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.IconButtonFactory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

/**
 * The refresh button beside a container's title: it asks the server for the container's items
 * again, and the reply (the pending storage) refills the container's map.
 */
public class ContainerWidgets {

  public static Actor forContainer(ContainerType type, GameAssets assets, GameRoom room,
      HeartbeatConnection connection) {
    return forStorage(InventoryProto2.StorageRecord.newBuilder().setType(type), assets, room,
        connection);
  }

  /**
   * One refresh at a time: while a reply is pending, another press only shows "notPossible".
   */
  public static Actor forStorage(InventoryProto2.StorageRecord.Builder source, GameAssets assets,
      GameRoom room, HeartbeatConnection connection) {
    ImageButton button = IconButtonFactory.createNamed(assets, "icon_refresh");
    button.setName("refreshButton");
    button.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        // Any pending storage blocks the press, whichever container it belongs to, since the room
        // keeps only one pending record.
        if (room.getPendingStorage() != null) {
          room.showAlert(new Alert(new Localizer(assets, "Status").translate("notPossible"),
              Alert.Severity.ERROR));
          return;
        }
        // Built at press time, so changes made to the builder after the button was created reach
        // the request.
        InventoryProto2.StorageRecord record = source.build();
        connection.sendTracked(ClientMessages.Response.newBuilder()
            .setInventory(InventoryProto2.Payload.newBuilder().setRefreshStorage(record))
            .build());
        // Set after the send; this is the state that blocks further presses until something clears
        // it.
        room.setPendingStorage(record);
      }
    });
    return button;
  }
}
