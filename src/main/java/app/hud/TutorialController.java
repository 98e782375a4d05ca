/*
 * Drives the tutorial as a state machine over the player's phase. update() runs at most one
 * transition per call. Most transitions wait on conditions in the room: a WELCOME or
 * LEARN_INVENTORY label among the player's fading labels, or an empty dialogue queue. Entering the
 * learn-before-inventory phase adds a highlight, a cyan movement hint and a movement label. The
 * welcome phase opens a web page after 3 seconds, but only on desktop.
 */
package app.hud;

import app.overlay.ColoredTimer;
import app.overlay.FadingLabel;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;

import app.geometry.NavProto.Position;
import proto.Session.BlinkSettings.BlinkType;
import app.geometry2.TrackProto.Color2.ColorName;
import app.geometry2.TrackProto.Timing.TimingDuration;
import app.geometry2.TutorialProto.Tutorial.TutorialStep;
import app.ui.HighlightContainer;
import app.proto.MessageTypes;
import app.proto.ReferralProto;
import app.game.LocalizedTexts;
import app.game.UrlOpener;
import app.state2.GameRoom;
import app.state2.PlayerState;

/**
 * Controller for tutorial-related UI tasks.
 */
public class TutorialController {
  private Timer.Task welcomeTask;

  private TutorialStep getLearnMoveType() {
    // Desktop gets the PC movement lesson; every other application type gets the mobile one.
    switch (Gdx.app.getType()) {
      case Desktop:
        return TutorialStep.LEARN_MOVE_PC;
      default:
        return TutorialStep.LEARN_MOVE_MOBILE;
    }
  }

  private ReferralProto.Details getLearnSpell() {
    switch (Gdx.app.getType()) {
      case Desktop:
        return LocalizedTexts.moveHelpKeys;
      default:
        return LocalizedTexts.moveHelpTouchpad;
    }
  }

  private void showWelcomePage() {
    // The phase moves on before the platform check, so non-desktop players also leave
    // BEING_WELCOMED. They simply get no page.
    player.setPhase(PlayerState.WAITING_WELCOME);
    if (Gdx.app.getType()
        != Application.ApplicationType.Desktop) {
      return;
    }
    Timer.Task welcomeTask = new Timer.Task() {
      @Override
      public void run() {
        String home =
            "https://game.example/welcome/";
        UrlOpener.open(home);
      }
    };
    // The task runs once after a 3-second delay on the shared libGDX Timer. The handle is kept in
    // the field.
    this.welcomeTask =
        Timer.instance()
            .scheduleTask(welcomeTask, 3);
  }

  private void markBeingWelcomed() {
    // The loop does not stop early, so several matching labels just set the same phase again.
    for (FadingLabel indicator : player.getLabels().values()) {
      TutorialStep stageType = indicator.getKind();
      if (stageType == TutorialStep.WELCOME) {
        player.setPhase(PlayerState.BEING_WELCOMED);
      }
    }
  }

  private void markLearningAfterInventory() {
    for (FadingLabel indicator : player.getLabels().values()) {
      TutorialStep stageType = indicator.getKind();
      if (stageType == TutorialStep.LEARN_INVENTORY) {
        player.setPhase(PlayerState.LEARNING_AFTER_INVENTORY);
      }
    }
  }

  private void markBeingWelcomedFromNone() {
    for (FadingLabel indicator : player.getLabels().values()) {
      TutorialStep stageType = indicator.getKind();
      if (stageType == TutorialStep.WELCOME) {
        player.setPhase(PlayerState.BEING_WELCOMED);
      }
    }
  }

  private void checkMovementsLearned() {
    int completed = player.getDialogueQueue()
        .size();
    // Only an empty queue, every dialogue read, moves on to learning movements.
    if (completed == 0) {
      player.setPhase(PlayerState.LEARNING_MOVEMENTS);
    }
  }

  private void startLearningBeforeInventory() {
    player.setPhase(
        PlayerState.LEARNING_BEFORE_INVENTORY);
    hud.setState(BlinkType.GLOW);
    Position position = player.getPosition();
    // The hint animation sits on the player's tile, and the label sits one y-step above it; both
    // last 20 seconds. The label is still keyed by the player's position in the labels map that
    // the mark methods scan.
    player.getLevelState().getAnimations()
        .put(position, new ColoredTimer(
            MessageTypes.Record.newBuilder()
                .setText(getLearnSpell())
                .setColor(ColorName.CYAN)
                .setPosition(position)
                .setDuration(TimingDuration.DURATION_20_SECONDS)
                .build()));
    player.getLabels().put(position,
        new FadingLabel(MessageTypes.Page.newBuilder()
            .setPosition(position.toBuilder().setYCoord(position.getYCoord() + 1))
            .setDuration(TimingDuration.DURATION_20_SECONDS)
            .setKind(getLearnMoveType())
            .build()));
  }

  private void finishWaitingWelcome() {
    boolean stillWaiting = false;
    for (FadingLabel label : player.getLabels()
        .values()) {
      TutorialStep kind = label.getKind();
      if (kind == TutorialStep.WELCOME) {
        stillWaiting = true;
        break;
      }
    }
    // The phase returns to NONE only once no WELCOME label remains. From NONE, a new WELCOME label
    // restarts the welcome branch.
    if (stillWaiting) {
      return;
    }
    player.setPhase(PlayerState.NONE);
  }

  /**
   * Advances the tutorial phase according to the current one.
   */
  public void update() {
    // Only one branch runs per call, so a chain such as LEARNING_MOVEMENTS to
    // LEARNING_BEFORE_INVENTORY to LEARNING_AFTER_INVENTORY takes several updates. Phases not
    // listed here are left unchanged.
    if (player.getPhase() == PlayerState.LEARNING_MOVEMENTS) {
      startLearningBeforeInventory();
    } else if (player.getPhase() == PlayerState.BEING_WELCOMED) {
      showWelcomePage();
    } else if (player.getPhase() == PlayerState.WAITING_WELCOME) {
      finishWaitingWelcome();
    } else if (player.getPhase() == PlayerState.READING_FIRST_STORY_DIALOGUE) {
      checkMovementsLearned();
    } else if (player.getPhase() == PlayerState.LEARNING_BEFORE_INVENTORY) {
      markLearningAfterInventory();
    } else if (player.getPhase() == PlayerState.LEARNING_AFTER_INVENTORY) {
      markBeingWelcomed();
    } else if (player.getPhase() == PlayerState.NONE) {
      markBeingWelcomedFromNone();
    }
  }

  public TutorialController(GameRoom player,
      HighlightContainer<Table> container) {
    this.player = player;
    this.hud = container;
  }

  private final GameRoom player;
  /**
   * Highlight wrapper whose state is set to GLOW when the learn-before-inventory phase starts.
   */
  private final HighlightContainer<Table> hud;

}
