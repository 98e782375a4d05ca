/*
 * Loads the moderation entries recorded for the logged-in account and shows them in the screen's
 * dialog. buildContent shows a waiting label, hides the close button and at once sends an admin
 * list request named with the account's label. A filter on ADMIN responses then passes the reply
 * to handleResponse and shows the close button again, whatever the outcome. A successful reply is
 * drawn by ModerationEntriesView, out-of-sync opens the shared out-of-sync dialog, and any other
 * status replaces the waiting label with its localized name in red.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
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
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.render.GearRenderContext;
import app.session.UnitState;

public class PlayerAdminScreen extends ServerActionScreen {
    private final UnitState account;
    private final LoginConnection adminStore;
    /**
     * Draws the entry list from a successful response into the dialog.
     */
    private final ModerationEntriesView responseHandler;

    public PlayerAdminScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder b) {
        super(assets, renderContext, b);
        account = b.getPlatform().getValue();
        adminStore = b.getNetwork().getConnection();
        responseHandler = new ModerationEntriesView(assets);
    }

    private void handleResponse(ConfigProto.AdminResponse nextResponse) {
        if (nextResponse.getKind() == ConfigProto.AdminResponse.SyncStatus.SUCCESSFUL) {
            // Here dialog is the screen's own dialog field, not the table passed to buildContent.
            responseHandler.showEntries(nextResponse.getSelector(), dialog);
        } else if (nextResponse.getKind() == ConfigProto.AdminResponse.SyncStatus.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
        } else {
            EnumLocalizer enumLoc = new EnumLocalizer(assets, "AdminResponse");
            Skin skin = assets.show();
            Label messageLabel = new Label(enumLoc.localizedEnumName(nextResponse.getKind()), skin, "small");
            messageLabel = (Label) ColorScheme.tintRed(messageLabel);
            messageLabel.setName("errorLabel");
            // Clears the waiting label so that only the error message remains.
            Table mainTable = dialog.getContentTableRefreshed();
            mainTable.clearChildren();
            mainTable.add(messageLabel).row();
        }
    }

    private void sendRequest(String entryName) {
        // Uses the same token scheme as the announcement screen: the serialised profile is
        // encrypted by the connection's secure channel.
        byte[] token = adminStore.getManager().getSecureChannel().encrypt(account.getProfile().toByteArray());
        ConfigProto.AdminRequest senderEnv = ConfigProto.AdminRequest.newBuilder()
                .setToken(ByteString.copyFrom(token))
                .setCommand(ConfigProto.AdminCommand.newBuilder()
                        .setListRequest(ConfigProto.AdminCommand.ListRequest.newBuilder()
                                .setName(entryName))
                ).build();
        ConfigProto.Envelope request = ConfigProto.Envelope.newBuilder()
                .setAdmin(senderEnv).build();
        adminStore.send(request);
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.ADMIN) {
            @Override
            protected void apply(ConfigProto.ActionMessage update) {
                PlayerAdminScreen.this.handleResponse(update.getAdmin());
                // This runs after every response kind, so a close button is offered once the
                // server answers.
                PlayerAdminScreen.this.setCloseButtonVisible(true);
            }
        });
    }

    @Override
    void buildContent(Table dialog) {
        Skin skin = assets.show();
        Localizer loc = new Localizer(assets, "PlayerAdminEntries");
        Label pleaseWaitLabel = new Label(loc.translate("pleaseWait"), skin, "small");
        dialog.add(pleaseWaitLabel);
        // Hidden while the request is pending, so no close button is offered until the response
        // filter restores it.
        setCloseButtonVisible(false);
        // The request is sent from buildContent, so each build of the content sends one list
        // request for the account's own label.
        sendRequest(account.getLabel());
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return CharacterSelectScreen.class;
    }

    @Override
    Image getIcon() {
        Texture icon = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(icon);
    }

    @Override
    String getTitle() {
        Localizer loc = new Localizer(assets, "PlayerAdminEntries");
        return loc.translate("title");
    }
}
