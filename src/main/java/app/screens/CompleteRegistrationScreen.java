/*
 * Turns an incomplete account into a registered one. The user supplies a player name, prefilled
 * with the first character's current name, plus an e-mail, a password and an optional referral
 * code. A shared change listener validates the first three fields and enables the complete button.
 * After a confirmation dialog, onSubmit opens a wait dialog and sends up to two requests in order.
 * A rename request is sent only if the name differs, and its success leads to the e-mail change; a
 * failure stops the chain. Success of the e-mail change updates local settings and unit state,
 * then offers a way on to character selection.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.crypto.SecureChannel;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.ExpiryRules;
import app.game.GameSettings;
import app.game.ItemSearch;
import app.game.Localizer;
import app.game.NameFormatter;
import app.game.NumberFormatter;
import app.game.Validators;
import app.hud.CharacterHelper;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.FilteredTextField;
import app.inputs.TextFieldFactory;
import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.proto.ReferralProto;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui.PasswordFieldFactory;
import app.account.AccountCallbackHost;
import app.render.GearRenderContext;
import app.network.LoginConnection;

public class CompleteRegistrationScreen extends ServerActionScreen {

    private final UnitState unitState;

    private final LoginConnection connection;

    /**
     * Its simplified-game flag is cleared on success, and it is also passed to the local rename.
     */
    private final GameSettings settings;

    /**
     * Handed to the e-mail text field.
     */
    private final AccountCallbackHost accountCallbackHost;

    /**
     * Used only to compute a limit on the unit's counters when a referral code was entered.
     */
    private final Clock clock;

    private BaseTextField nameField;

    private FilteredTextField emailField;

    private BaseTextField passwordField;

    private BaseTextField referralCodeField;

    private Label errorLabel;

    /**
     * Starts disabled and is enabled by validateFields only while name, e-mail and password are
     * all valid.
     */
    private FeedbackTextButton completeButton;

    /**
     * Created by showWaitDialog before any request is sent, then rewritten in place by showError
     * or showSuccess.
     */
    private DialogWindow waitDialog;

    public CompleteRegistrationScreen(GameAssets assets, GearRenderContext engine, ScreenBuilder dependencies) {
        super(assets, engine, dependencies);
        this.unitState = dependencies.getPlatform().getValue();
        this.connection = dependencies.getNetwork().getConnection();
        this.settings = dependencies.getSettings();
        this.accountCallbackHost = dependencies.getAnalytics().getAccountHost();
        this.clock = new Clock();
    }

    @Override
    Image getIcon() {
        // This screen shows no icon.
        return null;
    }

    @Override
    String getTitle() {
        Localizer bundle = new Localizer(assets, "CompleteRegistration");
        return bundle.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return CharacterSelectScreen.class;
    }

    @Override
    void buildContent(Table panel) {
        Skin skin = assets.show();
        Localizer bundle = new Localizer(assets, "CompleteRegistration");

        // One listener serves the name, e-mail and password fields; the referral field has none,
        // so it never affects validation.
        ChangeListener listener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                validateFields(bundle);
            }
        };

        nameField = TextFieldFactory.createNoSpaceField(assets);
        // Prefilling with the current name means an untouched field skips the rename request in
        // onSubmit.
        nameField.setText(getPlayerName());
        nameField.addListener(listener);
        nameField.setName("playerNameTextField");

        emailField = new FilteredTextField(accountCallbackHost, skin);
        emailField.addListener(listener);
        emailField.setName("newEmailTextField");

        passwordField = TextFieldFactory.createPasswordField(assets);
        passwordField.addListener(listener);
        passwordField.setName("newPasswordTextField");
        // The password field is wrapped with a toggle, and the wrapper, not the bare field, is
        // placed in the layout.
        Actor passwordArea = PasswordFieldFactory.createPasswordToggle(assets, passwordField);

        referralCodeField = TextFieldFactory.createReferralField(assets);
        referralCodeField.setName("referralCodeTextField");

        Table fieldWrapper = new Table();
        // The negative top pad pulls the referral field up when it takes the button's place.
        fieldWrapper.add(referralCodeField).prefWidth(302).padTop(-2);

        Actor addReferralButton = ButtonFactory.createBigSecondaryButton(bundle.translate("addReferral"), skin);
        addReferralButton.setName("addReferralCodeButton");

        // shows the button first and swaps in the referral code field once it is pressed
        Container<Actor> referralHolder = new Container<>(addReferralButton);

        errorLabel = ColorScheme.tintRed(LabelUtils.wrapCentered(new Label("", skin, "small")));
        errorLabel.setName("errorLabel");
        errorLabel.setVisible(false);

        completeButton = ButtonFactory.createBigButton(bundle.translate("completeRegistration"), skin);
        completeButton.setName("completeRegistrationButton");
        // Because validation runs only on change events, the button stays disabled until the user
        // edits one of the three fields, even if the prefilled name is valid.
        completeButton.setDisabled(true);

        Table column = new Table();
        column.add(new Label(bundle.translate("playerName"), skin, "small")).row();
        column.add(nameField).prefWidth(302).row();

        column.add(new Label(bundle.translate("newEmail"), skin, "small")).row();
        column.add(emailField).prefWidth(302).row();

        column.add(new Label(bundle.translate("newPassword"), skin, "small")).row();
        column.add(passwordArea).prefWidth(302).row();
        column.add(errorLabel).prefWidth(302).row();
        column.add(completeButton).padTop(4).row();

        column.add(referralHolder).padTop(4).row();

        panel.add(column);

        completeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmRegistration();
            }
        });

        addReferralButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                referralHolder.setActor(fieldWrapper);
            }
        });
    }

    /**
     * Only the first failing check is reported, in the order name, e-mail, password. For example,
     * a valid name with a bad e-mail and a short password shows emailError. When all pass, the
     * label is hidden but keeps its old text.
     */
    private void validateFields(Localizer bundle) {
        boolean validName = Validators.isValidName(nameField.getText());
        boolean validEmail = Validators.isEmail(emailField.getText());
        boolean validPassword = Validators.isLongEnough(passwordField.getText());

        if (!validName) {
            errorLabel.setText(bundle.translate("nameError"));
        } else if (!validEmail) {
            errorLabel.setText(bundle.translate("emailError"));
        } else if (!validPassword) {
            errorLabel.setText(bundle.translate("passwordError"));
        }

        boolean noError = validName && validEmail && validPassword;

        errorLabel.setVisible(!noError);
        completeButton.setDisabled(!noError);

        // Showing or hiding the error label changes the content size, so a repack is requested.
        dialog.scheduleRepack();
    }

    private void confirmRegistration() {
        Localizer bundle = new Localizer(assets, "CompleteRegistration");

        String playerName = nameField.getText();
        String email = emailField.getText();

        String text = bundle.translate("pleaseConfirm");
        // The confirmation text is filled with the entered name and e-mail.
        String confirmMessage = NumberFormatter.formatText(text, playerName, email);

        // No request is sent unless the user accepts this dialog.
        ConfirmDialogs.showDialog(mainStage, assets, confirmMessage, new Runnable() {
            @Override
            public void run() {
                onSubmit();
            }
        });
    }

    private void onSubmit() {
        // The wait dialog must exist before either request goes out, because both response
        // handlers rewrite its content.
        showWaitDialog();

        String playerNameOrig = getPlayerName();
        String playerName = nameField.getText();

        // a changed name is sent first; the e-mail change follows once the rename succeeded
        if (playerName.equals(playerNameOrig)) {
            sendEmailChange();
        } else {
            sendNameChange();
        }
    }

    /**
     * Runs only when the e-mail change reports SUCCESSFUL; the entered e-mail becomes the unit's
     * title.
     */
    private void onRegistrationSuccess() {
        settings.setSimplifiedGame(false);
        unitState.setTitle(emailField.getText());

        String referral = referralCodeField.getText();
        // A counters limit is set only when the referral field holds any text; an empty field
        // leaves the counters unchanged.
        if (!referral.isEmpty()) {
            long timeLimit = ExpiryRules.expiryTime(clock, 0, ItemSearch.maxCount);
            unitState.getCounters().setLimit(timeLimit);
        }

        showSuccess();
    }

    /**
     * Runs after a successful rename: it applies the new name to the local character, then
     * continues with the e-mail change.
     */
    private void finishWithoutEmail() {
        String playerName = nameField.getText();
        CharacterHelper.renameCharacter(getPlayer(), playerName, settings, unitState, 0);

        sendEmailChange();
    }

    private void sendEmailChange() {
        SecureChannel channel = connection.getManager().getSecureChannel();
        // The profile and the e-mail are each encrypted with the same secure channel of the
        // current connection.
        byte[] account = channel.encrypt(unitState.getProfile().toByteArray());
        byte[] email = channel.encrypt(emailField.getText().getBytes());

        // The password is hashed to Base64 first, and that hash is what gets encrypted, so the
        // request never holds the typed password text.
        String passwordData = channel.hashBase64(passwordField.getText().getBytes());
        byte[] encryptedPassword = channel.encrypt(passwordData.getBytes());

        PaymentProto.AuthRequest.Builder authRequest = PaymentProto.AuthRequest.newBuilder()
                .setCredentials(ByteString.copyFrom(account))
                .setSession(ByteString.copyFrom(email))
                .setPassword(ByteString.copyFrom(encryptedPassword))
                .setIncompleteAccount(PaymentProto.AuthRequest.IncompleteAccountAuth.getDefaultInstance());

        // Adds the referral data only if it can be parsed; see applyReferralCode.
        applyReferralCode(authRequest);

        ConfigProto.Envelope envelope = ConfigProto.Envelope.newBuilder()
                .setChangeEmail(authRequest)
                .build();

        connection.send(envelope);

        StateWatcher.Filter filter = new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CHANGE_EMAIL) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                PaymentProto.AuthResponse response = message.getChangeEmail();
                handleEmailResponse(response);
            }
        };
        // The filter reacts only to CHANGE_EMAIL messages and hands the AuthResponse to
        // handleEmailResponse.
        requests.addFilter(filter);
    }

    private void sendNameChange() {
        byte[] encrypted = connection.getManager().getSecureChannel().encrypt(unitState.getProfile().toByteArray());

        // The rename request pairs the encrypted profile with the new name from the field and the
        // current name from the stored character.
        ConfigProto.Envelope envelope = ConfigProto.Envelope.newBuilder()
                .setChangeName(PaymentProto.Record.newBuilder()
                        .setCredentials(ByteString.copyFrom(encrypted))
                        .setNewName(nameField.getText())
                        .setCurrentName(getPlayerName()))
                .build();

        connection.send(envelope);

        StateWatcher.Filter filter = new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CHANGE_NAME) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                PaymentProto.NameStatusResponse response = message.getChangeName();
                handleNameResponse(response);
            }
        };
        requests.addFilter(filter);
    }

    private void applyReferralCode(PaymentProto.AuthRequest.Builder authRequest) {
        // When parseFilter returns null, sessionInfo is left unset and the request goes out
        // without referral data.
        ReferralProto.ReferralCodes referral = ItemSearch.parseFilter(referralCodeField.getText());

        if (referral != null) {
            authRequest.setSessionInfo(referral);
        }
    }

    private void handleEmailResponse(PaymentProto.AuthResponse response) {
        // OUT_OF_SYNC is checked first and handed to ConnectionDialogs, leaving the wait dialog as
        // it is.
        if (response.getStatus() == PaymentProto.AuthResponse.ResultCode.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }

        if (response.getStatus() == PaymentProto.AuthResponse.ResultCode.SUCCESSFUL) {
            onRegistrationSuccess();
            return;
        }

        Localizer bundle = new Localizer(assets, "CompleteRegistrationDialog");

        // For any other failing status, the bundle key is the camel-case form of the status enum's
        // name, so each status needs a matching entry in the dialog bundle.
        String text = bundle.translate(NameFormatter.toCamelCase(response.getStatus().getValueDescriptor()));
        showError(text);
    }

    private void handleNameResponse(PaymentProto.NameStatusResponse response) {
        if (response.getStatus() == PaymentProto.NameStatusResponse.Status2.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }

        if (response.getStatus() == PaymentProto.NameStatusResponse.Status2.SUCCESSFUL) {
            // Only a successful rename continues to the e-mail change; any other status ends the
            // chain with an error, and no e-mail request is sent.
            finishWithoutEmail();
            return;
        }

        Localizer bundle = new Localizer(assets, "CompleteRegistrationDialog");

        String text = bundle.translate(NameFormatter.toCamelCase(response.getStatus().getValueDescriptor()));
        showError(text);
    }

    private void showWaitDialog() {
        Localizer bundle = new Localizer(assets, "CompleteRegistrationDialog");
        Skin skin = assets.show();

        waitDialog = new DialogWindow(bundle.translate("title"), skin);

        Label messageLabel = new Label(bundle.translate("pleaseWait"), skin, "small");
        waitDialog.text(messageLabel);

        waitDialog.show(mainStage);
    }

    private void showError(String errorMessage) {
        Localizer bundle = new Localizer(assets, "CompleteRegistrationDialog");
        Skin skin = assets.show();

        Label messageLabel = ColorScheme.tintRed(LabelUtils.wrapCentered(new Label(errorMessage, skin, "small")));
        messageLabel.setName("dialogErrorLabel");

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
        closeButton.setName("closeButton");

        // The error replaces the wait dialog's content, and closing only hides it, so the user can
        // edit the fields and submit again.
        Table panel = waitDialog.getContentTableRefreshed();
        panel.clearChildren();
        panel.add(messageLabel).prefWidth(302).row();
        panel.add(closeButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                waitDialog.hide();
            }
        });
    }

    private void showSuccess() {
        Localizer bundle = new Localizer(assets, "CompleteRegistrationDialog");
        Skin skin = assets.show();

        Label messageLabel = LabelUtils.wrapCentered(new Label(bundle.translate("success"), skin, "small"));
        ColorScheme.tintYellow(messageLabel);
        messageLabel.setName("successLabel");

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
        closeButton.setName("closeButton");

        Table panel = waitDialog.getContentTableRefreshed();
        panel.clearChildren();
        panel.add(messageLabel).prefWidth(302).row();
        panel.add(closeButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Moves on to getNextPage, which is CharacterSelectScreen.
                setNextScreen(getNextPage());
            }
        });
    }

    private String getPlayerName() {
        return getPlayer().getName();
    }

    private CharacterData.CharacterEntry getPlayer() {
        // The player is always taken to be the first entry of the unit state's items list.
        return unitState.getItems().get(0);
    }
}
