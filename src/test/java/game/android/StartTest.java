/*
 * Starts the game through the HeadlessStart rule and checks the first screens and the settings
 * they write.
 */
package game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.Language;
import app.screens.EntranceScreen;
import app.screens.LanguageScreen;

/** The start: GameActivity's own GameApplication asks a first start for its language, then shows the entrance. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  /**
   * JUnit builds a new StartTest for each test, so each test gets its own rule, activity and
   * settings folder.
   */
  @Rule
  public HeadlessStart start = new HeadlessStart();

  @Test
  public void aFirstStartChoosesEnglishThenReachesTheEntrance() throws Exception {
    start.waitFor(LanguageScreen.class);
    // The loading screen puts the review prompt two days off.
    long wait = start.call(() -> start.settings().getNextRateUsTimestampMillis()) - System.currentTimeMillis();
    assertTrue(wait > 2 * 24 * 3600 * 1000L - 60000 && wait <= 2 * 24 * 3600 * 1000L);

    start.click("englishButton");
    start.waitFor(EntranceScreen.class);
    assertEquals(Language.ENGLISH, start.call(() -> start.settings().getLanguage()));
  }
}
