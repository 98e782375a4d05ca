/*
 * Text field that gives every instance long-press clipboard paste and leading-space stripping on
 * each change.
 */
package app.inputs;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class BaseTextField extends TextField {

    /**
     * The two-argument form always turns on unfocusing when the platform newline is typed.
     */
    BaseTextField(String text, Skin skin) {
        this(text, skin, true);
    }

    BaseTextField(String text, Skin skin, boolean textAreaMode) {
        super(text, skin);

        TextFieldListeners.addLongPressPaste(this);

        if (textAreaMode) {
            TextFieldListeners.addDismissOnReturn(this);
        }
        TextFieldListeners.addSpaceStripper(this);
    }
}
