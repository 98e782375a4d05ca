/*
 * Shows whether the signed-in account is linked to Discord and lets the player link or unlink it.
 * buildContent sends a status query, and its GET_SOCIAL_ACCOUNT_INFO reply goes to
 * showAccountStatus. That method draws either the linked login with an unlink button, or a link
 * button. Link and unlink each open a dialog stored in linkDialog, and submitting from it goes
 * through submitToken and linkDiscordAccount. handleLinkResponse draws the SET_SOCIAL_ACCOUNT_INFO
 * reply into that same dialog, and a successful change reopens this screen so the status is
 * fetched again.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.ClipboardPaste;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.ConfigProto.ActionMessage;
import app.proto.ConfigProto.AssociateResponse;
import app.proto.ConfigProto.ClaimResponse;
import app.proto.ConfigProto.Connection;
import app.proto.ConfigProto.Envelope;
import app.proto.ConfigProto.Option;
import app.proto.ConfigProto.PlatformMessage;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.UrlOpener;
import app.game.Validators;

/**
 * Admin page that reads and changes whether the current account is linked to Discord. Every
 * request sends the account id encrypted by the connection's secure channel, and every reply is
 * picked up by a filter on requests that matches one request case.
 */
public class DiscordLinkScreen extends ServerActionScreen {

    /**
     * Network connection that carries every request here; its secure channel encrypts the profile
     * bytes sent with each one.
     */
    private final LoginConnection connection;
    /**
     * Session state whose serialized profile identifies the account in both requests;
     * applyLinkFlag also writes its locked flag.
     */
    private final UnitState session;
    /**
     * Dialog that is currently open for linking or unlinking. showLinkForm and showUnlinkForm each
     * replace it, and submitToken and handleLinkResponse redraw whichever was created last, so
     * those two must only run after one of the forms has been shown.
     */
    private DialogWindow linkDialog;

    public DiscordLinkScreen(GameAssets assets, GearRenderContext renderer, ScreenBuilder builder) {
        super(assets, renderer, builder);
        this.connection = builder.getNetwork().getConnection();
        this.session = builder.getPlatform().getValue();
    }

    /**
     * Sends the link request. The encrypted profile goes in the option payload, Discord is the
     * platform, and the given text is the label: the pasted token when linking, an empty string
     * when unlinking. It then registers a filter so that the SET_SOCIAL_ACCOUNT_INFO reply reaches
     * handleLinkResponse.
     */
    private void linkDiscordAccount(String response) {
        byte[] payload = connection.getManager().getSecureChannel().encrypt(session.getProfile().toByteArray());
        connection.send(Envelope.newBuilder()
                .setOption(Option.newBuilder()
                        .setPayload(ByteString.copyFrom(payload))
                        .setPlatform(PlatformMessage.Platform.DISCORD)
                        .setLabel(response)).build());
        requests.addFilter(new StateWatcher.Filter(ActionMessage.RequestCase.SET_SOCIAL_ACCOUNT_INFO) {

            @Override
            protected void apply(ActionMessage action) {
                handleLinkResponse(action.getSetSocialAccountInfo());
            }
        });
    }

    /**
     * Shows a wait message, starts the status query and hides the close button. The button is
     * shown again only when the query's reply arrives in fetchSocialAccountInfo.
     */
    @Override
    void buildContent(Table contentTable) {
        Localizer localizer = new Localizer(assets, "Discord");
        Skin skin = assets.show();
        contentTable.add(new Label(localizer.translate("pleaseWait"), skin, "small"));
        fetchSocialAccountInfo();
        setCloseButtonVisible(false);
    }

    /**
     * Queries the current link state by sending the encrypted profile inside a Connection message
     * for the Discord platform. The filter on GET_SOCIAL_ACCOUNT_INFO restores the close button
     * and hands the reply to showAccountStatus.
     */
    private void fetchSocialAccountInfo() {
        byte[] payload = connection.getManager().getSecureChannel().encrypt(session.getProfile().toByteArray());
        connection.send(Envelope.newBuilder()
                .setConnection(Connection.newBuilder()
                        .setData(ByteString.copyFrom(payload))
                        .setPlatform(PlatformMessage.Platform.DISCORD)).build());
        requests.addFilter(new StateWatcher.Filter(ActionMessage.RequestCase.GET_SOCIAL_ACCOUNT_INFO) {

            @Override
            protected void apply(ActionMessage action) {
                setCloseButtonVisible(true);
                showAccountStatus(action.getGetSocialAccountInfo());
            }
        });
    }

