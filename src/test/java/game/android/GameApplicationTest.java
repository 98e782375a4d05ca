package game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.game.GameSettings;
import app.game.Language;
import app.screens.BaseScreen;
import app.screens.EntranceScreen;
import app.screens.HeadlessGame;
import app.screens.LanguageScreen;
import app.screens.LoadingScreen;
import app.ui.ActionClickListener;

/**
 * The start on libGDX's headless backend with the assets of src/main/assets: the loading screen,
 * then the screens it names, each reached through GameApplication's screen switch.
 */
public class GameApplicationTest {
  @Rule
  public TemporaryFolder prefs = new TemporaryFolder();
  private HeadlessApplication host;
  private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

  private static BaseScreen screenOf(GameApplication game) throws ReflectiveOperationException {
    Field active = GameApplication.class.getDeclaredField("activeGear");
    active.setAccessible(true);
    return (BaseScreen) active.get(game);
  }

  /** Renders frames until the screen shown is of the given class. */
  private static BaseScreen renderUntil(GameApplication game, Class<?> screen) throws ReflectiveOperationException {
    for (int frame = 0; frame < 5000; frame++) {
      game.render();
      BaseScreen active = screenOf(game);
      if (active.getClass() == screen && active.isInitialized()) {
        return active;
      }
    }
    throw new AssertionError("never shown: " + screen.getSimpleName() + ", still on " + screenOf(game).getClass());
  }

  @After
  public void stop() {
    Thread.setDefaultUncaughtExceptionHandler(handler);
    host.exit();
  }

  @Test
  public void startAsksForTheLanguageThenReachesTheEntrance() throws Exception {
    host = HeadlessGame.start();
    GameSettings settings = HeadlessGame.settings(prefs.getRoot());
    GameApplication game = new GameApplication(HeadlessGame.platform(), settings, HeadlessGame.startAssets(), null,
        HeadlessGame.login(), HeadlessGame.heartbeat(), HeadlessGame.game());
    long before = System.currentTimeMillis();

    game.create();
    assertTrue(screenOf(game) instanceof LoadingScreen);
    // A first start has no language: the loading screen asks for one and puts the review prompt
    // two days off.
    BaseScreen languages = renderUntil(game, LanguageScreen.class);
    assertTrue(settings.getNextRateUsTimestampMillis() >= before + 2 * 24 * 3600 * 1000L);

    Actor english = languages.getMainStage().getRoot().findActor("englishButton");
    assertNotNull(english);
    for (EventListener listener : english.getListeners()) {
      if (listener instanceof ActionClickListener) {
        ((ActionClickListener) listener).onAction();
      }
    }
    assertEquals(Language.ENGLISH, settings.getLanguage());
    renderUntil(game, EntranceScreen.class);
  }
}
