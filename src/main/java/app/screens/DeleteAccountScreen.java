/*
 * Lets the signed-in account be deleted, or have a pending deletion reversed, with one button.
 * buildContent picks the mode from the account's time value, where nonzero means undelete, and
 * wires the button to sendDeleteRequest. That method sends the encrypted profile with the undelete
 * flag, registers a filter for the DELETE_ACCOUNT reply and opens a please-wait dialog.
 * handleDeleteResponse then rewrites that same dialog with success, error or out-of-sync output.
 * Its close button either leaves the screen or just hides the dialog.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

import app.hud.StateWatcher;

import app.network.LoginConnection;

import app.session.UnitState;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.LabelUtils;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.NameFormatter;

import app.render.GearRenderContext;

import app.proto.ConfigProto.ActionMessage;
import app.proto.ConfigProto.ActionMessage.RequestCase;
import app.proto.ConfigProto.BlobMessage;
import app.proto.ConfigProto.Envelope;
import app.proto.ConfigProto.StatusMessage;

public class DeleteAccountScreen extends ServerActionScreen {
    /**
     * Account state taken from the platform holder; its time value selects delete or undelete mode
     * and is reset to 0 after a successful undelete.
     */
    private final UnitState account;
    private final LoginConnection accountService;
    /**
     * Created by showDeleteDialog on every request; both response paths replace its contents, so
     * it must exist before a reply is handled.
     */
    private DialogWindow deleteDialog;

    public DeleteAccountScreen(GameAssets assets, GearRenderContext textures, ScreenBuilder gameResources) {
        super(assets, textures, gameResources);
        account = gameResources.getPlatform().getValue();
        accountService = gameResources.getNetwork().getConnection();
    }

    private void sendDeleteRequest() {
        // The profile bytes are encrypted with the connection's secure channel and sent as the
        // login key; for example, an account whose time is 0 sends undelete=false.
        byte[] loginKey = accountService.getManager().getSecureChannel().encrypt(account.getProfile().toByteArray());
        boolean undelete = account.getTime() != 0;
        accountService.send(Envelope.newBuilder()
            .setDeleteAccount(BlobMessage.newBuilder()
                .setLoginKey(ByteString.copyFrom(loginKey))
                .setUndelete(undelete)).build());

        // Replies are handled through filters: this anonymous filter matches only DELETE_ACCOUNT
        // actions and passes their StatusMessage on. Each press adds a new filter.
        requests.addFilter(new StateWatcher.Filter(RequestCase.DELETE_ACCOUNT) {
            @Override
            protected void apply(ActionMessage action) {
                handleDeleteResponse(action.getDeleteAccount());
            }
        });
        // The wait dialog opens right after sending; its content is later swapped in place rather
        // than a second dialog being opened.
        showDeleteDialog();
    }

    private void showSuccess() {
        Localizer localizer = new Localizer(assets, "DeleteAccountDialog");
        Skin skin = assets.show();
        // undelete is read before the reset, so a successful undelete still shows the undeleted
        // text and leads to CharacterSelectScreen even though the time is now 0.
        boolean undelete = account.getTime() != 0;
        if (undelete)
            account.setTime(0);
        String text = localizer.translate(undelete ? "undeleted" : "deleted");
        Label label = new Label(text, skin, "small");
        label.setName("successLabel");

        Actor closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");
        // getContentTableRefreshed plus clearChildren removes the please-wait label but keeps the
        // dialog window and its title.
        Table content = deleteDialog.getContentTableRefreshed();
        content.clearChildren();
        content.add(label).row();
        content.add(closeButton).padTop(4f).row();
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // An undelete returns to character selection; a deletion goes to EntranceScreen.
                setNextScreen(undelete ? CharacterSelectScreen.class : EntranceScreen.class);
            }
        });
    }

    private void handleDeleteResponse(StatusMessage message) {
        if (message.getResult() == StatusMessage.Result.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
        } else if (message.getResult() == StatusMessage.Result.SUCCESSFUL) {
            showSuccess();
        } else {
            Localizer localizer = new Localizer(assets, "DeleteAccountDialog");
            Skin skin = assets.show();
            // The failure text key comes from the result's enum descriptor through
            // NameFormatter.toCamelCase, so every other result code needs a matching
            // DeleteAccountDialog entry.
            String errorName = NameFormatter.toCamelCase(message.getResult().getValueDescriptor());
            String text = localizer.translate(errorName);
            Label errorLabel = new Label(text, skin, "small");
            Label errorLabelRed = ColorScheme.tintRed(errorLabel);
            errorLabelRed.setName("errorLabel");

            Actor closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
            closeButton.setName("closeButton");
            Table content = deleteDialog.getContentTableRefreshed();
            content.clearChildren();
            content.add(errorLabelRed).row();
            content.add(closeButton).padTop(4f).row();
            closeButton.addListener(new ActionClickListener() {
                @Override
                public void onAction() {
                    // This only hides the dialog, so after a failure the user stays on this screen
                    // and can press the button again.
                    deleteDialog.hide();
                }
            });
        }
    }

    private void showDeleteDialog() {
        Localizer localizer = new Localizer(assets, "DeleteAccountDialog");
        Skin skin = assets.show();

        deleteDialog = new DialogWindow(localizer.translate("title"), skin);
        deleteDialog.setName("deleteAccountDialog");
        deleteDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        deleteDialog.show(mainStage);
    }

    @Override
    void buildContent(Table contentCompact) {
        Localizer localizer = new Localizer(assets, "DeleteAccount");
        Skin skin = assets.show();
        boolean undelete = account.getTime() != 0;
        String infoKey = undelete ? "undeleteInfo" : "deleteInfo";
        Label infoLabel = new Label(localizer.translate(infoKey), skin, "small");
        infoLabel.setName("infoLabel");

        Actor deleteButton;
        // Undelete uses the sensitive style and delete the destructive one; both buttons keep the
        // name deleteButton.
        if (undelete)
            deleteButton = ButtonFactory.createBigSensitiveButton(localizer.translate("undelete"), skin);
        else
            deleteButton = ButtonFactory.createBigDestructiveButton(localizer.translate("delete"), skin);
        deleteButton.setName("deleteButton");
        deleteButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sendDeleteRequest();
            }
        });

        // The info text is wrapped, centered and tinted yellow, and its preferred width is 302.
        Label centered = LabelUtils.wrapCentered(infoLabel);
        Label label = ColorScheme.tintYellow(centered);
        contentCompact.add(label).prefWidth(302f).row();
        contentCompact.add(deleteButton).padTop(4f).row();
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/delete_account.png", Texture.class);
        return new Image(texture);
    }

    @Override
    String getTitle() {
        return new Localizer(assets, "DeleteAccount").translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AccountScreen.class;
    }
}
