/*
 * Shows a text area prefilled with the guild's current label and a button that submits it. On
 * click, saveDescription checks that no target mode is already recorded in the room and that the
 * text passes the length check. It then stores the new label as the room's target mode and sends
 * the same label to the server inside a guild envelope. While that target mode stays set, further
 * submits are refused.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.Validators;
import app.inputs.PastableTextArea;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.SettingsProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class GuildDescriptionWindow extends ServiceWindow {
    /**
     * Created in createContent and read by saveDescription, so the button only works once the
     * content has been built.
     */
    private PastableTextArea descriptionField;

    private void saveDescription() {
        Localizer t = new Localizer(assets, "Status");

        // A non-null target mode means an earlier label is still recorded, so submitting again is
        // refused with an error alert.
        if (context.getGameObjectData().getTargetMode() != null) {
            context.showAlert(new Alert(t.translate("notPossible"), Alert.Severity.ERROR));
            return;
        }

        // Text that fails the limit check gets an alert without an explicit severity, and nothing
        // is stored or sent.
        if (!Validators.isBelowLimit(descriptionField.getText())) {
            context.showAlert(new Alert(t.translate("guildDescriptionInvalid")));
            return;
        }

        SettingsProto.Envelope.Label2 label = SettingsProto.Envelope.Label2.newBuilder()
                .setName(descriptionField.getText())
                .build();

        // Stored before sending, so a repeat click hits the check above; the same built label
        // object also goes into the outgoing message.
        context.getGameObjectData().setTargetMode(label);

        keyedStage.send(ClientMessages.Response.newBuilder()
                .setGuild(SettingsProto.Envelope.newBuilder().setLabel(label))
                .build());
    }

    @Override
    protected Actor createContent() {
        Localizer t = new Localizer(assets, "ChangeGuildDescription");
        Skin skin = assets.show();

        // Prefilled with the label of the room's current item reference, so an unedited submit
        // resends that label.
        descriptionField = new PastableTextArea(context.getGameObjectData().getItemRef().getLabel(),skin);
        descriptionField.setName("descriptionTextArea");

        Actor changeButton = ButtonFactory.createBigButton(t.translate("change"), skin);
        changeButton.setName("changeTextButton");

        Table panel = new Table();
        panel.add(descriptionField).prefWidth(604).prefHeight(150).row();
        panel.add(changeButton).padTop(4).row();
        changeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                saveDescription();
            }
        });
        return panel;
    }

    @Override
    protected String getTitle() {
        Localizer t = new Localizer(assets, "ChangeGuildDescription");
        return t.translate("title");
    }

    public GuildDescriptionWindow(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(context, connection, assets, settings, audio, windowManager);
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_guild"));
    }
}
