/*
 * Builds a form that sends an admin request to convert a named player's coins by an entered
 * amount, then reports the server's answer in a dialog. buildContent lays out the name field,
 * amount field and button, and the button's listener calls convertCoins. convertCoins sends the
 * request with an encrypted token, opens a waiting dialog and registers a filter for admin
 * responses. handleConvertResponse then refills that same dialog, so the dialog field must be set
 * before any response arrives. On success, closing the dialog moves to AdminScreen; on an error it
 * only hides the dialog.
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
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.Localizer;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;

import app.render.GearRenderContext;

public class ConvertShopCoinsScreen extends ServerActionScreen {

    private final LoginConnection cache;
    /**
     * Its profile bytes are what convertCoins encrypts into the request token.
     */
    private final UnitState playerData;

    /**
     * Set by convertCoins and reused by handleConvertResponse, which swaps the waiting text for
     * the result in this same window.
     */
    private DialogWindow dialog;

    public ConvertShopCoinsScreen(GameAssets assets, GearRenderContext context, ScreenBuilder dependencies) {
        super(assets, context, dependencies);

        this.cache = dependencies.getNetwork().getConnection();
        this.playerData = dependencies.getPlatform().getValue();
    }

    @Override
    void buildContent(Table view) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "ConvertShopCoins");
        final BaseTextField nameField = TextFieldFactory.createNoSpaceField(assets);
        nameField.setName("nameTextField");
        // Starts at 0; its text is read only when the button is clicked, so later edits are what
        // get sent.
        final BaseTextField amountField = TextFieldFactory.createNumberField(0L, assets);
        amountField.setName("amountTextField");
        Actor convertButton = ButtonFactory.createBigButton(localizer.translate("convert"), skin);
        convertButton.setName("convertButton");
        view.add(new Label(localizer.translate("name"), skin)).row();
        view.add(nameField).prefWidth(302).padBottom(4).row();
        view.add(new Label(localizer.translate("amount"), skin)).row();
        view.add(amountField).prefWidth(302).padBottom(4).row();
        view.add(convertButton).prefWidth(302).row();
        convertButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Both fields are read at click time; a blank or non-numeric amount reaches
                // convertCoins as 0 through parseAmount.
                convertCoins(nameField.getText(), parseAmount(amountField.getText()));
            }
        });
    }

    @Override
    Image getIcon() {
        Texture icon = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(icon);
    }

    @Override
    String getTitle() {
        Localizer localizer = new Localizer(assets, "ConvertShopCoins");
        return localizer.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AdminScreen.class;
    }

    /**
     * The request is sent before the dialog opens, and the response filter is added last, so each
     * click sends one command and adds one more filter.
     */
    private void convertCoins(String player, int amount) {
        byte[] unitId = playerData.getProfile().toByteArray();
        // The token is the player's own profile encrypted with the connection's secure channel,
        // not the target's name.
        byte[] sessionId = cache.getManager().getSecureChannel().encrypt(unitId);
        ConfigProto.AdminCommand action = ConfigProto.AdminCommand.newBuilder().setConvertNonTransferableCoins(
                ConfigProto.AdminCommand.ConvertNonTransferableCoins.newBuilder()
                        .setName(player)
                        .setAmount(amount)
        ).build();
        cache.send(ConfigProto.Envelope.newBuilder()
                .setAdmin(ConfigProto.AdminRequest.newBuilder()
                        .setToken(ByteString.copyFrom(sessionId))
                        .setCommand(action)
                ).build());
        Localizer localizer = new Localizer(assets, "ConvertShopCoinsDialog");
        Skin skin = assets.show();
        // Kept in the field so the response handler can replace its contents rather than open a
        // second window.
        dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        dialog.show(mainStage);
        // Only messages whose request case is ADMIN reach handleConvertResponse; any other traffic
        // passes by this filter.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.ADMIN) {
            @Override
            protected void apply(ConfigProto.ActionMessage state) {
                handleConvertResponse(state.getAdmin());
            }
        });
    }

    private void handleConvertResponse(ConfigProto.AdminResponse action) {
        // Out of sync skips the result dialog entirely and hands off to the shared out-of-sync
        // handling.
        if (action.getKind() == ConfigProto.AdminResponse.SyncStatus.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        Localizer localizer = new Localizer(assets, "ConvertShopCoinsDialog");
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets, "AdminResponse");
        Skin skin = assets.show();
        // Any kind other than SUCCESSFUL counts as an error, shown by its localized enum name and
        // tinted by ColorScheme.
        boolean hasError = action.getKind() != ConfigProto.AdminResponse.SyncStatus.SUCCESSFUL;
        String message = hasError ? enumLocalizer.localizedEnumName(action.getKind()) : localizer.translate("successful");
        Actor messageLabel = ColorScheme.tintByFlag(hasError, new Label(message, skin, "small"));
        messageLabel.setName("messageLabel");
        Actor closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");
        Table contentTable = dialog.getContentTableRefreshed();
        // Clearing removes the waiting label so only the result and the close button remain.
        contentTable.clearChildren();
        contentTable.add(messageLabel).row();
        contentTable.add(closeButton).padTop(4);
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // On error the dialog just closes and the form stays filled for another try; on
                // success the screen moves on to AdminScreen.
                if (hasError) {
                    dialog.hide();
                } else {
                    setNextScreen(AdminScreen.class);
                }
            }
        });
    }

    /**
     * Any text Integer.parseInt rejects gives 0, e.g. "" or "12a" gives 0, and so does
     * "3000000000" because it is beyond int range.
     */
    private int parseAmount(String valueToParse) {
        try {
            return Integer.parseInt(valueToParse);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
