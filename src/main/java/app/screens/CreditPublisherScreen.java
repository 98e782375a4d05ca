/*
 * Admin page that asks the server to compute credits for a publisher named in a text field.
 * Pressing the button encrypts the login profile with the current login connection's secure
 * channel and sends it with a ComputePublisherCredits command inside an admin envelope. It then
 * opens a waiting dialog and adds a filter for ADMIN messages to requests. When a reply arrives,
 * an out-of-sync result opens the shared out-of-sync dialog. Any other result replaces the waiting
 * text with a success line built from the response's coordinates, or with the localized result
 * kind, plus a close button.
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
import app.game.NumberFormatter;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;

public class CreditPublisherScreen extends ServerActionScreen {

    /**
     * Read once in the constructor, so a connection that replaces it afterwards is not picked up
     * by this screen.
     */
    private final LoginConnection api;
    /**
     * The session value is also captured at construction, from the platform store that auto-login
     * fills.
     */
    private final UnitState session;
    /**
     * Replaced by a new dialog on every submission; the result handler always writes into the
     * latest one.
     */
    private DialogWindow pendingDialog;

    public CreditPublisherScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder serviceLocator) {
        super(assets, renderContext, serviceLocator);
        this.api = serviceLocator.getNetwork().getConnection();
        this.session = serviceLocator.getPlatform().getValue();
    }

    /**
     * The publisher text is sent as typed, including an empty string if the field is blank.
     */
    private void submitCredit(String publisher) {
        byte[] authToken = api.getManager().getSecureChannel().encrypt(session.getProfile().toByteArray());
        ConfigProto.AdminCommand request = ConfigProto.AdminCommand.newBuilder()
                .setComputePublisherCredits(ConfigProto.AdminCommand.ComputePublisherCredits.newBuilder()
                        .setPublisher(publisher)
                ).build();

        api.send(
                ConfigProto.Envelope.newBuilder().setAdmin(
                        ConfigProto.AdminRequest.newBuilder()
                                .setToken(ByteString.copyFrom(authToken))
                                .setCommand(request)
                ).build()
        );


        Localizer localizer = new Localizer(assets, "CreditPublisherDialog");
        Skin skin = assets.show();
        pendingDialog = new DialogWindow(localizer.translate("title"), skin);
        pendingDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        pendingDialog.show(mainStage);

        // The reply is handled asynchronously: the filter fires when requests delivers an ADMIN
        // action message, and the waiting dialog stays up until then.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.ADMIN) {
            @Override
            protected void apply(ConfigProto.ActionMessage event) {
                showCreditResult(event.getAdmin());
            }
        });
    }

    /**
     * OUT_OF_SYNC is handled before anything else and skips the dialog update entirely.
     */
    private void showCreditResult(ConfigProto.AdminResponse response) {
        if (response.getKind() == ConfigProto.AdminResponse.SyncStatus.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        Localizer localizer = new Localizer(assets, "CreditPublisherDialog");
        EnumLocalizer dataLocalizer = new EnumLocalizer(assets, "AdminResponse");
        Skin skin = assets.show();

        ConfigProto.AdminResponse.Coordinates accountIdentifier = response.getMapping();
        // Any kind other than SUCCESSFUL counts as an error, including kinds with no dedicated
        // branch; its text comes from the AdminResponse enum bundle.
        boolean error = response.getKind() != ConfigProto.AdminResponse.SyncStatus.SUCCESSFUL;

        String responseText;
        if (error)
            responseText = dataLocalizer.localizedEnumName(response.getKind());
        else
            responseText = NumberFormatter.formatText(localizer.translate("successfulTemplate"),
                    accountIdentifier.getX(),
                    accountIdentifier.getY()
            );

        Label responseLabel = new Label(responseText, skin, "small");
        // tintByFlag colours the label according to the error flag, so success and failure text
        // differ only by tint and content.
        responseLabel = ColorScheme.tintByFlag(error, responseLabel);
        responseLabel.setName("messageLabel");

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");

        Table dialogContent = pendingDialog.getContentTableRefreshed();
        dialogContent.clearChildren();
        dialogContent.add(responseLabel).row();
        dialogContent.add(closeButton).padTop(4);

        // Closing only hides the dialog; the screen stays on the form so another publisher can be
        // credited.
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                pendingDialog.hide();
            }
        });

    }

    @Override
    void buildContent(Table table) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "CreditPublisher");

        //build widgets
        BaseTextField publisherField = TextFieldFactory.createReferralField(assets);
        publisherField.setName("publisherTextField");
        FeedbackTextButton creditButton = ButtonFactory.createBigButton(localizer.translate("credit"), skin);
        creditButton.setName("creditButton");

        //fill out content
        Label publisherLabel = new Label(localizer.translate("publisher"), skin);
        table.add(publisherLabel).row();
        table.add(publisherField).prefWidth(302).padBottom(4).row();
        table.add(creditButton).prefWidth(302).row();

        //add listeners
        creditButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitCredit(publisherField.getText());
            }
        });
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(texture);
    }

    @Override
    String getTitle() {
        Localizer localizer = new Localizer(assets, "CreditPublisher");
        return localizer.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AdminScreen.class;
    }
}
