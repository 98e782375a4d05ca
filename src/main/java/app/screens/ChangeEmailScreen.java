/*
 * Builds an account screen where the user enters a new email plus the current email and password,
 * pays a coin cost, and sends the change to the server. Each edit to the three fields runs
 * validation again, and the change button is enabled only when the inputs pass and the balance
 * covers the cost. A click opens a confirmation dialog whose callback calls sendEmailChange, which
 * sends an encrypted change-email envelope, registers a response filter and opens a wait dialog.
 * The response handler then rewrites that same dialog with the outcome, and on success records the
 * new email and deducts the cost.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

import app.account.AccountCallbackHost;
import app.assets.GameAssets;
import app.crypto.SecureChannel;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.Validators;
import app.hud.CoinDisplay;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.FilteredTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.PasswordFieldFactory;
import app.ui.RuleLine;

public class ChangeEmailScreen extends ServerActionScreen {
    private FilteredTextField newEmailField;
    private FilteredTextField currentEmailField;
    private BaseTextField currentPasswordField;
    private Label errorLabel;
    private FeedbackTextButton changeButton;
    /**
     * Created by showWaitDialog and reused by handleChangeResult, which swaps its contents for the
     * outcome message; it stays null until a request has been sent.
     */
    private DialogWindow progressDialog;

    private final LoginConnection session;
    private final UnitState userState;
    /**
     * Account host from the analytics dependency; buildContent installs it as the input filter of
     * the current-email field.
     */
    private final AccountCallbackHost emailFilter;

    public ChangeEmailScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder dependencies) {
        super(assets, renderContext, dependencies);
        session = dependencies.getNetwork().getConnection();
        userState = dependencies.getPlatform().getValue();
        emailFilter = dependencies.getAnalytics().getAccountHost();
    }

    private void showConfirmation() {
        Localizer localizer = new Localizer(assets, "ChangeEmail");
        String message = localizer.translate("pleaseConfirm");
        // The translated prompt is formatted with the text now in the new-email field, so the
        // dialog names that address.
        message = NumberFormatter.formatText(message, newEmailField.getText());
        // The request goes out only through this confirm callback.
        ConfirmDialogs.showDialog(mainStage, assets, message, () ->
            sendEmailChange()
        );
    }

    private void sendEmailChange() {
        SecureChannel channel = session.getManager().getSecureChannel();
        // The user state's profile bytes are encrypted into the credentials field and the
        // encrypted new email into the session field; fillRequestCredentials adds the current
        // email and password.
        byte[] encryptedEmail = channel.encrypt(userState.getProfile().toByteArray());
        String newEmail = newEmailField.getText();
        byte[] encryptedNewEmail = channel.encrypt(newEmail.getBytes());

        PaymentProto.AuthRequest.Builder authRequest = PaymentProto.AuthRequest.newBuilder()
            .setCredentials(ByteString.copyFrom(encryptedEmail))
            .setSession(ByteString.copyFrom(encryptedNewEmail));
        fillRequestCredentials(authRequest);
        ConfigProto.Envelope envelope = ConfigProto.Envelope.newBuilder()
            .setChangeEmail(authRequest)
            .build();
        session.send(envelope);
        // Registered right after sending, the filter fires for a CHANGE_EMAIL action message and
        // passes the email captured at send time, so later edits to the field do not change what
        // gets saved.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CHANGE_EMAIL) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                ChangeEmailScreen.this.handleChangeResult(message.getChangeEmail(), newEmail);
            }
        });
        // handleChangeResult writes the outcome into this dialog, so it needs progressDialog to be
        // set when the response is handled.
        showWaitDialog();
    }

    private Table buildCostHeader(Localizer localizer) {
        Skin skin = assets.show();
        String text = localizer.translate("changeEmailCost");
        Label label = new Label(text, skin, "small");
        label = ColorScheme.tintYellow(label);
        // The coin display shows getChangeCost, so it reads 0 or 500 depending on the user state's
        // visible flag when the header is built.
        Actor costBar = CoinDisplay.ofNumber(getChangeCost(), assets, CoinDisplay.CoinType.SHOP_COINS);
        Table table = new Table();
        table.add(label).row();
        table.add(costBar);
        return table;
    }

    private Table buildCredentialsSection(Localizer localizer) {
        Skin skin = assets.show();
        String text = localizer.translate("currentEmail");
        Label emailLabel = new Label(text, skin, "small");
        text = localizer.translate("currentPassword");
        Label passwordLabel = new Label(text, skin, "small");
        // The toggle wraps currentPasswordField, so buildContent must create that field before
        // calling this method.
        Actor toggle = PasswordFieldFactory.createPasswordToggle(assets, currentPasswordField);
        Table table = new Table();
        table.add(emailLabel).row();
        table.add(currentEmailField).prefWidth(302f).row();
        table.add(passwordLabel).padTop(4f).row();
        table.add(toggle).prefWidth(302f).row();
        return table;
    }

    private void handleChangeResult(PaymentProto.AuthResponse response, String newEmail) {
        // An out-of-sync status goes to the shared out-of-sync dialog and leaves the wait dialog
        // as it is.
        if (response.getStatus() == PaymentProto.AuthResponse.ResultCode.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        Localizer localizer = new Localizer(assets, "ChangeEmailDialog");
        Skin skin = assets.show();
        boolean success = (response.getStatus() == PaymentProto.AuthResponse.ResultCode.SUCCESSFUL);
        // The state is updated before the message is built, so a success is recorded even if the
        // user never presses close.
        if (success) {
            saveNewEmail(newEmail);
        }
        String labelText;
        // Any status other than the three listed falls back to the unknown-error text.
        switch (response.getStatus()) {
            case SUCCESSFUL:
                labelText = localizer.translate("success");
                break;
            case EMAIL_IN_USE:
                labelText = localizer.translate("emailInUse");
                break;
            case INVALID_AUTH:
                labelText = localizer.translate("invalidCurrentCredentials");
                break;
            default:
                labelText = localizer.translate("unknownError");
        }
        Label errorLabel = new Label(labelText, skin, "small");
        // The tint is chosen from the failure flag, so both outcomes share one label path.
        errorLabel = ColorScheme.tintByFlag(!success, errorLabel);
        errorLabel.setName("messageLabel");
        Actor closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");
        // The wait dialog's content is cleared and replaced instead of opening a second dialog.
        Table table = progressDialog.getContentTableRefreshed();
        table.clearChildren();
        table.add(errorLabel).row();
        table.add(closeButton).padTop(4f).row();
        // Closing moves on to CharacterSelectScreen only after success; on failure the user stays here to
        // correct the input.
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                progressDialog.hide();
                if (success) {
                    setNextScreen(CharacterSelectScreen.class);
                }
            }
        });
    }

    private void validateInputs(Localizer localizer) {
        boolean correctNew = Validators.isEmail(newEmailField.getText());
        boolean correctCurrent = Validators.isEmail(currentEmailField.getText());
        boolean passwordOkay = Validators.isLongEnough(currentPasswordField.getText());
        // Email errors take precedence: with a bad email and a short password only the email
        // message is set. When every input passes the text is left unchanged, but the label is
        // hidden below.
        if (!correctNew || !correctCurrent) {
            errorLabel.setText(localizer.translate("emailError"));
        } else if (!passwordOkay) {
            errorLabel.setText(localizer.translate("passwordError"));
        }

        long currentBalance = userState.getCounters().getTotal();
        long changeCost = getChangeCost();
        // Example: a balance of 400 against a cost of 500 disables the button, while 500 against
        // 500 enables it because the test is greater-or-equal.
        boolean enoughBalance = (currentBalance >= changeCost);

        boolean error = (!correctNew || !correctCurrent || !passwordOkay);
        // A short balance disables the button without showing any error text, since visibility
        // depends on the input checks alone.
        errorLabel.setVisible(error);
        changeButton.setDisabled(error || !enoughBalance);
    }

    private void fillRequestCredentials(PaymentProto.AuthRequest.Builder request) {
        SecureChannel channel = session.getManager().getSecureChannel();
        // The current email is encrypted as typed; the password is hashed to a base64 digest by
        // the channel, and only that digest is encrypted and sent.
        byte[] encryptedEmail = channel.encrypt(currentEmailField.getText().getBytes());
        byte[] secondaryCredentials = currentPasswordField.getText().getBytes();
        String base64digest = channel.hashBase64(secondaryCredentials);
        byte[] encryptedDigest = channel.encrypt(base64digest.getBytes());
        // The same encrypted digest fills both the top-level token and the password of the email
        // auth block.
        request.setToken(ByteString.copyFrom(encryptedDigest))
            .setEmailPasswordAuth(PaymentProto.AuthRequest.EmailAuth.newBuilder()
                .setEmailAddress(ByteString.copyFrom(encryptedEmail))
                .setPassword(ByteString.copyFrom(encryptedDigest))
            );
    }

    private void showWaitDialog() {
        Localizer localizer = new Localizer(assets, "ChangeEmailDialog");
        Skin skin = assets.show();
        String title = localizer.translate("title");
        // Each send stores a new dialog here, replacing the previous reference.
        progressDialog = new DialogWindow(title, skin);
        Label label = new Label(localizer.translate("pleaseWait"), skin, "small");
        progressDialog.text(label);
        progressDialog.show(mainStage);
    }

    private void saveNewEmail(String newEmail) {
        // The new email is stored as the user state's title.
        userState.setTitle(newEmail);
        // The cost is read before the visible flag is cleared, so the deduction matches the price
        // shown; read afterwards it would always be 500.
        long changeCost = getChangeCost();
        userState.getCounters().deduct(changeCost, "change_email");
        // Clearing the flag makes getChangeCost return 500 for every later change.
        userState.setVisible(false);
    }

    @Override
    void buildContent(Table table) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "ChangeEmail");
        String text = localizer.translate("newEmail");
        Label newEmailLabel = new Label(text, skin, "small");
        // One listener is shared by all three fields, so any edit checks every input and the
        // button state again.
        ChangeListener changeListener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                validateInputs(localizer);
            }
        };
        // The new-email field gets a fresh EmailInputFilter; this local shadows the emailFilter
        // field, so the current-email field below names the field through this.
        EmailInputFilter emailFilter = new EmailInputFilter();
        newEmailField = new FilteredTextField(emailFilter, skin);
        newEmailField.addListener(changeListener);
        newEmailField.setName("newEmailTextField");
        currentEmailField = new FilteredTextField(this.emailFilter, skin);
        currentEmailField.addListener(changeListener);
        currentEmailField.setName("currentEmailTextField");
        currentPasswordField = TextFieldFactory.createPasswordField(assets);
        currentPasswordField.addListener(changeListener);
        currentPasswordField.setName("currentPasswordTextField");
        errorLabel = new Label("", skin, "small");
        errorLabel = ColorScheme.tintRed(errorLabel);
        errorLabel.setName("errorLabel");
        errorLabel.setVisible(false);
        text = localizer.translate("changeEmail");
        changeButton = ButtonFactory.createBigButton(text, skin);
        changeButton.setName("changeEmailButton");
        // The button starts disabled and is enabled only by validateInputs, after an edit makes
        // every check pass.
        changeButton.setDisabled(true);

        Table inner = new Table();
        inner.add(buildCostHeader(localizer)).row();
        inner.add(new RuleLine(skin)).growX().pad(10f).row();
        inner.add(newEmailLabel).row();
        inner.add(newEmailField).prefWidth(302f).row();
        inner.add(buildCredentialsSection(localizer)).prefWidth(302f).padTop(4f).row();
        inner.add(errorLabel).row();
        inner.add(changeButton).padTop(4f).row();
        table.add(inner);
        // A click only opens the confirmation; sending happens from its callback.
        changeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                showConfirmation();
            }
        });
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/change_email.png", Texture.class);
        return new Image(texture);
    }

    @Override
    String getTitle() {
        Localizer localizer = new Localizer(assets, "ChangeEmail");
        return localizer.translate("title");
    }

    private int getChangeCost() {
        // 0 while the user state's visible flag is set, otherwise 500 coins; saveNewEmail clears
        // the flag after a successful change.
        return (userState.isVisible() ? 0 : 500);
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        // Names the account screen as the next page; the success path in handleChangeResult calls
        // setNextScreen with CharacterSelectScreen instead.
        return AccountScreen.class;
    }
}
