/*
 * Replaces AndroidGraphics' GL check under Robolectric so that GameActivity's setup does not
 * depend on a real GL context.
 */
package game.android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's GL check under Robolectric, which has no EGL: GameActivity's onCreate passes it, and
 * the start runs GameApplication's frames on a desktop or headless backend (robolectric.properties).
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
  /**
   * Always true, whatever the environment offers.
   */
  @Implementation protected boolean checkGL20() { return true; }
}
