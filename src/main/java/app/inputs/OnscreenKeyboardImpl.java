/*
 * Onscreen keyboard that shows or hides the platform keyboard with a fixed type chosen at
 * construction, such as email, number pad or password.
 */
package app.inputs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class OnscreenKeyboardImpl implements TextField.OnscreenKeyboard {

    private final Input.OnscreenKeyboardType keyboardType;

    public OnscreenKeyboardImpl(Input.OnscreenKeyboardType type) {
        this.keyboardType = type;
    }

    @Override
    public void show(boolean enabled) {
        Gdx.input.setOnscreenKeyboardVisible(enabled, this.keyboardType);
    }
}
