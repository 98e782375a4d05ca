/*
 * Walks the steps of the quest stored under id 1 in the weather registry, using stepIndex as a
 * cursor that persists between calls. Each call to processCurrentStep queues the step's dialogue
 * ids and its objectives' dialogue ids, then advances the cursor only when the step is skipped or
 * completed. runAllSteps repeats this until a step is not yet done or the list ends. The three
 * rewarded sets make sure each dialogue is queued at most once per step or objective across calls.
 * runStorylineSteps flushes the dialogue queue after the run, then removes every storyline-stage
 * notification from the player's list.
 */
package app.hud;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.overlay.LocalizedLabel;
import app.overlay.Notification;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.assets.GameAssets;
import app.hud2.ItemFilters;
import app.services.Session;
import app.state2.GameRoom;
import app.text.DataHandler.Quest;
import app.text.DataHandler.Quest.GuidingArrow;
import app.text.DataHandler.Quest.Step;

public class StorylineController {

  private final GameAssets session;
  private final GameRoom player;
  private final GameSettings context;
  /**
   * Cursor into the steps list. It starts at 0, and a value equal to the list size means the
   * storyline is finished.
   */
  private int stepIndex;
  private final Clock helperCache;
  private final Session world;
  private final Random random;
  private final ObjectSet<Step> rewardedStepQuests;
  private final ObjectSet<Step> rewardedCompletionQuests;
  private final ObjectSet<GuidingArrow> rewardedObjectives;
  /**
   * Reusable buffer refilled for each step by collectObjectives.
   */
  private final Array<GuidingArrow> objectives;

  public StorylineController(
      GameAssets session,
      GameRoom player,
      GameSettings context, Session world) {
    // Uses a fresh Clock; the package-private constructor lets callers supply their own.
    this(session, player, context, world, new Clock());
  }

  private void removeStorylineStages() {
    // The iterator's remove is used so entries can be deleted while the list is being walked.
    Iterator<Notification> it = player.getNotifications().iterator();
    while (it.hasNext()) {
      Notification alert = it.next();
      if (alert.getCategory() == Notification.Category.STORYLINE_STAGE) {
        it.remove();
      }
    }
  }

  /**
   * Adds a notification announcing a new storyline stage.
   */
  private void addStorylineStage(Step step,
      Quest quest) {
    Localizer localizer2 = new Localizer(session,
        "StorylineDialogue");
    String titleText = context.getLanguage().pickDescription(step.getTitle());
    // The stage number comes from ItemFilters and is formatted together with the localized title
    // into the titleTemplate text.
    int stageIndex = ItemFilters.indexOfEntry(quest,
        step, player);
    String prefix = NumberFormatter.formatText(localizer2.translate("titleTemplate"), stageIndex,
        titleText);
    LocalizedLabel badge = new LocalizedLabel(
        prefix,
        null, "icon_storyline", "icon_new");
    Notification alert = new Notification(localizer2.translate("newStage"),
        Notification.Category.STORYLINE_STAGE, Array.with(badge));
    player.getNotifications().add(alert);
  }

  private void advanceStep() {
    // The cursor is incremented before the bounds check. Advancing from the last step leaves it
    // equal to the size, which ends processing.
    stepIndex++;
    Quest quest = world.getServices().getWeatherRegistry().get(1);
    List<Step> steps = quest.getStepsList();
    if (stepIndex == steps.size()) {
      return;
    }
    Step step = steps.get(stepIndex);
    // A skipped step gets no "new stage" notification.
    if (!ItemFilters.isSkipped(step, player)) {
      addStorylineStage(step, quest);
    }
  }

  private boolean fillObjectives(Step step) {
    // Returns false when no objectives apply, in which case collectObjectives queues nothing.
    return ItemFilters.collectEntries(step, player,
        helperCache, random, objectives);
  }

  private void collectObjectives(Step step) {
    objectives.clear();
    if (!fillObjectives(step)) {
      return;
    }
    for (GuidingArrow objective : objectives) {
      // An objective with dialogue id 0 carries no dialogue.
      if (objective.getStoryDialogueId() == 0) {
        continue;
      }
      if (rewardedObjectives.contains(objective)) {
        continue;
      }
      rewardedObjectives.add(objective);
      player.getDialogueQueue()
          .add(objective.getStoryDialogueId());
    }
  }

  /**
   * Processes a storyline milestone in the player session and moves the cursor to the next milestone.
   */
  private boolean processCurrentStep() {
    Quest quest = world.getServices().getWeatherRegistry().get(1);
    List<Step> steps = quest.getStepsList();
    if (stepIndex == steps.size()) {
      return false;
    }
    Step step = steps.get(stepIndex);
    // Skipped steps advance straight away and return true, so runAllSteps keeps going within the
    // same call.
    if (ItemFilters.isSkipped(step, player)) {
      advanceStep();
      return true;
    }
    // A non-zero getMaximumLevel value is queued as a dialogue id, once per step, on the first
    // visit even if the step is not yet completed.
    if (step.getMaximumLevel() != 0
        && !rewardedStepQuests.contains(step)) {
      rewardedStepQuests.add(step);
      player.getDialogueQueue()
          .add(step.getMaximumLevel());
    }
    collectObjectives(step);
    // Only a completed step counts as reached here; otherwise the loop stops and waits for a later
    // call.
    if (!ItemFilters.isCompleted(step, player)) {
      return false;
    }
    if (step.getOnCompleteStoryDialogueId() != 0
        && !rewardedCompletionQuests.contains(step)) {
      rewardedCompletionQuests.add(step);
      player.getDialogueQueue()
          .add(step.getOnCompleteStoryDialogueId());
    }
    advanceStep();
    return true;
  }

  /**
   * Advances the storyline tracker over reached milestones and queues the eligible dialogue rewards.
   */
  public void runAllSteps() {
    // The loop has an empty body. For example, with two completed steps followed by an incomplete
    // one, it advances twice and stops on the third.
    while (processCurrentStep()) {
    }
  }

  public void runStorylineSteps() {
    runAllSteps();
    // Flushing happens after all steps are processed, so every dialogue queued in this run goes
    // out together.
    player.getDialogueQueue()
        .flush();
    removeStorylineStages();
  }

  /**
   * Takes the Clock that collectEntries uses for the objective checks. The Random is created here.
   */
  StorylineController(GameAssets session,
      GameRoom player,
      GameSettings context, Session world,
      Clock helperCache) {
    this.session = session;
    this.player = player;
    this.context = context;
    this.world = world;
    this.helperCache = helperCache;
    this.random = new Random();
    this.rewardedStepQuests = new ObjectSet<>();
    this.rewardedCompletionQuests = new ObjectSet<>();
    this.rewardedObjectives = new ObjectSet<>();
    this.objectives = new Array<>();
  }

}
