package app.game;

import android.text.TextWatcher;

/**
 * Base {@link TextWatcher} with an empty
 * {@link TextWatcher#beforeTextChanged(CharSequence, int, int, int)}.
 */
public abstract class NoOpTextWatcher implements TextWatcher {
    /**
     * Only beforeTextChanged is stubbed; subclasses still implement onTextChanged and
     * afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
