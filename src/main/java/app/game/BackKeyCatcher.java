package app.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class BackKeyCatcher {

  public static void setCatchBackKeys(final boolean shouldCatch) {
    // Off Android the call is a no-op.
    if (!isAndroid()) return;
    // Catching is passed through: shouldCatch true catches the MENU and BACK keys, false releases
    // them.
    Gdx.input.setCatchKey(Input.Keys.MENU, shouldCatch);
    Gdx.input.setCatchKey(Input.Keys.BACK, shouldCatch);
  }

  public static boolean isAndroid() {
    return Application.ApplicationType.Android == Gdx.app.getType();
  }
}
