/*
 * Assembles the controls-editing overlay: a touchpad holder, two hotkey bars, a draggable panel
 * and an edit toggle button, layered in one scene2d Stack. The constructor creates the sub-panels
 * and a HotkeyRefresher that receives the two bar instances. createContent builds each sub-panel
 * and stacks them. refresh then updates the edit button and padding, followed by each sub-panel in
 * turn. createContent must run before refresh, because editTable and editButton are only assigned
 * while the content is built. Tapping the edit icon flips the game's ending flag, and
 * updateEditButtonState turns that flag into a blink state on the button.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.ButtonVisibility;
import app.game.GameSettings;
import app.game.Vibration;
import proto.Session.BlinkSettings.BlinkType;
import proto.Session.ButtonInterface.ButtonId;
import app.hotkeys.DraggablePanel;
import app.hotkeys.HotkeyBar;
import app.hotkeys.HotkeyBar2;
import app.hotkeys.HotkeyRefresher;
import app.hotkeys.TouchpadController;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.ui.ActionClickListener;
import app.ui.HighlightContainer;
import app.ui.IconButtonFactory;
import app.ui2.WindowManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EditControlsPanel extends BasePanel {

  private final TouchpadController iconPanel;
  private final HotkeyBar2 statusPanel;
  private final HotkeyBar clockPanel;
  private final HotkeyRefresher controller;
  private final DraggablePanel menuPanel;
  private HighlightContainer<ImageButton> editButton;
  private Table editTable;

  public EditControlsPanel(GameRoom game, HeartbeatConnection hudData, Stage stage,
                           Stage overlayStage,
                           GameAssets assets, Session session, GameSettings settings,
                           WindowManager windowManager, Vibration vibration) {
    super(game, stage, overlayStage, assets, session, settings, windowManager);
    this.iconPanel = new TouchpadController(assets, game, settings, vibration);
    this.statusPanel = new HotkeyBar2(assets, game, hudData, session, settings, windowManager,
                                      vibration, overlayStage);
    this.clockPanel = new HotkeyBar(assets, game, session, settings, windowManager, vibration);
    // The controller gets the same statusPanel and clockPanel objects that createContent later
    // places in the stack.
    this.controller = new HotkeyRefresher(settings, statusPanel, clockPanel);
    this.menuPanel = new DraggablePanel(game, hudData, assets, settings,
                                        session, windowManager, vibration);
  }

  private Table buildEditButtonTable() {
    Actor editIcon = IconButtonFactory.createNamed(player, "icon_adjust_controller");
    editIcon.setName("editButton");
    editButton = new HighlightContainer<>(player);
    editButton.setName("editButtonContainer");
    ((Container) editButton).setActor(editIcon);
    // The button starts visible only in PlayerState.NONE. updateEditButtonState later forces it
    // visible whenever the game holds a blink for EDIT_CONTROLS_BUTTON_ID.
    editButton.setVisible(game.getPhase() == PlayerState.NONE);
    // This local shadows the field; createContent stores the returned table in the editTable
    // field.
    Table editTable = new Table();
    editTable.add(editButton).left().expand().bottom().pad(8);
    editIcon.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        // Each tap clears the button's visibility marker and inverts ending, so two taps return
        // the flag to its starting value.
        ButtonVisibility.clearButtonVisible(game, ButtonId.EDIT_CONTROLS_BUTTON_ID);
        game.setEnding(!game.isEnding());
      }
    });
    return editTable;
  }

  private void updatePadding() {
    updateEditButtonState();

    int padding = game.getPadding();
    // An unchanged padding returns early to avoid a relayout. A new value is applied, and
    // invalidateHierarchy makes the parent actors lay out again with the new left pad.
    if (editTable.getPadLeft() == padding) {
      return;
    }
    editTable.padLeft(padding);
    editTable.invalidateHierarchy();
  }

  private void updateEditButtonState() {
    ButtonId id = ButtonId.EDIT_CONTROLS_BUTTON_ID;
    BlinkType type = game.getButtonBlinks().get(id);
    // A blink stored in the game state takes priority: it is applied, the button is shown, and the
    // ending-based logic is skipped.
    if (type != null) {
      editButton.setState(type);
      editButton.setVisible(true);
      return;
    }
    boolean ending = game.isEnding();
    BlinkType blinkState = editButton.getState();
    // Without a stored blink, the state follows ending: BLINK while ending if no state is set, and
    // back to UNKNOWN once ending is false. setState is only called when the state actually has to
    // change.
    if (ending && blinkState == BlinkType.UNKNOWN) {
      editButton.setState(BlinkType.BLINK);
    } else if (!ending && blinkState != BlinkType.UNKNOWN) {
      editButton.setState(BlinkType.UNKNOWN);
    }
  }

  @Override
  protected Actor createContent() {
    iconPanel.build();
    statusPanel.init();
    clockPanel.build3();
    menuPanel.build();
    editTable = buildEditButtonTable();
    editTable.setName("editIconTable");
    // Stack children added later draw over earlier ones, so the edit table sits on top of the
    // touchpad and the bars.
    Stack someStack = new Stack();
    someStack.add(iconPanel.getTouchpadHolder());
    someStack.add(statusPanel.getStack());
    someStack.add(clockPanel.getGroupStack());
    someStack.add(menuPanel.getActor());
    someStack.add(editTable);
    return someStack;
  }

  /**
   * updatePadding runs first, so the edit button state and left pad are current before the
   * sub-panels refresh.
   */
  public void refresh() {
    updatePadding();
    iconPanel.refresh();
    controller.refresh();
    statusPanel.update();
    clockPanel.refresh();
    menuPanel.updateVisibility();
  }

  public DraggablePanel getMenuPanel() {
    return menuPanel;
  }

  public HotkeyBar2 getStatusPanel() {
    return statusPanel;
  }

  public TouchpadController getIconPanel() {
    return iconPanel;
  }
}
