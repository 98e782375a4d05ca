/*
 * Quest panel: a title row holds the header, the count of incomplete quests, and a button that
 * cycles between showing and hiding the rows. Below it, up to maxQuests rows list the quests whose
 * status changed most recently. build() must run before refresh(), because refresh uses the
 * widgets that build creates. quests holds the last snapshot of the player's statuses. When
 * refresh finds a difference, it moves changed ids to the end of shownQuestIds, trims the oldest
 * ones, stores the new snapshot, and rewrites and flashes every shown row.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.QuestProgressMatcher;
import app.overlay.Alert;
import app.proto.QuestProto.Quest.QuestStatus;
import quest.QuestProto.Quest;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.CyclingImage;
import app.ui.LabelUtils;
import app.ui.ShadowLabel;

/**
 * Panel that shows the most recent updated quests.
 */
public class QuestPane extends Table {

  private final GameAssets game;
  private final GameRoom player;
  private final Session world;
  private final GameSettings context;
  /**
   * Number of rows and of preallocated label/icon pairs; the public constructor uses 3.
   */
  private final int maxQuests;
  /**
   * Snapshot compared against the player's live statuses; it is replaced after every detected
   * change.
   */
  private final IntMap<QuestStatus> quests;
  /**
   * Ids in row order, oldest change first and newest last.
   */
  private final IntArray shownQuestIds;
  private final Array<Label> questLabels;
  private final Array<Image> questIcons;
  private CyclingImage activeQuestsButton;
  private Table questsTable;
  private Label incompleteQuestsLabel;

  public QuestPane(GameAssets game, GameRoom player,
      Session world, GameSettings context) {
    this(game, player, world, context, 3);
  }

  private void flashActor(Actor actor) {
    // Clearing actions restarts the fade. The actor becomes fully opaque, waits 15 seconds, then
    // fades over 0.25 seconds.
    actor.clearActions();
    actor.getColor().a = 1f;
    actor.addAction(Actions.delay(15,
        Actions.fadeOut(0.25f)));
  }

  private int countIncomplete() {
    int incompleteCount = 0;
    for (QuestStatus status : quests.values()) {
      if (!status.getQuestState().hasCompleted()) {
        incompleteCount++;
      }
    }
    return incompleteCount;
  }

  private String questText(int questId) {
    // The status comes from the snapshot, which refresh fills before updateRows calls this method.
    // A completed quest shows its title alone.
    Quest definition = world.getServices().getScoreRegistry().get(questId);
    QuestStatus status = quests.get(questId);
    String title = context.getLanguage().pickDescription(definition.getName());
    if (status.getQuestState().hasCompleted()) {
      return title;
    }
    String rawProgress = QuestProgressMatcher.formatProgressFraction(definition,
        status, world.getServices().getShopRegistry());
    // An empty progress fraction also leaves the bare title. Otherwise the result reads "title -
    // progress".
    if (rawProgress.isEmpty()) {
      return title;
    }
    return title + " - " + rawProgress;
  }

  private Drawable questIcon(int questId) {
    QuestStatus status = quests.get(questId);
    // A missing status falls back to the regular update icon, not the completed one.
    String iconName =
        (status != null && status.getQuestState().hasCompleted()) ?
            "quest_completed_update" : "quest_update";
    return game.show().getDrawable(iconName);
  }

  private Table buildRow(int index) {
    Label title = questLabels.get(index);
    Image icon = questIcons.get(index);
    Table row = new Table();
    row.add(LabelUtils.wrapAligned(title,
        16)).prefWidth(453);
    row.add(icon);
    return row;
  }

  private void updateIcon(int index) {
    Image icon = questIcons.get(index);
    int questId = shownQuestIds.get(index);
    Drawable nextIcon = questIcon(questId);
    // Change the icon.
    // This will trigger a flash animation too.
    icon.setDrawable(nextIcon);
    flashActor(icon);
  }

  private void updateLabel(int index) {
    int qId = shownQuestIds.get(index);
    String text = questText(qId);
    Label statusLabel = this.questLabels.get(index);
    statusLabel.setText(text);
    flashActor(statusLabel);
  }

  private void updateRows() {
    // Only rows up to shownQuestIds.size are rewritten. Rows beyond that keep their empty text and
    // have no drawable.
    for (int index = 0; index < shownQuestIds.size; ++index) {
      updateLabel(index);
      updateIcon(index);
    }
  }

