/*
 * Builds the modal dialogs that report a lost or refused server connection by turning disconnect
 * reasons, account status codes and connection exceptions into localized text from the
 * ConnectionStatus table. Each entry point picks a message and a style, then goes through
 * showErrorDialog (red tint) or showMessageDialog (no tint). Both end in showStatusDialog, which
 * shows the text with one close button on the screen's main stage. Closing that button asks the
 * screen to switch to EntranceScreen. Logouts are shown as plain messages and every other case as
 * an error.
 */
package app.screens;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.NameFormatter;
import app.messages.SettingsProto;
import app.network.errors.ConnectionError;
import app.network.errors.CorruptedConnectionError;
import app.network.errors.InvalidFingerprintError;
import app.network.errors.OldVersionError;
import app.network.errors.ServerUpdatingError;
import app.network.errors.TimeoutError;
import app.proto.RequestProto;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class ConnectionDialogs
{
    /**
     * Disconnect reasons shown as a plain message rather than an error; it holds only LOGOUT, so
     * every other reason takes the red error style.
     */
    private static final Set<RequestProto.Disconnect.Reason> logoutStatuses = new HashSet<>(Collections.singletonList(
        RequestProto.Disconnect.Reason.LOGOUT));
    /**
     * Account status codes with the same role for showAccountStatus; LOGOUT is the only member.
     */
    private static final Set<SettingsProto.StatusNotice.Code> accountLogoutStatuses = new HashSet<>(Collections
        .singletonList(SettingsProto.StatusNotice.Code.LOGOUT));

    /**
     * Shared end point for both dialog styles: it names the label, wraps it centered at the common
     * text width, adds one close button through button() and shows the dialog. The result override
     * makes that button request EntranceScreen, so dismissing a status dialog always leaves the
     * current screen.
     */
    private static void showStatusDialog(final BaseScreen screen, final GameAssets assets, Label label)
    {
        Localizer localizer = new Localizer(assets, "ConnectionStatus");
        Skin skin = assets.show();

        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin)
        {
            @Override
            protected void result(Object object)
            {
                // The base dialog handling runs before the screen change is requested.
                super.result(object);
                screen.setNextScreen(EntranceScreen.class);
            }
        };
        dialog.setName("connectionStatusDialog");
        label.setName("messageLabel");
        // 302 is the same preferred text width the payment dialogs use, so long messages wrap
        // instead of widening the window.
        dialog.getContentTable().add(LabelUtils.wrapCentered(label)).prefWidth(302.0F);

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");
        dialog.button(closeButton);
        dialog.show(screen.getMainStage());
    }

    static void showStatus(final BaseScreen screen, final GameAssets assets, RequestProto.Disconnect.Reason status)
    {
        // The key is the enum constant's descriptor name passed through NameFormatter.toCamelCase,
        // so each Reason constant needs a matching entry in ConnectionStatus.
        String message = new Localizer(assets, "ConnectionStatus").translate(NameFormatter.toCamelCase(status
            .getValueDescriptor()));

        if (logoutStatuses.contains(status))
            showMessageDialog(screen, assets, message);
        else
            showErrorDialog(screen, assets, message);
    }

    /**
     * Same flow as showStatus but for settings status notices; both look up keys in the one
     * ConnectionStatus table.
     */
    static void showAccountStatus(final BaseScreen screen, final GameAssets assets, SettingsProto.StatusNotice.Code status)
    {
        String message = new Localizer(assets, "ConnectionStatus").translate(NameFormatter.toCamelCase(status
            .getValueDescriptor()));

        if (accountLogoutStatuses.contains(status))
            showMessageDialog(screen, assets, message);
        else
            showErrorDialog(screen, assets, message);
    }

    static void showException(final BaseScreen screen, final GameAssets assets, Exception e)
    {
        Localizer localizer = new Localizer(assets, "ConnectionStatus");
        showErrorDialog(screen, assets, translateError(localizer, e));
    }

    static void showOutOfSync(final BaseScreen screen, final GameAssets assets)
    {
        Localizer localizer = new Localizer(assets, "ConnectionStatus");
        showErrorDialog(screen, assets, localizer.translate("outOfSync"));
    }

    /**
     * Uses the same translateError path as showException, so callers can get the identical text
     * without opening a dialog.
     */
    public static String getErrorMessage(final GameAssets assets, Exception e)
    {
        Localizer localizer = new Localizer(assets, "ConnectionStatus");
        return translateError(localizer, e);
    }

    /**
     * The type checks run in order and the first instanceof match wins, so if one error class
     * extends another, the earlier check decides the key. Any other exception, and null (for which
     * instanceof is false), falls back to unknownError.
     */
    private static String errorKeyFor(Exception exception)
    {
        if (exception instanceof ConnectionError)
            return "unavailableError";
        else if (exception instanceof OldVersionError)
            return "oldVersionError";
        else if (exception instanceof ServerUpdatingError)
            return "serverUpdatingError";
        else if (exception instanceof InvalidFingerprintError)
            return "invalidFingerprintError";
        else if (exception instanceof TimeoutError)
            return "timeoutError";
        else if (exception instanceof CorruptedConnectionError)
            return "corruptedConnectionError";
        return "unknownError";
    }

    private static void showErrorDialog(final BaseScreen screen, final GameAssets assets, String text)
    {
        Skin skin = assets.show();
        // Both styles use the skin's small label style; only the red tint separates errors from
        // plain messages.
        Label errorLabel = new Label(text, skin, "small");
        ColorScheme.tintRed(errorLabel);
        showStatusDialog(screen, assets, errorLabel);
    }

    private static void showMessageDialog(final BaseScreen screen, final GameAssets assets, String text)
    {
        Skin skin = assets.show();
        Label messageLabel = new Label(text, skin, "small");
        showStatusDialog(screen, assets, messageLabel);
    }

    private static String translateError(Localizer localizer, Exception exception)
    {
        return localizer.translate(errorKeyFor(exception));
    }
}
