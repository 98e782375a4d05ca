/*
 * Checks which screen LoadingScreen picks next once every asset is in, using one headless
 * application and assets loaded once for the whole class. next() builds a new LoadingScreen from
 * the given settings, shows it, renders one frame and reads its choice. The settings live in a
 * class-wide temporary folder, so each call sees what earlier screens saved.
 */
package app.screens;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.google.protobuf.ByteString;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Language;

/**
 * Where the loading screen goes once every asset is in (a first start without a language is in
 * GameApplicationTest).
 */
public class LoadingScreenTest {
  @ClassRule
  public static TemporaryFolder prefs = new TemporaryFolder();
  private static HeadlessApplication host;
  private static GameAssets assets;

  @BeforeClass
  public static void load() {
    host = HeadlessGame.start();
    assets = HeadlessGame.startAssets();
    // Loading blocks until every asset is in, so a single render is enough for the screen to
    // decide.
    assets.finishLoading();
  }

  @AfterClass
  public static void stop() {
    host.exit();
  }

  private static Class<? extends BaseScreen> next(GameSettings settings) throws Exception {
    BaseScreen loading = new LoadingScreen(assets, HeadlessGame.viewports(),
        HeadlessGame.builder(HeadlessGame.platform(), settings, assets));
    loading.show();
    loading.render();
    return loading.getNextScreen();
  }

  @Test
  public void aSavedLoginSeesTheCommunityScreenOnceThenTheEntrance() throws Exception {
    GameSettings settings = HeadlessGame.settings(prefs.getRoot());
    settings.setLanguage(Language.ENGLISH);
    assertEquals(EntranceScreen.class, next(settings));
    settings.setLoginKey(ByteString.copyFromUtf8("key"));
    // With a saved login key, the first pass goes to the community screen, and the next pass goes
    // to the entrance because that visit is remembered.
    assertEquals(JoinCommunityScreen.class, next(settings));
    assertEquals(EntranceScreen.class, next(settings));
  }
}
