/*
 * Builds a scene2d settings view with volume sliders, platform-dependent checkboxes, an FPS
 * readout, a fullscreen display-mode picker and two viewport pickers, and writes each change
 * straight into GameSettings. Widgets created by the section builders are kept in fields, so
 * createView must run before updateFpsLabel or any viewport callback. Picking a fullscreen mode
 * applies it at once, shows a confirmation dialog and polls on each frame through posted
 * runnables. The mode is saved only when the dialog reports a result, and after 8 seconds without
 * one the previous mode is restored.
 */
package app.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Graphics.DisplayMode;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.client.ChatLine;

import java.util.List;

import app.assets.GameAssets;
import app.game.BackKeyCatcher;
import app.game.Clock;
import app.game.DisplayModeFinder;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.PlatformChecker;
import app.game.VSyncController;
import app.game.ColorScheme;

import app.ui.ActorColumn;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.ImageCenteredCheckBox;
import app.ui.LabelUtils;

public class OptionsPanel {
  /**
   * Time source for the 8-second confirmation window.
   */
  private final Clock clock;
  private final OptionsListener changeHandler;
  private final GameAssets uiResources;
  private final GameSettings settings;
  /**
   * Box items are built from this list in the same order, so a box's selected index is also an
   * index into this list.
   */
  private final List<ChatLine> viewports;
  private final List<DisplayMode> displayModes;
  private final boolean showLimitFpsOption;
  private final boolean showAutoscalingOption;
  private final boolean showBackKeyOption;
  /**
   * Set by buildFpsSection; null until createView has run.
   */
  private Label fpsLabel;
  /**
   * Both viewport boxes stay null when viewports is empty, because their sections are then
   * skipped.
   */
  private SelectBox<String> widgetsViewportBox;
  private SelectBox<String> overlayWidgetsViewportBox;

  /**
   * Looks for the box item equal to viewportLabel of the given size, using equals rather than
   * identity. When the viewport is null or no label matches, the box keeps its current selection.
   */
  private void selectViewport(SelectBox<String> box, ChatLine viewport) {
    int index;
    if (viewport == null) {
      index = -1;
    } else {
      index = box.getItems().indexOf(viewportLabel(viewport), false);
    }
    if (index != -1) {
      box.setSelectedIndex(index);
    }
  }

  public OptionsPanel(
    OptionsListener changeHandler,
    GameAssets ui,
    List<ChatLine> viewports,
    List<DisplayMode> displayModes,
    GameSettings settings
  ) {
    // Option visibility comes from the platform: the limit-FPS and autoscaling checkboxes are
    // shown on desktop, the back-key checkbox on Android.
    this(
      changeHandler,
      ui,
      viewports,
      displayModes,
      settings,
      VSyncController.isDesktop(),
      PlatformChecker.isDesktop(),
      BackKeyCatcher.isAndroid(),
      new Clock()
    );
  }

  public Actor createView() {
    Localizer localizer = new Localizer(uiResources, "OptionsView");
    Skin skin = uiResources.show();
    // The warning is wrapped, centred, tinted red and given the same 302 preferred width as the
    // other sections.
    Label warningLabel = ColorScheme.tintRed(LabelUtils.wrapCentered(new Label(localizer.translate("warning"), skin, "small")));
    Table warningSection = new Table();
    warningSection.add(warningLabel).prefWidth(302);
    // Every section is built here in this order, and building them is what assigns fpsLabel and
    // the two viewport boxes.
    return new ActorColumn()
      .withActor(buildAudioSection())
      .withActor(buildBackKeySection())
      .withActor(buildFpsSection())
      .withActor(buildDisplayModeSection())
      .withActor(buildWidgetsViewportSection())
      .withActor(buildOverlayViewportSection())
      .withActor(warningSection);
  }

  private void applyDisplayMode(DisplayMode mode) {
    // Null means leave fullscreen, and the window is reset to a fixed 800x480 size.
    if (mode != null) {
      Gdx.graphics.setFullscreenMode(mode);
    } else {
      Gdx.graphics.setWindowedMode(800, 480);
    }
  }

  private void applyConfirmedMode(DisplayMode mode) {
    // Persists the choice; null clears the stored fullscreen mode instead of storing one.
    if (mode != null) {
      settings.setFullScreenDisplayMode(mode);
    } else {
      settings.clearFullScreenDisplayMode();
    }
  }