    /**
     * Replaces the wait message with the link state. OUT_OF_SYNC stops here and shows the shared
     * out-of-sync dialog. Any other result that is not SUCCESSFUL adds a red error line on top,
     * but the rest of the view is still drawn from the claim id. An empty id shows the unlinked
     * view, and a non-empty id is shown as the linked login.
     */
    private void showAccountStatus(ClaimResponse response) {
        if (response.getResult() == ClaimResponse.Result.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        Localizer localizer = new Localizer(assets, "Discord");
        Skin skin = assets.show();
        // The error label is built on every call, but it is only added to the table when the
        // result is not SUCCESSFUL.
        Label errorLabel = new Label(localizer.translate("otherError"), skin, "small");
        Actor errorActor = LabelUtils.wrapCentered(errorLabel);
        errorActor.setName("otherErrorLabel");
        Table contentTable = dialog.getContentTableRefreshed();
        contentTable.clearChildren();
        if (response.getResult() != ClaimResponse.Result.SUCCESSFUL) {
            contentTable.add(ColorScheme.tintRed(errorActor)).prefWidth(302).row();
        }
        if (response.getClaimId().isEmpty()) {
            showUnlinkedAccount(contentTable, localizer);
        } else {
            showLinkedAccount(contentTable, localizer, response);
        }
    }

    /**
     * Passed as the callback argument of ClipboardPaste.pasteWhenReady in showLinkForm.
     */
    private static void doNothing() {
        // This method intentionally left blank
    }

    /**
     * Shows the result of a link or unlink request in linkDialog, replacing its wait message.
     * OUT_OF_SYNC goes to the shared out-of-sync dialog instead. Every status other than
     * SUCCESSFUL counts as an error and is tinted as one. Statuses other than SUCCESSFUL,
     * ALREADY_ASSOCIATED and EMAIL_MISMATCH fall back to the otherError text.
     */
    private void handleLinkResponse(AssociateResponse response) {
        if (response.getStatus() == AssociateResponse.Status.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        boolean isError;
        String textId;
        Localizer localizer = new Localizer(assets, "LinkDiscordDialog");
        Skin skin = assets.show();
        isError = response.getStatus() != AssociateResponse.Status.SUCCESSFUL;
        switch (response.getStatus()) {
            case SUCCESSFUL:
                textId = "successful";
                break;
            case ALREADY_ASSOCIATED:
                textId = "alreadyAssociated";
                break;
            case EMAIL_MISMATCH:
                textId = "emailMismatch";
                break;
            default:
                textId = "otherError";
                break;
        }
        Label resultLabel = new Label(localizer.translate(textId), skin, "small");
        ColorScheme.tintByFlag(isError, resultLabel);
        resultLabel.setName("responseLabel");
        Table contentTable = linkDialog.getContentTableRefreshed();
        contentTable.clearChildren();
        Actor closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeLinkDiscordDialogButton");
        contentTable.add(LabelUtils.wrapCentered(resultLabel)).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4F);
        // On success, closing reloads this screen so the new link state is fetched and drawn. On
        // error, closing only hides the dialog and leaves the current status view in place.
        closeButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                linkDialog.hide();
                if (!isError) {
                    setNextScreen(DiscordLinkScreen.class);
                }
            }
        });
        // The session flag is updated only for SUCCESSFUL replies.
        if (!isError) {
            applyLinkFlag(response);
        }
    }

    /**
     * Opens the Discord authorization page in the browser, then shows a dialog where the token is
     * typed or pasted. The link button starts disabled. The change listener enables it once the
     * field holds text and disables it again when the field is emptied.
     */
    private void showLinkForm() {
        UrlOpener.open("https://discord.com/api/oauth2/authorize?response_type=token&client_id=YOUR_DISCORD_CLIENT_ID&scope=email%20identify&redirect_uri=https://www.game.example/discord-link");
        Localizer localizer = new Localizer(assets, "LinkDiscordDialog");
        Skin skin = assets.show();
        BaseTextField registrationTokenField = TextFieldFactory.createTextField("", assets);
        registrationTokenField.setName("tokenTextField");
        // Validators.isValidKey is passed as the check for clipboard text.
        ClipboardPaste.pasteWhenReady(registrationTokenField, DiscordLinkScreen::doNothing, Validators::isValidKey);
        FeedbackTextButton linkButton = ButtonFactory.createBigButton(localizer.translate("link"), skin);
        linkButton.setName("linkAccountButton");
        linkButton.setDisabled(true);
        Actor cancelButton = ButtonFactory.createBigSecondaryButton(localizer.translate("close"), skin);
        Label instructionsLabel = new Label(localizer.translate("linkInfo"), skin, "small");
        Actor instructionsActor = LabelUtils.wrapCentered(instructionsLabel);
        ColorScheme.tintYellow(instructionsActor);
        linkDialog = new DialogWindow(localizer.translate("title"), skin);
        Table contentTable = linkDialog.getContentTable();
        contentTable.add(instructionsActor).prefWidth(302).row();
        contentTable.add(registrationTokenField).prefWidth(302).padTop(4F).row();
        contentTable.add(linkButton).padTop(4F).row();
        contentTable.add(cancelButton).padTop(4F).row();
        registrationTokenField.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
                linkButton.setDisabled(registrationTokenField.getText().isEmpty());
            }
        });
        linkButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                submitToken(registrationTokenField.getText());
            }
        });
        cancelButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                linkDialog.hide();
            }
        });
        linkDialog.show(mainStage);
    }

    /**
     * Swaps the dialog contents for a wait message before sending, so that the result from
     * handleLinkResponse replaces it later. The argument is the token for linking or an empty
     * string for unlinking.
     */
    private void submitToken(String response) {
        Table contentTable = linkDialog.getContentTableRefreshed();
        contentTable.clearChildren();
        Localizer localizer = new Localizer(assets, "LinkDiscordDialog");
        Skin skin = assets.show();
        contentTable.add(new Label(localizer.translate("pleaseWait"), skin, "small"));
        linkDiscordAccount(response);
    }

    /**
     * Sets the session's locked flag from the reply's email: a non-empty email sets it to true,
     * and an empty one sets it to false.
     */
    private void applyLinkFlag(AssociateResponse response) {
        this.session.setLocked(!response.getEmail().isEmpty());
    }

    /**
     * Linked view: the claim id from the reply is shown in yellow under an info line, followed by
     * a destructive unlink button that opens showUnlinkForm.
     */
    private void showLinkedAccount(Table contentTable, Localizer localizer, ClaimResponse response) {
        Skin skin = assets.show();
        Label loginLabel = new Label(response.getClaimId(), skin, "small");
        ColorScheme.tintYellow(loginLabel);
        loginLabel.setName("discordLoginLabel");
        Label infoLabel = new Label(localizer.translate("discordLogin"), skin, "small");
        Actor certificateActor = LabelUtils.wrapCentered(infoLabel);
        Actor unlinkButton = ButtonFactory.createBigDestructiveButton(localizer.translate("unlink"), skin);
        unlinkButton.setName("unlinkButton");
        contentTable.add(certificateActor).prefWidth(302).row();
        contentTable.add(loginLabel).row();
        contentTable.add(unlinkButton).padTop(4F).row();
        unlinkButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                showUnlinkForm();
            }
        });
    }

    /**
     * Unlinked view: a yellow info line and a link button that opens showLinkForm.
     */
    private void showUnlinkedAccount(Table contentTable, Localizer localizer) {
        Skin skin = assets.show();
        Actor linkButton = ButtonFactory.createBigButton(localizer.translate("link"), skin);
        linkButton.setName("linkButton");
        Label infoLabel = new Label(localizer.translate("linkInfo"), skin, "small");
        Actor infoActor = ColorScheme.tintYellow(LabelUtils.wrapCentered(infoLabel));
        contentTable.add(infoActor).prefWidth(302).row();
        contentTable.add(linkButton).padTop(4F).row();
        linkButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                showLinkForm();
            }
        });
    }

    /**
     * Confirmation dialog for unlinking. Confirming calls submitToken with an empty string, so the
     * same link request goes out with an empty label. Its reply is then handled exactly like a
     * link reply.
     */
    private void showUnlinkForm() {
        Localizer localizer = new Localizer(assets, "LinkDiscordDialog");
        Skin skin = assets.show();
        Actor unlinkButton = ButtonFactory.createBigDestructiveButton(localizer.translate("unlink"), skin);
        unlinkButton.setName("unlinkAccountButton");
        Actor cancelButton = ButtonFactory.createBigSecondaryButton(localizer.translate("close"), skin);
        Label instructionsLabel = new Label(localizer.translate("unlinkInfo"), skin, "small");
        Actor instructionsActor = LabelUtils.wrapCentered(instructionsLabel);
        ColorScheme.tintYellow(instructionsActor);
        linkDialog = new DialogWindow(localizer.translate("title"), skin);
        Table contentTable = linkDialog.getContentTable();
        contentTable.add(instructionsActor).prefWidth(302).row();
        contentTable.add(unlinkButton).padTop(4F).row();
        contentTable.add(cancelButton).padTop(4F).row();
        unlinkButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                submitToken("");
            }
        });
        cancelButton.addListener(new ActionClickListener() {

            @Override
            public void onAction() {
                linkDialog.hide();
            }
        });
        linkDialog.show(mainStage);
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/discord.png", Texture.class);
        return new Image(texture);
    }

    /**
     * Title text comes from the same Discord bundle as the status view.
     */
    @Override
    String getTitle() {
        Localizer localizer = new Localizer(assets, "Discord");
        return localizer.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AccountScreen.class;
    }
}
