/*
 * Builds a vertical column of three menu buttons: inventory, misc and status. Each button is
 * created by NotificationButtons from a tab or panel actor paired with a ButtonId. refresh only
 * asks that same NotificationButtons instance about notifications and ignores the answer.
 */
package app.ui.overlay;

import static proto.Session.ButtonInterface.ButtonId.INVENTORY_BUTTON_ID;
import static proto.Session.ButtonInterface.ButtonId.STATUS_BUTTON_ID;
import static proto.Session.ButtonInterface.ButtonId.UNKNOWN_INTERFACE_ID;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.hud.NotificationButtons;
import app.network.GameConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.panels.InventoryTab;
import app.ui.panels.MiscTab;
import app.ui.panels.StatusPanel;
import app.ui2.WindowManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MenuPanel extends BasePanel {

  private final GameConnection hudData;
  private final NotificationButtons buttons;

  public MenuPanel(GameRoom game, GameConnection hudData, Stage stage,
                   Stage overlayStage,
                   GameAssets player, Session assets, GameSettings world, WindowManager input) {
    super(game, stage, overlayStage, player, assets, world, input);
    this.hudData = hudData;
    this.buttons = new NotificationButtons(player, world, input, game);
  }

  @Override
  protected Actor createContent() {
    MiscTab miscActor = new MiscTab(game, hudData, player, world, assets, input);
    // The misc button is registered with UNKNOWN_INTERFACE_ID, while status and inventory get
    // their own button ids.
    Actor miscButton = buttons.createPlainButton("misc", miscActor, UNKNOWN_INTERFACE_ID);

    StatusPanel statusActor = new StatusPanel(game, player, world, assets, input);
    Actor statusButton = buttons.createPlainButton("status", statusActor, STATUS_BUTTON_ID);

    InventoryTab inventoryActor = new InventoryTab(game, hudData, player, world, assets, input);
    Actor inventoryButton = buttons.createPlainButton("inventory", inventoryActor,
                                                      INVENTORY_BUTTON_ID);

    // Display order is inventory, misc, status, one per row; this differs from the order in which
    // the buttons are created above.
    Table icons1 = new Table();
    icons1.setName("mainTable");
    icons1.add(inventoryButton).row();
    icons1.add(miscButton).row();
    icons1.add(statusButton).row();
    icons1.pad(8);

    return icons1;
  }

  public void refresh() {
    buttons.hasNotifications();
  }
}
