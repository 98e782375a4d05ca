/*
 * Signs a user in with email and password, then routes them toward the game. buildContent creates
 * the form and a login button that stays disabled until updateButtonState finds a valid email and
 * a long-enough password. Each attempt goes through performLogin, which opens a please-wait
 * dialog, swaps in a fresh login connection and an empty UnitState, and hands both to a
 * LoginController. handleLoginResult then reposts itself each frame until the controller reports
 * an outcome. Success continues in loginWithSavedToken; a failure rewrites loginDialog's content,
 * adding a recover, ban or one-time-password row depending on the status.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

import app.proto.CharacterData.CharacterEntry;
import app.proto.ConfigProto.Details.ErrorDetail;
import app.proto.ConfigProto.Details.LoginStatus;
import app.proto.ConfigProto.ChatMessage.ResultCode;
import app.proto.ReferralProto.LanguageSettings.Language;
import app.proto.ClientMessages.Response;
import app.proto.RequestProto.ClientRequest;
import app.proto.RequestProto.NamedValue;

import app.network.HeartbeatConnection;
import app.network.HeartbeatConnector;
import app.network.LoginConnection;
import app.network.LoginConnector;

import app.session.UnitState;
import app.session.UnitStateList;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.HintPopup;
import app.ui.ImageCenteredCheckBox;
import app.ui.LabelUtils;
import app.ui.PasswordFieldFactory;

import app.inputs.BaseTextField;
import app.inputs.FilteredTextField;
import app.inputs.TextFieldFactory;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NameFormatter;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.game.Validators;

import app.account.AccountCallbackHost;
import app.render.GearRenderContext;
import app.config.GameVersion;
import app.config.ServerInfo;
import server.ClientInfo;

import java.util.concurrent.TimeUnit;

public class LoginScreen extends DialogPage {
    /**
     * Supplies the content language, the saved login key and the simplified-game flag.
     */
    private final GameSettings session;
    private final LoginConnector loginService;
    /**
     * Holds the UnitState made for the current attempt; performLogin replaces it and
     * loginWithSavedToken reads it back.
     */
    private final UnitStateList accountStore;
    private final HeartbeatConnector serverClient;
    private final AccountCallbackHost styleSource;
    private FeedbackTextButton loginButton;
    private FilteredTextField emailField;
    private BaseTextField passwordField;
    private Label emailError;
    private Label passwordError;
    private ImageCenteredCheckBox saveCredentialsBox;
    /**
     * Recreated by performLogin on every attempt; the error handlers and the OTP continue button
     * all act on the latest instance.
     */
    private DialogWindow loginDialog;

    public LoginScreen(GameAssets assets, GearRenderContext textures, ScreenBuilder gameResources) {
        super(assets, textures);
        session = gameResources.getSettings();
        loginService = gameResources.getNetwork();
        accountStore = gameResources.getPlatform();
        serverClient = gameResources.getSession();
        styleSource = gameResources.getAnalytics().getAccountHost();
    }

    private void addBanRow(Table contentTable, Localizer loginDialogLocalizer, ErrorDetail errorDetail) {
        Label label = createBanLabel(errorDetail, loginDialogLocalizer);
        Label centered = LabelUtils.wrapCentered(label);
        centered.setName("banLabel");
        contentTable.add(centered).prefWidth(302f).row();
    }

    private void addRecoverAccountRow(Table contentTable, Localizer loginDialogLocalizer, Skin skin) {
        FeedbackTextButton recoverButton = ButtonFactory.createBigButton(loginDialogLocalizer.translate("recoverAccount"), skin);
        recoverButton.setName("recoverAccountButton");
        contentTable.add(recoverButton).padTop(4f).row();

        recoverButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(RecoverAccountScreen.class);
            }
        });
    }

    private void addOtpRows(Table contentCompact, Localizer loginDialogLocalizer, Skin skin) {
        BaseTextField oneTimePasswordField = TextFieldFactory.createOtpField(assets);
        oneTimePasswordField.setName("oneTimePasswordTextField");

        FeedbackTextButton continueButton = ButtonFactory.createBigButton(loginDialogLocalizer.translate("continue"), skin);
        // Starts disabled; the change listener below enables it only while
        // Validators.isNumericCode accepts the field text.
        continueButton.setDisabled(true);
        continueButton.setName("continueButton");

        contentCompact.add(oneTimePasswordField).prefWidth(302f).padTop(4f).row();
        contentCompact.add(continueButton).padTop(4f).row();

        oneTimePasswordField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                boolean valid = Validators.isNumericCode(oneTimePasswordField.getText());
                continueButton.setDisabled(!valid);
            }
        });
        continueButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The current dialog is hidden first because loginWithOtp calls performLogin,
                // which opens a new one. The email and password are read from the form fields
                // again at this moment.
                loginDialog.hide();
                loginWithOtp(emailField.getText(), passwordField.getText(), oneTimePasswordField.getText());
            }
        });
    }

    private LoginController performLogin() {
        Localizer localizer = new Localizer(assets, "LoginDialog");
        Skin skin = assets.show();

        loginDialog = new DialogWindow(localizer.translate("title"), skin);
        loginDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        loginDialog.show(mainStage);

        ServerInfo server = assets.get("server", ServerInfo.class);
        GameVersion version = assets.get("version", GameVersion.class);
        ClientInfo info = new ClientInfo(version, styleSource, session);
        // The new connection gets the client info channel before it replaces the previous login
        // connection in loginService.
        LoginConnection connection = loginService.createConnection(server);
        connection.attachChannel(info);
        loginService.replaceConnection(connection);

        // An empty state is stored before the controller runs, and the same object is passed to
        // the controller, so loginWithSavedToken later finds it through accountStore.
        UnitState state = new UnitState();
        accountStore.setValue(state);
        return new LoginController(state, connection);
    }

    private void loginWithSavedToken() {
        UnitState state = accountStore.getValue();
        // A normal login always clears the simplified-game flag.
        session.setSimplifiedGame(false);
        // The checkbox decides whether the profile is kept as the saved login key or any earlier
        // key is dropped.
        if (saveCredentialsBox.isChecked()) {
            session.setLoginKey(state.getProfile());
        } else {
            session.clearLoginKey();
        }
        // When no entry is found by key, the user creates or picks a character: an empty item list
        // leads to CreateCharacterScreen, any other list to CharacterSelectScreen.
        CharacterEntry hero = state.findItemByKey();
        if (hero == null) {
            if (state.getItems().isEmpty()) {
                setNextScreen(CreateCharacterScreen.class);
            } else {
                setNextScreen(CharacterSelectScreen.class);
            }
            return;
        }

        GameVersion version = assets.get("version", GameVersion.class);
        ClientInfo info = new ClientInfo(version, styleSource, session);
        // The connection is replaced before getConnection is called, so the next line gets the one
        // for this hero's host and port.
        serverClient.replaceConnection(serverClient.createConnection(hero.getHost(), hero.getPort()));
        HeartbeatConnection heartbeatConnection = serverClient.getConnection();
        heartbeatConnection.attachChannel(info);
        // The profile is encrypted with this game connection's secure channel and sent with the
        // hero's name as a NamedValue before the switch to GameScreen2.
        byte[] profileKey = heartbeatConnection.getManager().getSecureChannel().encrypt(state.getProfile().toByteArray());
        ClientRequest.Builder request = ClientRequest.newBuilder()
            .setNamedValue(NamedValue.newBuilder()
                .setData(ByteString.copyFrom(profileKey))
                .setName(hero.getName())
            );
        heartbeatConnection.send(Response.newBuilder()
            .setClientRequest(request)
            .build());
        setNextScreen(GameScreen2.class);
    }

    private void updateButtonState() {
        // Both checks run on every change in either field. The login button is enabled only when
        // both pass, and each error label stays visible while its own check fails.
        boolean emailValid = Validators.isEmail(emailField.getText());
        boolean passwordValid = Validators.isLongEnough(passwordField.getText());
        loginButton.setDisabled(!(emailValid && passwordValid));
        emailError.setVisible(!emailValid);
        passwordError.setVisible(!passwordValid);
    }

    private Label createBanLabel(ErrorDetail errorDetail, Localizer loginDialogLocalizer) {
        String reason = new EnumLocalizer(assets, "ModerationEntry").localizedEnumName(errorDetail.getReason());
        // The code value is read as hours and converted to seconds, e.g. a code of 24 gives 86400.
        long seconds = TimeUnit.HOURS.toSeconds(errorDetail.getCode());
        String time = TimeFormatter.formatDuration(seconds, assets);
        String text = NumberFormatter.formatText(loginDialogLocalizer.translate("banInformation"), time, reason);
        if (!errorDetail.getMessage().isEmpty()) {
            // Public comments are appended only when the message is non-empty, after a single
            // space.
            text += " " + NumberFormatter.formatText(loginDialogLocalizer.translate("banPublicComments"), errorDetail.getMessage());
        }
        return new Label(text, assets.show(), "small");
    }

    private void handleLoginResult(LoginController controller) {
        // The checks run in a fixed order. Loaded players take precedence even if an error is also
        // set, then an exception, then a login status, then a players result.
        if (controller.isPlayersLoaded()) {
            loginWithSavedToken();
        } else if (controller.getError() != null) {
            showExceptionError(controller.getError());
        } else if (controller.getLoginResult() != null) {
            showLoginError(controller.getLoginResult(), controller.getLoginKey());
        } else if (controller.getPlayersResult() != null) {
            handlePlayersError(controller.getPlayersResult());
        } else {
            // No result yet: check again on the next frame
            Gdx.app.postRunnable(() -> handleLoginResultLater(controller));
        }
    }

    private Table buildLoginForm() {
        Localizer localizer = new Localizer(assets, "Login");
        Skin skin = assets.show();

        Label emailLabel = new Label(localizer.translate("email"), skin, "small");
        Label passwordLabel = new Label(localizer.translate("password"), skin, "small");
        // Needs passwordField to have been created in buildContent before this runs; the returned
        // row is built around that field.
        Actor passwordRow = PasswordFieldFactory.createPasswordToggle(assets, passwordField);

        Table form = new Table();
        form.add(emailLabel).row();
        form.add(emailField).prefWidth(302f).row();
        form.add(emailError).row();
        form.add(passwordLabel).row();
        form.add(passwordRow).prefWidth(302f).row();
        form.add(passwordError).row();
        return form;
    }

    private void showLoginError(LoginStatus result, ErrorDetail errorDetail) {
        Localizer loginDialogLocalizer = new Localizer(assets, "LoginDialog");
        Skin skin = assets.show();

        String errorText = loginDialogLocalizer.translate(NameFormatter.toCamelCase(result.getValueDescriptor()));
        Label label = new Label(errorText, skin, "small");
        Label centered = LabelUtils.wrapCentered(label);
        // The flag passed to tintByFlag is false only for OTP_REQUIRED_AND_NOT_SET, so that status
        // is tinted differently from every other status.
        ColorScheme.tintByFlag(result != LoginStatus.OTP_REQUIRED_AND_NOT_SET, centered);
        centered.setName("getLoginKeyErrorLabel");

        Table content = loginDialog.getContentTableRefreshed();
        content.clearChildren();
        content.add(centered).prefWidth(302f).row();

        // Each status adds at most one kind of row. INVALID_LOGIN adds a recover button, BANNED a
        // ban label, and OTP_REQUIRED_AND_NOT_SET a code field with a continue button. Other
        // statuses add nothing.
        if (result == LoginStatus.INVALID_LOGIN) {
            addRecoverAccountRow(content, loginDialogLocalizer, skin);
        } else if (result == LoginStatus.BANNED) {
            addBanRow(content, loginDialogLocalizer, errorDetail);
        } else if (result == LoginStatus.OTP_REQUIRED_AND_NOT_SET) {
            addOtpRows(content, loginDialogLocalizer, skin);
        }

        String closeText = loginDialogLocalizer.translate("close");
        FeedbackTextButton closeButton;
        // If a row above added a FeedbackTextButton, close takes the secondary style. For example,
        // INVALID_LOGIN puts a secondary close under the recover button, while BANNED adds only a
        // label and keeps the big close button.
        if (hasButtonChild(content)) {
            closeButton = ButtonFactory.createBigSecondaryButton(closeText, skin);
        } else {
            closeButton = ButtonFactory.createBigButton(closeText, skin);
        }
        content.add(closeButton).padTop(4f).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                loginDialog.hide();
            }
        });
    }

    private void handlePlayersError(ResultCode result) {
        Localizer loginDialogLocalizer = new Localizer(assets, "LoginDialog");
        Skin skin = assets.show();
        String errorText = loginDialogLocalizer.translate(NameFormatter.toCamelCase(result.getValueDescriptor()));
        Label errorLabel = new Label(errorText, skin, "small");
        Label errorLabelRed = ColorScheme.tintRed(errorLabel);
        errorLabelRed.setName("getPlayersErrorLabel");

        Table contentTable = loginDialog.getContentTableRefreshed();
        contentTable.clearChildren();
        contentTable.add(errorLabelRed).row();

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(loginDialogLocalizer.translate("close"), skin);
        // Here close goes into the dialog's own button row rather than the content table, unlike
        // in showLoginError.
        loginDialog.button(closeButton);
    }

    private void showExceptionError(Exception e) {
        Skin skin = assets.show();
        // The error text comes from ConnectionDialogs for the caught exception rather than from a
        // LoginDialog key.
        String errorText = ConnectionDialogs.getErrorMessage(assets, e);
        Label errorLabel = new Label(errorText, skin, "small");
        Label errorLabelRed = ColorScheme.tintRed(errorLabel);
        errorLabelRed.setName("loginErrorLabel");
        Localizer loginDialogLocalizer = new Localizer(assets, "LoginDialog");
        Table contentTable = loginDialog.getContentTableRefreshed();
        contentTable.clearChildren();
        contentTable.add(errorLabelRed).row();

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(loginDialogLocalizer.translate("close"), skin);
        loginDialog.button(closeButton);
    }

    private boolean hasButtonChild(Table table) {
        // Only direct children of the table are checked; a button nested inside a child table is
        // not found.
        for (Actor actor : table.getChildren()) {
            if (actor instanceof FeedbackTextButton) {
                return true;
            }
        }
        return false;
    }

    private void login(String email, String password) {
        // The language setting is converted to the content language sent with the login.
        Language language = session.getLanguage().toContentLanguage();
        LoginController controller = performLogin();
        controller.loginPlain(email, password, language);
        // The result is checked at once; if the controller has no outcome yet, handleLoginResult
        // reposts itself.
        handleLoginResult(controller);
    }

    private void loginWithOtp(String email, String password, String otp) {
        Language language = session.getLanguage().toContentLanguage();
        LoginController controller = performLogin();
        controller.loginEncrypted(email, password, otp, language);
        handleLoginResult(controller);
    }

    @Override
    protected void buildContent(Table contentCompact) {
        Localizer localizer = new Localizer(assets, "Login");
        Skin skin = assets.show();

        loginButton = ButtonFactory.createBigButton(localizer.translate("login"), skin);
        loginButton.setName("loginButton");
        // The button starts disabled and the error labels start hidden until the first change
        // event runs updateButtonState.
        loginButton.setDisabled(true);

        // Both fields share one listener, so a change in either one revalidates both.
        ChangeListener onChanged = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateButtonState();
            }
        };

        emailField = new FilteredTextField(styleSource, skin);
        emailField.addListener(onChanged);
        emailField.setName("emailTextField");

        passwordField = TextFieldFactory.createPasswordField(assets);
        passwordField.addListener(onChanged);
        passwordField.setName("passwordTextField");

        emailError = new Label(localizer.translate("emailError"), skin, "small");
        // The tinted label replaces the field, so buildLoginForm and updateButtonState work with
        // the tinted instance.
        emailError = ColorScheme.tintRed(emailError);
        emailError.setVisible(false);

        passwordError = new Label(localizer.translate("passwordError"), skin, "small");
        passwordError = ColorScheme.tintRed(passwordError);
        passwordError.setVisible(false);

        // buildLoginForm must run after all four form fields above exist, because it adds them
        // directly.
        Container<Table> form = new Container<>(buildLoginForm());
        saveCredentialsBox = new ImageCenteredCheckBox(localizer.translate("saveCredentials"), skin);
        saveCredentialsBox.setName("saveCredentialsCheckBox");

        contentCompact.add(form).row();
        contentCompact.add(saveCredentialsBox).row();
        contentCompact.add(loginButton).row();

        loginButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitLogin();
            }
        });

        // The caps-lock hint is attached to the password field only.
        HintPopup.HintContent hint = HintPopup.createCapsLockHint(passwordField, skin, new Localizer(assets, "Hint"));
        HintPopup.attachHint(passwordField, skin, hint);
    }

    @Override
    String getTitle() {
        return new Localizer(assets, "Login").translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return EntranceScreen.class;
    }

    @Override
    Image getIcon() {
        // The login page has no icon.
        return null;
    }

    private void handleLoginResultLater(LoginController controller) {
        // Target of the posted runnable; it runs the next poll of the same controller.
        handleLoginResult(controller);
    }

    private void submitLogin() {
        // The field texts are read at click time.
        login(emailField.getText(), passwordField.getText());
    }
}
