/*
 * Admin page that looks up a web shop payment by transaction id and email. The form sends an
 * AdminRequest whose token is the encrypted profile and whose command carries both values, then
 * opens a please-wait dialog and registers a filter for the ADMIN response. The handler either
 * shows the out-of-sync dialog or refills the pending dialog with an error or the payment details,
 * followed by a close button that hides it.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.crypto.SecureChannel;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.Localizer;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.FilteredTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.LabelUtils;
import app.ui.RuleLine;


import app.render.GearRenderContext;

public class DiagnosePaymentPage extends ServerActionScreen {

	private final LoginConnection session;
	private final UnitState account4;

	/**
	 * Pending dialog from the latest send; handleDiagnosisResponse refills its content table.
	 */
	private DialogWindow dialog4;

	public DiagnosePaymentPage(final GameAssets gameAssets, final GearRenderContext assets, final ScreenBuilder dependencies) {
		super(gameAssets, assets, dependencies);
		session = dependencies.getNetwork().getConnection();
		account4 = dependencies.getPlatform().getValue();
	}

	/**
	 * Both values are sent as typed; only the profile bytes used as the token are encrypted.
	 */
	private void sendDiagnosis(final String transactionId, final String email) {
		final SecureChannel service = session.getManager().getSecureChannel();
		final byte[] encryptedId = service.encrypt(account4.getProfile().toByteArray());
		final ConfigProto.AdminCommand payload = ConfigProto.AdminCommand.newBuilder()
				.setDiagnoseWebShopPayment(ConfigProto.AdminCommand.DiagnoseWebShopPayment.newBuilder()
						.setTransactionId(transactionId)
						.setEmail(email)
				).build();

		session.send(ConfigProto.Envelope.newBuilder()
				.setAdmin(ConfigProto.AdminRequest.newBuilder()
						.setToken(ByteString.copyFrom(encryptedId))
						.setCommand(payload)
				).build()
		);

		final Localizer bundle = new Localizer(assets, "DiagnoseWebShopPaymentDialog");
		final Skin skin = assets.show();
		dialog4 = new DialogWindow(bundle.translate("title"), skin);
		dialog4.text(new Label(bundle.translate("pleaseWait"), skin, "small"));
		dialog4.show(mainStage);
		// Registered after the send and after the dialog exists; it keys on the ADMIN request case
		// and passes the admin part to handleDiagnosisResponse.
		requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.ADMIN) {
			@Override
			protected void apply(final ConfigProto.ActionMessage message) {
				handleDiagnosisResponse(message.getAdmin());
			}
		});
	}

	/**
	 * Out of sync leaves the pending dialog as it is and opens the shared out-of-sync dialog; any
	 * other kind clears the dialog, adds either the error or the details, and then adds the close
	 * button.
	 */
	private void handleDiagnosisResponse(final ConfigProto.AdminResponse result) {
		if (result.getKind() == ConfigProto.AdminResponse.SyncStatus.OUT_OF_SYNC) {
			ConnectionDialogs.showOutOfSync(this, assets);
		} else {
			final Localizer bundle = new Localizer(assets, "DiagnoseWebShopPaymentDialog");
			final Skin skin = assets.show();
			final Table dialogContentTable = dialog4.getContentTableRefreshed();
			dialogContentTable.clearChildren();
			// Any kind other than SUCCESSFUL is treated as an error and shown by its localized
			// enum name.
			if (result.getKind() != ConfigProto.AdminResponse.SyncStatus.SUCCESSFUL) {
				showErrorMessage(dialogContentTable, result.getKind());
			} else {
				showPaymentDetails(dialogContentTable, result.getFilter());
			}
			final Actor closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
			closeButton.setName("closeButton");
			// Added last and without row(), after whichever rows the branch added.
			dialogContentTable.add(closeButton).padTop(4f);
			closeButton.addListener(new ActionClickListener() {
				@Override
				public void onAction() {
					dialog4.hide();
				}
			});
		}
	}

	private void showErrorMessage(final Table dialogContentTable, final ConfigProto.AdminResponse.SyncStatus kind) {
		// The error text comes from EnumLocalizer under the AdminResponse group, so each
		// SyncStatus value needs its own localized entry.
		final EnumLocalizer localizer = new EnumLocalizer(assets, "AdminResponse");
		final Skin skin = assets.show();
		final Label message = new Label(localizer.localizedEnumName(kind), skin, "small");
		message.setName("errorMessageLabel");
		ColorScheme.tintRed(message);
		dialogContentTable.add(message).row();
	}

	/**
	 * The response's filter option is read as the payment: its value is shown as the email, its
	 * kind as the localized payment status, and its enabled flag adds a red warning about failing
	 * to complete with a new email.
	 */
	private void showPaymentDetails(final Table dialogContentTable, final ConfigProto.AdminResponse.Option payment) {
		final Localizer bundle = new Localizer(assets, "DiagnoseWebShopPaymentDialog");
		final EnumLocalizer localizer = new EnumLocalizer(assets, "Payment");
		final Skin skin = assets.show();

		final Label message = new Label(bundle.translate("successful"), skin, "small");
		message.setName("messageLabel");
		final Label userEmail = new Label(payment.getValue(), skin, "small");
		userEmail.setName("emailLabel");
		final Label payedStatus = new Label(localizer.localizedEnumName(payment.getKind()), skin, "small");
		payedStatus.setName("statusLabel");
		final Label failedEmail = new Label(bundle.translate("failedToCompleteWithNewEmail"), skin, "small");
		failedEmail.setName("failedToCompleteWithNewEmailLabel");
		ColorScheme.tintRed(failedEmail);

		// Two-column table with captions on the left, pushed apart from the right-aligned values
		// by expandX.
		final Table detailsTable = new Table();
		detailsTable.add(new Label(bundle.translate("email"), skin, "small")).left().expandX();
		detailsTable.add(userEmail).right().row();
		detailsTable.add(new Label(bundle.translate("status"), skin, "small")).left().expandX();
		detailsTable.add(payedStatus).right().row();

		dialogContentTable.add(LabelUtils.wrapCentered(message)).prefWidth(302).row();
		dialogContentTable.add(new RuleLine(skin)).growX().pad(10f).row();
		dialogContentTable.add(detailsTable).growX().row();
		if (payment.getEnabled()) {
			dialogContentTable.add(LabelUtils.wrapCentered(failedEmail)).growX().row();
		}
	}

	@Override
	void buildContent(final Table contentTable) {
		final Skin skin = assets.show();
		final Localizer bundle = new Localizer(assets, "DiagnoseWebShopPayment");

		final BaseTextField transactionIdTextField = TextFieldFactory.createTextField("", assets);
		transactionIdTextField.setName("transactionIdTextField");
		// The email field filters input through EmailInputFilter, while the transaction id field
		// accepts any text.
		final FilteredTextField emailTextField = new FilteredTextField(new EmailInputFilter(), assets.show());
		emailTextField.setName("emailTextField");
		final Actor button = ButtonFactory.createBigButton(bundle.translate("diagnose"), skin);
		button.setName("diagnoseButton");

		contentTable.add(new Label(bundle.translate("transactionId"), skin, "small")).row();
		contentTable.add(transactionIdTextField).prefWidth(302).padBottom(4).row();
		contentTable.add(new Label(bundle.translate("email"), skin, "small")).row();
		contentTable.add(emailTextField).prefWidth(302).padBottom(4).row();
		contentTable.add(button).prefWidth(302).row();

		// Both field texts are read at click time and sent without any check here, so empty fields
		// go out as empty strings.
		button.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				sendDiagnosis(transactionIdTextField.getText(), emailTextField.getText());
			}
		});
	}
	
	@Override
	Image getIcon() {
		final Texture icon = assets.get("image/account_actions/admin.png", Texture.class);
		return new Image(icon);
	}

	@Override
	String getTitle() {
		return new Localizer(assets, "DiagnoseWebShopPayment").translate("title");
	}

	@Override
	Class<? extends BaseScreen> getNextPage() {
		// Closing returns to the admin screen.
		return AdminScreen.class;
	}

}
