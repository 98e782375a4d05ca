/*
 * Password reset with an emailed recovery code. The email, code and password fields are checked on
 * every change, and the recover button is enabled only when all three pass. Submitting opens a
 * fresh login connection, encrypts the email, the code and a base64 hash of the password, and
 * sends them as a ChangePassword request. A StateWatcher on that connection then delivers the
 * result. render polls that watcher each frame for a connection error. The result replaces the
 * waiting dialog's text, and only a successful result makes the close button go on to the login
 * screen.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

import app.account.AccountCallbackHost;
import app.assets.GameAssets;
import app.config.GameVersion;
import app.config.ServerInfo;
import app.crypto.SecureChannel;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.Validators;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.ClipboardPaste;
import app.inputs.FilteredTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.network.LoginConnector;
import app.proto.ConfigProto;
import app.render.GearRenderContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui.PasswordFieldFactory;
import server.ClientInfo;

public class RecoveryCodeScreen extends DialogPage {

    /**
     * Login connector whose current connection is replaced on each submission.
     */
    private final LoginConnector network;
    private final AccountCallbackHost accountHost;
    private final GameSettings settings;
    /**
     * Stays null until the first submission, which lets render skip polling before any request
     * exists.
     */
    private StateWatcher requestTask;
    private DialogWindow pendingDialog;
    /**
     * The input widgets and the error label are created in buildContent; updateValidation reads
     * them, so it only works after that has run.
     */
    private FilteredTextField emailField;
    private BaseTextField codeField;
    private BaseTextField passwordField;
    private Label errorLabel;
    private FeedbackTextButton recoverButton;

    public RecoveryCodeScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder serviceLocator) {
        super(assets, renderContext);
        this.network = serviceLocator.getNetwork();
        this.accountHost = serviceLocator.getAnalytics().getAccountHost();
        this.settings = serviceLocator.getSettings();
    }

    /**
     * Maps SUCCESSFUL and INVALID_AUTH to their own messages; every other status falls into the
     * unknown-error text.
     */
    private void showRecoveryResult(ConfigProto.AuthResult result) {
        Localizer localizer = new Localizer(assets, "RecoveryCodeDialog");
        Skin skin = assets.show();

        boolean error = result.getStatus() != ConfigProto.AuthResult.Status2.SUCCESSFUL;
        String messageText;
        switch (result.getStatus()){
            case SUCCESSFUL: messageText = localizer.translate("success"); break;
            case INVALID_AUTH: messageText = localizer.translate("invalidAuth"); break;
            default: messageText = localizer.translate("unknownError");
        }
        Label messageLabel = new Label(messageText, skin, "small");
        messageLabel = ColorScheme.tintByFlag(error, messageLabel);
        messageLabel.setName("messageLabel");

        Table dialogContent = pendingDialog.getContentTableRefreshed();
        dialogContent.clearChildren();
        dialogContent.add(messageLabel).row();

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");
        pendingDialog.button(closeButton);

        // Only a successful reset sends the player to the login screen; after a failure, no
        // listener is added here, so the form stays available.
        if (!error) {
            closeButton.addListener(new ActionClickListener() {
                @Override
                public void onAction() {
                    setNextScreen(LoginScreen.class);
                }
            }.setAllowDetached(true));

        }
    }

    /**
     * Only the first failing check sets the message, in the order email, code, password. For
     * example, a valid email with a bad code and a short password shows only codeError.
     */
    private void updateValidation(Localizer localizer) {
        boolean validEmail = Validators.isEmail(emailField.getText());
        boolean validCode = Validators.isBase32Key(codeField.getText());
        boolean validPassword = Validators.isLongEnough(passwordField.getText());

        if (!validEmail) {
            errorLabel.setText(localizer.translate("emailError"));
        } else if (!validCode) {
            errorLabel.setText(localizer.translate("codeError"));
        } else if (!validPassword) {
            errorLabel.setText(localizer.translate("passwordError"));
        }

        // When everything is valid, the label is hidden but keeps its last text, and the button is
        // re-enabled.
        boolean error = !(validEmail && validCode && validPassword);
        errorLabel.setVisible(error);
        recoverButton.setDisabled(error);
    }

    private void submitRecovery() {
        GameVersion gameVersion = assets.get("version", GameVersion.class);
        ServerInfo serverInfo = assets.get("server", ServerInfo.class);
        ClientInfo clientInfo = new ClientInfo(gameVersion, accountHost, settings);

        // A new connection is made for each recovery attempt and becomes the network's current
        // connection before the client info is attached.
        LoginConnection newConn = network.createConnection(serverInfo);
        network.replaceConnection(newConn);

        newConn.attachChannel(clientInfo);

        // All three secret fields are encrypted through the new connection's secure channel;
        // String.getBytes uses the platform default charset.
        SecureChannel sender = newConn.getManager().getSecureChannel();
        byte[] email = sender.encrypt(emailField.getText().getBytes());
        // The password is hashed to a base64 string first, and that string's bytes are what get
        // encrypted, so the plain password never goes into the request.
        byte[] password = sender.encrypt(sender.hashBase64(passwordField.getText().getBytes()).getBytes());
        byte[] code = sender.encrypt(codeField.getText().getBytes());
        ConfigProto.Envelope request = ConfigProto.Envelope.newBuilder()
                .setChangePassword(
                        ConfigProto.AuthRequest.newBuilder()
                                .setPassword(ByteString.copyFrom(password))
                                .setLoginKeyAuth(ConfigProto.AuthRequest.LoginKeyAuth.newBuilder()
                                        .setEmail(ByteString.copyFrom(email))
                                        .setCode(ByteString.copyFrom(code))
                                )
                ).build();
        newConn.send(request);

        // The watcher is bound to this submission's connection and reacts only to CHANGE_PASSWORD
        // action messages.
        requestTask = new StateWatcher(newConn);
        requestTask.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CHANGE_PASSWORD) {
            @Override
            protected void apply(ConfigProto.ActionMessage event) {
                showRecoveryResult(event.getChangePassword());
            }
        });

        // The waiting dialog is created here, and showRecoveryResult later clears and refills its
        // content table.
        showPending();
    }

    private void showPending() {
        Localizer localizer = new Localizer(assets, "RecoveryCodeDialog");
        Skin skin = assets.show();
        pendingDialog = new DialogWindow(localizer.translate("title"), skin);
        pendingDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        pendingDialog.show(mainStage);
    }

    @Override
    public void render() {
        super.render();
        if (requestTask == null) return;
        // checkState returns null while there is no error; any exception it returns is handed to
        // the shared connection error dialog.
        Exception err = requestTask.checkState();
        if (err == null) return;
        ConnectionDialogs.showException(this, assets, err);
    }

    @Override
    protected void buildContent(Table table) {
        Localizer localizer = new Localizer(assets, "RecoveryCode");
        Skin skin = assets.show();

        // build widgets
        Label emailLabel = new Label(localizer.translate("email"), skin);
        // The email field is a FilteredTextField built with the account host, unlike the other two
        // fields, which come from TextFieldFactory.
        emailField = new FilteredTextField(accountHost, skin);
        emailField.setName("emailTextField");
        Label codeLabel = new Label(localizer.translate("code"), skin);
        codeField = TextFieldFactory.createTextField("", assets);
        codeField.setName("codeTextField");
        Label passwordLabel = new Label(localizer.translate("password"), skin);
        passwordField = TextFieldFactory.createPasswordField(assets);
        passwordField.setName("passwordTextField");
        // The table holds this toggle actor, which wraps the password field, instead of the field
        // itself.
        Actor reveralPasswordField = PasswordFieldFactory.createPasswordToggle(assets, this.passwordField);

        errorLabel = new Label("", skin, "small");
        errorLabel = ColorScheme.tintRed(errorLabel);
        errorLabel.setName("errorLabel");
        errorLabel.setVisible(false);
        recoverButton = ButtonFactory.createBigButton(localizer.translate("recover"), skin);
        recoverButton.setName("recoverButton");
        // The button starts disabled and is enabled only by updateValidation once all three inputs
        // pass.
        recoverButton.setDisabled(true);

        // fill out content
        table.add(emailLabel).row();
        table.add(emailField).prefWidth(302).row();
        table.add(LabelUtils.wrapCentered(codeLabel)).prefWidth(302).row();
        table.add(codeField).prefWidth(302).row();
        table.add(passwordLabel).row();
        table.add(reveralPasswordField).prefWidth(302).row();
        table.add(errorLabel).row();
        table.add(recoverButton).row();

        // add listeners
        ChangeListener checkListener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateValidation(localizer);
            }
        };
        emailField.addListener(checkListener);
        codeField.addListener(checkListener);
        passwordField.addListener(checkListener);

        recoverButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitRecovery();
            }
        });

        // ClipboardPaste receives the code field, validateFields as the callback, and the base32
        // check as the test.
        ClipboardPaste.pasteWhenReady(codeField, this::validateFields, Validators::isBase32Key);
    }

    /**
     * Builds its own Localizer for the RecoveryCode bundle so it can be passed as a plain method
     * reference.
     */
    private void validateFields() {
        Localizer localizer = new Localizer(assets, "RecoveryCode");
        updateValidation(localizer);
    }

    @Override
    Image getIcon() {
        return null;
    }

    @Override
    String getTitle() {
        Localizer localizer = new Localizer(assets, "RecoveryCode");
        return localizer.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return RecoverAccountScreen.class;
    }
}
