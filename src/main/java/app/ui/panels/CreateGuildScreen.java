/*
 * Window for founding a guild: the player enters a short tag, a full name and a description,
 * confirms in a popup, and createGuild then checks everything locally before sending a
 * create-guild request. The checks run in this order: no request already stored on the game object
 * data, premium status, a wallet total of at least 1500, the format of each field, and finally
 * that the lowercased tag is not already an id in the model's item list. The request is stored on
 * the game object data before it is sent, and then windowManager.popUntil(this) is called.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.Validators;
import app.hud.CoinDisplay;
import app.inputs.BaseTextField;
import app.inputs.PastableTextArea;
import app.inputs.TextFieldFactory;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.SettingsProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.Locale;

public class CreateGuildScreen extends ServiceWindow {

	/**
	 * Short tag: at most 6 characters and no spaces. Its lowercased text becomes the id in the
	 * request.
	 */
	private BaseTextField nameField;
	/**
	 * Full guild name: spaces are filtered out, and Validators.isValidUsername checks it when
	 * creating.
	 */
	private BaseTextField completeNameField;
    private PastableTextArea descriptionField;
	/**
	 * Current confirmation dialog. onPause hides it, and each new request replaces it.
	 */
	private DialogWindow popup;

	public CreateGuildScreen(GameRoom room, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session session, WindowManager windowManager) {
		super(room, connection, assets, settings, session, windowManager);
	}

	private void requestCreate() {
		final Localizer text = new Localizer(assets, "CreateGuild");

		// Replaces any earlier confirmation dialog; createGuild runs only when the player
		// confirms.
		this.popup = ConfirmDialogs.replaceDialog(this.popup,
			this.stage,
			this.assets,
			text.translate("confirm"),
			this::createGuild
		);
	}

    private void createGuild() {
        Localizer text = new Localizer(assets, "Status");

        // A request stored by an earlier createGuild is still set, so another one is refused with
        // an error alert.
        if (context.getGameObjectData().getAbility() != null) {
			this.context.showAlert(new Alert(text.translate("notPossible"), Alert.Severity.ERROR));
			return;
		}

		if (!context.getPlayer().isPremium()) {
			context.showAlert(new Alert(text.translate("createGuildNeedsPremium")));
			return;
		}

		// 1500 is the same price that createContent shows next to the coin icon.
		if (context.getWallet().getTotal() < 1500) {
			context.showAlert(new Alert(text.translate("notEnoughShopCoins")));
			return;
		}

		if (!Validators.isValidShortCode(nameField.getText())) {
			context.showAlert(new Alert(text.translate("guildNameInvalid")));
			return;
		}

		if (!Validators.isValidUsername(completeNameField.getText())) {
			context.showAlert(new Alert(text.translate("guildCompleteNameInvalid")));
			return;
		}

		if (!Validators.isBelowLimit(descriptionField.getText())) {
            context.showAlert(new Alert(text.translate("guildDescriptionInvalid")));
            return;
		}

		// Locale.ROOT keeps the lowercasing independent of the device locale, so the id compared
		// below and sent to the server is the same on every device.
		final String newId = nameField.getText().toLowerCase(Locale.ROOT);
		if (isNameTaken(newId)) {
			context.showAlert(new Alert(text.translate("guildNameInUse")));
			return;
		}

		final String newName = completeNameField.getText();

		// The proto fields carry these values: label holds the full name, street the lowercased
		// tag and zip the description.
		final SettingsProto.Envelope.Address request = SettingsProto.Envelope.Address.newBuilder()
            .setLabel(newName)
			.setStreet(newId)
			.setZip(descriptionField.getText())
			.build();

        // Stored before sending, so the first check rejects repeated confirmations.
        context.getGameObjectData().setAbility(request);

        final ClientMessages.Response response = ClientMessages.Response.newBuilder()
            .setGuild(SettingsProto.Envelope.newBuilder()
				.setCreateGuild(request))
            .build();

        keyedStage.sendTracked(response);

		windowManager.popUntil(this);
    }

	private boolean isNameTaken(String newId) {
		// Exact, case-sensitive comparison of each member id with the already lowercased tag.
		for (SettingsProto.Reply.Batch2.Item member : context.getGameObjectData().getModel().getItemsList()) {
			if (member.getId().equals(newId)) {
				return true;
			}
		}

		return false;
	}

	@Override
	protected void onPause() {
		if (this.popup != null)
			this.popup.hide();
	}

	@Override
	protected Actor createContent() {
		final Localizer text = new Localizer(this.assets, "CreateGuild");
		final Skin skin = assets.show();

		this.completeNameField = TextFieldFactory.createTextField("", assets);
		this.completeNameField.setTextFieldFilter(CreateGuildScreen::isCompleteNameChar);
		this.completeNameField.setName("completeNameTextField");

		this.nameField = TextFieldFactory.createTextField("", assets);
		// A 6-character limit, together with isNameChar rejecting spaces, bounds the tag before
		// Validators.isValidShortCode checks it.
		this.nameField.setMaxLength(6);
		this.nameField.setTextFieldFilter(CreateGuildScreen::isNameChar);
		this.nameField.setName("nameTextField");

        this.descriptionField = new PastableTextArea("", skin);
        this.descriptionField.setName("descriptionTextArea");

		Label disbandInfo = ColorScheme.tintYellow(new Label(text.translate("disbandInfo"), skin, "small"));

		Actor create = ButtonFactory.createBigButton(text.translate("create"), skin);
		create.setName("createTextButton");

		Label priceInfo = ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label(text.translate("price"), skin, "small")));

		final Table names = new Table();
		names.add(new Label(text.translate("completeName"), skin, "small"));
		names.add(new Label(text.translate("name"), skin, "small")).row();
		names.add(this.completeNameField).prefWidth(302);
		names.add(this.nameField).prefWidth(302).padLeft(4);

		final Table table = new Table();
		table.add(priceInfo).growX().row();
		// The displayed price must match the 1500 check in createGuild.
		table.add(CoinDisplay.ofNumber(1500, assets, CoinDisplay.CoinType.SHOP_COINS)).row();
		table.add(new RuleLine(skin)).growX().pad(10).row();
		table.add(names).row();
		table.add(new Label(text.translate("description"), skin, "small")).row();
		table.add(this.descriptionField).prefWidth(604).prefHeight(95).row();
		table.add(LabelUtils.wrapCentered(disbandInfo)).growX().padTop(4).row();
		table.add(create).padTop(4).row();

		create.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				requestCreate();
			}
		});

		return table;
	}

    @Override
    protected Image getTitleImage() {
        // Title icon taken from the skin region "icon_guild".
        return new Image(assets.show().getRegion("icon_guild"));
    }

    @Override
	protected String getTitle() {
		final Localizer text = new Localizer(assets, "CreateGuild");
		return text.translate("title");
	}

	/**
	 * Only the space character is rejected as it is typed; any other character passes this filter
	 * and is left to the Validators checks.
	 */
	private static boolean isNameChar(TextField field, char c) {
		return c != ' ';
	}

	private static boolean isCompleteNameChar(TextField field, char c) {
		return c != ' ';
	}
}
