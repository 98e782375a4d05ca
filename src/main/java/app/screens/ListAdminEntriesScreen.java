/*
 * Admin page that lists moderation entries filtered by an optional query and author. The list
 * button sends a ListRequest with both field texts and an encrypted login-profile token over the
 * current login connection, opens a waiting dialog and adds a filter for ADMIN messages to
 * requests. On SUCCESSFUL, ModerationEntriesView fills the dialog from the response's selector and
 * a close icon goes into the title bar. OUT_OF_SYNC opens the shared out-of-sync dialog. Any other
 * kind replaces the waiting text with its localized name in red, plus a close button.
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
import app.ui.IconButtonFactory;
import app.ui.SoundImageButton;

public class ListAdminEntriesScreen extends ServerActionScreen {

    /**
     * The current login connection, read once at construction; requests are sent and encrypted
     * through it.
     */
    private final LoginConnection session;
    /**
     * One view instance serves every query made from this screen and renders into whichever dialog
     * it is given.
     */
    private final ModerationEntriesView queryTracker;
    /**
     * The session value from the platform store; its profile supplies the bytes that become the
     * auth token.
     */
    private final UnitState api;
    /**
     * Replaced by a new dialog on each query; all result handling writes into the latest one.
     */
    private DialogWindow pendingDialog;

    public ListAdminEntriesScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder serviceLocator) {
        super(assets, renderContext, serviceLocator);
        this.api = serviceLocator.getPlatform().getValue();
        this.session = serviceLocator.getNetwork().getConnection();
        this.queryTracker = new ModerationEntriesView(assets);
    }

    /**
     * The entries view fills the pending dialog first; the title bar is then rebuilt with the
     * existing title label and a close icon that hides the dialog.
     */
    private void showEntry(ConfigProto.AdminResponse query) {
        queryTracker.showEntries(query.getSelector(), this.pendingDialog);

        SoundImageButton closeButton = IconButtonFactory.createNamed(assets, "button_close");
        closeButton.setName("closeButton");
        pendingDialog.buildSimpleTitleBar(null, pendingDialog.getTitleLabel(), closeButton);
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                pendingDialog.hide();
            }
        });
    }

    /**
     * Branch order: success, then out-of-sync, and only then the generic error display.
     */
    private void showListResult(ConfigProto.AdminResponse response) {
        if (response.getKind() == ConfigProto.AdminResponse.SyncStatus.SUCCESSFUL) {
            showEntry(response);
            return;
        }

        if (response.getKind() == ConfigProto.AdminResponse.SyncStatus.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }

        Localizer localizer = new Localizer(assets, "ListAdminEntriesDialog");
        EnumLocalizer dataLocalizer = new EnumLocalizer(assets, "AdminResponse");
        Skin skin = assets.show();

        // The error text is the localized name of the response kind from the AdminResponse enum
        // bundle.
        Label errorLabel = new Label(dataLocalizer.localizedEnumName(response.getKind()), skin, "small");
        errorLabel = ColorScheme.tintRed(errorLabel);
        errorLabel.setName("errorLabel");

        Table dialogContent = pendingDialog.getContentTableRefreshed();
        dialogContent.clearChildren();
        dialogContent.add(errorLabel).row();

        // The close button is added through the dialog's own button area, not the content table
        // that was just cleared.
        FeedbackTextButton closeButton = ButtonFactory.createBigSecondaryButton(localizer.translate("close"), skin);
        pendingDialog.button(closeButton);
    }

    /**
     * Empty strings are sent unchanged when a field is left blank, since both fields are marked as
     * optional.
     */
    private void submitQuery(String query, String author) {
        byte[] authToken = session.getManager().getSecureChannel().encrypt(api.getProfile().toByteArray());

        ConfigProto.AdminRequest request = ConfigProto.AdminRequest.newBuilder()
                .setToken(ByteString.copyFrom(authToken))
                .setCommand(ConfigProto.AdminCommand.newBuilder()
                        .setListRequest(ConfigProto.AdminCommand.ListRequest.newBuilder()
                                .setQuery(query)
                                .setAuthor(author))
                ).build();

        session.send(
                ConfigProto.Envelope.newBuilder()
                        .setAdmin(request).build()
        );

        Localizer localizer = new Localizer(assets, "ListAdminEntriesDialog");
        Skin skin = assets.show();
        pendingDialog = new DialogWindow(localizer.translate("title"), skin);
        pendingDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        pendingDialog.show(mainStage);

        // The result arrives later through requests; until then the waiting dialog stays up.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.ADMIN) {
            @Override
            protected void apply(ConfigProto.ActionMessage event) {
                showListResult(event.getAdmin());
            }
        });
    }

    @Override
    void buildContent(Table table) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "ListAdminEntries");

        //build widgets
        BaseTextField queryField = TextFieldFactory.createTextField("", assets);
        queryField.setMessageText(localizer.translate("optional"));
        queryField.setName("queryTextField");
        BaseTextField authorField = TextFieldFactory.createTextField("", assets);
        authorField.setMessageText(localizer.translate("optional"));
        authorField.setName("authorTextField");
        FeedbackTextButton listButton = ButtonFactory.createBigButton(localizer.translate("list"), skin);
        listButton.setName("listButton");

        //fill out content
        Label queryLabel = new Label(localizer.translate("query"), skin, "small");

        Label authorLabel = new Label(localizer.translate("author"), skin, "small");

        Table queryTable = new Table();
        queryTable.add(queryLabel).row();
        queryTable.add(queryField).prefWidth(302).padBottom(4).row();
        queryTable.add(authorLabel).row();
        queryTable.add(authorField).prefWidth(302).padBottom(4).row();
        queryTable.add(listButton).row();

        table.add(queryTable);

        //add listeners
        listButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitQuery(queryField.getText(), authorField.getText());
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
        Localizer localizer = new Localizer(assets, "ListAdminEntries");
        return localizer.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AdminScreen.class;
    }

}
