/*
 * Points an arrow from the player's position toward a target chosen from the first incomplete
 * quest step, with an arrival icon and a floor-difference label stacked on top. refresh reads the
 * show setting and calls updateTarget. updateTarget recomputes only when the PropertyWatchers
 * reports a position, level or quest change, or when the setting was toggled; otherwise it keeps
 * the current visibility. refresh then applies any blink the game holds for the button.
 * createContent must run first, since arrowStack, arrowButton and floorLabel are assigned there.
 * Tapping the stack clears the button marker and switches the window manager to the guild data
 * window.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.ButtonVisibility;
import app.game.Clock;
import app.game.GeometryUtils;
import app.game.GameSettings;
import app.game.Localizer;
import app.geometry.NavProto;
import proto.Session.ButtonInterface.ButtonId;
import proto.Session.BlinkSettings.BlinkType;
import proto.Session.BlinkSettings.BlinkType;
import proto.Session.ButtonInterface.ButtonId;
import app.hud.QuestIconPanel;
import app.hud2.ItemFilters;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.text.DataHandler;
import app.ui.ActionClickListener;
import app.ui.HighlightContainer;
import app.ui.IconButtonFactory;
import app.ui.ShadowLabel;
import app.ui2.WindowManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;

import java.util.Random;

public class GuidingArrowPanel extends BasePanel {

  /**
   * guidingState and random persist across refreshes and are handed to findMetEntry on each
   * recompute.
   */
  private final Clock guidingState = new Clock();
  private final Random random = new Random();
  private final PropertyWatchers positionTracker;
  private final QuestIconPanel arrivalTracker;
  private Stack arrowStack;
  private HighlightContainer<ImageButton> arrowButton;
  private Label floorLabel;
  /**
   * lastGuiding holds the setting from the previous refresh, so turning the arrow on again forces
   * a recompute.
   */
  private boolean lastGuiding;
  /**
   * lastTarget is compared by reference, so a different step object starts a new glow even when
   * its contents match the previous one.
   */
  private DataHandler.Quest.Step lastTarget;

  public GuidingArrowPanel(GameRoom game, Stage stage,
                           Stage overlayStage,
                           GameAssets assets, Session session, GameSettings world,
                           WindowManager input) {
    super(game, stage, overlayStage, assets, session, world, input);
    positionTracker = new PropertyWatchers(game, PropertyWatchers.PropertyType.POSITION, PropertyWatchers.PropertyType.LEVEL,
        PropertyWatchers.PropertyType.QUESTS);
    arrivalTracker = new QuestIconPanel(game, assets, session);
  }

  /**
   * @param guidingChanged guiding arrow visibility changed
   */
  private boolean updateTarget(boolean guidingChanged) {
    // With no reported change and no toggle, the existing stack visibility is returned unchanged.
    if (!positionTracker.refreshAndReport() && !guidingChanged) {
      return arrowStack.isVisible();
    }
    DataHandler.Quest.Step firstIncomplete = ItemFilters.findIncomplete(
        assets.getServices().getWeatherRegistry().get(1), game);
    // Returning false makes refresh hide the whole stack.
    if (firstIncomplete == null) {
      return false;
    }
    DataHandler.Quest.GuidingArrow met = ItemFilters.findMetEntry(
        firstIncomplete, game, guidingState, random);
    if (met == null) {
      return false;
    }
    // When update returns true, only the arrow button is hidden. The method still returns true, so
    // the stack stays visible with the other layers.
    boolean hidden = arrivalTracker.update(met);
    arrowButton.setVisible(!hidden);
    if (lastTarget != firstIncomplete) {
      flashGlow();
    }
    lastTarget = firstIncomplete;
    NavProto.Position player = game.getPosition();
    Image arrowActor = arrowButton.getActor().getImage();
    // The rotation is negated before it is applied; for example, an angle of 90 gives a rotation
    // of -90. The origin is set to the image centre so the arrow turns in place.
    float degrees = GeometryUtils.angleBetween(player, met.getPosition());
    arrowActor.setRotation(-degrees);
    arrowActor.setOrigin(arrowActor.getPrefWidth() / 2, arrowActor.getPrefHeight() / 2);
    int floorDifference = GeometryUtils.levelDifference(player, met.getPosition());
    updateFloorText(floorDifference);
    return true;
  }

  private void flashGlow() {
    arrowButton.setState(BlinkType.GLOW);
    // The libGDX Timer delay is in seconds: GLOW is reset to UNKNOWN after 5, overwriting whatever
    // state refresh set in the meantime.
    Timer.schedule(new Timer.Task() {
      @Override
      public void run() {
        arrowButton.setState(BlinkType.UNKNOWN);
      }
    }, 5);
  }

  private void updateFloorText(final int floorDifference) {
    // A difference of 0 clears the label. A difference of -2 gives "2 " followed by the
    // translation of "floorsDown", and a difference of 3 gives "3 " with "floorsUp".
    if (floorDifference == 0) {
      floorLabel.setText("");
    } else {
      String up = new Localizer(player, "GuidingArrow").translate(
          floorDifference < 0 ? "floorsDown" : "floorsUp");
      com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
      builder.append(Math.abs(floorDifference)).append(' ').append(up);
      floorLabel.setText(builder);
    }
  }

  private Table wrapInTable(Actor floorLabel2) {
    Table table = new Table();
    table.add(floorLabel2).expand().bottom();
    return table;
  }

  @Override
  protected Actor createContent() {
    Skin skin = player.show();
    arrowButton = new HighlightContainer<>(player);
    arrowButton.setName("arrowButton");
    arrowButton.setActor(IconButtonFactory.createNamed(player, "icon_guiding_arrow"));
    Actor positionTargetIcon = arrivalTracker.build();
    positionTargetIcon.setName("positionArrivalActor");
    floorLabel = new ShadowLabel("", skin, "tiny");
    floorLabel.setName("floorLabel");
    floorLabel.setTouchable(Touchable.disabled);
    // Layer order is arrow, arrival icon, then the label table on top. The label is untouchable,
    // so taps on it reach the stack's listener.
    arrowStack = new Stack(arrowButton, positionTargetIcon, wrapInTable(floorLabel));
    arrowStack.setName("arrowStack");
    arrowStack.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        ButtonVisibility.clearButtonVisible(game,
                                            ButtonId.GUIDING_ARROW_ID);
        input.switchTo(input.getServices().getGuildData());
      }
    });
    Table rooTable = new Table();
    rooTable.add(arrowStack).padTop(48).top().expandY();
    return rooTable;
  }

  public void refresh() {
    boolean showArrow = world.isShowGuidingArrow();
    boolean guidingChanged = showArrow != lastGuiding;
    lastGuiding = showArrow;
    // When the setting is off, the && short-circuits and updateTarget is skipped. lastGuiding is
    // still updated, so switching the setting back on triggers a recompute.
    arrowStack.setVisible(world.isShowGuidingArrow() && updateTarget(guidingChanged));
    ButtonId id = ButtonId.GUIDING_ARROW_ID;
    BlinkType type = game.getButtonBlinks().get(id);
    if (type != null) {
      arrowButton.setState(type);
    }
  }
}
