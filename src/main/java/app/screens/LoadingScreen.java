/*
 * Splash screen that loads assets a slice at a time on each frame, with a progress bar that never
 * moves backwards, and then picks the first real screen. Once loading is done, routeNext chooses
 * language selection, a review prompt, the join-community screen or the entrance, based on saved
 * settings, whether an account exists and the clock.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import java.util.concurrent.TimeUnit;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.render.GearRenderContext;
import app.sound.NamedSoundPlayer;
import app.sound.SoundAssetLoader;
import app.ui.DialogWindow;
import app.ui.RedProgressBar;

public class LoadingScreen extends BaseScreen {

  /**
   * Added to the current time when no language is set, which pushes the next review prompt two
   * days ahead.
   */
  static final long TWO_DAYS_MILLIS = TimeUnit.DAYS.toMillis(2L);

  private RedProgressBar progressBar;
  private final GlyphLayout layout;
  private final BitmapFont font;
  private final Clock clock2;
  private final GameSettings profile;
  private final SpriteBatch batch;
  private final boolean hasAccount;

  public LoadingScreen(GameAssets assets, GearRenderContext g,
      ScreenBuilder dependencies) {
    this(assets, g, dependencies, new BitmapFont(), new Clock());
  }

  /**
   * Draws centred text such as "Loading assets (42%)" for progress 0.427, because the percentage
   * is cut to an int. The stage camera's matrix puts the text in stage units.
   */
  private void drawProgress() {
    batch.setProjectionMatrix(mainStage.getViewport().getCamera().combined);
    batch.begin();
    String text = NumberFormatter.formatText("Loading assets (%s%%)",
        (int) (assets.getProgress() * 100));
    layout.setText(font, text);
    float width = layout.width;
    float height = layout.height;
    font.draw(batch, text, (mainStage.getWidth() - width) / 2f,
        (mainStage.getHeight() - height) / 2f);
    batch.end();
  }

  private void postpone() {
    profile.setNextRateUsTimestampMillis(clock2.currentTimeMillis()
        + TWO_DAYS_MILLIS);
    super.setNextScreen(LanguageScreen.class);
  }

  /**
   * Without a language the review timestamp is pushed back and language selection comes first.
   * Otherwise the review screen wins when an account exists and its timestamp has passed; next
   * comes the join-community screen, only while it has not been shown and a login key is set; else
   * the entrance.
   */
  private void routeNext() {
    if (!profile.hasLanguage()) {
      postpone();
    } else {
      if (hasAccount
          && (clock2.currentTimeMillis() > profile.getNextRateUsTimestampMillis())) {
        super.setNextScreen(ReviewScreen.class);
      } else if (!profile.isJoinCommunityShown()
          && !profile.getLoginKey().isEmpty()) {
        openPendingScreen();
      } else {
        super.setNextScreen(EntranceScreen.class);
      }
    }
  }

  /**
   * The flag is saved before the switch, so this screen is offered only once.
   */
  private void openPendingScreen() {
    profile.setJoinCommunityShown(true);
    super.setNextScreen(JoinCommunityScreen.class);
  }

  @Override
  public boolean isLoaded() {
    return assets.isLoaded("skin/skin.json")
        && assets.isLoaded("i18n/bundle")
        && assets.isLoaded("image/ui/background.png");
  }

  @Override
  void init() {
    Localizer localizer = new Localizer(assets, "Splash");
    Skin skin = assets.show();
    Stack stack = new Stack();
    stack.setFillParent(true);
    stack.add(new Image(assets.get("image/ui/background.png",
        Texture.class)));
    mainStage.addActor(stack);
    DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin,
        "noStageBackground");
    progressBar = new RedProgressBar(skin, "defaultHorizontalGreen");
    progressBar.setName("progressBar");
    dialog.getContentTable().add(progressBar).width(302).row();
    progressBar.setValue(assets.getProgress());
    dialog.show(mainStage);
    skin.get(NamedSoundPlayer.class).setVolume(profile.getSoundVolume());
  }

  /**
   * Each frame advances loading with an argument of 15, and the bar takes the larger of the new
   * progress and its current value, so it never drops. Routing waits until progress reaches 1 and
   * nothing is queued, and named sounds are registered first.
   */
  @Override
  public void render() {
    super.render();
    assets.update(15);
    float progress = assets.getProgress();
    progressBar.setValue(Math.max(progress, progressBar.getPercent()));
    if ((progress >= 1f) && (assets.getQueuedAssets() == 0)) {
      SoundAssetLoader.registerNamedSounds(assets);
      routeNext();
    }
  }

  /**
   * hasAccount is fixed when the screen is built, so an account set later does not change routing
   * here.
   */
  LoadingScreen(GameAssets assets, GearRenderContext g,
      ScreenBuilder dependencies, BitmapFont font, Clock clock2) {
    super(assets, g);
    profile = dependencies.getSettings();
    hasAccount = (dependencies.getAnalytics().getAccount() != null);
    this.font = font;
    layout = new GlyphLayout();
    batch = new SpriteBatch();
    this.clock2 = clock2;
  }

  /**
   * When paused, the progress text is drawn straight through the batch instead of through the
   * stage.
   */
  @Override
  public void pause() {
    drawProgress();
  }
}