  private void applyWidgetsViewport() {
    // Relies on items and viewports sharing order: selecting the third item stores
    // viewports.get(2).
    ChatLine viewport = viewports.get(widgetsViewportBox.getSelectedIndex());
    settings.setWidgetsViewportSize(viewport);
  }

  private void onDisplayModeChanged(String label, Stage stage) {
    // The current mode is looked up before switching so that a timed-out confirmation can go back
    // to it.
    Graphics.DisplayMode currentMode = DisplayModeFinder.findDisplayMode(settings.getFullScreenDisplayMode());
    DisplayMode targetMode = DisplayModeFinder.findDisplayMode(label);
    applyDisplayMode(targetMode);
    // A null target is applied and saved at once with no dialog; a non-null target is applied at
    // once but saved only from the dialog's result.
    if (targetMode == null) {
      applyConfirmedMode(null);
    } else {
      confirmFullscreenMode(currentMode, targetMode, stage);
    }
  }

  private void onViewportChanged() {
    // Both boxes are re-read and saved when either changes, which needs both boxes to exist; they
    // are created together because both builders test the same viewports list.
    applyWidgetsViewport();
    applyOverlayViewport();
    changeHandler.onViewOutdated();
  }

  private Table buildOverlayViewportSection() {
    if (viewports.isEmpty()) {
      return new Table();
    }
    overlayWidgetsViewportBox = new SelectBox<>(uiResources.show());
    overlayWidgetsViewportBox.setName("overlayWidgetsViewportSelectBox");
    return buildViewportSection(overlayWidgetsViewportBox, "overlayWidgetsViewport", settings.getOverlayWidgetsViewportSize());
  }

  private Table buildWidgetsViewportSection() {
    if (viewports.isEmpty()) {
      return new Table();
    }
    widgetsViewportBox = new SelectBox<>(uiResources.show());
    widgetsViewportBox.setName("widgetsViewportSelectBox");
    return buildViewportSection(widgetsViewportBox, "widgetsViewport", settings.getWidgetsViewportSize());
  }

  private void applyOverlayViewport() {
    ChatLine viewport = viewports.get(overlayWidgetsViewportBox.getSelectedIndex());
    settings.setOverlayWidgetsViewportSize(viewport);
  }

  private String viewportLabel(ChatLine viewport) {
    // Concatenates width and height with no separator, so a 1280 by 720 viewport gives "1280720".
    // The same text fills the boxes and is matched for the initial selection, so both must go
    // through this method.
    return viewport.getWidth() + "" + viewport.getHeight();
  }

