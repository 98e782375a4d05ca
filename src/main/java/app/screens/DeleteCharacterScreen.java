/*
 * Screen for deleting one character from the account. buildContent lists the account's characters
 * in a select box; the delete button shows a locked message for characters held in the market and
 * otherwise asks for confirmation. Confirming opens a wait dialog and sends an encrypted delete
 * request, and a filter hands the DELETE_CHARACTER reply to handleDeleteResult, which updates the
 * account list and rewrites the same dialog with the outcome. The lock check and the removal both
 * rely on the select box and the account item list sharing one order.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud.StateWatcher;
import app.network.LoginConnection;
import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.LabelUtils;

import java.util.Iterator;

public class DeleteCharacterScreen extends ServerActionScreen {

	/**
	 * Account whose item list fills the select box and loses the entry on a successful delete;
	 * getNextPage reads it.
	 */
	private final UnitState account2;

	private final LoginConnection connection;

	private SelectBox<String> characterBox;

	/**
	 * Set by showDeleteProgress or showLockedMessage; handleDeleteResult rewrites the content of
	 * whichever was set last.
	 */
	private DialogWindow dialog2;

	public DeleteCharacterScreen(GameAssets assets, GearRenderContext renderServices, ScreenBuilder builder) {
		super(assets, renderServices, builder);
		this.account2 = builder.getPlatform().getValue();
		this.connection = builder.getNetwork().getConnection();
	}

	private void confirmDelete() {
		Localizer loc = new Localizer(this.assets, "DeleteCharacterDialog");
		String message = NumberFormatter.formatText(loc.translate("confirm"), new Object[] { this.characterBox.getSelected() });
		DeleteCharacterScreen screen = this;
		// Confirming opens the wait dialog, which in turn sends the request.
		ConfirmDialogs.showDialog(this.mainStage, this.assets, message, () -> {
			screen.showDeleteProgress();
		});
	}

	private void sendDelete() {
		UnitState account = this.account2;
		byte[] profileBytes = account.getProfile().toByteArray();
		byte[] bytes = this.connection.getManager().getSecureChannel().encrypt(profileBytes);
		// The key holds the encrypted profile bytes and the value holds the selected character's
		// name.
		ConfigProto.Envelope request = ConfigProto.Envelope.newBuilder().setKeyValue(PaymentProto.KeyValue.newBuilder().setKey(ByteString.copyFrom(bytes)).setValue(this.characterBox.getSelected())).build();
		this.connection.send(request);
		// The reply is matched by request case, so handleDeleteResult runs when a DELETE_CHARACTER
		// message arrives.
		this.requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.DELETE_CHARACTER) {

			@Override
			protected void apply(ConfigProto.ActionMessage message) {
				DeleteCharacterScreen.this.handleDeleteResult(message.getDeleteCharacter());
			}

		});
	}

	private void handleDeleteResult(PaymentProto.AuthResult result) {
		// Out-of-sync replies go to the shared out-of-sync dialog and leave the account list and
		// the wait dialog untouched.
		if (result.getResultCode() == PaymentProto.AuthResult.AuthResultCode.OUT_OF_SYNC) {
			ConnectionDialogs.showOutOfSync(this, this.assets);
		} else {
			boolean fail = false;
			// Every code other than SUCCESSFUL counts as a failure and gets the unknownError text.
			switch (result.getResultCode()) {
				case SUCCESSFUL:
					fail = false;
					break;
				default:
					fail = true;
			}

			if (!fail) {
				// The selected index is read when the reply arrives; with items [A, B] and B
				// selected, success leaves [A].
				this.account2.getItems().remove(this.characterBox.getSelectedIndex());
			}

			Localizer loc = new Localizer(this.assets, "DeleteCharacterDialog");
			Skin skin = this.assets.show();
			String prefix = "";
			PaymentProto.AuthResult.AuthResultCode code = result.getResultCode();
			switch (code) {
				case SUCCESSFUL:
					prefix = loc.translate("success");
					break;
				default:
					prefix = loc.translate("unknownError");
			}

			Label messageLabel = (Label) ColorScheme.tintByFlag(fail, LabelUtils.wrapCentered(new Label(prefix, skin, "small")));
			messageLabel.setName("messageLabel");
			TextButton closeButton = ButtonFactory.createBigButton(loc.translate("close"), skin);
			closeButton.setName("closeButton");
			// clearChildren removes the pleaseWait label, so the dialog shows only the result and
			// the close button.
			Table content = this.dialog2.getContentTableRefreshed();
			content.clearChildren();
			content.add(messageLabel).prefWidth(302.0F).row();
			content.add(closeButton).padTop(4.0F).row();
			closeButton.addListener(new ActionClickListener() {
				@Override
				public void onAction() {
					// getNextPage runs after any removal, so deleting the last character leads to
					// character creation.
					setNextScreen(getNextPage());
				}
			});
		}
	}

	private void showDeleteProgress() {
		Localizer loc = new Localizer(this.assets, "DeleteCharacterDialog");
		Skin skin = this.assets.show();
		this.dialog2 = new DialogWindow(loc.translate("title"), skin);
		this.dialog2.setName("deleteCharacterDialog");
		this.dialog2.text(new Label(loc.translate("pleaseWait"), skin, "small"));
		this.dialog2.show(this.mainStage);
		// dialog2 is assigned before sending, since handleDeleteResult writes into it.
		this.sendDelete();
	}

	private void showLockedMessage() {
		Localizer loc = new Localizer(this.assets, "DeleteCharacterDialog");
		Skin skin = this.assets.show();
		Label lockedLabel = ColorScheme.tintRed(new Label(loc.translate("lockedInMarket"), skin, "small"));
		lockedLabel.setName("lockedInMarketLabel");
		this.dialog2 = new DialogWindow(loc.translate("title"), skin);
		this.dialog2.setName("deleteCharacterDialog");
		this.dialog2.text(lockedLabel);
		TextButton closeButton = ButtonFactory.createBigButton(loc.translate("close"), skin);
		this.dialog2.button(closeButton);
		this.dialog2.show(this.mainStage);
	}

	@Override
	void buildContent(Table content) {
		Skin skin = this.assets.show();
		Localizer loc = new Localizer(this.assets, "DeleteCharacter");
		this.characterBox = new SelectBox(skin);
		// Names are added in item order, so a box index is also an index into getItems().
		Array<String> characterNames = new Array();
		Iterator iterator = this.account2.getItems().iterator();

		while (iterator.hasNext()) {
			CharacterData.CharacterEntry character = (CharacterData.CharacterEntry) iterator.next();
			characterNames.add(character.getName());
		}

		this.characterBox.setItems(characterNames);
		TextButton deleteButton = ButtonFactory.createBigDestructiveButton(loc.translate("delete"), skin);
		deleteButton.setName("deleteButton");
		content.add(new Label(loc.translate("character"), skin)).row();
		content.add(this.characterBox).prefWidth(302.0F).row();
		content.add(deleteButton).padTop(4.0F).row();
		deleteButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				CharacterData.CharacterEntry entry = (CharacterData.CharacterEntry) account2.getItems().get(characterBox.getSelectedIndex());
				// Market-locked characters only get an explanation dialog with a close button, and
				// no request is sent.
				if (entry.getLockedInMarket()) {
					showLockedMessage();
				} else {
					confirmDelete();
				}

			}
		});
	}

	@Override
	Image getIcon() {
		Texture icon = this.assets.get("image/account_actions/delete_character.png", Texture.class);
		return new Image(icon);
	}

	@Override
	String getTitle() {
		Localizer loc = new Localizer(this.assets, "DeleteCharacter");
		return loc.translate("title");
	}

	@Override
	Class<? extends BaseScreen> getNextPage() {
		// An empty list after deletion opens character creation; otherwise the screen returns to
		// the account screen.
		return this.account2.getItems().isEmpty() ? CreateCharacterScreen.class : AccountScreen.class;
	}

}
