package game.android;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3WindowAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
    // Android's main looper, which a device runs beside the frames (Handler posts such as AdManager's), idled each frame.
    config.setWindowListener(new Lwjgl3WindowAdapter() {
      @Override
      public void created(Lwjgl3Window window) {
        // The runnable posts itself again, and libGDX runs a frame's runnables from a copy, so the
        // new post waits for the next frame instead of looping within this one.
        window.postRunnable(new Runnable() {
          @Override
          public void run() {
            ShadowLooper.idleMainLooper();
            window.postRunnable(this);
          }
        });
      }
    });
    // Where there is no sound device, libGDX logs so and runs without audio.
    new Lwjgl3Application(activity.getApplicationListener(), config);
  }
}
