/*
 * Provides a base window for NPC conversations: the NPC's name, one line of speech, and an options
 * area that subclasses build and refresh. The speech line comes from the speech state whose id
 * matches the NPC state's progress. Within that state, the first option whose requirements pass
 * supplies the phrase. Each onReady closes the window when the NPC state is gone or a PVP battle
 * condition is active. Otherwise it redraws the speech only when the progress index changed, then
 * lets the subclass refresh its options. Closing the window clears the NPC state on the room.
 */
package app.ui.panels;

import app.overlay.TitleEntry;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Random;

import app.assets.GameAssets;
import cards.SpeechProto;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.RequirementChecker;
import app.hud.PlayerTextFormatter;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.text.SampleProto;
import app.ui.LabelUtils;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import game.condition.ConditionProto;

public abstract class NpcPanelBase extends ServiceWindow {
  private Label speechLabel;
  /**
   * Progress index last rendered. It starts at 0, the same value createContent writes through
   * setProgress.
   */
  private int lastSpeechIndex;
  /**
   * The clock and random source are shared by every requirement check this window makes.
   */
  private final Clock clock = new Clock();
  private final Random rng = new Random();

  NpcPanelBase(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings,
      Session audio, WindowManager windowManager2) {
    super(context, connection, assets, settings, audio, windowManager2);
  }


  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_npc"));
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.show();
    SpeechProto.NpcSpeech npc = context.getNpcGoldExhaustion().getSource();
    String nameText = settings.getLanguage().pickDescription(npc.getName());
    Actor nameLabel = new Label(nameText + ":", skin, "small");
    nameLabel.setName("nameLabel");
    speechLabel = LabelUtils.wrapCentered(new Label("", skin, "small"));
    speechLabel = ColorScheme.tintYellow(speechLabel);
    speechLabel.setName("speechLabel");
    // Resets progress before the first refreshSpeech, so the conversation opens from the state
    // with id 0.
    context.getNpcGoldExhaustion().setProgress(0);
    refreshSpeech();
    Table root = new Table();
    root.add(nameLabel).row();
    root.add(speechLabel).fillX().row();
    root.add(buildOptions()).growY();
    return root;
  }

  @Override
  protected void onReady() {
    if (context.getNpcGoldExhaustion() == null
        || context.getConditions().containsKey(ConditionProto.Condition2.ConditionType.PVP_BATTLE)) {
      // Checked before any other reads, because every later line dereferences the NPC state.
      windowManager.popUntil(this);
      return;
    }
    int speechIndex = context.getNpcGoldExhaustion().getProgress2();
    if (lastSpeechIndex != speechIndex) {
      lastSpeechIndex = speechIndex;
      refreshSpeech();
    }
    refreshOptions();
  }

  private SampleProto.Sample findActiveDialogue() {
    TitleEntry state = context.getNpcGoldExhaustion();
    for (SpeechProto.NpcSpeech.SpeechState ref : state.getSource().getSpeechStatesList()) {
      if (ref.getStateId() == state.getProgress2()) {
        return findReply(ref);
      }
    }
    // When no speech state matches the progress, an empty default phrase is returned instead of
    // null.
    return SampleProto.Sample.getDefaultInstance();
  }

  // Returns the phrase of the first option whose requirements are met, else the state's default phrase.
  private SampleProto.Sample findReply(
      SpeechProto.NpcSpeech.SpeechState ref) {
    for (int i = 0; i < ref.getSpeechOptionsCount(); i++) {
      SpeechProto.NpcSpeech.SpeechState.SpeechOption opt = ref.getSpeechOptions(i);
      if (RequirementChecker.allRequirementsMet(opt.getRequirementsList(), context, clock, rng)) {
        return opt.getPhrase();
      }
    }
    return ref.getPhrase();
  }

  private void refreshSpeech() {
    SampleProto.Sample active = findActiveDialogue();
    String text = PlayerTextFormatter.formatPlayerText(active, context, settings);
    speechLabel.setText(text);
  }

  abstract void refreshOptions();

  @Override
  protected void onClose() {
    // Clears the NPC state, which makes onReady of any NPC window still open close itself.
    context.setNpcGoldExhaustion(null);
  }

  abstract Actor buildOptions();
}
