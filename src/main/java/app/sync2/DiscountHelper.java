/*
 * Shows a localized "discountError" alert in the room, then disables the room's overlay.
 */
package app.sync2;

import app.overlay.Alert;

import app.game.Localizer;
import app.state2.GameRoom;

public class DiscountHelper {
    public static void showDiscountError(GameRoom room, Localizer localizer) {
        room.showAlert(new Alert(localizer.translate("discountError"), Alert.Severity.ERROR));
        room.getOverlay().setEnabled(false);
    }

}
