/*
 * Text field that clears itself when it loses keyboard focus and restores the saved text, with the
 * cursor at its end, when focus returns; each focus change is handled on a later frame.
 */
package app.inputs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;

public class FocusPreservingTextField extends BaseTextField {

    /**
     * Text held while unfocused; it starts empty, so a first focus restores nothing.
     */
    private String savedText;

    public FocusPreservingTextField(String hint, Skin skin, boolean allowNewline) {
        // The last argument decides whether typing the platform newline unfocuses the field.
        super("", skin, allowNewline);
        this.savedText = "";
        this.setMessageText(hint);

        this.addListener(new FocusListener() {
            @Override
            public void keyboardFocusChanged(FocusListener.FocusEvent event, Actor actor, boolean focused) {
                super.keyboardFocusChanged(event, actor, focused);
                Gdx.app.postRunnable(() -> this.notifyFocus(focused));
            }

            private void notifyFocus(boolean focused) {
                FocusPreservingTextField.this.onFocusChanged(focused);
            }
        });
        this.setOnscreenKeyboard(new OnscreenKeyboardImpl(Input.OnscreenKeyboardType.Default));
    }

    private void onFocusChanged(boolean focused) {
        if (focused) {
            this.setText(this.savedText);
            // Cursor placement is posted again so it runs a frame after the restore, using the
            // saved text's length.
            Gdx.app.postRunnable(() -> this.moveCursorToEnd());
        } else {
            this.savedText = this.getText();
            this.setText("");
        }
    }

    private void moveCursorToEnd() {
        this.setCursorPosition(this.savedText.length());
    }
}
