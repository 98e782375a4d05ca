/*
 * Offers a local-chat toggle and a logout button. The checkbox shows the inverse of the room's
 * local-chat-disabled flag and writes the inverse back on each click. The logout button sends a
 * reason through the room and then a disconnect request over the connection.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.text.ReasonProto;
import app.messages.SettingsProto;
import app.game.Localizer;
import app.game.GameSettings;
import app.state2.GameRoom;
import app.network.GameConnection;
import app.assets.GameAssets;
import app.services.Session;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ImageCenteredCheckBox;
import app.ui.RuleLine;
import app.ui2.ExtendedWindow;
import app.ui2.WindowManager;

public class MiscTab extends ExtendedWindow {
    /**
     * Logs the player out: it first sends a default reason and then the disconnect request, in that
     * order.
     */
    private void logOut() {
        ReasonProto.Reason reason = ReasonProto.Reason.newBuilder()
                .setDefaultReason(ReasonProto.Reason.DefaultReason.getDefaultInstance())
                .build();
        context.sendReason(reason);
        // The disconnect request carries an empty message; setting the disconnect field is what
        // makes it a disconnect.
        SettingsProto.Request requestPayload = SettingsProto.Request
                .newBuilder()
                .setDisconnect(SettingsProto.EmptyMessage.getDefaultInstance())
                .build();
        keyedStage.send(requestPayload);
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "CameraMisc");
        Skin skin = assets.show();
        ImageCenteredCheckBox localChatBox = new ImageCenteredCheckBox(localizer.translate("localChat"), skin);
        localChatBox.setName("localChatCheckBox");
        // Checked means local chat is enabled, the inverse of the stored flag.
        localChatBox.setChecked(!context.isLocalChatDisabled());
        Actor disconnectButton = ButtonFactory.createBigButton(localizer.translate("logout"), skin);
        disconnectButton.setName("logoutButton");
        disconnectButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                logOut();
            }
        });

        Table table = new Table();
        table.add(localChatBox).row();
        table.add(new RuleLine(skin)).pad(10).growX().row();
        table.add(disconnectButton).row();
        localChatBox.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Writes the inverse of the new checked state, so the flag and the box stay in
                // step.
                context.setLocalChatDisabled(!localChatBox.isChecked());
            }
        });
        return table;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "CameraMisc");
        return localizer.translate("title");
    }

    /**
     * Passes everything to the base window; this tab keeps no fields of its own.
     */
    public MiscTab(GameRoom context,
                   GameConnection connection,
                   GameAssets assets,
                   GameSettings gameSettings,
                   Session sessions,
                   WindowManager windowManager) {
        super(context, connection, assets, gameSettings, sessions, windowManager);
    }

    @Override
    protected String getTargetScreen() {
        return "misc";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_misc"));
    }
}
