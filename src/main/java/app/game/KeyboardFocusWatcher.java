/*
 * Hides the on-screen keyboard when the stage loses keyboard focus.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class KeyboardFocusWatcher {

    private final Stage stage;
    private boolean keyboardHidden;

    public KeyboardFocusWatcher(Stage stage) {
        this.stage = stage;
    }

    public void updateKeyboard() {
        Actor focusedActor = stage.getKeyboardFocus();
        if (focusedActor == null && !keyboardHidden) {
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
        // keyboardHidden records whether the previous call saw no focus. Hiding is therefore
        // requested only when focus has just gone, or on a first call with nothing focused.
        keyboardHidden = focusedActor == null;
    }
}
