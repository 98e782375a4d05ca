/*
 * Lets a user request account recovery by e-mail, or jump straight to entering a recovery code.
 * The recover button is enabled only while the field holds a valid e-mail. Pressing it opens a
 * fresh connection that replaces the connector's current one. It then sends the encrypted e-mail
 * and sets up a StateWatcher for the RECOVER_ACCOUNT reply. Each render polls that watcher and
 * shows any exception it reports. The reply rewrites the wait dialog, and on success its close
 * button leads on to the recovery code screen.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.Validators;
import app.hud.StateWatcher;
import app.inputs.FilteredTextField;
import app.proto.ConfigProto;
import app.ui.ActionClickListener;
import app.ui.ActorColumn;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.account.AccountCallbackHost;
import app.render.GearRenderContext;
import app.network.LoginConnection;
import app.network.LoginConnector;
import app.config.GameVersion;
import app.config.ServerInfo;
import server.ClientInfo;

public class RecoverAccountScreen extends DialogPage {

    /**
     * Supplies and replaces the connection, because this screen opens its own connection rather
     * than reusing an existing one.
     */
    private final LoginConnector connector;

    private final AccountCallbackHost accountCallbackHost;

    private final GameSettings settings;

    private FilteredTextField emailField;

    private Label emailErrorLabel;

    private FeedbackTextButton recoverButton;

    private DialogWindow waitDialog;

    /**
     * Stays null until the first recover request, so render skips polling before then.
     */
    private StateWatcher recoverTask;

    public RecoverAccountScreen(GameAssets assets, GearRenderContext engine, ScreenBuilder dependencies) {
        super(assets, engine);
        this.connector = dependencies.getNetwork();
        this.accountCallbackHost = dependencies.getAnalytics().getAccountHost();
        this.settings = dependencies.getSettings();
    }

    @Override
    public void render() {
        // The base page is drawn first, and only then is the pending recovery request checked for
        // errors.
        super.render();

        if (recoverTask == null) {
            return;
        }

        // A non-null exception from the watcher is shown as a connection error dialog.
        Exception exception = recoverTask.checkState();
        if (exception != null) {
            ConnectionDialogs.showException(this, assets, exception);
        }
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return LoginScreen.class;
    }

    @Override
    Image getIcon() {
        return null;
    }

    @Override
    String getTitle() {
        Localizer bundle = new Localizer(assets, "AccountRecovery");
        return bundle.translate("title");
    }

    @Override
    void buildContent(Table panel) {
        Localizer bundle = new Localizer(assets, "AccountRecovery");
        Skin skin = assets.show();

        Label emailLabel = new Label(bundle.translate("email"), skin);

        emailField = new FilteredTextField(accountCallbackHost, skin);
        emailField.setName("emailTextField");

        emailErrorLabel = ColorScheme.tintRed(new Label(bundle.translate("emailError"), skin, "small"));
        emailErrorLabel.setName("emailErrorLabel");
        // Hidden until the first change event, so an empty field shows no error at start.
        emailErrorLabel.setVisible(false);

        recoverButton = ButtonFactory.createBigButton(bundle.translate("recoverAccount"), skin);
        recoverButton.setName("recoverAccountButton");
        // Stays disabled until updateRecoverButton sees a valid e-mail.
        recoverButton.setDisabled(true);

        FeedbackTextButton enterCodeButton = ButtonFactory.createBigButton(bundle.translate("enterCode"), skin);
        enterCodeButton.setName("enterCodeButton");

        ActorColumn actions = new ActorColumn()
                .withSpace(4)
                .withActor(recoverButton)
                .withActor(enterCodeButton);

        panel.add(emailLabel).row();
        panel.add(emailField).prefWidth(302).row();
        panel.add(emailErrorLabel).row();
        panel.add(actions).row();

        emailField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateRecoverButton();
            }
        });

        recoverButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sendRecoverRequest();
            }
        });

        enterCodeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Skips the request entirely, for users who already received a code.
                setNextScreen(RecoveryCodeScreen.class);
            }
        });
    }

    /**
     * Runs on every change to the field: while the text is not a valid e-mail, the error is shown
     * and the button is disabled.
     */
    private void updateRecoverButton() {
        boolean valid = Validators.isEmail(emailField.getText());
        emailErrorLabel.setVisible(!valid);
        recoverButton.setDisabled(!valid);
    }

    private void sendRecoverRequest() {
        ServerInfo server = assets.get("server", ServerInfo.class);
        GameVersion version = assets.get("version", GameVersion.class);
        ClientInfo info = new ClientInfo(version, accountCallbackHost, settings);

        // A new connection to the configured server replaces the connector's current one before
        // anything is sent on it.
        LoginConnection connection = connector.createConnection(server);
        connector.replaceConnection(connection);

        // The client info, built from the version, the callback host and the settings, is attached
        // before the e-mail is encrypted with this new connection's secure channel.
        connection.attachChannel(info);

        byte[] encrypted = connection.getManager().getSecureChannel().encrypt(emailField.getText().getBytes());

        ConfigProto.Envelope envelope = ConfigProto.Envelope.newBuilder()
                .setRecoverAccount(ConfigProto.Payload2.newBuilder().setEmail(ByteString.copyFrom(encrypted)))
                .build();

        connection.send(envelope);

        // A new watcher is bound to this connection on every request, and render polls the most
        // recent one.
        recoverTask = new StateWatcher(connection);
        recoverTask.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.RECOVER_ACCOUNT) {

            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                ConfigProto.EmailResponse response = message.getRecoverAccount();
                showRecoverResult(response);
            }
        });

        // The wait dialog appears after sending; showRecoverResult later replaces its content.
        showWaitDialog();
    }

    private void showWaitDialog() {
        Localizer bundle = new Localizer(assets, "RecoverAccountDialog");
        Skin skin = assets.show();

        waitDialog = new DialogWindow(bundle.translate("title"), skin);

        Label messageLabel = new Label(bundle.translate("pleaseWait"), skin, "small");
        waitDialog.text(messageLabel);

        waitDialog.show(mainStage);
    }

    private void showRecoverResult(ConfigProto.EmailResponse response) {
        Localizer bundle = new Localizer(assets, "RecoverAccountDialog");
        Skin skin = assets.show();

        // Only SUCCESSFUL counts as success. The switch names the known failure statuses, and any
        // other status falls back to unknownError.
        boolean invalid = response.getStatus() != ConfigProto.EmailResponse.Status2.SUCCESSFUL;

        String text;
        switch (response.getStatus()) {
            case SUCCESSFUL:
                text = bundle.translate("success");
                break;

            case INVALID_EMAIL:
                text = bundle.translate("invalidEmail");
                break;

            case EMAIL_SENT_ALREADY:
                text = bundle.translate("emailAlreadySent");
                break;

            default:
                text = bundle.translate("unknownError");
        }

        Label messageLabel = ColorScheme.tintByFlag(invalid, new Label(text, skin, "small"));
        messageLabel.setName("messageLabel");

        // The please-wait text is cleared, and the result message is placed in the same dialog.
        Table panel = waitDialog.getContentTableRefreshed();
        panel.clearChildren();
        panel.add(messageLabel).row();

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
        closeButton.setName("closeButton");
        // Here the close button is added through the dialog's button row rather than the content
        // table.
        waitDialog.button(closeButton);

        // after a successful request the close button leads on to entering the recovery code
        if (!invalid) {
            closeButton.addListener(new ActionClickListener() {
                @Override
                public void onAction() {
                    setNextScreen(RecoveryCodeScreen.class);
                }
            }.setAllowDetached(true));
        }
    }
}
