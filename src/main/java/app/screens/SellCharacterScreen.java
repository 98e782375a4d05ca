/*
 * Builds a form for listing one of the account's characters on the character market with a minimum
 * offer and an optional instant buy price, and sends the listing to the server. buildContent
 * offers only unlocked characters of level 10 or higher and re-runs refreshValidation on every
 * input change, which disables the add button while an error is shown. Confirming sends an
 * encrypted request and registers a filter that routes the matching reply to onAddResult. Both the
 * reply handler and the success path refill dialog12, the wait dialog that showWaitDialog opens.
 * On success the 50 listing tax is charged locally and the entry is marked locked.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.hud.CharacterMarketFilter;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.ExperienceTable;
import app.game.Localizer;
import app.game.NameFormatter;
import app.game.NumberFormatter;
import app.network.LoginConnection;
import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.proto.SyncProto;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui.RuleLine;

import app.assets.GameAssets;

import java.util.List;

import app.render.GearRenderContext;

public class SellCharacterScreen extends ServerActionScreen {

    private final LoginConnection connection;
    private final UnitState session;
    /**
     * Stays null when buildContent finds no eligible character, because it returns before creating
     * this box or the other form widgets.
     */
    private SelectBox<CharacterData.CharacterEntry> characterBox;
    private BaseTextField minimumPriceField;
    private BaseTextField instantPriceField;
    private Label errorLabel;
    private FeedbackTextButton addButton;

    private DialogWindow dialog12;

    public SellCharacterScreen(GameAssets assets, GearRenderContext world, ScreenBuilder context) {
        super(assets, world, context);
        this.connection = context.getNetwork().getConnection();
        this.session = context.getPlatform().getValue();

    }

    private void sendAddPlayerRequest() {
        // The profile bytes go through the manager's secure channel before they are placed in the
        // request as key bytes.
        byte[] encryptedAdultPassword = connection.getManager().getSecureChannel().encrypt(session.getProfile().toByteArray());

        // The clamped minimum price goes into the version field and the instant price goes into
        // the timestamp field; an instant price of 0 means no instant buy.
        var requestBuilder = SyncProto.AddPlayerRequest.newBuilder()
                .setKeyString(characterBox.getSelected().getName())
                .setKeyBytes(ByteString.copyFrom(encryptedAdultPassword))
                .setVersion(getMinimumBuyPrice())
                .setTimestamp(getInstantBuyPrice());

        connection.send(ConfigProto.Envelope.newBuilder()
                .setCharacterMarket(SyncProto.CharacterMarketResponse.newBuilder()
                        .setAddPlayerToCharacterMarket(requestBuilder)
                ).build());

        // The filter is added after the send and matches only the add-player action case, so only
        // that reply is passed to onAddResult.
        requests.addFilter(new CharacterMarketFilter
                (SyncProto.CharacterMarketRequest.ActionCase.ADD_PLAYER_TO_CHARACTER_MARKET) {
            @Override
            protected void apply(ConfigProto.ActionMessage action) {
                onAddResult(action.getCharacterMarket().getAddPlayerToCharacterMarket());
            }
        });

        // Opens dialog12, which onAddResult and showSuccess later fill with the outcome.
        showWaitDialog();
    }

    private void showConfirmDialog() {
        var localizer = new Localizer(assets, "AddPlayerToCharacterMarket");

        String name = characterBox.getSelected().getName();
        com.badlogic.gdx.utils.StringBuilder offer = NumberFormatter.formatGrouped(getMinimumBuyPrice());
        int instantPrice = getInstantBuyPrice();
        com.badlogic.gdx.utils.StringBuilder instantOffer = NumberFormatter.formatGrouped(instantPrice);

        // An instant price of 0 selects the template that takes only the name and the minimum
        // offer. Otherwise the template also takes the grouped instant price.
        String message = (instantPrice == 0)
                ? NumberFormatter.formatText(localizer.translate("confirm"), name, offer)
                : NumberFormatter.formatText(localizer.translate("confirmWithInstantPrice"), name, offer, instantOffer);

        ConfirmDialogs.showDialog(mainStage, assets, message,
                () -> sendAddPlayerRequest());
    }

    private void showSuccess() {
        // Mirrors the server's charge in local state so balance and lock status are current before
        // the market screen opens.
        chargeListingTax();

        var localizer = new Localizer(assets, "AddPlayerToCharacterMarketDialog");
        Skin skin = assets.show();

        Label label = new Label(localizer.translate("success"), skin, "small");
        Actor closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");

        Table content = dialog12.getContentTableRefreshed();
        content.clearChildren();
        content.add(label).row();
        content.add(closeButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Resets the session render state before switching to CharacterMarketScreen.
                session.getRenderState().reset();
                setNextScreen(CharacterMarketScreen.class);
            }
        });

    }

    /**
     * Never returns less than 50. For example, "30" gives max(30, 50) = 50, "1200" gives 1200, and
     * empty or non-numeric text such as "abc" falls back to 50.
     */
    private int getMinimumBuyPrice() {
        int minimumBuyPrice;
        String textFieldValue = minimumPriceField.getText();
        int defaultSellPrice = 50;
        try {
            int parsed = Integer.parseInt(textFieldValue);
            minimumBuyPrice = Math.max(parsed, defaultSellPrice);
        }
        catch (NumberFormatException e) {
            minimumBuyPrice = defaultSellPrice;
        }
        return minimumBuyPrice;
    }

    /**
     * Returns 0 for empty or unparsable text, which the rest of the screen treats as no instant
     * buy. Unlike the minimum price, no lower bound is applied here; refreshValidation enforces
     * it.
     */
    private int getInstantBuyPrice() {
        int instantBuyPrice;
        if (instantPriceField.getText().isEmpty()) {
            return 0;
        }
        try {
            instantBuyPrice = Integer.parseInt(instantPriceField.getText());
        }
        catch (NumberFormatException e) {
            instantBuyPrice = 0;
        }
        return instantBuyPrice;
    }

    private int getMinimumInstantBuyPrice() {
        // The floor is 3000 or ten times the selected character's level, whichever is larger. For
        // example, level 10 gives max(3000, 100) = 3000, and level 400 gives max(3000, 4000) =
        // 4000.
        return Math.max(3000, ExperienceTable.levelFor(characterBox.getSelected().getExperience()) * 10);
    }

    private void onAddResult(SyncProto.AddPlayerRequest2 response) {

        // Checked first: OUT_OF_SYNC gets its own connection dialog and nothing in dialog12
        // changes.
        if (response.getState() == SyncProto.AddPlayerRequest2.TransferState.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }

        // listed: charge the tax locally as well and show the success message
        if (response.getState() == SyncProto.AddPlayerRequest2.TransferState.SUCCESSFUL) {
            showSuccess();
            return;
        }

        var localizer = new Localizer(assets, "AddPlayerToCharacterMarketDialog");
        Skin skin = assets.show();

        // Every other state is looked up in the localizer under a key made by camel-casing the
        // enum value's name.
        String key = NameFormatter.toCamelCase(response.getState().getValueDescriptor());
        String message = localizer.translate(key);

        // For NOT_SAFE_TO_TRANSFER, the localized name of the response's error code is appended
        // after a space.
        if (response.getState() == SyncProto.AddPlayerRequest2.TransferState.NOT_SAFE_TO_TRANSFER) {
            var errorLocalizer = new EnumLocalizer(assets);
            String errorName = errorLocalizer.localizedEnumName(response.getErrorCode());
            message = message + ' ' + errorName;
        }

        // This local label is separate from the form's errorLabel field, which it hides by name.
        Label errorLabel = new Label(message, skin, "small");
        errorLabel = LabelUtils.wrapCentered(errorLabel);
        errorLabel = ColorScheme.tintRed(errorLabel);
        errorLabel.setName("errorLabel");

        Actor closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");

        Table content = dialog12.getContentTableRefreshed();
        content.clearChildren();
        content.add(errorLabel).prefWidth(302).row();
        content.add(closeButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Only hides the dialog and leaves the form as it was, so the user can change the
                // input and try again.
                dialog12.hide();
            }
        });
    }

    private void showInstantBuyFields(Table area, Localizer localizer) {
        // Replaces the instant buy button with a caption and the price field. The field already
        // exists and is validated before it is shown here.
        area.clear();

        area.add(new Label(localizer.translate("instantBuyOffer"), assets.show())).row();
        area.add(instantPriceField).prefWidth(302).row();

        dialog.scheduleRepack();
    }

    private void showWaitDialog() {
        var localizer = new Localizer(assets, "AddPlayerToCharacterMarketDialog");
        Skin skin = assets.show();

        dialog12 = new DialogWindow(localizer.translate("title"), skin);
        dialog12.setName("addPlayerToCharacterMarketDialog");
        dialog12.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        dialog12.show(mainStage);
    }

    private void chargeListingTax() {
        // Charges the same amount of 50 that refreshValidation requires as a minimum balance.
        session.getCounters().deduct(50, "pay_char_market_tax");

        List<CharacterData.CharacterEntry> characters = session.getItems();
        // Proto entries cannot be changed in place, so the selected entry is found by indexOf and
        // replaced in the session list with a rebuilt copy that has lockedInMarket set.
        int index = characters.indexOf(characterBox.getSelected());
        characters.set(index, characters.get(index).toBuilder()
                .setLockedInMarket(true)
                .build());
    }

    private void refreshValidation(Localizer localizer) {
        String errorMessage = "";
        int instantBuyPrice = getInstantBuyPrice();
        int minimumInstantPrice = getMinimumInstantBuyPrice();

        // balance too low to pay the listing tax
        if (session.getCounters().getBalance() < 50) {
            String errorTemplate = localizer.translate("taxErrorTemplate");
            errorMessage = NumberFormatter.formatText(errorTemplate,
                    NumberFormatter.formatGrouped(50));
        } else if (instantBuyPrice > 0 && instantBuyPrice < minimumInstantPrice) {
            // below minimum instant buy price
            String errorTemplate = localizer.translate("minimumInstantBuyPriceErrorTemplate");
            errorMessage = NumberFormatter.formatText(errorTemplate,
                    NumberFormatter.formatGrouped(minimumInstantPrice));
        }
        errorLabel.setText(errorMessage);

        // The field's hint always shows the current floor, even when no error is shown.
        String messageTemplate = localizer.translate("minimumInstantBuyPriceTemplate");
        instantPriceField.setMessageText(NumberFormatter.formatText(messageTemplate,
                NumberFormatter.formatGrouped(minimumInstantPrice)));

        // The add button is enabled only when errorMessage stayed empty, that is, when neither
        // check above failed.
        addButton.setDisabled(!errorMessage.isEmpty());
        dialog.scheduleRepack();
    }

    @Override
    void buildContent(Table content) {
        var localizer = new Localizer(assets, "AddPlayerToCharacterMarket");
        Skin skin = assets.show();

        Array<CharacterData.CharacterEntry> items = new Array<>();

        for (var character : session.getItems()) {
            // A character qualifies only when it is not already locked in the market and its
            // experience maps to level 10 or higher.
            if (!character.getLockedInMarket() &&  ExperienceTable.levelFor(character.getExperience()) >= 10) {
                items.add(character);
            }
        }

        // if no characters or no high level one
        if (items.isEmpty()) {
            Label errorLabel = new Label(localizer.translate("noCharacters"), skin, "small");
            ColorScheme.tintRed(errorLabel);
            content.add(errorLabel);
            return;
        }

        characterBox = new SelectBox<>(skin) {
            @Override
            protected String toString(CharacterData.CharacterEntry collectListing) {
                return collectListing.getName();
            }
        };
        characterBox.setName("characterSelectBox");
        characterBox.setItems(items);

        // Both price fields accept at most 9 characters. That bound keeps any all-digit input
        // within int range, so Integer.parseInt fails only on non-numeric text.
        minimumPriceField = TextFieldFactory.createNumberField(50, assets);
        minimumPriceField.setMaxLength(9);
        minimumPriceField.setName("minimumBuyPriceTextField");

        instantPriceField = TextFieldFactory.createNumberField(0, assets);
        instantPriceField.setMaxLength(9);
        instantPriceField.setName("instantBuyPriceTextField");

        Actor instantBuyButton = ButtonFactory.createBigSecondaryButton(localizer.translate("instantBuy"), skin);
        instantBuyButton.setName("instantBuyTextButton");

        Table instantBuyArea = new Table();
        instantBuyArea.add(instantBuyButton);

        errorLabel = new Label("", skin, "small");
        errorLabel = ColorScheme.tintRed(errorLabel);
        errorLabel.setName("addErrorLabel");

        addButton = ButtonFactory.createBigButton(localizer.translate("add"), skin);
        addButton.setName("addButton");

        Label help = new Label(localizer.translate("help"), skin, "small");
        help = LabelUtils.wrapCentered(help);
        help = ColorScheme.tintYellow(help);

        Table form = new Table();
        form.add(new Label(localizer.translate("selectCharacter"), skin, "small")).row();
        form.add(characterBox).prefWidth(302).padBottom(4).row();
        form.add(new Label(localizer.translate("minimumOffer"), skin, "small")).row();
        form.add(minimumPriceField).prefWidth(302).row();
        form.add(instantBuyArea).padTop(4).row();
        form.add(LabelUtils.wrapCentered(errorLabel)).prefWidth(302).padTop(4).row();
        form.add(addButton).padTop(4).row();

        content.add(form).top();
        content.add(new RuleLine(skin)).pad(10).growY();
        content.add(help).prefWidth(302).top();

        characterBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshValidation(localizer);
            }
        });

        minimumPriceField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshValidation(localizer);
            }
        });

        instantPriceField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshValidation(localizer);
            }
        });

        addButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                showConfirmDialog();
            }
        });

        instantBuyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                showInstantBuyFields(instantBuyArea, localizer);
            }
        });

        // Runs once at the end so the error label, the hint and the add button's state match the
        // initial selection and values.
        refreshValidation(localizer);
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/sell_character.png", Texture.class);
        return new Image(texture);
    }

    @Override
    String getTitle() {
        return new Localizer(assets, "AddPlayerToCharacterMarket").translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AccountScreen.class;
    }

}
