/*
 * Shows the room's moderation results as a scrollable column of small wrapped labels. Tapping a
 * label copies its text to the system clipboard and shows a confirmation alert. A big button sends
 * a command to go to a fixed destination. The results are read once, when createContent builds the
 * view, and are not refreshed afterwards.
 */
package app.ui.panels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.proto.ClientMessages;
import app.proto.CommandProto;
import app.proto.RequestProto;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FocusScrollPane;
import app.ui.LabelUtils;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class ModerationScreen extends ServiceWindow {
    /**
     * Writes to the platform clipboard through libGDX, then shows an alert without a severity to
     * confirm the copy.
     */
    private void copyToClipboard(String payload) {
        Gdx.app.getClipboard().setContents(payload);
        Localizer bundle = new Localizer(assets, "Status");
        context.showAlert(new Alert(bundle.translate("copiedText")));
    }

    private void sendTempleRequest() {
        // The destination name is fixed here, and the command is nested inside the client request
        // in the same way as the other client requests.
        keyedStage.send(ClientMessages.Response.newBuilder().setMisc(RequestProto.ClientRequest.newBuilder().setCommand(
                CommandProto.Command.newBuilder().setGotoTarget(CommandProto.Command.GotoTarget.newBuilder().setDestination("Heart Island"))
        )).build());
    }

    public ModerationScreen(GameRoom context, HeartbeatConnection keyedStage, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(context, keyedStage, assets, settings, audio, windowManager);
    }

    @Override
    protected Actor createContent() {
        Localizer bundle = new Localizer(assets, "Moderations");
        Skin skin = assets.show();

        Table payloadTable = new Table();
        payloadTable.setName("payloadsTable");

        // Each listener captures its own payload, so a tap copies exactly the text of the row that
        // was tapped.
        for (String payload : context.getModerationResults()) {
            Actor payloadCell = LabelUtils.wrapCentered(new Label(payload, skin, "small"));
            payloadCell.addListener(new ActionClickListener() {
                @Override
                public void onAction() {
                    copyToClipboard(payload);
                }
            });
            payloadTable.add(payloadCell)
                    .growX().top().row();
        }
        // An empty actor that grows vertically takes up the spare height, so a few results stay
        // packed at the top of the scroll pane.
        payloadTable.add(new Actor()).growY();

        FocusScrollPane scrollPane = new FocusScrollPane(payloadTable, skin, "semiTransparent");
        Actor templeButton = ButtonFactory.createBigButton(bundle.translate("temple"), skin);
        templeButton.setName("templeButton");

        Table table = new Table();
        table.add(new Label(bundle.translate("results"), skin, "small")).row();
        table.add(scrollPane).prefWidth(604).prefHeight(200).row();
        table.add(templeButton).padTop(4).row();

        templeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sendTempleRequest();
            }
        });
        return table;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Moderations").translate("title");
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_moderator"));
    }
}
