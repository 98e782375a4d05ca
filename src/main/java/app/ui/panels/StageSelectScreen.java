/*
 * Shows a selectable list of the stages of one quest chapter, which is fetched from the services
 * registry with key 1. Skipped stages are left out. The list stops at the first stage that is not
 * completed, and it is shown newest first. Tapping a row passes the matching stage to the listener
 * and then calls popUntil with this window.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud2.ItemFilters;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.text.DataHandler;
import app.ui.FocusScrollPane;
import app.ui.ItemList;
import app.ui.ListTapListener;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class StageSelectScreen extends ServiceWindow {

  interface StageListener {
    void onStageSelected(DataHandler.Quest.Step option);
  }

  private ItemList<String> stageList;
  /**
   * Kept in the same order as the list rows, so a tapped row index maps directly to its stage.
   */
  private Array<DataHandler.Quest.Step> stages;
  private final StageListener stageListener;

  public StageSelectScreen(GameRoom context, HeartbeatConnection connection, GameAssets assets,
      GameSettings settings, Session audio, WindowManager windowManager, StageListener listener) {
    super(context, connection, assets, settings, audio, windowManager);
    stageListener = listener;
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.show();
    stageList = new ItemList<>(skin);
    stageList.setName("stageList");
    buildStageList();
    stageList.addListener(new ListTapListener<String>(stageList) {
      @Override
      public void onItemTapped(String option, int index) {
        // The listener runs before the window is popped, so it receives the stage while this
        // window is still in the manager.
        stageListener.onStageSelected(stages.get(index));
        windowManager.popUntil(StageSelectScreen.this);
      }
    });
    FocusScrollPane pane = new FocusScrollPane(stageList, skin, "semiTransparent");
    Table root = new Table();
    root.add(pane).prefWidth(755).prefHeight(400).row();
    return root;
  }

  @Override
  protected String getTitle() {
    return new Localizer(assets, "Stages").translate("title");
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_storyline"));
  }

  // Lists stages up to and including the first incomplete one, newest first.
  private void buildStageList() {
    Localizer formatter = new Localizer(assets, "Stages");
    Array<String> labels = new Array<>();
    Array<Array<Image>> iconRows = new Array<>();
    stages = new Array<>();
    DataHandler.Quest chapter = currentChapter();
    for (DataHandler.Quest.Step stage : chapter.getStepsList()) {
      // Skipped stages do not count toward numbering. For steps A done, B skipped, C done, D
      // pending and E, the rows are 1 A, 2 C, 3 D, and E is never listed.
      if (ItemFilters.isSkipped(stage, context)) {
        continue;
      }
      stages.add(stage);
      String title = settings.getLanguage().pickDescription(stage.getTitle());
      // stages.size has already been incremented, so the numbering is 1-based in chapter order.
      labels.add(NumberFormatter.formatText(formatter.translate("stageTitle"), stages.size, title));
      boolean completed = ItemFilters.isCompleted(stage, context);
      iconRows.add(buildStageIcons(completed));
      // The first incomplete stage is included and ends the list. If every stage is completed, all
      // non-skipped stages are listed.
      if (!completed) {
        break;
      }
    }
    // All three arrays are reversed together so that rows, icons and stages stay aligned. The
    // example above shows D, C, A.
    labels.reverse();
    iconRows.reverse();
    stages.reverse();
    stageList.setItems(labels);
    stageList.setIconRows(iconRows);
  }

  private Array<Image> buildStageIcons(boolean completed) {
    Skin skin = assets.show();
    Array<Image> icons = new Array<>();
    icons.add(new Image(skin.getRegion("icon_storyline")));
    icons.add(new Image(skin.getRegion("icon_state_" + (completed ? "complete" : "pending"))));
    return icons;
  }

  private DataHandler.Quest currentChapter() {
    return audio.getServices().getWeatherRegistry().get(1);
  }

}
