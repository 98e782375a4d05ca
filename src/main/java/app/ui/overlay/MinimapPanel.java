/*
 * Builds the minimap corner: a quest pane beside a container that holds either the live map view
 * or a map button. The container is registered with NotificationButtons under the key "minimap".
 * refresh swaps the container's content according to the setting, updates the MinimapController's
 * icons, bounds and labels, copies the map scale from the window manager's shop data, and then
 * adjusts visibility. createContent must run first, since every field used by refresh is assigned
 * there.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.GameSettings;
import proto.Session.ButtonInterface.ButtonId;
import proto.Session.BlinkSettings.BlinkType;
import app.hud.ButtonEntry;
import app.hud.NotificationButtons;
import app.hud.QuestPane;
import app.services.Session;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.ui.IconButtonFactory;
import app.ui.minimap.MapView;
import app.ui.minimap.MinimapController;
import app.ui2.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MinimapPanel extends BasePanel {

  private final NotificationButtons buttonFactory;
  private ImageButton mapButton;
  private Container<Actor> mapContainer;
  private Table mainTable;
  private Table rootTable;
  /**
   * This is fully qualified because it shares the simple name MinimapPanel with this class.
   */
  private app.ui.minimap.MinimapPanel mapView;
  private MinimapController mapController;
  private QuestPane mapOverlay;

  public MinimapPanel(
      GameRoom game, Stage stage,
      Stage overlayStage, GameAssets assets,
      Session services, GameSettings world, WindowManager input) {
    super(game, stage, overlayStage, assets, services, world, input);
    buttonFactory = new NotificationButtons(assets, world, input, game);
  }

  private void updateVisibility() {
    ButtonEntry buttonEntry = buttonFactory.getEntries().get("minimap");
    BlinkType state = buttonEntry.getWrapper().getState();
    // mainTable is only ever switched on here, never off. It stays hidden from creation until a
    // blink state appears on the minimap entry or the phase is NONE. rootTable, by contrast, is
    // hidden whenever the game is ending.
    if (state != BlinkType.UNKNOWN || game.getPhase() == PlayerState.NONE) {
      mainTable.setVisible(true);
    }
    rootTable.setVisible(!game.isEnding());
  }

  @Override
  protected Actor createContent() {
    // Desktop applications get the larger map size and every other application type gets the
    // smaller one.
    int scaledSize = Gdx.app.getType() == Application.ApplicationType.Desktop ? 151 : 101;
    mapView = new app.ui.minimap.MinimapPanel(player, game, assets, world, scaledSize);
    mapView.setName("mapImage");
    mapButton = IconButtonFactory.createNamed(player, "icon_map_big");
    mapButton.setName("mapImageButton");
    mapButton.padTop(8).padRight(8);
    mapContainer = new Container<>();

    app.ui.panels.MinimapPanel panelInfo = input.getServices().getShopData();
    // The "minimap" key must match the lookup in updateVisibility, which reads the blink state of
    // this entry.
    Actor addExistingButton = buttonFactory.addExistingButton(
        "minimap",panelInfo,ButtonId.MAP_BUTTON_ID, mapContainer);

    mapController = new MinimapController(mapView, game, assets);
    mapController.setMapScale(panelInfo.getMapScale());

    mapOverlay = new QuestPane(player, game, assets, world);
    mapOverlay.build();

    // Create a table to hold the overlay and button
    mainTable = new Table();
    mainTable.setName("mainTable");
    mainTable.add(mapOverlay).pad(8);
    mainTable.add(addExistingButton).top().row();

    boolean showMinimap = game.getPhase() == PlayerState.NONE;
    mainTable.setVisible(showMinimap);

    rootTable = new Table();
    rootTable.add(mainTable);
    return rootTable;
  }

  public void refresh() {

    mapOverlay.refresh();
    // Each refresh puts either mapView or mapButton into the same container, depending on
    // isShowMinimap.
    mapContainer.setActor(world.isShowMinimap() ? mapView : mapButton);
    mapController.updateIcons();
    mapController.updateBounds();
    mapController.updateLabels();

    var mapPanelState = input.getServices().getShopData();

    MapView mapView = mapController.getMapView();
    // This local mapView shadows the field. The scale is written only when it differs from the
    // shop data's scale.
    if (mapPanelState.getMapScale()!=mapView.getScale()) {
      mapView.setScale(mapPanelState.getMapScale());
    }
    buttonFactory.hasNotifications();
    updateVisibility();
  }
}
