/*
 * Builds an admin form for filing a moderation entry: a player name, a report type, a reason and
 * two 300-character text areas. Pressing add calls submitEntry, which serializes the profile,
 * encrypts it with the connection's secure channel and wraps it as the token of an AdminRequest.
 * The request carries an AdminCommand entry built from the form. It then opens a wait dialog and
 * registers a filter on requests for ADMIN messages. When the reply arrives, showAdminResponse
 * rewrites that same dialog, so buildContent must have run before submitEntry, and submitEntry
 * before showAdminResponse.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.Localizer;
import app.proto.ConfigProto;
import app.proto.ModerationProto.Report;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.RuleLine;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.PastableTextArea;
import app.inputs.TextFieldFactory;
import app.render.GearRenderContext;
import app.network.LoginConnection;

public class AddAdminEntryScreen extends ServerActionScreen {

    /**
     * Source of the profile whose serialized bytes, once encrypted, become the request token.
     */
    private final UnitState unitState;

    /**
     * Used both to reach the secure channel for encryption and to send the envelope.
     */
    private final LoginConnection connection;

    private BaseTextField nameField;

    private SelectBox<String> typeBox;

    private SelectBox<String> reasonBox;

    private PastableTextArea additionalInfoArea;

    private PastableTextArea publicCommentsArea;

    /**
     * Created anew by each submitEntry call and later reused by showAdminResponse to show the
     * result in place of the please-wait text.
     */
    private DialogWindow waitDialog;

    public AddAdminEntryScreen(GameAssets assets, GearRenderContext engine, ScreenBuilder dependencies) {
        super(assets, engine, dependencies);
        this.unitState = dependencies.getPlatform().getValue();
        this.connection = dependencies.getNetwork().getConnection();
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(texture);
    }

    @Override
    String getTitle() {
        Localizer bundle = new Localizer(assets, "AddAdminEntry");
        return bundle.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        // The same screen is opened by the close button after a successful response.
        return AdminScreen.class;
    }

    @Override
    void buildContent(Table panel) {
        // The skin comes from assets.show() and is shared by every widget built below.
        Skin skin = assets.show();
        Localizer bundle = new Localizer(assets, "AddAdminEntry");
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets, "ModerationEntry");

        // The name field comes from a factory that builds a text field without spaces.
        nameField = TextFieldFactory.createNoSpaceField(assets);
        nameField.setName("nameTextField");

        typeBox = new SelectBox<>(skin);
        typeBox.setName("typeSelectBox");

        Array<String> types = new Array<>();
        // Items follow the order of values() with UNKNOWN_TYPE dropped, so a list index maps back
        // to a number in submitEntry by adding one; for example, the first item (index 0) is sent
        // as forNumber(1).
        for (Report.ReportType type : Report.ReportType.values()) {
            if (type != Report.ReportType.UNKNOWN_TYPE) {
                types.add(enumLocalizer.localizedEnumName(type));
            }
        }
        typeBox.setItems(types);

        reasonBox = new SelectBox<>(skin);
        reasonBox.setName("reasonSelectBox");

        Array<String> reasons = new Array<>();
        // Built the same way as the type list, with UNKNOWN_REASON dropped so that index plus one
        // gives the reason number.
        for (Report.ReportReason reason : Report.ReportReason.values()) {
            if (reason != Report.ReportReason.UNKNOWN_REASON) {
                reasons.add(enumLocalizer.localizedEnumName(reason));
            }
        }
        reasonBox.setItems(reasons);

        additionalInfoArea = new PastableTextArea("", skin);
        additionalInfoArea.setName("additionalInfoTextArea");
        // Both text areas cap input at 300 characters; longer pasted text is cut by the area
        // itself.
        additionalInfoArea.setMaxLength(300);

        publicCommentsArea = new PastableTextArea("", skin);
        publicCommentsArea.setName("publicCommentsTextArea");
        publicCommentsArea.setMaxLength(300);

        FeedbackTextButton addButton = ButtonFactory.createBigButton(bundle.translate("add"), skin);
        addButton.setName("addButton");

        Table nameColumn = new Table();
        nameColumn.add(new Label(bundle.translate("name"), skin, "small")).row();
        nameColumn.add(nameField).prefWidth(302).row();

        Table typeColumn = new Table();
        typeColumn.add(new Label(bundle.translate("type"), skin, "small")).row();
        typeColumn.add(typeBox).prefWidth(302).row();
        typeColumn.add(new Label(bundle.translate("reason"), skin, "small")).row();
        typeColumn.add(reasonBox).prefWidth(302).row();

        // The first row has three cells: the name column, a vertical rule stretched to the row
        // height, and the type and reason column. Later rows use colspan(3) to span all of them.
        panel.add(nameColumn).top();
        panel.add(new RuleLine(skin)).pad(10).expandY().fillY();
        panel.add(typeColumn).top().row();

        panel.add(new Label(bundle.translate("additionalInfo"), skin, "small")).colspan(3).row();
        panel.add(additionalInfoArea).prefWidth(604).prefHeight(75).colspan(3).row();

        // Only the public comments label is tinted red, setting it apart from the additional info
        // label.
        panel.add(ColorScheme.tintRed(new Label(bundle.translate("publicComments"), skin, "small"))).colspan(3).row();
        panel.add(publicCommentsArea).prefWidth(604).prefHeight(75).colspan(3).row();

        panel.add(addButton).padTop(4).colspan(3).row();

        // Each press of add runs submitEntry with the current field values; this form does not
        // check them before sending.
        addButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitEntry();
            }
        });
    }

    private void submitEntry() {
        // The token is the unit's profile in protobuf bytes, encrypted by the connection's secure
        // channel and copied into a ByteString below.
        byte[] encrypted = connection.getManager().getSecureChannel().encrypt(unitState.getProfile().toByteArray());

        // the enum numbers start at 1 because 0 is the UNKNOWN value left out of the select boxes
        ConfigProto.AdminCommand entry = ConfigProto.AdminCommand.newBuilder()
                .setEntry(ConfigProto.AdminCommand.Entry.newBuilder()
                        .setName(nameField.getText())
                        .setType(Report.ReportType.forNumber(typeBox.getSelectedIndex() + 1))
                        .setReason(Report.ReportReason.forNumber(reasonBox.getSelectedIndex() + 1))
                        .setAdditionalInfo(additionalInfoArea.getText())
                        .setPublicComments(publicCommentsArea.getText()))
                .build();

        ConfigProto.Envelope envelope = ConfigProto.Envelope.newBuilder()
                .setAdmin(ConfigProto.AdminRequest.newBuilder()
                        .setToken(ByteString.copyFrom(encrypted))
                        .setCommand(entry))
                .build();

        // The request goes out before the wait dialog is built; the reply is only handled once the
        // filter below is registered.
        connection.send(envelope);

        Localizer localizer = new Localizer(assets, "AddAdminEntryDialog");
        Skin skin = assets.show();

        waitDialog = new DialogWindow(localizer.translate("title"), skin);

        Label messageLabel = new Label(localizer.translate("pleaseWait"), skin, "small");
        waitDialog.text(messageLabel);

        waitDialog.show(mainStage);

        // The filter reacts only to messages whose request case is ADMIN and passes the
        // AdminResponse on to showAdminResponse.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.ADMIN) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                ConfigProto.AdminResponse response = message.getAdmin();
                showAdminResponse(response);
            }
        });
    }

    private void showAdminResponse(ConfigProto.AdminResponse response) {
        // An OUT_OF_SYNC reply is handed to ConnectionDialogs and nothing else is done, so the
        // wait dialog keeps its please-wait text.
        if (response.getKind() == ConfigProto.AdminResponse.SyncStatus.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }

        Localizer localizer = new Localizer(assets, "AddAdminEntryDialog");
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets, "AdminResponse");
        Skin skin = assets.show();

        // Every status other than SUCCESSFUL counts as a failure, and its localized enum name
        // becomes the message text.
        boolean invalid = response.getKind() != ConfigProto.AdminResponse.SyncStatus.SUCCESSFUL;

        String text;
        if (invalid) {
            text = enumLocalizer.localizedEnumName(response.getKind());
        } else {
            text = localizer.translate("successful");
        }

        // tintByFlag colours the message according to whether the reply was a failure.
        Label messageLabel = ColorScheme.tintByFlag(invalid, new Label(text, skin, "small"));
        messageLabel.setName("messageLabel");

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");

        // The wait dialog's content table is emptied and refilled, so the same window now shows
        // the result and a close button.
        Table panel = waitDialog.getContentTableRefreshed();
        panel.clearChildren();
        panel.add(messageLabel).row();
        panel.add(closeButton).padTop(4);

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // On failure the dialog is only hidden, leaving the form filled for another try;
                // on success the screen moves to AdminScreen.
                if (invalid) {
                    waitDialog.hide();
                } else {
                    setNextScreen(AdminScreen.class);
                }
            }
        });
    }
}
