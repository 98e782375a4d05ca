/*
 * Turns a tap on the world into a house edit, an NPC approach, a target pick or a walk, checked in
 * that order. It also ticks the NPC and mail windows that follow from those taps. onTouchUp
 * records the tapped NPC and sets the room's walk request. update runs every frame: it opens the
 * NPC's panel once the player is adjacent and opens the mail window when the room's mailbox
 * changes. A panel is dropped from its field once the window manager no longer has it in its
 * stack.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.DeviceCode;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Vibration;
import app.geometry.NavProto;
import app.hud.StateFactory;
import app.network.HeartbeatConnection;
import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.overlay.TitleEntry;
import app.proto.ClientMessages;
import app.proto.HouseProto;
import app.proto.MessageTypes;
import app.state.FollowRequest;
import app.state.GridState;
import app.state2.GameContext;
import app.ui.panels.HouseEditorScreen;
import app.ui.panels.MailScreen;
import app.ui.panels.NpcPanelBase;
import app.ui2.WindowManager;
import app.walk.PathUtils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Random;

/**
 * The game screen's world view: a tap on a monster (or another player) targets it, a tap anywhere else
 * walks the player to that tile, as a minimap tap does. A tap on an NPC walks the player next to it
 * and then opens its panel.
 */
public class WorldView extends WorldPanel {
  private final HeartbeatConnection connection;
  private final Vibration vibration;
  /** The NPC tapped last, until the player stands next to it. */
  private TitleEntry npc;
  /** The open NPC panel, ticked every frame. */
  private NpcPanelBase npcPanel;
  /** The mail window a used mailbox opened, ticked every frame, and the mailbox list it was opened for. */
  private MailScreen mailScreen;
  private Object mailbox;

  public WorldView(GameContext services, HeartbeatConnection connection, Stage stage,
      Stage overlayStage, GameAssets assets, GameSettings world, WindowManager input,
      Vibration vibration) {
    super(services, stage, overlayStage, assets, world, input);
    this.connection = connection;
    this.vibration = vibration;
  }

  @Override
  protected void onTouchUp(float x, float y) {
    // The tap is mapped to world coordinates, then to the tile cell that every branch below uses.
    Vector2 point = screenToWorld(x, y);
    NavProto.Position cell = toTileCell(point);
    GridState grid = game.getGridState();
    // While the house editor is open, a tap builds the chosen tile on its layer there, or demolishes that layer.
    if (input.getCurrent() instanceof HouseEditorScreen && grid.getMode() != GridState.BuildMode.ORGANIZE) {
      // The layer comes from getRank and the tile id from getLevel, or 0 outside CONSTRUCT mode.
      connection.sendTracked(ClientMessages.Response.newBuilder().setHouse(HouseProto.HouseRequest.newBuilder()
          .setHouseSetTile(HouseProto.SetTile.newBuilder().setPosition(cell).setLayer(grid.getRank())
              .setTileId(grid.getMode() == GridState.BuildMode.CONSTRUCT ? grid.getLevel() : 0))).build());
      // Returning here keeps an editing tap from also walking or targeting.
      return;
    }
    Actor2 actor = pathing.findAt(point.x, point.y, cell);
    // Overwritten on every tap, so tapping anything else drops a pending NPC approach.
    npc = actor instanceof TitleEntry ? (TitleEntry) actor : null;
    if (npc != null) {
      // When the player is already adjacent, no walk is set and the next update opens the panel at
      // once.
      if (!PathUtils.isAdjacent(game.getPosition(), npc.getPosition())) {
        // setStopAdjacent ends the walk next to the NPC rather than on its tile.
        game.setWalkRequest(new FollowRequest().setDestination(npc.getPosition())
            .setMaxSteps(DeviceCode.getPlatformCode()).setStopAdjacent(true).setReportFailure(true));
      }
    } else if (actor instanceof MarketEntry || (actor instanceof Character && actor.getTimestamp() != game.getPlayerId())) {
      // Reached for a market entry, or for a character whose getTimestamp differs from the player
      // id; the target is stored locally before the request goes out, so the viewpoint holds it
      // without waiting for a reply.
      game.getViewpoint().setTargetId(actor.getTimestamp());
      connection.sendTracked(ClientMessages.Response.newBuilder()
          .setMap(MessageTypes.Action2.newBuilder()
              .setCount(MessageTypes.Count.newBuilder().setTargetId(actor.getTimestamp())).build())
          .build());
      vibration.vibrateIfEnabled();
    } else {
      // No stop-adjacent flag here, so the walk aims at the tapped cell itself.
      game.setWalkRequest(new FollowRequest().setDestination(cell)
          .setMaxSteps(DeviceCode.getPlatformCode()).setReportFailure(true));
    }
  }

  /**
   * Called every frame: opens the tapped NPC's panel once the player stands next to it (the panel
   * StateFactory picks for that NPC, which becomes the room's active NPC), and ticks the open panel.
   */
  public void update() {
    if (npc != null && PathUtils.isAdjacent(game.getPosition(), npc.getPosition())) {
      // A panel still open is closed first, as its closing clears the active NPC.
      if (npcPanel != null) {
        // popUntil is called with the old panel before the new one is switched in.
        input.popUntil(npcPanel);
      }
      // The walk is cancelled because its goal has been reached.
      game.setWalkRequest(null);
      game.setNpcGoldExhaustion(npc);
      // Cleared so the panel opens once per tap, not on every frame while the player stays
      // adjacent.
      npc = null;
      // Each panel gets its own new Clock and Random.
      npcPanel = StateFactory.createState(game.getNpcGoldExhaustion(), game, connection, player, world,
          session, input, new Clock(), new Random());
      input.switchTo(npcPanel);
    }
    // A panel that has left the window stack is forgotten, so it is no longer ticked.
    if (npcPanel != null && input.isInStack(npcPanel)) {
      npcPanel.open();
    } else {
      npcPanel = null;
    }
    // A mailbox tile stepped on is answered with the mailbox (ServerResponseHandler.onInventoryUpdate):
    // a new one opens the mail window, unless it is open (its history asks for the list again).
    boolean mailOpen = mailScreen != null && input.isInStack(mailScreen);
    // The assignment inside the condition records every new mailbox, even one that arrives while
    // the mail window is open, so that mailbox does not open a second window later.
    if (game.getMailbox() != mailbox && (mailbox = game.getMailbox()) != null && !mailOpen) {
      mailScreen = new MailScreen(game, connection, player, world, session, input);
      input.switchTo(mailScreen);
      // Set so the new window is ticked in this same frame.
      mailOpen = true;
    }
    if (mailOpen) {
      mailScreen.open();
    }
  }
}
