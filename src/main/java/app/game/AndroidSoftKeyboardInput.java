/*
 * Connects the Android soft keyboard to libGDX input through a hidden, transparent 1x1 EditText
 * whose edits become keyTyped events. Show and hide requests are posted to the Android main
 * looper, because the view is created and changed there. The resulting keystrokes are posted back
 * to the libGDX thread with postRunnable. The field holds a placeholder character so the user
 * always has something to backspace: a deletion becomes a backspace event, and the placeholder is
 * put back without producing keystrokes. The Done action hides the keyboard and sends Enter.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultAndroidInput;

public class AndroidSoftKeyboardInput extends DefaultAndroidInput {

    private final Activity activity;
    private final Handler handler;
    /**
     * Created lazily on the first show request and reused afterwards; hideKeyboard does nothing
     * until it exists.
     */
    private EditText editText;
    private NoOpTextWatcher textWatcher;

    public AndroidSoftKeyboardInput(Application app, Activity activity, Context context,
                                    Object view, AndroidApplicationConfiguration config) {
        super(app, context, view, config);
        this.activity = activity;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void setOnscreenKeyboardVisible(boolean vis, OnscreenKeyboardType type) {
        if (!vis) {
            handler.post(this::hideKeyboard);
        } else {
            handler.post(() -> showKeyboardWithSetup(type));
        }
    }

    private void showKeyboardWithSetup(OnscreenKeyboardType type) {
        ensureEditText();
        showSoftKeyboard(type);
    }

    private void ensureEditText() {
        if (editText != null) {
            return;
        }

        editText = new EditText(activity);
        editText.setAlpha(0.0f);
        activity.addContentView(editText, new LinearLayout.LayoutParams(1, 1));

        editText.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        editText.setOnEditorActionListener(this::onEditorAction);

        // Each edit replaces `before` characters at `start` with `count` new ones, so the game
        // receives that many backspaces and then the inserted characters. With placeholder " " and
        // the user typing "a", start=1, before=0 and count=1, so only 'a' is sent. Deleting the
        // placeholder gives before=1 and count=0, which sends one backspace.
        textWatcher = new NoOpTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                Gdx.app.postRunnable(() -> applyChange(before, start, count, s));
            }

            private void applyChange(int before, int start, int count, CharSequence s) {
                for (int i = 0; i < before; i++) {
                    sendKeyTyped('\b'); // backspace
                }
                for (int i = start; i < start + count; i++) {
                    sendKeyTyped(s.charAt(i));
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // An emptied field gets its placeholder back with the watcher detached, so the
                // re-insert sends no keystrokes.
                if (s.length() == 0) {
                    runWithoutWatcher(() -> appendPlaceholder(s));
                }
            }

            private void appendPlaceholder(Editable s) {
                s.append(getPlaceholderText());
            }
        };
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Only the Done action is consumed; returning false for any other action leaves it unhandled
     * here.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        hideKeyboard();
        Gdx.app.postRunnable(this::sendEnter);
        return true;
    }

    private void showSoftKeyboard(OnscreenKeyboardType type) {
        // make sure watcher is not active to populate edit text and then register it
        runWithoutWatcher(() -> reconfigureKeyboard(type));
        editText.requestFocus();
        InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.showSoftInput(editText, 0);
    }

    /**
     * Detaches the watcher so programmatic edits are not turned into key events. Requires
     * ensureEditText to have run, since both editText and textWatcher are used.
     */
    private void runWithoutWatcher(Runnable runnable) {
        editText.removeTextChangedListener(textWatcher);
        runnable.run();
        editText.addTextChangedListener(textWatcher);
    }

    private void hideKeyboard() {
        if (editText == null) {
            return;
        }
        // configureKeyboard sets the field VISIBLE again on every show.
        editText.setVisibility(View.INVISIBLE);
        InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void reconfigureKeyboard(OnscreenKeyboardType type) {
        configureKeyboard(type);
    }

    private void configureKeyboard(OnscreenKeyboardType type) {
        // The input type is set before the placeholder is chosen, because getPlaceholderText reads
        // it back from the field.
        editText.setInputType(toInputType(type));
        editText.setVisibility(View.VISIBLE);
        String placeholder = getPlaceholderText();
        // consume the old contents
        editText.setText("");
        editText.append(placeholder);
    }

    private String getPlaceholderText() {
        // for numeric keyboard put something that can be backspaced away
        boolean numeric = (editText.getInputType() & InputType.TYPE_CLASS_NUMBER) != 0;
        // A NumberPad request normally yields a number-class type and gets "0"; on the
        // manufacturer-specific path the type is text-class, so it gets " ".
        return numeric ? "0" : " ";
    }

    /**
     * Sends a key-down and then a typed newline to the current input processor, on the libGDX
     * thread where onEditorAction posts this.
     */
    private void sendEnter() {
        sendKeyDown(66);
        sendKeyTyped('\n');
    }

    /**
     * A null type falls back to plain text, as does any constant the switch does not return for.
     */
    private int toInputType(OnscreenKeyboardType type) {
        if (type == null) {
            return InputType.TYPE_CLASS_TEXT;
        }
        switch (type) {
            case Password:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case NumberPad:
                return numberPadInputType();
            case PhonePad:
                return InputType.TYPE_CLASS_PHONE;
            case Email:
                return InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case URI:
                return InputType.TYPE_TEXT_VARIATION_URI;
        }
        return InputType.TYPE_CLASS_TEXT;
    }

    /**
     * One manufacturer string, matched exactly and case-sensitively, gets a text-class password
     * type instead of the numeric one.
     */
    private int numberPadInputType() {
        if (Build.MANUFACTURER.equals("Alcatel")) {
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        } else {
            return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        }
    }

    /**
     * Both senders drop the event silently when no input processor is set.
     */
    private void sendKeyDown(int key) {
        InputProcessor processor = getInputProcessor();
        if (processor != null) {
            processor.keyDown(key);
        }
    }

    private void sendKeyTyped(char key) {
        InputProcessor processor = getInputProcessor();
        if (processor != null) {
            processor.keyTyped(key);
        }
    }
}
