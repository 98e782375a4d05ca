/*
 * Turns touches on a full-screen touchable table into a selection in the game world. On touch
 * down, selectAt converts the point into map world coordinates and derives a tile cell relative to
 * the player's position. It then records the creature, the tile spec and the first item on that
 * cell. The long-press details panel reads these back through buildSelection, and the hold tooltip
 * reads the item through getTarget. Subclasses can react to touch-up through onTouchUp and reuse
 * the conversion helpers.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.CreatureOverlayRenderer;
import app.game.GameSettings;
import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import app.hud.EntityPicker;
import world.tiles.CellMap;
import world.tiles.ShieldTrackerSource;
import app.overlay.Actor2;
import app.overlay.Binding;
import app.overlay.TileSpec;
import app.proto.InventoryProto;
import app.proto.MessageTypes;
import app.services.Session;
import app.state2.GameContext;
import app.textlayout.WorldViewport;
import app.ui.ActionSource;
import app.ui.LongPressPopupListener;
import app.ui.details.CardDetailsPanel;
import app.ui.details.CreatureDetailsPanel2;
import app.ui.details.ListenerFactory;
import app.ui2.WindowManager;
import app.walk.Walker;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;

public class WorldPanel extends BasePanel {

  /**
   * These are overwritten on every touch down, so both listeners see the most recent touch.
   */
  protected TileSpec selectedInfo;
  protected CreatureDetailsPanel2 actionHandler;
  protected final Session session;
  protected final EntityPicker pathing;
  private final WorldViewport mapContext;
  private Actor2 selectedObject;
  private InventoryProto.Item selectedEntity;
  private Table rootTable;

  public WorldPanel(
      GameContext services, Stage stage,
      Stage overlayStage,
      GameAssets assets,
      GameSettings world, WindowManager input) {
    super(services.getRoom(), stage, overlayStage, assets, services.getSession(),
          world, input);
    this.mapContext = services.getViewport();
    this.session = services.getSession();
    pathing = new EntityPicker(game, session, mapContext, world);
  }

  private void addTouchListeners() {
    // The supplier runs later, when the panel needs content, and reads whatever selection the last
    // touch stored.
    actionHandler = new CreatureDetailsPanel2(game, player, session, world, () -> {
      return buildSelection();
    });
    LongPressPopupListener pressListener = new LongPressPopupListener(actionHandler,
                                                                      this::dispatchAction) {

      @Override
      public void touchDown(final InputEvent event, final float x, final float y,
                            final int pointer, final int button) {
        // The selection is made before the base listener's touch-down handling starts, so any
        // popup it opens sees the new selection.
        selectAt(x, y);
        super.touchDown(event, x, y, pointer, button);
      }

      @Override
      public void touchUp(final InputEvent event, final float x, final float y, final int pointer,
                          final int button) {
        onTouchUp(x, y);
        super.touchUp(event, x, y, pointer, button);

      }
    };
    // Both listeners are bound to overlayStage rather than to the stage that holds rootTable.
    pressListener.setStage(overlayStage);
    rootTable.addListener(pressListener);
    var pressListener2 = ListenerFactory.createHoldTooltip(
        new CardDetailsPanel(player, world, session, () -> {
          return getTarget();
        }));
    pressListener2.setStage(overlayStage);
    rootTable.addListener(pressListener2);
  }

  private Binding buildSelection() {
    if (selectedObject == null) {
      // This returns null only when all three selections are null; otherwise the Binding may still
      // carry null parts.
      if (selectedInfo == null && selectedEntity == null) {
        return null;
      }
    }
    return new Binding(selectedObject, selectedInfo, selectedEntity);
  }

  @Override
  protected Actor createContent() {
    rootTable = new Table();
    rootTable.setFillParent(true);
    rootTable.setTouchable(Touchable.enabled);
    addTouchListeners();
    return rootTable;
  }

  protected NavProto.Position toTileCell(Vector2 screenPos) {
    Walker.WalkerPool walkers = game.getWalkers().get(game.getPlayerId());
    // The point is shifted by the total overlay width and height of the player's walkers before
    // being split into cells.
    float offset = CreatureOverlayRenderer.totalOverlayWidth(walkers);
    float offset2 = CreatureOverlayRenderer.totalOverlayHeight(walkers);
    Vector2 pos2 = new Vector2(screenPos);
    pos2.x += offset;
    pos2.y += offset2;
    // Example: a shifted x of 200 gives 200/32 = 6, and with getHalfWidth of 10 the offset is -4,
    // so the target x is the player's x minus 4.
    int xoffset = (int) (pos2.x / 32) - mapContext.getHalfWidth();
    int yoffset = (int) (pos2.y / 32) - mapContext.getHalfHeight();
    NavProto.Position player = game.getPosition();
    NavProto.Position target = player.toBuilder().setXCoord(player.getXCoord() + xoffset)
        .setYCoord(player.getYCoord() + yoffset)
        .build();
    return target;
  }

  protected Vector2 screenToWorld(float x, float y) {
    Vector2 screenPos = new Vector2(x, y);
    // project turns the stage-local point into screen coordinates of rootTable's stage viewport.
    rootTable.getStage().getViewport().project(screenPos);
    Viewport mapViewport = mapContext.getViewport();
    Vector3 cameraPos = mapViewport.getCamera().position;
    float oldX = cameraPos.x;
    float oldY = cameraPos.y;
    // have to update to access the raw world coordinates
    mapViewport.apply(true);
    mapViewport.unproject(screenPos);
    screenPos.sub(mapContext.getOffset());
    // move them back to the correct location
    cameraPos.x = oldX;
    cameraPos.y = oldY;
    mapViewport.getCamera().update();
    // baseX and baseY are the camera position minus half the world size, i.e. the lower-left
    // corner of the visible area. baseX is added to the point and baseY is subtracted from it.
    float baseX = oldX - mapViewport.getWorldWidth() / 2;
    float baseY = oldY - mapViewport.getWorldHeight() / 2;
    screenPos.add(baseX, -baseY);
    return screenPos;
  }

  protected void selectAt(float x, float y) {
    Vector2 screenPos = screenToWorld(x, y);
    NavProto.Position tilePos = toTileCell(screenPos);
    selectedObject = pathing.findAt(screenPos.x, screenPos.y, tilePos);
    ShieldTrackerSource loader = session.getLoader().getLevelCache(game.getRoomId());
    // The tile spec is replaced on each touch, and terrain ids are added only when the cell map
    // has an entry for that cell.
    selectedInfo = TileSpec.copyOf(loader.getSprite(tilePos));
    TileIdsProto.TileIds info = new CellMap(loader, game.getTileIdMap()).getTile(tilePos);
    if (info != null) {
      selectedInfo.withTerrain(info);
    }
    MessageTypes.ItemList3 itemlist = game.getItemLists().get(tilePos);
    // Only the first item of the cell's list is kept; a cell with no list gives null.
    selectedEntity = itemlist ==null?null: itemlist.getItems(0);
  }

  public void refresh() {}

  private void dispatchAction(ActionSource.Action action) {
    // The action's fire method is passed to load as a callback.
    actionHandler.load(action::fire);
  }

  /**
   * @return Entity player has touched on the screen
   */
  private InventoryProto.Item getTarget() throws Exception {
    return selectedEntity;
  }
  protected void onTouchUp(float x, float y) {}
}
