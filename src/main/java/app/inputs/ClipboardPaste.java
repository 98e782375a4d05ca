/*
 * Fills an empty field from the clipboard once the clipboard content passes a validator. It polls
 * once per frame through posted runnables until it succeeds, the field leaves its stage, or the
 * retry limit is passed.
 */
package app.inputs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ClipboardPaste {

    /**
     * Shared by all pastes; with a limit of 2, attempts 0, 1 and 2 run and attempt 3 stops.
     */
    public static int retryLimit = -1;

    // Retries once per frame while the field is on stage; a retryLimit of -1 means no limit.
    private static void tryPaste(BaseTextField target, PasteCallback onSuccess, TextValidator isAccepted, int attempt) {
        // This also ends the chain when the field was never added, so it must be on a stage by the
        // frame after pasteWhenReady.
        if (target.getStage() == null) {
            return;
        }
        if (retryLimit != -1 && attempt > retryLimit) {
            return;
        }

        String clipboardText = Gdx.app.getClipboard().getContents();
        // Text the user already typed is never overwritten; the chain just keeps polling.
        if (clipboardText != null && target.getText().isEmpty() && isAccepted.accepts(clipboardText)) {
            target.setText(clipboardText);
            target.fire(new ChangeListener.ChangeEvent());
            onSuccess.onPasted();
            return;
        }

        Gdx.app.postRunnable(() -> retryPasteLater(target, onSuccess, isAccepted, attempt));
    }

    public static void pasteWhenReady(BaseTextField target, PasteCallback onSuccess, TextValidator isAccepted) {
        Gdx.app.postRunnable(() -> startPaste(target, onSuccess, isAccepted));
    }

    private static void retryPasteLater(BaseTextField target, PasteCallback onSuccess, TextValidator isAccepted, int attempt) {
        tryPaste(target, onSuccess, isAccepted, attempt + 1);
    }

    private static void startPaste(BaseTextField target, PasteCallback onSuccess, TextValidator isAccepted) {
        tryPaste(target, onSuccess, isAccepted, 0);
    }

    public static interface TextValidator {

        public boolean accepts(String text);
    }

    public static interface PasteCallback {

        public void onPasted();
    }
}