  private void trackQuest(QuestStatus update) {
    int qId = update.getQuestId();
    // The update is compared with the snapshot as it stood before this refresh, so unchanged
    // quests keep their place. A changed or new quest is removed and re-added, which moves it to
    // the end as the newest.
    if (update.equals(quests.get(qId))) {
      // We already have it.
    } else {
      // Remove an old entry if needed.
      if (shownQuestIds.contains(qId)) {
        shownQuestIds.removeValue(qId);
      }
      // Add the updated one.
      shownQuestIds.add(qId);
    }
  }

  private void refreshQuests() {
    // First add updated quests.
    for (QuestStatus update : player.getQuestStatuses()
        .values()) {
      trackQuest(update);
    }

    // Then remove oldest quests.
    IntArray ids = shownQuestIds;
    // IntArray.removeRange treats the end index as inclusive, so this drops size - maxQuests ids
    // from the front. For example, with 5 ids and a maximum of 3, removeRange(0, 1) removes two
    // ids and leaves the three newest.
    if (ids.size > maxQuests) {
      shownQuestIds.removeRange(0,
          ids.size - maxQuests - 1);
    }
  }

  /**
   * Creates the necessary widgets.
   */
  public void build() {
    // Seeding the snapshot here means statuses already present at build time are not shown. The
    // rows stay empty until the first change arrives.
    quests.putAll(player.getQuestStatuses());
    Localizer help = new Localizer(game,
        "QuestPane");
    Skin style = game.show();
    Actor header = new ShadowLabel(
        help.translate("activeQuests"), style,
        "small");
    header.setTouchable(Touchable.disabled);
    incompleteQuestsLabel = new ShadowLabel(
        NumberFormatter.formatGrouped(
            countIncomplete()),
        style, "small");
    incompleteQuestsLabel
        .setName("incompleteQuestsLabel");
    // One label and one icon per row are created up front and reused by the update methods.
    for (int i = 0; i < maxQuests; i++) {
      questLabels.add(new ShadowLabel("",
          style, "small"));
      questIcons.add(new Image());
    }
    activeQuestsButton = new CyclingImage(style,
        "icon_quest", "icon_quest_disabled");
    activeQuestsButton
        .setName("activeQuestsImageButton");
    ActorRow titleRow = new ActorRow()
        .setSpacing(2)
        .addItem(header)
        .addItem(incompleteQuestsLabel)
        .addItem(activeQuestsButton);
    add(titleRow).right().row();
    questsTable = new Table();
    questsTable.setName("questsTable");
    // The rows ignore touch input, so clicks pass through them.
    questsTable.setTouchable(Touchable.disabled);
    for (int i = 0; i < maxQuests; i++) {
      questsTable.add(buildRow(i)).row();
    }
    add(questsTable);
    activeQuestsButton
        .addListener(
            new ActionClickListener() {
              @Override
              public void onAction() {
                // Index 0 at the time of the click is reported as updates shown; any other index
                // is reported as hidden.
                int index =
                    activeQuestsButton.getIndex();
                boolean newValue = index == 0;
                Localizer textHelper = new Localizer(
                    game, "Status");
                Alert notice = new Alert(
                    textHelper.translate(
                        newValue ?
                            "questUpdatesShown" :
                            "questUpdatesHidden"));
                player.showAlert(notice);
              }
            });
  }

  /**
   * Makes sure the handled quest updates list and hidden state stay current.
   */
  public void refresh() {
    // Panel and row visibility are applied on every call, before the early return, so setting and
    // button changes take effect even when no quest changed.
    setVisible(context.isShowActiveQuests());
    int updatesButtonIndex =
        activeQuestsButton.getIndex();
    questsTable.setVisible(updatesButtonIndex == 0);

    IntMap<QuestStatus> newTracker =
        player.getQuestStatuses();
    // IntMap.equals compares the entries, so an unchanged map causes no rebuild and no flash.
    if (newTracker.equals(quests)) {
      return;
    }
    // refreshQuests must run while quests still holds the old snapshot, because trackQuest
    // compares against it.
    refreshQuests();
    quests.clear();
    quests.putAll(newTracker);
    incompleteQuestsLabel.setText(countIncomplete());
    updateRows();
  }

  /**
   * The row count is fixed here. Widgets are created later in build().
   */
  QuestPane(GameAssets game, GameRoom player,
      Session world, GameSettings context,
      int maxQuests) {
    this.game = game;
    this.player = player;
    this.world = world;
    this.context = context;
    this.maxQuests = maxQuests;
    this.quests = new IntMap<>();
    this.shownQuestIds = new IntArray();
    this.questLabels = new Array<>();
    this.questIcons = new Array<>();
  }

}
