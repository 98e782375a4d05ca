package game.android;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start in a window (README.md, {@code mvn -Pstart test}): the game-server stand-in in this JVM
 * (or the key of one already running), then GameActivity built by Robolectric, whose own
 * GameApplication runs on libGDX's desktop backend in an 800x480 window until the window is closed.
 * Not a test: surefire runs it only in the profile "start".
 */
@RunWith(RobolectricTestRunner.class)
public class WindowStart {
  @Test
  public void runUntilTheWindowCloses() throws Exception {
    HeadlessStart.startStandIn();
    GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
    config.setTitle("Game client");
    config.setWindowedMode(800, 480);
    // The settings folder under the home folder (libGDX's default .prefs/); another one for a second player's window.
    config.setPreferencesConfig(System.getProperty("start.prefs", ".prefs/"), Files.FileType.External);
    // Where there is no sound device, libGDX logs so and runs without audio.
    new Lwjgl3Application(activity.getApplicationListener(), config);
  }
}
