/*
 * Shows a task-giving NPC's quests in a scrollable grid six cells wide and lets the player start
 * one. refreshTasks reads the quest ids offered in the context's current NPC selection, resolves
 * them through the score registry and sorts them. When the selection allows a reset it first shows
 * the tracked active task, which opens a QuickItemNpc dialog. Starting a task checks level,
 * pending state and premium rules, records the active slot when needed, sends a tracked request
 * and marks it pending. refreshOptions rebuilds the grid only when the level or quest watchers
 * report a change.
 */
package app.ui.panels;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Constants;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.ItemChecks;
import app.game.Language;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.Character;
import app.overlay.TitleEntry;
import app.proto.ClientMessages;
import app.proto.house.ShopProto.AltPairMessage;
import app.proto.house.ShopProto.ShopRequest;
import app.services.Session;
import app.state.SlotTimer;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.sync.PropertyWatchers.PropertyType;
import app.ui.ActionClickListener;
import app.ui.FocusScrollPane;
import app.ui.LabelUtils;
import app.ui.IconButtonFactory;
import app.ui.SoundImageButton;
import app.ui.SpriteButton;
import app.ui2.BaseWindow;
import app.ui2.WindowManager;
import game.condition.ItemsProto.ItemSelection;
import quest.QuestProto.Quest;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class TaskGiverWindow extends NpcPanelBase {
  /**
   * Watches the player's level and quests. refreshAndReport in refreshOptions decides whether the
   * grid must be rebuilt.
   */
  private final PropertyWatchers requirements;
  private Table tasksTable;
  /**
   * Stays null until a tracked active task is clicked. After that, each refreshOptions reopens
   * this dialog.
   */
  private QuickItemNpc questDialog;

  /**
   * Tasks that ItemChecks.isUnlockable rejects for this id, previous flag and context are skipped
   * and add no cell. A task whose reward value exceeds the player level stays clickable but is
   * tinted gray. The level check is enforced in startTask.
   */
  private void addTaskEntry(
      Quest task,
      boolean havePrevious,
      Color textColor,
      Runnable action)
  {
    if (!ItemChecks.isUnlockable(task.getId(), havePrevious, context)) {
      return;
    }
    final boolean disabled = (
        (task.getReputationCoinsRewardForHelping() > context.getPlayer().getLevel())
    );
    Skin skin = assets.show();
    TextureRegion targetFrame = taskRegion(task);
    String labelText = NumberFormatter.formatText(
        "%s (%s)",
        settings.getLanguage().pickDescription(task.getName()),
        task.getReputationCoinsRewardForHelping()
    );
    // The task icon and target image are stacked. Both run the same action, so a click on either
    // layer behaves the same.
    Array<TextureRegion> taskIconsFrames = getTaskIcons(task);
    SpriteButton taskIcon = new SpriteButton(assets.show());
    taskIcon.setFrames(taskIconsFrames);
    taskIcon.getImage().setColor(disabled ? Constants.GRAY_COLOR : Color.WHITE);
    SoundImageButton target = IconButtonFactory.create(
        targetFrame,
        skin
    );
    target.setName("targetImageButton");
    target.getImage().setColor(disabled ? Constants.GRAY_COLOR : Color.WHITE);
    target.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        action.run();
      }
    });
    taskIcon.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        action.run();
      }
    });
    final Label taskText = LabelUtils.wrapCentered(new Label(
        labelText,
        skin,
        "small"
    ));
    taskText.setColor(textColor);

    Table cellTable = new Table();
    cellTable.setName("taskTable");
    cellTable.add(stackWidgets(taskIcon, target))
        .prefSize(96).row();
    cellTable.add(taskText).prefWidth(128);

    tasksTable.add(cellTable).top();

    // six task cells per row
    if (tasksTable.getCells().size % 6 == 0) {
      tasksTable.row();
    }
  }

  /**
   * Adds empty cells until the last row reaches a multiple of six. For example, 8 cells get 4
   * blanks. A growX cell then takes spare width and a growY cell on a new row takes spare height,
   * keeping the grid at the top left.
   */
  private void padTaskRows() {
    while (tasksTable.getCells().size % 6 != 0) {
      tasksTable.add();
    }
    tasksTable.add().growX();
    tasksTable.row();
    tasksTable.add().growY();
  }

  /**
   * Sorts tasks the player's level already allows first (the negated boolean compare puts true
   * ahead), then higher reward value first, then by localized name. For example, at level 10 tasks
   * needing 5, 12 and 8 sort as 8, 5, 12.
   */
  private int compareQuests(Quest a, Quest b) {
    final int characterLevel = context.getPlayer().getLevel();
    int diff = -Boolean.compare(
        a.getReputationCoinsRewardForHelping() <= characterLevel,
        b.getReputationCoinsRewardForHelping() <= characterLevel
    );
    if (diff != 0) {
      return diff;
    }
    diff = -Integer.compare(
        a.getReputationCoinsRewardForHelping(),
        b.getReputationCoinsRewardForHelping()
    );
    if (diff != 0) {
      return diff;
    }
    final Language language = settings.getLanguage();
    return language.pickDescription(a.getName())
        .compareTo(language.pickDescription(b.getName()));
  }

  private Array<TextureRegion> getTaskIcons(Quest task) {
    if (task.hasMonsterQuest()) {
      return assets.show().getRegions("icon_quest_monster");
    } else {
      return assets.show().getRegions("icon_quest_item");
    }
  }

  private TextureRegion monsterRegion(int monsterRecordId) {
    return FrameUtils.firstFrame(audio.getStyles().selectStyle(audio
        .getServices().getShopRegistry().get(monsterRecordId).hasBestiaryInfo())
        .getRegions(monsterRecordId));
  }

  private TextureRegion taskRegion(Quest task) {
    if (task.hasMonsterQuest()) {
      return monsterRegion(task.getMonsterQuest().getMonsterId());
    } else {
      return audio.getStyles().getHighlight()
          .getRegion(task.getItemQuest().getItemId());
    }
  }

  /**
   * Rejects in order: level too low, a task start already pending, and a reset selection for a
   * non-premium player at level 100 or more. Each shows its own error alert.
   */
  private void startTask(Quest task) {
    Localizer localizer = new Localizer(assets, "Status");
    final Character player = this.context.getPlayer();
    final int characterLevel = player.getLevel();
    if (task.getReputationCoinsRewardForHelping() > characterLevel) {
      this.context.showAlert(
          new Alert(localizer.translate("cannotStartTaskYet"), Alert.Severity.ERROR)
      );
      return;
    }
    if (this.context.getPendingTaskStart() != null) {
      this.context.showAlert(
          new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR)
      );
      return;
    }
    final TitleEntry addon = this.context.getNpcGoldExhaustion();
    final ItemSelection selection = addon.getSource().getTaskGiver();
    if (selection.getReset()
        && !player.isPremium()
        && characterLevel >= 100) {
      this.context.showAlert(
          new Alert(localizer.translate("premiumToResetTask"), Alert.Severity.ERROR)
      );
      return;
    }
    // The selection timestamp doubles as the entry id of the request and as the slot timer's
    // elapsed value. addActiveTask matches against that value later.
    final long now = addon.getTimestamp();
    // Only reset selections with item quests record the slot, so only those return as the yellow
    // active entry on the next refresh.
    if (selection.getReset() && task.hasItemQuest()) {
      final SlotTimer slotTimer = this.context.getSlotTimer();
      slotTimer.setSlot(task.getId());
      slotTimer.setElapsed(now);
    }
    AltPairMessage payload = AltPairMessage.newBuilder()
        .setEntryId(now)
        .setQuestId(task.getId())
        .build();
    keyedStage.sendTracked(ClientMessages.Response.newBuilder()
        .setNpc(ShopRequest.newBuilder()
            .setStartTask(payload).build()
        ).build());
    // Stored after sending so the pending check above blocks repeated clicks.
    this.context.setPendingTaskStart(payload);
  }

  private Stack stackWidgets(SpriteButton taskIcon, SoundImageButton target) {
    Table layer1 = new Table();
    layer1.add(taskIcon);
    Table layer2 = new Table();
    layer2.add(target);
    return new Stack(layer1, layer2);
  }

  /**
   * A slot of -1 means no task is tracked. The entry is shown only when the timer's stored
   * timestamp equals the current selection's, so a slot recorded for an older selection is
   * ignored.
   */
  private void addActiveTask() {
    SlotTimer timer = context.getSlotTimer();
    int sel = timer.getSlot();
    if ((sel != -1)
        && (timer.getElapsed() == context.getNpcGoldExhaustion().getTimestamp())) {
      // Passes true as havePrevious and opens the quest dialog instead of starting the task again.
      addTaskEntry(
          audio.getServices().getScoreRegistry().get(sel),
          true,
          ColorScheme.yellow,
          () -> onQuestDialogRequest(sel)
      );
    }
  }

  private void createQuestDialog(int taskId) {
    questDialog = new QuickItemNpc(
        context,
        keyedStage,
        assets,
        settings,
        audio,
        windowManager,
        taskId
    );
    // Pushed over this window rather than replacing it.
    windowManager.pushOver(questDialog);
  }

  /**
   * Clears and rebuilds every cell each time. The sort runs before any cell is added, and the
   * active task, when shown, always takes the first cell ahead of the sorted list.
   */
  private void refreshTasks() {
    ItemSelection selection = context.getNpcGoldExhaustion()
        .getSource().getTaskGiver();
    Array<Quest> tasks = new Array<>();
    for (int optionId : selection.getQuestIdList()) {
      tasks.add(audio.getServices().getScoreRegistry().get(optionId));
    }
    tasks.sort((a, b) -> compareQuests(a, b));
    tasksTable.clearChildren();
    if (selection.getReset()) {
      addActiveTask();
    }
    for (Quest task : tasks) {
      // The selection's reset flag becomes the havePrevious argument of the unlock check for every
      // listed task.
      addTaskRow(task, selection.getReset());
    }
    padTaskRows();
  }

  @Override
  Actor buildOptions() {
    this.tasksTable = new Table();
    this.tasksTable.setName("tasksTable");
    FocusScrollPane pane = new FocusScrollPane(
        tasksTable,
        assets.show(),
        "semiTransparent"
    );
    Table layer = new Table();
    layer.add(pane).prefWidth(755).prefHeight(350);
    return layer;
  }

  /**
   * Reopens an existing quest dialog before the watcher check, so the dialog is refreshed even
   * when the grid is not rebuilt.
   */
  @Override
  void refreshOptions() {
    BaseWindow dialog = questDialog;
    if (dialog != null) {
      dialog.open();
    }
    if (requirements.refreshAndReport()) {
      refreshTasks();
    }
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "TaskNpc")
        .translate("title");
  }

  private void addTaskRow(Quest task, boolean done) {
    addTaskEntry(
        task,
        done,
        Color.WHITE,
        () -> onStartTask(task)
    );
  }

  private void onStartTask(Quest task) {
    startTask(task);
  }

  private void onQuestDialogRequest(int taskId) {
    createQuestDialog(taskId);
  }

  public TaskGiverWindow(
      GameRoom room,
      HeartbeatConnection connection,
      GameAssets assets,
      GameSettings settings,
      Session player,
      WindowManager windowManager
  ) {
    super(room, connection, assets, settings, player, windowManager);
    // Created in the constructor so the first refreshOptions can report changes against a
    // baseline.
    requirements = new PropertyWatchers(
        room,
        PropertyType.LEVEL,
        PropertyType.QUESTS
    );
  }

  @Override
  protected String getTargetScreen() {
    return "task_giver";
  }
}