  private void confirmFullscreenMode(final DisplayMode previousMode, final DisplayMode newMode, Stage stage) {
    Localizer localizer = new Localizer(uiResources, "ConfirmFullDisplayModeDialog");
    Skin skin = uiResources.show();
    DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin, "noStageBackground") {
      @Override
      protected void result(Object obj) {
        // The result override is the only place the new mode gets persisted.
        super.result(obj);
        applyConfirmedMode(newMode);
      }
    };
    // The 8 shown to the user matches the 8000 ms limit in checkConfirmation.
    String formatString = NumberFormatter.formatText(localizer.translate("label"), 8L);
    dialog.text(new Label(formatString, skin, "small"));
    FeedbackTextButton confirmButton = ButtonFactory.createBigButton(localizer.translate("confirm"), skin);
    confirmButton.setName("confirmButton");
    dialog.button(confirmButton);
    dialog.show(stage);
    // Centres the dialog using the new mode's width and height.
    dialog.centerAt(newMode.width, newMode.height);
    // The timer starts after the dialog is shown, and the first check is posted to run later on
    // the render thread instead of immediately.
    long startedAt = clock.currentTimeMillis();
    Gdx.app.postRunnable(() -> scheduleConfirmCheck(dialog, startedAt, previousMode));
  }

  private void limitFps(boolean enabled) {
    // Vsync and the stored flag are changed together so the live state and the setting agree.
    VSyncController.setVSyncEnabled(enabled);
    settings.setLimitFps(enabled);
  }

  private void setMusicVolume(float value) {
    // Each slider move both stores the value and asks the listener to apply settings.
    settings.setMusicVolume(value);
    changeHandler.applySettings();
  }

  private void setSoundVolume(float value) {
    settings.setSoundVolume(value);
    changeHandler.applySettings();
  }

  private void setAutoscaling(boolean enabled) {
    settings.setAutoscalingEnabled(enabled);
  }

  private void setBackKeyEnabled(boolean enabled) {
    BackKeyCatcher.setCatchBackKeys(enabled);
    settings.setBackKeyEnabled(enabled);
  }

  public void updateFpsLabel() {
    // Requires createView to have run first, since fpsLabel is null before that.
    fpsLabel.setText(NumberFormatter.formatGrouped(Gdx.graphics.getFramesPerSecond()));
  }

  private Table buildAudioSection() {
    Localizer localizer = new Localizer(uiResources, "OptionsView");
    Skin skin = uiResources.show();
    // Range 0 to 1 in steps of 0.02, i.e. 51 positions; values are set from settings before
    // listeners are attached, so this does not call the volume setters.
    final Slider musicVolumeSlider = new Slider(0, 1, 0.02f, false, skin, "defaultHorizontal");
    musicVolumeSlider.setName("musicVolumeSlider");
    musicVolumeSlider.setValue(settings.getMusicVolume());
    final Slider soundVolumeSlider = new Slider(0, 1, 0.02f, false, skin, "defaultHorizontal");
    soundVolumeSlider.setName("soundVolumeSlider");
    soundVolumeSlider.setValue(settings.getSoundVolume());
    Table section = new Table();
    section.add(new Label(localizer.translate("musicAndSound"), skin, "small")).row();
    section.add(musicVolumeSlider).prefWidth(302).row();
    section.add(soundVolumeSlider).prefWidth(302).padTop(4).row();
    musicVolumeSlider.addListener(
      new ChangeListener() {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
          setMusicVolume(musicVolumeSlider.getValue());
        }
      }
    );
    soundVolumeSlider.addListener(
      new ChangeListener() {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
          setSoundVolume(soundVolumeSlider.getValue());
        }
      }
    );
    return section;
  }

  private Table buildBackKeySection() {
    Table backKeyTable = new Table();
    Localizer localizer = new Localizer(uiResources, "OptionsView");
    Skin skin = uiResources.show();
    final ImageCenteredCheckBox enableBackKey = new ImageCenteredCheckBox(localizer.translate("enableBackKey"), skin);
    enableBackKey.setName("enableBackKeyCheckBox");
    enableBackKey.setChecked(settings.isBackKeyEnabled());
    // The checkbox and its listener exist on every platform, but the checkbox is only placed in
    // the table when showBackKeyOption is true; otherwise the section is an empty table.
    if (showBackKeyOption) {
      backKeyTable.add(enableBackKey).padTop(4).colspan(2).row();
    }
    enableBackKey.addListener(
      new ChangeListener() {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
          setBackKeyEnabled(enableBackKey.isChecked());
        }
      }
    );
    Table section = new Table();
    section.add(backKeyTable).prefWidth(302);
    return section;
  }

  private Table buildFpsSection() {
    Localizer localizer = new Localizer(uiResources, "OptionsView");
    Skin skin = uiResources.show();
    final ImageCenteredCheckBox autoscaling = new ImageCenteredCheckBox(localizer.translate("autoscaling"), skin);
    autoscaling.setName("autoscalingCheckBox");
    autoscaling.setChecked(settings.isAutoscalingEnabled());
    final ImageCenteredCheckBox fps = new ImageCenteredCheckBox(localizer.translate("limitFps"), skin);
    fps.setName("limitFpsCheckBox");
    fps.setChecked(settings.isLimitFps());
    // Starts empty and is filled by updateFpsLabel.
    fpsLabel = new Label("", skin, "small");
    fpsLabel.setName("fpsLabel");
    Table fpsTable = new Table();
    // As with the back key, hidden checkboxes still get listeners but are never added to the
    // layout.
    if (showAutoscalingOption) {
      fpsTable.add(autoscaling).padTop(4).colspan(2).row();
    }
    if (showLimitFpsOption) {
      fpsTable.add(fps).padTop(4).colspan(2).row();
    }
    fpsTable.add(new Label(localizer.translate("fps"), skin, "small")).left();
    // The FPS caption sits left and the value is pushed to the right edge of the 302-wide section.
    fpsTable.add(fpsLabel).expandX().right();
    autoscaling.addListener(
      new ChangeListener() {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
          setAutoscaling(autoscaling.isChecked());
        }
      }
    );
    fps.addListener(
      new ChangeListener() {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
          limitFps(fps.isChecked());
        }
      }
    );
    Table section = new Table();
    section.add(fpsTable).prefWidth(302);
    return section;
  }

  private Table buildViewportSection(SelectBox<String> viewportBox, String settingName, ChatLine initialViewport) {
    Array<String> items = new Array<>();
    for (ChatLine viewport : viewports) {
      items.add(viewportLabel(viewport));
    }
    // Items must be set before selectViewport runs, or no label can match.
    viewportBox.setItems(items);
    Localizer localizer = new Localizer(uiResources, "OptionsView");
    Skin skin = uiResources.show();
    Label widgetsViewportText = new Label(localizer.translate(settingName), skin, "small");
    Table section = new Table();
    section.add(widgetsViewportText).row();
    section.add(viewportBox).prefWidth(302).row();
    // The initial selection is made before the listener is added, so it neither triggers
    // onViewportChanged nor saves anything.
    selectViewport(viewportBox, initialViewport);
    viewportBox.addListener(
      new ChangeListener() {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
          onViewportChanged();
        }
      }
    );
    return section;
  }

  private Table buildDisplayModeSection() {
    // Without modes the section is an empty table, so the column still receives an actor.
    if (displayModes.isEmpty()) {
      return new Table();
    }
    Localizer localizer = new Localizer(uiResources, "OptionsView");
    Skin skin = uiResources.show();
    final SelectBox<String> displayModeSelectBox = new SelectBox<>(skin);
    displayModeSelectBox.setName("displayModeSelectBox");
    Array<String> items = new Array<>();
    // Index 0 is always the translated no-fullscreen entry; the modes follow as their toString
    // labels, which is the text later passed to DisplayModeFinder.
    items.add(localizer.translate("noFullScreen"));
    for (DisplayMode mode : displayModes) {
      items.add(mode.toString());
    }
    displayModeSelectBox.setItems(items);
    // Preselects the stored mode by its label before the listener is attached, so opening the view
    // does not switch modes.
    displayModeSelectBox.setSelected(settings.getFullScreenDisplayMode());
    Table section = new Table();
    section.add(new Label(localizer.translate("fullScreen"), skin, "small")).row();
    section.add(displayModeSelectBox).width(302).row();
    displayModeSelectBox.addListener(
      new ChangeListener() {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
          // The stage is read from the box at change time so the dialog opens on the same stage.
          onDisplayModeChanged(displayModeSelectBox.getSelected(), displayModeSelectBox.getStage());
        }
      }
    );
    return section;
  }

  // Reverts to the previous mode unless the dialog was closed within 8 seconds.
  private void checkConfirmation(DialogWindow dialog, final long startedAt, final DisplayMode previousMode) {
    // A dialog no longer on a stage has been closed, so the new mode stands and polling stops.
    if (dialog.getStage() == null) {
      return;
    }
    // Example: started at 1000 ms, a check at 8999 ms (7999 elapsed) posts another check, while
    // one at 9000 ms hides the dialog and reverts. This branch itself saves nothing, and a null
    // previousMode reverts to the 800x480 window.
    if (clock.currentTimeMillis() - startedAt < 8000) {
      Gdx.app.postRunnable(() -> retryConfirmCheck(dialog, startedAt, previousMode));
    } else {
      dialog.hide();
      applyDisplayMode(previousMode);
    }
  }

  /**
   * Takes the visibility flags and clock directly instead of asking the platform.
   */
  OptionsPanel(
    OptionsListener changeHandler,
    GameAssets ui,
    List<ChatLine> viewports,
    List<DisplayMode> displayModes,
    GameSettings settings,
    boolean showLimitFpsOption,
    boolean showAutoscalingOption,
    boolean showBackKeyOption,
    Clock clock
  ) {
    this.changeHandler = changeHandler;
    this.uiResources = ui;
    this.settings = settings;
    this.viewports = viewports;
    this.displayModes = displayModes;
    this.showLimitFpsOption = showLimitFpsOption;
    this.showAutoscalingOption = showAutoscalingOption;
    this.showBackKeyOption = showBackKeyOption;
    this.clock = clock;
  }

  private void retryConfirmCheck(DialogWindow dialog, long startedAt, DisplayMode previousMode) {
    checkConfirmation(dialog, startedAt, previousMode);
  }

  /**
   * The first check and every retry both just re-enter checkConfirmation, so they apply the same
   * test.
   */
  private void scheduleConfirmCheck(DialogWindow dialog, long startedAt, DisplayMode previousMode) {
    checkConfirmation(dialog, startedAt, previousMode);
  }
}
