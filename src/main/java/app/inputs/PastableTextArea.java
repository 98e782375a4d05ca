/*
 * Multi-line area with long-press clipboard paste; unlike the base field it never strips spaces,
 * and return unfocuses it only when not running as a desktop application.
 */
package app.inputs;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;

public class PastableTextArea extends TextArea {

    public PastableTextArea(String text, Skin skin) {
        super(text, skin);

        TextFieldListeners.addLongPressPaste(this);

        if (Gdx.app.getType() != Application.ApplicationType.Desktop) {
            TextFieldListeners.addDismissOnReturn(this);
        }

        this.setOnscreenKeyboard(new OnscreenKeyboardImpl(Input.OnscreenKeyboardType.Default));
    }
}
