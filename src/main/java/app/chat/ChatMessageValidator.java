/*
 * Screens chat input before it is sent. An over-long message becomes a localized error alert on
 * the room, and the caller drops it.
 */
package app.chat;

import app.assets.GameAssets;
import app.game.Localizer;
import app.game.Validators;
import app.overlay.Alert;
import app.state2.GameRoom;

/**
 * Checks a chat message before it is sent; a refused message that the player should know about
 * shows an alert.
 */
public class ChatMessageValidator {
    private final GameRoom context;
    private final GameAssets assets;

    public ChatMessageValidator(GameRoom context, GameAssets assets) {
        this.context = context;
        this.assets = assets;
    }

    /**
     * A blank message is refused silently; one of 500 UTF-8 bytes or more is refused with an
     * alert.
     */
    public boolean validate(String text) {
        // Blankness is tested first, so a message made only of spaces is dropped without an alert,
        // however long it is.
        if (text.trim().isEmpty()) {
            return false;
        }
        if (!Validators.isBelowLimit(text)) {
            // A new Localizer over the "Status" labels is built on each refusal.
            Localizer labels = new Localizer(assets, "Status");
            context.showAlert(new Alert(labels.translate("messageTooLong"), Alert.Severity.ERROR));
            return false;
        }
        return true;
    }
}
