/*
 * Shows a non-modal challenge dialog for the pending segment stored on the game room and sends the
 * player's recorded stroke back over the heartbeat connection. show consumes the pending segment,
 * replaces any earlier dialog and wires the stroke button to onCaptchaAnswered, which hides the
 * dialog and then sends the answer.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Language;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.state2.GameRoom;
import app.ui.DialogWindow;
import app.ui.LabelUtils;
import app.ui.StrokeRecorderButton;

public class CaptchaPopup {
    private final GameRoom game;
    private final HeartbeatConnection connection;
    private final GameAssets context;
    private final GameSettings bundle;
    private final Stage stage;
    /**
     * Null until the first show that finds a pending segment; afterwards it holds the most
     * recently built dialog, which onCaptchaAnswered hides.
     */
    private DialogWindow dialog;

    public CaptchaPopup(
            GameRoom game,
            HeartbeatConnection connection,
            GameAssets context,
            GameSettings bundle,
            Stage stage) {
        this.game = game;
        this.connection = connection;
        this.context = context;
        this.bundle = bundle;
        this.stage = stage;
    }

    private void onCaptchaAnswered(RequestProto.Stroke stroke) {
        dialog.hide();
        sendCaptchaAnswer(stroke);
    }

    private void sendCaptchaAnswer(RequestProto.Stroke stroke) {
        RequestProto.ClientRequest.Builder request = RequestProto.ClientRequest.newBuilder()
                .setStroke(stroke);

        ClientMessages.Response response = ClientMessages.Response.newBuilder()
                .setMisc(request)
                .build();

        connection.sendTracked(response);
    }

    public void show() {
        // An existing dialog is raised even when no new segment is pending; in that case the
        // method returns just below and leaves that dialog open.
        if (dialog != null) dialog.toFront();

        RequestProto.Segment securityQuestion = game.getSegment();
        if (securityQuestion == null) {
            return;
        }

        // Clearing the segment means each one is shown once; a later show finds null and returns.
        game.setSegment(null);

        if (dialog != null) {
            dialog.hide();
        }

        Localizer localizer = new Localizer(context, "Captcha");
        Skin skin = context.show();
        Language language = bundle.getLanguage();

        // Each text prefers the server-sent value picked for the current language and falls back
        // to the matching key in the Captcha localization bundle.
        String title = securityQuestion.hasTitle()
                ? language.pickText(securityQuestion.getTitle())
                : localizer.translate("title");

        String message = securityQuestion.hasText()
                ? language.pickText(securityQuestion.getText())
                : localizer.translate("text");

        String action = securityQuestion.hasLabel()
                ? language.pickText(securityQuestion.getLabel())
                : localizer.translate("label");

        dialog = new DialogWindow(title, skin, "semiTransparentNoStageBackground");
        dialog.setModal(false);
        dialog.setKeepWithinStage(true);

        Label captchaText = LabelUtils.wrapCentered(new Label(message, skin, "small"));
        StrokeRecorderButton gestureButton = new StrokeRecorderButton(
                action, skin, this::onCaptchaAnswered);
        gestureButton.setName("button");
        ColorScheme.tintYellow(gestureButton.getLabel());

        Table contentTable = dialog.getContentTable();
        // The message wraps within a preferred width of 302, with the button placed 4 units below
        // it.
        contentTable.add(captchaText)
                .prefWidth(302)
                .row();
        contentTable.add(gestureButton)
                .padTop(4)
                .row();

        dialog.show(stage);
    }
}
