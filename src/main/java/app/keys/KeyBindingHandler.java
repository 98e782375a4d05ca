/*
 * The adapter from getInputProcessor maps BACK and MENU to the keys the player bound and replays
 * them through the application's root input processor. update polls the back-key setting and
 * passes any change to BackKeyCatcher.
 */
package app.keys;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.account.AccountCallbackHost;
import app.game.BackKeyCatcher;
import app.game.GameSettings;
import app.game.WindowType;
import app.network.HeartbeatConnection;
import app.state2.GameRoom;

/**
 * Binds the device keys to the game's own: while the game catches them, BACK acts as the
 * close-window key and MENU as the options key the player bound. Applies the back-key setting
 * when it changes.
 */
public class KeyBindingHandler {
  private final GameSettings settings;
  private final InputAdapter inputProcessor = new InputAdapter() {

    @Override
    public boolean keyDown(int keycode) {
      int bound = boundKey(keycode);
      // The bound key goes through the whole input chain again, as if the player pressed it; a
      // device key bound to itself goes on as it is.
      return bound != -1 && bound != keycode && Gdx.input.getInputProcessor().keyDown(bound);
    }

    @Override
    public boolean keyUp(int keycode) {
      int bound = boundKey(keycode);
      // keyUp mirrors keyDown, so a replayed press also gets its release.
      return bound != -1 && bound != keycode && Gdx.input.getInputProcessor().keyUp(bound);
    }
  };
  private boolean backKeyEnabled;

  public KeyBindingHandler(GameRoom room, GameSettings settings, HeartbeatConnection connection, Stage stage,
                           AccountCallbackHost accountHost) {
    this.settings = settings;
    // Starts at the current setting, so update acts only on a later change and does not call
    // BackKeyCatcher on its first run.
    this.backKeyEnabled = settings.isBackKeyEnabled();
  }

  /**
   * The bound key a device key stands for, or -1 for any other key.
   */
  private int boundKey(int keycode) {
    if (keycode == Input.Keys.BACK) {
      return settings.getShortcutKey(WindowType.CLOSE_WINDOW);
    }
    if (keycode == Input.Keys.MENU) {
      return settings.getShortcutKey(WindowType.OPTIONS);
    }
    return -1;
  }

  public InputAdapter getInputProcessor() {
    return inputProcessor;
  }

  public void update() {
    boolean enabled = settings.isBackKeyEnabled();
    if (enabled != backKeyEnabled) {
      backKeyEnabled = enabled;
      BackKeyCatcher.setCatchBackKeys(enabled);
    }
  }
}
