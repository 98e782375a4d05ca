/*
 * Email-style field that rejects typed spaces and reports its text in lower case. On its first
 * draw it asks the account host for text and applies the reply on the render thread.
 */
package app.inputs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.Locale;

import app.account.AccountCallbackHost;

public class FilteredTextField extends BaseTextField {

    private final AccountCallbackHost source;
    /**
     * Set after the first draw so the account is requested only once per instance.
     */
    private boolean initialized;

    public FilteredTextField(AccountCallbackHost source, Skin skin) {
        super("", skin);
        this.source = source;
        this.setTextFieldFilter((f, c) -> isNotSpace(f, c));
        this.setOnscreenKeyboard(new OnscreenKeyboardImpl(Input.OnscreenKeyboardType.Email));
    }

    private void applyText(String text) {
        if (text == null) {
            return;
        }
        this.setText(text);
        // Fires a change so listeners run; the inherited space stripper rereads getText and so
        // stores the lowercased text.
        this.fire(new ChangeListener.ChangeEvent());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (!this.initialized) {
            this.source.requestAccount(text -> this.onRemoteText(text));
            this.initialized = true;
        }
    }

    private void applyTextLater(String text) {
        this.applyText(text);
    }

    private void onRemoteText(String text) {
        // Posting moves the update onto the render thread, whatever thread the host calls back on.
        Gdx.app.postRunnable(() -> this.applyTextLater(text));
    }

    private static boolean isNotSpace(TextField f, char c) {
        return c != ' ';
    }

    @Override
    public String getText() {
        return super.getText().toLowerCase(Locale.ROOT);
    }
}
