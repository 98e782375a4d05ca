/*
 * Pulls dialogue ids from the room's queue, looks each up in the services' timer registry and
 * shows its lines in a tappable table. update starts the head dialogue when none is shown and
 * closes open windows. Taps advance lineIndex through nextLine, which pops the queue after the
 * last line so the next update can start the following dialogue.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.hud.PlayerTextFormatter;
import app.services.Session;
import app.state.DialogueQueue;
import app.state2.GameRoom;
import app.text.DialogueProto;
import app.ui2.WindowManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Shows the story dialogues waiting in the room's queue one line at a time; a tap shows the next
 * line, and after the last line the dialogue leaves the queue and the next one starts.
 */
public class StoryDialogueOverlay extends BasePanel {

  private Table dialogueTable;
  private Label nameLabel;
  private Label textLabel;
  /** The dialogue on screen, or null when none is shown. */
  private DialogueProto.Dialogue current;
  /**
   * Index of the line on screen within current; it means something only while current is set.
   */
  private int lineIndex;

  public StoryDialogueOverlay(GameRoom game, Stage stage, Stage overlayStage, GameAssets player,
                              Session assets, GameSettings world, WindowManager input) {
    super(game, stage, overlayStage, player, assets, world, input);
  }

  @Override
  protected Actor createContent() {
    dialogueTable = new Table(player.show());
    dialogueTable.setName("dialogueTable");
    dialogueTable.setBackground("panel");
    dialogueTable.pad(8);
    nameLabel = new Label("", player.show(), "small");
    textLabel = new Label("", player.show(), "small");
    textLabel.setWrap(true);
    dialogueTable.add(nameLabel).left().row();
    dialogueTable.add(textLabel).growX().left();
    // The whole panel takes the tap, not just the text.
    dialogueTable.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        nextLine();
      }
    });
    dialogueTable.setVisible(false);
    return dialogueTable;
  }

  private void nextLine() {
    if (current == null) {
      return;
    }
    // With three lines, the first two taps move the index to 1 and 2 and show those lines; the
    // third tap reaches 3 and pops the queue, and the table hides on the next update.
    lineIndex++;
    if (lineIndex < current.getLinesCount()) {
      showLine();
      return;
    }
    // The dialogue was read to its end.
    game.getDialogueQueue().removeFirst();
    // With current null, the next update takes the following queued dialogue.
    current = null;
  }

  private void showLine() {
    DialogueProto.Dialogue.Line line = current.getLines(lineIndex);
    nameLabel.setText(PlayerTextFormatter.formatPlayerText(line.getName(), game, world));
    textLabel.setText(PlayerTextFormatter.formatPlayerText(line.getText(), game, world));
  }

  public void update() {
    DialogueQueue queue = game.getDialogueQueue();
    // A first() of -1 is treated as an empty queue.
    if (current == null && queue.first() != -1) {
      DialogueProto.Dialogue dialogue = assets.getServices().getTimerRegistry().get(queue.first());
      // A dialogue without lines has nothing to show and leaves the queue at once.
      if (dialogue == null || dialogue.getLinesCount() == 0) {
        // Only one queued entry is examined per update, so several empty dialogues take several
        // frames to clear.
        queue.removeFirst();
      } else {
        current = dialogue;
        lineIndex = 0;
        showLine();
        // The story takes the screen: open windows close.
        input.closeAll();
      }
    }
    dialogueTable.setVisible(current != null);
  }

  /**
   * Takes the dialogue off the screen; it stays queued, so it shows again from its first line.
   */
  public void close() {
    // lineIndex need not be reset here, since update sets it to 0 whenever it takes a dialogue.
    current = null;
    // The table may not exist yet if close runs before createContent.
    if (dialogueTable != null) {
      dialogueTable.setVisible(false);
    }
  }
}
