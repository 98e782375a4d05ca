/*
 * Lets a signed-in player change their password. The form has current, new and repeat password
 * fields, each wrapped with a show/hide toggle, and edits to the new and repeat fields run
 * validatePasswords, which sets the error text and the button state. Clicking the button hashes
 * and encrypts both passwords, sends them with the encrypted profile, opens a please-wait dialog
 * and registers a filter. That filter's handler replaces the dialog content with a success or
 * error message and adds a close button.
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

import app.assets.GameAssets;
import app.crypto.SecureChannel;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.Validators;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.PasswordFieldFactory;

import app.render.GearRenderContext;

public class ChangePasswordPage extends ServerActionScreen {

	private final LoginConnection session;
	private final UnitState account5;

	private BaseTextField currentPasswordField;
	private BaseTextField passwordField;
	private BaseTextField repeatPasswordField;
	private Label passwordErrorLabel;
	private FeedbackTextButton changeButton;

	/**
	 * Created on each send and refilled by the response handler, which therefore relies on the
	 * send having run first.
	 */
	private DialogWindow dialog5;

	public ChangePasswordPage(final GameAssets gameAssets, final GearRenderContext assets, final ScreenBuilder dependencies) {
		super(gameAssets, assets, dependencies);
		session = dependencies.getNetwork().getConnection();
		account5 = dependencies.getPlatform().getValue();
	}

	private void sendPasswordChange() {
		final SecureChannel service = session.getManager().getSecureChannel();
		final byte[] encryptedEmail = service.encrypt(account5.getProfile().toByteArray());
		// Each password is hashed to Base64 text by the secure channel, and the bytes of that text
		// are then encrypted, so only hashed and encrypted forms are placed in the request.
		final byte[] currentPassword = service.encrypt(service.hashBase64(currentPasswordField.getText().getBytes()).getBytes());
		final byte[] password = service.encrypt(service.hashBase64(passwordField.getText().getBytes()).getBytes());
		// The current password travels next to the encrypted profile bytes inside the auth part;
		// the new one is set at the top level.
		final ConfigProto.AuthRequest request = ConfigProto.AuthRequest.newBuilder()
				.setNewPassword(ByteString.copyFrom(password))
				.setAuth(ConfigProto.AuthRequest.RecoveryTokenAuth.newBuilder()
						.setCredentials(ByteString.copyFrom(encryptedEmail))
						.setPassword(ByteString.copyFrom(currentPassword))
				).build();
		session.send(ConfigProto.Envelope.newBuilder()
				.setChangePassword(request)
				.build()
		);
		// The pending dialog is opened before the filter is registered, and the handler refills
		// this same dialog.
		final Localizer bundle = new Localizer(assets, "ChangePasswordDialog");
		final Skin skin = assets.show();
		dialog5 = new DialogWindow(bundle.translate("title"), skin);
		dialog5.text(new Label(bundle.translate("pleaseWait"), skin, "small"));
		dialog5.show(mainStage);
		// Matches the CHANGE_PASSWORD case and passes its result to handlePasswordChangeResponse.
		requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CHANGE_PASSWORD) {
			@Override
			protected void apply(final ConfigProto.ActionMessage message) {
				handlePasswordChangeResponse(message.getChangePassword());
			}
		});
	}

	private void handlePasswordChangeResponse(final ConfigProto.AuthResult message) {
		final Localizer bundle = new Localizer(assets, "ChangePasswordDialog");
		final Skin skin = assets.show();
		// Any status other than SUCCESSFUL counts as failed and sets the tint; only INVALID_AUTH
		// has its own text, and every other non-success status shares the unknown-error message.
		final boolean failed = message.getStatus() != ConfigProto.AuthResult.Status2.SUCCESSFUL;
		final String statusMessage;
		switch (message.getStatus()) {
			case SUCCESSFUL:
				statusMessage = bundle.translate("success");
				break;
			case INVALID_AUTH:
				statusMessage = bundle.translate("invalidPassword");
				break;
			default:
				statusMessage = bundle.translate("unknownError");
				break;
		}
		final Label messageLabel = new Label(statusMessage, skin, "small");
		messageLabel.setName("messageLabel");
		// ColorScheme.tintByFlag picks the label's tint from the failed flag.
		final Actor error = ColorScheme.tintByFlag(failed, messageLabel);

		final Table contentTable = dialog5.getContentTableRefreshed();
		contentTable.clearChildren();
		contentTable.add(error).row();
		final FeedbackTextButton closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
		// The close button goes into the dialog's button row, not the cleared content table.
		dialog5.button(closeButton);
	}

	/**
	 * Length is checked before equality, so a short new password shows passwordError even when the
	 * repeat matches; the text changes only on an error, while visibility and the button state
	 * both follow the combined test.
	 */
	private void validatePasswords(final Localizer bundle) {
		final boolean enoughChars = Validators.isLongEnough(passwordField.getText());
		final boolean same = repeatPasswordField.getText().equals(passwordField.getText());
		if (! enoughChars) {
			passwordErrorLabel.setText(bundle.translate("passwordError"));
		} else if (! same) {
			passwordErrorLabel.setText(bundle.translate("repeatPasswordError"));
		}
		passwordErrorLabel.setVisible(! enoughChars || ! same);
		changeButton.setDisabled(! enoughChars || ! same);
	}

	@Override
	void buildContent(final Table contentTable) {
		final Skin skin = assets.show();
		final Localizer bundle = new Localizer(assets, "ChangePassword");

		final Label currentPasswordLabel = new Label(bundle.translate("currentPassword"), skin);
		final Label passwordLabel = new Label(bundle.translate("password"), skin);
		final Label repeatPasswordLabel = new Label(bundle.translate("repeatPassword"), skin);

		// This field has no change listener, so typing in it neither re-runs validation nor
		// changes the button state.
		currentPasswordField = TextFieldFactory.createPasswordField(assets);
		currentPasswordField.setName("currentPasswordTextField");
		// One listener shared by the new and repeat fields, so both run the same check.
		final ChangeListener onChange = new ChangeListener() {
			@Override
			public void changed(final ChangeEvent changeEvent, final Actor actor) {
				validatePasswords(bundle);
			}
		};
		passwordField = TextFieldFactory.createPasswordField(assets);
		passwordField.addListener(onChange);
		passwordField.setName("passwordTextField");
		repeatPasswordField = TextFieldFactory.createPasswordField(assets);
		repeatPasswordField.addListener(onChange);
		repeatPasswordField.setName("repeatPasswordTextField");
		// Empty until validatePasswords sets a message.
		passwordErrorLabel =  new Label("", skin, "small");
		passwordErrorLabel.setName("passwordErrorLabel");
		ColorScheme.tintRed(passwordErrorLabel);
		passwordErrorLabel.setVisible(false);
		changeButton = ButtonFactory.createBigButton(bundle.translate("changePassword"), skin);
		changeButton.setName("changePasswordButton");
		// Disabled until the first edit of the new or repeat field validates them.
		changeButton.setDisabled(true);

		final Actor showHideCurrentPassword = PasswordFieldFactory.createPasswordToggle(assets, currentPasswordField);
		final Actor showHidePassword = PasswordFieldFactory.createPasswordToggle(assets, passwordField);
		final Actor showHideRepeatPassword = PasswordFieldFactory.createPasswordToggle(assets, repeatPasswordField);

		final ActorRow buttonRow = new ActorRow().setSpacing(4).addItem(changeButton);
		final Table content = new Table();
		content.add(currentPasswordLabel).row();
		content.add(showHideCurrentPassword).prefWidth(302).row();
		content.add(passwordLabel).row();
		content.add(showHidePassword).prefWidth(302).row();
		content.add(repeatPasswordLabel).row();
		content.add(showHideRepeatPassword).prefWidth(302).row();
		content.add(passwordErrorLabel).row();
		content.add(buttonRow).padTop(4).row();
		contentTable.add(content);

		// The click sends at once, without a confirmation step.
		changeButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				sendPasswordChange();
			}
		});
	}

	@Override
	Image getIcon() {
		final Texture icon = assets.get("image/account_actions/change_password.png", Texture.class);
		return new Image(icon);
	}

	@Override
	String getTitle() {
		return new Localizer(assets, "ChangePassword").translate("title");
	}

	@Override
	Class<? extends BaseScreen> getNextPage() {
		return AccountScreen.class;
	}

}
