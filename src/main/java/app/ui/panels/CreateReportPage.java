/*
 * Builds a window where the player picks an offense type, writes a message and sends a report
 * request to the server. submitReport guards the send with three checks: a level check, a check
 * that no report body is already recorded in the panel layout, and a byte length cap. If any check
 * fails, it shows an error alert and returns. On success it sends the request, stores it as the
 * panel layout body and pops the window stack back to this window. The chosen offense type is
 * derived from the select box index, so the list built in createContent and the mapping in
 * submitReport must stay in the same order.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.inputs.PastableTextArea;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.services.Session;
import app.state.PanelLayout;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.HintRowFactory;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class CreateReportPage extends ServiceWindow {
    /**
     * The turn attached to every request sent from this window. The short constructor passes the
     * default instance.
     */
    private final RequestProto.Dialog2.Turn reportType;
    private SelectBox<String> typeSelectBox;
    private PastableTextArea messageTextArea;

    public CreateReportPage(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session session, WindowManager windowManager) {
        this(context, connection, assets, settings, session, windowManager, RequestProto.Dialog2.Turn.getDefaultInstance());
    }

    private void submitReport() {
        // Players below level 5 get an error alert, and nothing is sent.
        if (context.getPlayer().getLevel() < 5) {
            Localizer localizer = new Localizer(assets, "Status");
            String text = localizer.translate("levelTooLowToCreateReport");
            context.showAlert(new Alert(text, Alert.Severity.ERROR));
            return;
        }
        PanelLayout panelLayout = context.getPanelLayout();
        // A body left in the panel layout by an earlier submit blocks another one, since the
        // request is stored there after sending.
        if (panelLayout.getBody() != null) {
            Localizer localizer = new Localizer(assets, "Status");
            String text = localizer.translate("notPossible");
            context.showAlert(new Alert(text, Alert.Severity.ERROR));
            return;
        }

        String text = messageTextArea.getText();
        // The cap counts UTF-8 bytes, not characters. A message of 250 characters that each take
        // two bytes reaches exactly 500 and passes; one more such character fails.
        int length = NumberFormatter.utf8Length(text);
        if (length > 500) {
            Localizer localizer = new Localizer(assets, "Status");
            String notAllowed = localizer.translate("messageTooBig");
            context.showAlert(new Alert(notAllowed, Alert.Severity.ERROR));
            return;
        }
        // The select box skips UNKNOWN_TYPE and keeps declaration order, so index 0 becomes number
        // 1. This relies on the remaining types being numbered from 1 in that order.
        RequestProto.Dialog2.Offense.OffenseType offenseType = RequestProto.Dialog2.Offense.OffenseType.forNumber(typeSelectBox.getSelectedIndex() + 1);
        RequestProto.Request.AddMessageRequest2 addMessageRequest =  RequestProto.Request.AddMessageRequest2.newBuilder()
                .setOffenseType(offenseType)
                .setText(text)
                .setTurn(reportType)
                .build();
        // The request is wrapped as reports inside misc of a client response before going out
        // through keyedStage.
        keyedStage.send(ClientMessages.Response.newBuilder().setMisc(RequestProto.ClientRequest.newBuilder().setReports(RequestProto.Request.newBuilder().setAddMessageRequest(addMessageRequest))).build());
        // Recording the request here is what makes the pending-body check reject a repeat submit.
        panelLayout.setBody(addMessageRequest);
        windowManager.popUntil(this);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreateReport");
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets, "Report");
        Array<String> items = new Array<>();
        for (RequestProto.Dialog2.Offense.OffenseType offenseType : RequestProto.Dialog2.Offense.OffenseType.values()) {
            if (offenseType != RequestProto.Dialog2.Offense.OffenseType.UNKNOWN_TYPE) {
                String name = enumLocalizer.localizedEnumName(offenseType);
                items.add(name);
            }
        }
        typeSelectBox = new SelectBox<>(skin);
        typeSelectBox.setName("typeSelectBox");
        typeSelectBox.setItems(items);
        messageTextArea = new PastableTextArea("", skin);
        messageTextArea.setName("messageTextArea");
        Label hintLabel = new Label(localizer.translate("information"), skin, "small");
        FeedbackTextButton createButton = ButtonFactory.createBigButton(localizer.translate("create"), skin);
        createButton.setName("createTextButton");
        // The button starts disabled, and the change listener below enables it once the message is
        // long enough.
        createButton.setDisabled(true);
        Table contentTable = new Table();
        contentTable.add(new Label(localizer.translate("type"), skin, "small")).row();
        // The select box, text area and hint row share the 604 pixel width.
        contentTable.add(typeSelectBox).width(604).row();
        contentTable.add(new Label(localizer.translate("message"), skin, "small")).row();
        contentTable.add(messageTextArea).prefWidth(604).prefHeight(200).row();
        contentTable.add(HintRowFactory.createHintRow(skin, hintLabel, 604)).row();
        contentTable.add(createButton).padTop(4).row();
        messageTextArea.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // At least 5 UTF-16 characters are needed to enable the button. This is a
                // different measure from the UTF-8 byte cap in submitReport.
                createButton.setDisabled(messageTextArea.getText().length() < 5);
            }
        });
        createButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitReport();
            }
        });
        return contentTable;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "CreateReport");
        return localizer.translate("title");
    }

    public CreateReportPage(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session session, WindowManager windowManager, RequestProto.Dialog2.Turn reportType) {
        super(context, connection, assets, settings, session, windowManager);
        this.reportType = reportType;
    }

    @Override
    protected Image getTitleImage() {
        Skin skin = assets.show();
        return new Image(skin.getRegion("icon_report"));
    }


}
