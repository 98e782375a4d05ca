/*
 * Lets a player rename one of the account's characters for coins. buildDependentContent lays out
 * either a label for the preselected character or a select box, then a price line, a name field
 * and a change button. Listeners on the select box and the field keep the price line and the
 * button's enabled state current. A click shows a locked-in-market dialog or a confirmation, and
 * confirming sends an encrypted change-name request, opens a pending dialog and registers a filter
 * whose handler refills that dialog with success, an error or the out-of-sync dialog. The selected
 * character, its cost and the discounted price are recomputed from account state on each call
 * rather than cached.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.crypto.SecureChannel;
import app.game.ColorScheme;
import app.game.DiscountMath;
import app.game.ItemCounter;
import app.game.GameSettings;
import app.game.NameFormatter;
import app.game.NumberFormatter;
import app.game.Localizer;
import app.game.Validators;
import app.hud.CharacterHelper;
import app.hud.CoinDisplay;
import app.hud.CoinDisplays;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.proto.GameScreen.Product;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui.RuleLine;

import app.render.GearRenderContext;

import app.data.PaymentsDependency;
import app.data.DataDependency;

public class ChangeNamePage extends DataDependentScreen {

	/**
	 * Account state fetched once in the constructor, read for the character list, the preselected
	 * index, coin totals and purchase counts.
	 */
	private final UnitState account3;
	private final LoginConnection session;

	/**
	 * Replaced by showChangeNamePending and showLockedInMarket; the response handlers only refill
	 * its content table, so they rely on sendChangeName having opened the pending dialog first.
	 */
	private DialogWindow dialog;
	private FeedbackTextButton changeButton;
	private BaseTextField nameField;
	private Label nameErrorLabel;
	private SelectBox<String> characterSelect;
	/**
	 * Holder whose child refreshCoinsLabel swaps, so the price line can be rebuilt without
	 * re-adding a cell to the content table.
	 */
	private Container<Actor> coinsContainer;
	private final GameSettings context;

	public ChangeNamePage(final GameAssets gameAssets, final GearRenderContext assets, final ScreenBuilder dependencies) {
		super(gameAssets, assets, dependencies);
		account3 = dependencies.getPlatform().getValue();
		session = dependencies.getNetwork().getConnection();
		context = dependencies.getSettings();
	}

	/**
	 * Builds the envelope from the encrypted profile bytes, the field text, the selected
	 * character's current name and the price as computed at send time, then sends it.
	 */
	private void sendChangeName() {
		final SecureChannel service = session.getManager().getSecureChannel();
		final byte[] encryptedEmail = service.encrypt(account3.getProfile().toByteArray());
		session.send(ConfigProto.Envelope.newBuilder()
				.setChangeName(PaymentProto.Record.newBuilder()
						.setCredentials(ByteString.copyFrom(encryptedEmail))
						.setNewName(nameField.getText())
						.setCurrentName(getSelectedCharacter().getName())
						.setPrice(getPrice())
				).build()
		);
		// Registered after sending; apply passes the CHANGE_NAME part of the matching message to
		// handleChangeNameResponse.
		requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CHANGE_NAME) {
			@Override
			protected void apply(final ConfigProto.ActionMessage message) {
				handleChangeNameResponse(message.getChangeName());
			}
		});
		// Assigns the dialog field that the response handlers later refill.
		showChangeNamePending();
	}

	private void confirmChangeName() {
		// The localized template takes the new name as its argument; the request is only sent from
		// the dialog's confirm callback.
		final String confirmText = NumberFormatter.formatText(new Localizer(assets, "ChangeName").translate("pleaseConfirm"), nameField.getText());
		ConfirmDialogs.showDialog(mainStage, assets, confirmText, () -> ChangeNamePage.this.sendChangeName());
	}

	private void showChangeNameSuccess() {
		final String name = nameField.getText();
		// Mirrors the accepted rename in the local account state, passing the settings, account
		// and the price recomputed now from the current purchase count.
		CharacterHelper.renameCharacter(getSelectedCharacter(), name, context, account3, getPrice());
		final Localizer bundle = new Localizer(assets, "ChangeNameDialog");
		final Skin skin = assets.show();
		final Label message = new Label(bundle.translate("changed"), skin, "small");
		final Actor closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
		closeButton.setName("closeButton");

		// Reuses the pending dialog: its content is cleared and replaced with the message and a
		// close button that moves to the character select screen instead of returning here.
		final Table dialogContentTable = dialog.getContentTableRefreshed();
		dialogContentTable.clearChildren();
		dialogContentTable.add(message).row();
		dialogContentTable.add(closeButton).padTop(4f).row();
		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				ChangeNamePage.this.setNextScreen(CharacterSelectScreen.class);
			}
		});
	}

	/**
	 * The base cost from getNameCost is reduced by DiscountMath using the number of change-name
	 * purchases the owner counter records; a character with a free change passes a base of 0.
	 */
	private int getPrice() {
		final int purchases = account3.getOwner().countByState(Product.SaleTypeCase.CHANGE_NAME);
		return DiscountMath.applyPercentReduction(getNameCost(), purchases);
	}

	private Actor createCoinsDisplay() {
		final Localizer bundle = new Localizer(assets, "ChangeName");
		// Coins and price are formatted with digit grouping and inserted into the localized price
		// template, price first, then coins.
		final CharSequence heroCoins = NumberFormatter.formatGrouped(account3.getCounters().getTotal());
		final CharSequence itemPrice = NumberFormatter.formatGrouped(getPrice());
		final String priceText = NumberFormatter.formatText(bundle.translate("price"), itemPrice, heroCoins);
		final Label priceLabel = new Label(priceText, assets.show(), "small");
		priceLabel.setName("coinsLabel");
		// Combines the price label with the sale table and adds a shop-coin icon.
		return CoinDisplay.withIcon(
				CoinDisplays.create(priceLabel, createSaleCoinsTable()),
				assets,
				CoinDisplay.CoinType.SHOP_COINS
		);
	}

	/**
	 * Fills a fresh table from the undiscounted cost, the change-name purchase count and the
	 * counter's hours, leaving the layout to CoinDisplays.update.
	 */
	private Table createSaleCoinsTable() {
		final Table result = new Table();
		result.setName("saleCoinsTable");
		final ItemCounter counter = account3.getOwner();
		final int nameChanges = counter.countByState(Product.SaleTypeCase.CHANGE_NAME);
		final int hours = counter.getHours();
		CoinDisplays.update(getNameCost(), nameChanges, hours, assets, result);
		return result;
	}

	/**
	 * For example, an account index of 2 returns 2 whatever the select box shows, while -1 with
	 * the second entry chosen returns 1.
	 */
	private int getSelectedCharacterIndex() {
		// -1 means no character is preselected, so the select box decides
		final int index = account3.getIndex();
		return index == -1 ? characterSelect.getSelectedIndex() : index;
	}

	/**
	 * Three outcomes: out-of-sync and discount-mismatch both open the shared out-of-sync dialog,
	 * success shows the success view, and any other status becomes an error message.
	 */
	private void handleChangeNameResponse(final PaymentProto.NameStatusResponse response) {
		if (response.getStatus() == PaymentProto.NameStatusResponse.Status2.OUT_OF_SYNC ||
				response.getStatus() == PaymentProto.NameStatusResponse.Status2.DISCOUNT_MISMATCH) {
			ConnectionDialogs.showOutOfSync(this, assets);
		} else if (response.getStatus() == PaymentProto.NameStatusResponse.Status2.SUCCESSFUL) {
			showChangeNameSuccess();
		} else {
			final Localizer bundle = new Localizer(assets, "ChangeNameDialog");
			final Skin skin = assets.show();
			// The enum value's descriptor is converted to camel case and used as the bundle key,
			// so each further status needs a matching entry in the ChangeNameDialog bundle.
			final String statusMessageName = NameFormatter.toCamelCase(response.getStatus().getValueDescriptor());
			final Label error = new Label(bundle.translate(statusMessageName), skin, "small");
			error.setName("errorLabel");
			ColorScheme.tintRed(error);
			final Actor closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
			closeButton.setName("closeButton");

			final Table dialogContentTable = dialog.getContentTableRefreshed();
			dialogContentTable.clearChildren();
			dialogContentTable.add(error).row();
			dialogContentTable.add(closeButton).padTop(4f).row();
			closeButton.addListener(new ActionClickListener() {
				@Override
				public void onAction() {
					// Unlike the success view, closing an error only hides the dialog, leaving the
					// form in place so the name can be edited and sent again.
					dialog.hide();
				}
			});
		}
	}

	private void showChangeNamePending() {
		final Localizer bundle = new Localizer(assets, "ChangeNameDialog");
		final Skin skin = assets.show();
		// A new dialog is created on each send and stored, so the handler reached from this send
		// rewrites this one.
		dialog = new DialogWindow(bundle.translate("title"), skin);
		dialog.setName("changeNameDialog");
		dialog.text(new Label(bundle.translate("pleaseWait"), skin, "small"));
		dialog.show(mainStage);
	}

	/**
	 * Shown instead of the confirmation when the selected character is locked in market; nothing
	 * is sent.
	 */
	private void showLockedInMarket() {
		final Localizer bundle = new Localizer(assets, "ChangeNameDialog");
		final Skin skin = assets.show();
		final Label error = new Label(bundle.translate("lockedInMarket"), skin, "small");
		error.setName("lockedInMarketLabel");
		ColorScheme.tintRed(error);
		dialog = new DialogWindow(bundle.translate("title"), skin);
		dialog.setName("changeNameDialog");
		dialog.text(error);
		// The close button goes through the dialog's own button row rather than getting a listener
		// here.
		dialog.button(ButtonFactory.createBigButton(bundle.translate("close"), skin));
		dialog.show(mainStage);
	}

	/**
	 * The button is enabled only when the name passes Validators.isValidName, differs from the
	 * selected character's current name, and the coin total is at least the price; for example,
	 * 400 coins against a price of 500 keeps it disabled even with a valid new name.
	 */
	private void updateChangeButton() {
		final boolean validName = Validators.isValidName(nameField.getText());
		final boolean newName = ! nameField.getText().equals(getSelectedCharacter().getName());
		final boolean nameValid = validName && newName;
		// The error label follows only the name checks; too few coins disables the button without
		// showing it.
		nameErrorLabel.setVisible(! nameValid);
		final boolean enoughCoins = account3.getCounters().getTotal() >= getPrice();
		final boolean canBuy = enoughCoins && nameValid;
		changeButton.setDisabled(! canBuy);
	}

	@Override
	protected void buildDependentContent(final Table contentTable) {
		final Localizer bundle = new Localizer(assets, "ChangeName");
		final Skin skin = assets.show();

		// Items follow the order of account3.getItems(), so the select box's index can be used
		// directly as an index into that list.
		final Array<String> characterNamesArray = new Array<>();
		account3.getItems().forEach(character -> characterNamesArray.add(character.getName()));
		characterSelect = new SelectBox<>(skin);
		characterSelect.setName("characterSelectBox");
		characterSelect.setItems(characterNamesArray);

		// Must come after setItems, because getSelectedCharacter reads the select box when no
		// character is preselected.
		final CharacterData.CharacterEntry character = getSelectedCharacter();
		final String playerText = NumberFormatter.formatText(bundle.translate("player"), character.getName());
		final Label playerLabel = new Label(playerText, skin, "small");
		playerLabel.setName("playerLabel");
		LabelUtils.wrapCentered(ColorScheme.tintYellow(playerLabel));

		nameField = TextFieldFactory.createNoSpaceField(assets);
		nameField.setName("nameTextField");
		nameErrorLabel = new Label(bundle.translate("nameError"), skin, "small");
		nameErrorLabel.setName("nameErrorLabel");
		ColorScheme.tintRed(LabelUtils.wrapCentered(nameErrorLabel));
		nameErrorLabel.setVisible(false);
		changeButton = ButtonFactory.createBigButton(bundle.translate("changeName"), skin);
		changeButton.setName("changeNameButton");
		// Stays disabled until a listener runs updateChangeButton.
		changeButton.setDisabled(true);
		coinsContainer = new Container<>();
		// Needs coinsContainer and characterSelect set first, since building the price reads the
		// selected character.
		refreshCoinsLabel();

		// With a preselected character only its name is shown; otherwise the select box is laid
		// out so one can be chosen.
		final boolean characterSelected = account3.getIndex() != -1;
		if (characterSelected) {
			contentTable.add(playerLabel).prefWidth(302).row();
		} else {
			contentTable.add(new Label(bundle.translate("selectCharacter"), skin)).row();
			contentTable.add(characterSelect).prefWidth(302).padBottom(4).row();
		}
		contentTable.add(coinsContainer).row();
		contentTable.add(new RuleLine(skin)).pad(10).expandX().fillX().row();
		contentTable.add(new Label(bundle.translate("name"), skin)).row();
		contentTable.add(nameField).prefWidth(302).row();
		contentTable.add(nameErrorLabel).prefWidth(302).row();
		contentTable.add(changeButton).padTop(4).row();

		// Changing the character changes the price, so the coins line is rebuilt here. The change
		// button is recomputed when the character or the name field changes.
		characterSelect.addListener(new ChangeListener() {
			@Override
			public void changed(final ChangeEvent changeEvent, final Actor actor) {
				refreshCoinsLabel();
				updateChangeButton();
			}
		});
		nameField.addListener(new ChangeListener() {
			@Override
			public void changed(final ChangeEvent changeEvent, final Actor actor) {
				updateChangeButton();
			}
		});
		changeButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				// The lock is checked at click time on whichever character is selected then.
				final CharacterData.CharacterEntry character = getSelectedCharacter();
				if (character.getLockedInMarket()) {
					showLockedInMarket();
				} else {
					confirmChangeName();
				}
			}
		});
	}

	@Override
	protected Array<DataDependency> getDependencies() {
		// PaymentsDependency, built from the connection, the account and the request watcher, is
		// this page's only data dependency.
		return Array.with(
				new PaymentsDependency(session, account3, requests)
		);
	}

	@Override
	Image getIcon() {
		final Texture icon = assets.get("image/account_actions/change_name.png", Texture.class);
		return new Image(icon);
	}

	@Override
	String getTitle() {
		return new Localizer(assets, "ChangeName").translate("title");
	}

	@Override
	Class<? extends BaseScreen> getNextPage() {
		// Closing returns to the account screen; a successful rename goes to the character select
		// screen instead.
		return AccountScreen.class;
	}

	/**
	 * The fixed 500 applies to every other character, and getPrice discounts this value.
	 */
	private int getNameCost() {
		// Characters with a free name change pay nothing
		return getSelectedCharacter().hasFreeNameChange() ? 0 : 500;
	}

	/**
	 * Looked up on each call, so the price, the validation and the current name that is sent all
	 * follow the select box as it changes.
	 */
	private CharacterData.CharacterEntry getSelectedCharacter() {
		return account3.getItems().get(getSelectedCharacterIndex());
	}

	/**
	 * Rebuilds the whole price display so the new character's cost and discount appear.
	 */
	private void refreshCoinsLabel() {
		coinsContainer.setActor(createCoinsDisplay());
	}

}
