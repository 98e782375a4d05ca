/*
 * Shows seven checkboxes, one per screenshot trigger, each starting from its stored setting and
 * writing every change straight back to settings. The boxes sit in two top-aligned columns under a
 * frame-rate hint, a rule line and a caption. The hint's width is taken from the two columns so
 * that it matches them.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.HintRowFactory;
import app.ui.ImageCenteredCheckBox;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class ScreenshotOptionsTab extends ServiceWindow {

  /**
   * Package-private constructor; no state is kept beyond what the base class holds.
   */
  ScreenshotOptionsTab(final GameRoom context, final HeartbeatConnection keyedStage,
      final GameAssets assets, final GameSettings settings, final Session session,
      final WindowManager windowManager) {
    super(context, keyedStage, assets, settings, session, windowManager);
  }

  /**
   * Builds the whole panel on each call; the checkbox references live only in locals and in the
   * listeners that capture them.
   */
  @Override
  protected Actor createContent() {
    final Localizer localizer = new Localizer(assets, "ScreenshotOptions");
    final Skin skin = assets.show();
    final ImageCenteredCheckBox levelUpCheckBox = new ImageCenteredCheckBox(localizer.translate("levelUp"),
        skin);
    levelUpCheckBox.setName("levelUpCheckBox");
    // Initial values are loaded before any listener is attached, so loading them writes nothing
    // back to settings.
    levelUpCheckBox.setChecked(settings.isTakeLevelUpScreenshots());
    final ImageCenteredCheckBox petLevelUpCheckBox = new ImageCenteredCheckBox(localizer.translate(
        "petLevelUp"), skin);
    petLevelUpCheckBox.setName("petLevelUpCheckBox");
    petLevelUpCheckBox.setChecked(settings.isTakePetLevelUpScreenshots());
    final ImageCenteredCheckBox rareLootDropCheckBox = new ImageCenteredCheckBox(localizer.translate("rareLootDrop"),
        skin);
    rareLootDropCheckBox.setName("rareLootDropCheckBox");
    rareLootDropCheckBox.setChecked(settings.isTakeRareLootDropScreenshots());
    final ImageCenteredCheckBox playerDiedCheckBox = new ImageCenteredCheckBox(localizer.translate("playerDied"),
        skin);
    playerDiedCheckBox.setName("playerDiedCheckBox");
    playerDiedCheckBox.setChecked(settings.isTakePlayerDiedScreenshots());
    final ImageCenteredCheckBox bossDiedCheckBox = new ImageCenteredCheckBox(localizer.translate("bossDied"),
        skin);
    bossDiedCheckBox.setName("bossDiedCheckBox");
    bossDiedCheckBox.setChecked(settings.isTakeBossDiedScreenshots());
    final ImageCenteredCheckBox questCompletedCheckBox = new ImageCenteredCheckBox(localizer.translate(
        "questCompleted"), skin);
    questCompletedCheckBox.setName("questCompletedCheckBox");
    questCompletedCheckBox.setChecked(settings.isTakeQuestCompletedScreenshots());
    final ImageCenteredCheckBox playerDiedInArenaCheckBox = new ImageCenteredCheckBox(localizer.translate(
        "playerDiedInArena"), skin);
    playerDiedInArenaCheckBox.setName("playerDiedInArenaCheckBox");
    playerDiedInArenaCheckBox.setChecked(settings.isTakePlayerDiedInArenaScreenshots());
    // Column one takes the level-up, pet level-up and rare loot boxes. Column two takes player
    // died, died in arena, boss died and quest completed, in an order that differs from the order
    // of creation.
    final Table column1 = new Table();
    // Defaults apply only to cells added afterwards, so they are set before any box is added.
    column1.defaults().left().pad(2);
    column1.add(levelUpCheckBox).row();
    column1.add(petLevelUpCheckBox).row();
    column1.add(rareLootDropCheckBox).row();
    final Table column2 = new Table();
    column2.defaults().left().pad(2);
    column2.add(playerDiedCheckBox).row();
    column2.add(playerDiedInArenaCheckBox).row();
    column2.add(bossDiedCheckBox).row();
    column2.add(questCompletedCheckBox).row();
    // Preferred widths are read after every box is added, so the sum covers both finished columns;
    // if column one prefers 150 and column two 180, the hint row is built for 330.
    final float width = column1.getPrefWidth() + column2.getPrefWidth();
    final Label fpsDropLabel = new Label(localizer.translate("fpsDrop"), skin, "small");
    final Actor fpsDropRow = HintRowFactory.createHintRow(skin, fpsDropLabel, width);
    final Table mainColumn = new Table();
    // The hint, rule and caption span both columns, so they sit above the pair.
    mainColumn.add(fpsDropRow).colspan(2).row();
    // The rule grows to the table's width, with 10 pixels of padding around it.
    mainColumn.add(new RuleLine(skin)).pad(10).growX().colspan(2).row();
    mainColumn.add(new Label(localizer.translate("takeScreenshots"), skin, "small")).colspan(2).row();
    // Top alignment keeps the three-box column level with the first row of the four-box column.
    mainColumn.add(column1).top();
    mainColumn.add(column2).top();
    // Each listener stores its own box's current checked state whenever a change event reaches
    // that box.
    levelUpCheckBox.addListener(new ChangeListener() {
      @Override
      public void changed(final ChangeEvent changeEvent, final Actor actor) {
        settings.setTakeLevelUpScreenshots(levelUpCheckBox.isChecked());
      }
    });
    petLevelUpCheckBox.addListener(new ChangeListener() {
      @Override
      public void changed(final ChangeEvent changeEvent, final Actor actor) {
        settings.setTakePetLevelUpScreenshots(petLevelUpCheckBox.isChecked());
      }
    });
    rareLootDropCheckBox.addListener(new ChangeListener() {
      @Override
      public void changed(final ChangeEvent changeEvent, final Actor actor) {
        settings.setTakeRareLootDropScreenshots(rareLootDropCheckBox.isChecked());
      }
    });
    playerDiedCheckBox.addListener(new ChangeListener() {
      @Override
      public void changed(final ChangeEvent changeEvent, final Actor actor) {
        settings.setTakePlayerDiedScreenshots(playerDiedCheckBox.isChecked());
      }
    });
    playerDiedInArenaCheckBox.addListener(new ChangeListener() {
      @Override
      public void changed(final ChangeEvent changeEvent, final Actor actor) {
        settings.setTakePlayerDiedInArenaScreenshots(playerDiedInArenaCheckBox.isChecked());
      }
    });
    bossDiedCheckBox.addListener(new ChangeListener() {
      @Override
      public void changed(final ChangeEvent changeEvent, final Actor actor) {
        settings.setTakeBossDiedScreenshots(bossDiedCheckBox.isChecked());
      }
    });
    // The last listener follows the same pattern; the returned table holds every box, the hint and
    // the caption.
    questCompletedCheckBox.addListener(new ChangeListener() {
      @Override
      public void changed(final ChangeEvent changeEvent, final Actor actor) {
        settings.setTakeQuestCompletedScreenshots(questCompletedCheckBox.isChecked());
      }
    });
    return mainColumn;
  }

  /**
   * Title text comes from the ScreenshotOptions localization group.
   */
  @Override
  protected String getTitle() {
    final Localizer localizer = new Localizer(assets, "ScreenshotOptions");
    return localizer.translate("title");
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_screenshot"));
  }
}
