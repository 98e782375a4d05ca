/*
 * Collects an email, a password and an optional referral code, checks them as they are typed, and
 * creates the account on the server once the player confirms the email. Submission opens a fresh
 * connection and sends the encrypted email, the encrypted hashed password, the language and any
 * parsed referral codes. It then polls once per frame for the reply. A successful reply loads the
 * character into the session and moves to character creation, while failures and error statuses
 * are shown in the same wait dialog.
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

import app.config.GameVersion;
import app.config.ServerInfo;
import app.hud.CharacterHelper;
import app.inputs.BaseTextField;
import app.inputs.FilteredTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.network.LoginConnector;
import app.proto.ConfigProto.ActionMessage;
import app.proto.ConfigProto.Envelope;
import app.proto.ConfigProto.PageRef;
import app.proto.ConfigProto.SignupResponse;
import app.proto.ReferralProto.ReferralCodes;
import app.render.GearRenderContext;
import app.session.UnitStateList;
import app.account.AccountCallbackHost;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.HintPopup;
import app.ui.PasswordFieldFactory;
import app.crypto.SecureChannel;
import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.ExpiryRules;
import app.game.GameSettings;
import app.game.ItemSearch;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.Validators;
import server.ClientInfo;

public class NewAccountScreen extends DialogPage {

    private BaseTextField passwordField;
    private BaseTextField referralField;
    private Label errorLabel;
    private FeedbackTextButton createButton;
    private FilteredTextField emailField;
    /**
     * Wait dialog opened by submitNewAccount and later filled with errors; showCreateError and
     * handleCreateResponse need it to be set first.
     */
    private DialogWindow createDialog;
    private final GameSettings settings;
    private final LoginConnector accountService;
    private final UnitStateList session;
    /**
     * Used by the email field and by the ClientInfo attached to each create request.
     */
    private final AccountCallbackHost keys;
    /**
     * Clock passed to ExpiryRules when a referral code was entered.
     */
    private final Clock dateParser;

    public NewAccountScreen(GameAssets assets, GearRenderContext renderer, ScreenBuilder builder) {
        super(assets, renderer);
        settings = builder.getSettings();
        accountService = builder.getNetwork();
        session = builder.getPlatform();
        keys = builder.getAnalytics().getAccountHost();
        dateParser = new Clock();
    }

    /**
     * Shows the entered email for checking before anything is sent. Only the confirm button
     * submits; the back button gets no listener here.
     */
    private void showConfirmDialog() {
        Localizer localizer = new Localizer(this.assets, "ConfirmEmailDialog");
        Skin skin = this.assets.show();
        FeedbackTextButton confirmButton = ButtonFactory.createShortButton(localizer.translate("confirm"), skin);
        confirmButton.setName("confirmButton");
        String text = NumberFormatter.formatText(localizer.translate("pleaseConfirm"), emailField.getText());
        Label infoLabel = new Label(text, skin, "small");
        DialogWindow confirmDialog = new DialogWindow(localizer.translate("title"), skin);
        confirmDialog.text(infoLabel);
        confirmDialog.button(confirmButton);
        confirmDialog.button(ButtonFactory.createShortSecondaryButton(localizer.translate("back"), skin));
        confirmButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                submitNewAccount();
            }
        }.setAllowDetached(true));
        confirmDialog.show(mainStage);
    }

    /**
     * Shows the wait dialog, then replaces the current connection with a new one for the bundled
     * server before sending. The request and its reply therefore use that fresh connection.
     */
    private void submitNewAccount() {
        Localizer localizer = new Localizer(assets, "NewAccountDialog");
        Skin skin = assets.show();
        createDialog = new DialogWindow(localizer.translate("title"), skin);
        createDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        createDialog.show(mainStage);
        ServerInfo serverInfo = assets.get("server", ServerInfo.class);
        accountService.replaceConnection(accountService.createConnection(serverInfo));
        sendCreateAccountRequest();
    }

    /**
     * The email is encrypted as raw bytes. The password is first hashed to a Base64 string, and
     * that string's bytes are what get encrypted. Both getBytes calls use the platform default
     * charset. A ClientInfo built from the version, account host and settings is attached to the
     * connection before sending.
     */
    private void sendCreateAccountRequest() {
        LoginConnection connection = accountService.getConnection();
        SecureChannel channel = connection.getManager().getSecureChannel();
        byte[] emailBytes = channel.encrypt(emailField.getText().getBytes());
        byte[] passwordBytes = channel.encrypt(channel.hashBase64(passwordField.getText().getBytes()).getBytes());
        GameVersion version = assets.get("version", GameVersion.class);
        connection.attachChannel(new ClientInfo(version, keys, settings));
        // PageRef carries the encrypted email as its key, the encrypted password as its value and
        // the content language as its kind.
        PageRef.Builder pageRefBuilder = PageRef.newBuilder().setKey(ByteString.copyFrom(emailBytes)).setValue(ByteString.copyFrom(passwordBytes)).setKind(settings.getLanguage().toContentLanguage());
        attachReferral(pageRefBuilder);
        connection.send(Envelope.newBuilder().setPageRef(pageRefBuilder).build());
        pollCreateResult();
    }

    /**
     * Loads the character from the reply using the secure channel of the current connection. When
     * the referral field is non-empty, it sets the counter limit from ExpiryRules with zero and
     * ItemSearch.maxCount, then moves to character creation.
     */
    private void onAccountCreated(SignupResponse response) {
        CharacterHelper.loadCharacter(response, emailField.getText(), accountService.getConnection().getManager().getSecureChannel(), session, settings);
        if (!referralField.getText().isEmpty()) {
            long expiryTime = ExpiryRules.expiryTime(dateParser, 0, ItemSearch.maxCount);
            session.getValue().getCounters().setLimit(expiryTime);
        }
        this.setNextScreen(CreateCharacterScreen.class);
    }

    /**
     * Used when the connection reports a failure. The message comes from ConnectionDialogs and
     * replaces the wait text, and a close button is added to the dialog.
     */
    private void showCreateError(Exception e) {
        Localizer localizer = new Localizer(this.assets, "NewAccountDialog");
        Skin skin = this.assets.show();
        String text = ConnectionDialogs.getErrorMessage(assets, e);
        Label errorLabel = new Label(text, skin, "small");
        Actor errorActor = ColorScheme.tintRed(errorLabel);
        errorActor.setName("createAccountErrorLabel");
        Table contentTable = createDialog.getContentTableRefreshed();
        contentTable.clearChildren();
        contentTable.add(errorActor).row();
        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        createDialog.button(closeButton);
    }

    /**
     * SUCCESSFUL goes on to onAccountCreated. Every other status replaces the wait text with a red
     * message chosen by errorKeyFor and adds a close button.
     */
    private void handleCreateResponse(SignupResponse response) {
        if (response.getStatus() == SignupResponse.Status.SUCCESSFUL) {
            onAccountCreated(response);
            return;
        }
        Localizer localizer = new Localizer(this.assets, "NewAccountDialog");
        Skin skin = this.assets.show();
        String text = localizer.translate(this.errorKeyFor(response.getStatus()));
        Label errorLabel = new Label(text, skin, "small");
        Actor errorActor = ColorScheme.tintRed(errorLabel);
        errorActor.setName("createAccountErrorLabel");
        Table contentTable = createDialog.getContentTableRefreshed();
        contentTable.clearChildren();
        contentTable.add(errorActor).row();
        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        createDialog.button(closeButton);
    }

    /**
     * Runs on every change to the email or password field. When both checks fail, the email
     * message wins because it is set last: an empty email with a short password shows emailError.
     * The label is shown and the create button disabled if either check fails.
     */
    private void validateInputs() {
        boolean validEmail = Validators.isEmail(emailField.getText());
        boolean validPassword = Validators.isLongEnough(passwordField.getText());
        Localizer localizer = new Localizer(assets, "NewAccount");
        if (!validPassword) {
            errorLabel.setText(localizer.translate("passwordError"));
        }
        if (!validEmail) {
            errorLabel.setText(localizer.translate("emailError"));
        }
        errorLabel.setVisible(!validEmail || !validPassword);
        createButton.setDisabled(!validEmail || !validPassword);
    }

    /**
     * Adds referral codes only when ItemSearch.parseFilter returns a result; a null result sends
     * the request without options.
     */
    private void attachReferral(PageRef.Builder pageRefBuilder) {
        ReferralCodes referralCodes = ItemSearch.parseFilter(referralField.getText());
        if (referralCodes != null) {
            pageRefBuilder.setOptions(referralCodes);
        }
    }

    /**
     * Polls the connection without blocking. A failure shows the error, no message yet reposts
     * this method to the next frame, and a CREATE_ACCOUNT reply is handled. A message with any
     * other request case is not handled here.
     */
    private void pollCreateResult() {
        Exception e = accountService.getConnection().getFailure();
        if (e != null) {
            showCreateError(e);
            return;
        }
        ActionMessage action = accountService.getConnection().receiveNow();
        if (action == null) {
            // No reply yet; check again on the next frame
            Gdx.app.postRunnable(this::pollCreateResult);
            return;
        }
        if (action.getRequestCase() == ActionMessage.RequestCase.CREATE_ACCOUNT) {
            handleCreateResponse(action.getCreateAccount());
        }
    }

    /**
     * Builds the form. The create button starts disabled until validateInputs passes. The referral
     * field stays hidden behind a button that swaps itself for the field when clicked, and a
     * caps-lock hint is attached to the password field.
     */
    @Override
    protected void buildContent(Table contentTable) {
        Localizer localizer = new Localizer(this.assets, "NewAccount");
        Skin skin = this.assets.show();
        this.createButton = ButtonFactory.createBigButton(localizer.translate("createAccount"), skin);
        createButton.setName("createAccountButton");
        this.createButton.setDisabled(true);
        Label emailInfoLabel = new Label(localizer.translate("email"), skin, "small");
        Label passwordInfoLabel = new Label(localizer.translate("password"), skin, "small");
        ChangeListener eventListener = new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                validateInputs();
            }
        };
        this.emailField = new FilteredTextField(keys, skin);
        this.emailField.addListener(eventListener);
        emailField.setName("emailTextField");
        this.passwordField = TextFieldFactory.createPasswordField(assets);
        this.passwordField.addListener(eventListener);
        passwordField.setName("passwordTextField");
        // The layout receives this toggle actor in place of passwordField itself.
        Actor togglePasswordMask = PasswordFieldFactory.createPasswordToggle(assets, passwordField);
        this.referralField = TextFieldFactory.createReferralField(assets);
        referralField.setName("referralCodeTextField");
        Table referralTable = new Table();
        referralTable.add(referralField).prefWidth(302).padTop(-2);
        Actor addReferralCodeButton = ButtonFactory.createBigSecondaryButton(localizer.translate("addReferral"), skin);
        addReferralCodeButton.setName("addReferralCodeButton");
        Container<Actor> addReferralCodeContainer = new Container<Actor>(addReferralCodeButton);
        this.errorLabel = ColorScheme.tintRed(new Label("", skin, "small"));
        this.errorLabel.setName("errorLabel");
        this.errorLabel.setVisible(false);
        contentTable.add(emailInfoLabel).row();
        contentTable.add(emailField).prefWidth(302).row();
        contentTable.add(passwordInfoLabel).row();
        contentTable.add(togglePasswordMask).prefWidth(302).row();
        contentTable.add(errorLabel).row();
        contentTable.add(createButton).padTop(4F).row();
        contentTable.add(addReferralCodeContainer).padTop(4F).row();
        createButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                showConfirmDialog();
            }
        });
        addReferralCodeButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                // Replaces the button in its container with the referral field table; nothing
                // swaps it back.
                addReferralCodeContainer.setActor(referralTable);
            }
        });
        HintPopup.HintContent capsLockHint = HintPopup.createCapsLockHint(passwordField, skin, new Localizer(assets, "Hint"));
        HintPopup.attachHint(passwordField, skin, capsLockHint);
    }

    @Override
    Image getIcon() {
        return null;
    }

    @Override
    String getTitle() {
        Localizer localizer = new Localizer(this.assets, "NewAccount");
        return localizer.translate("title");
    }

    /**
     * EMAIL_IN_USE and INVALID_REFERRAL have their own texts; any other status maps to otherError.
     * SUCCESSFUL never reaches here, because handleCreateResponse returns before calling this
     * method.
     */
    private String errorKeyFor(SignupResponse.Status status) {
        switch(status) {
            case EMAIL_IN_USE:
                return "emailUsedError";
            case INVALID_REFERRAL:
                return "invalidReferralCode";
            default:
                return "otherError";
        }
    }

    /**
     * Leaving this page returns to the entrance menu.
     */
    @Override
    Class<? extends BaseScreen> getNextPage() {
        return EntranceScreen.class;
    }
}
