/*
 * Shows whether the player's account is linked to Twitch, links or unlinks it, and claims drops
 * for one of the player's characters. buildContent sends a social-info request with the close
 * button hidden. The reply selects either the unlinked view, which leads to the link dialog, or
 * the linked view with drops and characters. Link, unlink and claim each send the encrypted
 * profile over the login connection and add a filter to the inherited watcher; that filter's
 * handler rewrites the open dialog with the result. After a successful link or claim, closing that
 * dialog reloads this screen.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.crypto.SecureChannel;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.UrlOpener;
import app.game.Validators;
import app.hud.RewardActorFactory;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.ClipboardPaste;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.IconList;
import app.ui.LabelUtils;
import app.ui.RuleLine;

public class TwitchLinkScreen extends ServerActionScreen {

    /**
     * The same connection that the inherited watcher observes, since both come from the network's
     * current connection. Every request here is sent on it and encrypted with its secure channel.
     */
    private final LoginConnection session;
    /**
     * The unit state whose profile goes with each request and whose characters fill the claim box;
     * successful claims and links update it.
     */
    private final UnitState account8;
    /**
     * Builds the reward texts and widgets for drops, and applies a claimed reward to the unit
     * state.
     */
    private final RewardActorFactory twitchService;

    /**
     * Shared by the link and unlink dialogs. Each of them builds a new window here, and
     * handleLinkResponse writes its result into whichever window was created last.
     */
    private DialogWindow linkDialog;
    /**
     * Created by startClaimDrop before the claim is sent, so it exists when handleClaimResponse
     * rewrites it.
     */
    private DialogWindow claimDialog;

    public TwitchLinkScreen(GameAssets assets, GearRenderContext gearDialogContext, ScreenBuilder screenBuilder) {
        super(assets, gearDialogContext, screenBuilder);
        this.session = screenBuilder.getNetwork().getConnection();
        this.account8 = screenBuilder.getPlatform().getValue();
        this.twitchService = new RewardActorFactory(
                assets,
                screenBuilder.getSettings(),
                screenBuilder.getProfile().getValue());
    }

    /**
     * Shows a wait dialog first, so the reply handler has a window to fill, and then sends the
     * claim.
     */
    private void startClaimDrop(ConfigProto.Filter drop, String character) {
        Localizer localizer = new Localizer(assets, "ClaimTwitchDropDialog");
        Skin skin = assets.show();
        claimDialog = new DialogWindow(
                localizer.translate("title"),
                skin);
        {
            Label label = new Label(localizer.translate("pleaseWait"), skin, "small");
            claimDialog.getContentTable().add(label);
        }
        claimDialog.show(mainStage);
        sendClaimDrop(drop, character);
    }

    /**
     * Sends the encrypted profile, the chosen character name and the drop's name. The drop itself
     * is kept for the reply handler, which needs its kind and item to apply the reward.
     */
    private void sendClaimDrop(ConfigProto.Filter drop, String character) {
        SecureChannel secureChannel = session.getManager().getSecureChannel();
        byte[] profileBytes = secureChannel.encrypt(account8.getProfile().toByteArray());
        session.send(ConfigProto.Envelope.newBuilder()
                .setClaimTwitchDrop(ConfigProto.Item.newBuilder()
                        .setSourceBytes(ByteString.copyFrom(profileBytes))
                        .setLabel(character)
                        .setText(drop.getName()))
                .build());
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CLAIM_TWITCH_DROP) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                handleClaimResponse(message.getClaimTwitchDrop(), drop);
            }
        });
    }

    /**
     * Sends the token the user entered, or an empty token from the unlink dialog, together with
     * the encrypted profile and the Twitch platform tag.
     */
    private void sendLinkTwitch(String token) {
        SecureChannel secureChannel = session.getManager().getSecureChannel();
        byte[] profileBytes = secureChannel.encrypt(account8.getProfile().toByteArray());
        session.send(ConfigProto.Envelope.newBuilder()
                .setOption(ConfigProto.Option.newBuilder()
                        .setPayload(ByteString.copyFrom(profileBytes))
                        .setPlatform(ConfigProto.PlatformMessage.Platform.TWITCH)
                        .setLabel(token))
                .build());
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.SET_SOCIAL_ACCOUNT_INFO) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                handleLinkResponse(message.getSetSocialAccountInfo());
            }
        });
    }

    /**
     * Asks for the current Twitch link state. The filter shows the close button again before
     * building the view, undoing the hide done in buildContent.
     */
    private void requestTwitchInfo() {
        SecureChannel secureChannel = session.getManager().getSecureChannel();
        byte[] profileBytes = secureChannel.encrypt(account8.getProfile().toByteArray());
        session.send(ConfigProto.Envelope.newBuilder()
                .setConnection(ConfigProto.Connection.newBuilder()
                        .setData(ByteString.copyFrom(profileBytes))
                        .setPlatform(ConfigProto.PlatformMessage.Platform.TWITCH))
                .build());
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.GET_SOCIAL_ACCOUNT_INFO) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                setCloseButtonVisible(true);
                handleSocialInfo(message.getGetSocialAccountInfo());
            }
        });
    }

    /**
     * OUT_OF_SYNC passes control to the out-of-sync dialog and skips the rest. Only SUCCESSFUL
     * applies the reward locally and shows the success text in normal tint; every other status
     * shows the generic error text. The claim dialog's wait text is replaced by the message and a
     * close button, which reloads this screen after a success.
     */
    private void handleClaimResponse(ConfigProto.StatusReply response, ConfigProto.Filter drop) {
        if (response.getResult() == ConfigProto.StatusReply.Status2.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        Localizer localizer = new Localizer(assets, "ClaimTwitchDropDialog");
        Skin skin = assets.show();
        boolean isError = response.getResult() != ConfigProto.StatusReply.Status2.SUCCESSFUL;
        if (!isError) {
            twitchService.applyReward(
                    drop.getKind(),
                    drop.getItem(),
                    account8);
        }
        String errorKey;
        switch (response.getResult()) {
            case SUCCESSFUL:
                errorKey = "successful";
                break;
            default:
                errorKey = "otherError";
                break;
        }
        Label label = new Label(localizer.translate(errorKey), skin, "small");
        ColorScheme.tintByFlag(isError, label);
        label.setName("responseLabel");
        final boolean finalIsError = isError;
        Table content = claimDialog.getContentTableRefreshed();
        {
            {
                content.clearChildren();
                FeedbackTextButton closeButton1 = ButtonFactory.createBigButton(localizer.translate("close"), skin);
                closeButton1.setName("closeClaimTwitchDropDialogButton");
                content.add(LabelUtils.wrapCentered(label)).prefWidth(302).row();
                content.add(closeButton1).padTop(4);
                closeButton1.addListener(new ActionClickListener() {
                    @Override
                    public void onAction() {
                        claimDialog.hide();
                        if (!finalIsError) {
                            setNextScreen(TwitchLinkScreen.class);
                        }
                    }
                });
            }
        }
    }

    /**
     * Fills the main page dialog. A non-successful result still builds a view, placed below a red
     * error label. An empty claim id gives the unlinked view; otherwise the id is shown as the
     * linked login, followed by the claimable drops.
     */
    private void handleSocialInfo(ConfigProto.ClaimResponse response) {
        if (response.getResult() == ConfigProto.ClaimResponse.Result.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        Localizer localizer = new Localizer(assets, "Twitch");
        Skin skin = assets.show();
        Label otherErrorLabel = LabelUtils.wrapCentered(
                new Label(localizer.translate("otherError"), skin, "small"));
        otherErrorLabel.setName("otherErrorLabel");
        Table content = dialog.getContentTableRefreshed();
        {
            content.clearChildren();
            if (response.getResult() != ConfigProto.ClaimResponse.Result.SUCCESSFUL) {
                content.add(ColorScheme.tintRed(otherErrorLabel)).prefWidth(302).row();
            }
            if (response.getClaimId().isEmpty()) {
                buildUnlinkedView(content, localizer);
            } else {
                buildLinkedView(content, localizer, response);
            }
        }
    }

    /**
     * Each known status maps to its own message key, and any other status maps to the generic
     * error; OUT_OF_SYNC leaves early. The link dialog's wait text is replaced by the tinted
     * message and a close button, and on success closing reloads this screen. verifyLinkResult
     * updates the unit state at once, not when the dialog is closed.
     */
    private void handleLinkResponse(ConfigProto.AssociateResponse response) {
        if (response.getStatus() == ConfigProto.AssociateResponse.Status.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        Localizer localizer = new Localizer(assets, "LinkTwitchDialog");
        Skin skin = assets.show();
        boolean isError = response.getStatus() != ConfigProto.AssociateResponse.Status.SUCCESSFUL;
        String errorKey;
        switch (response.getStatus()) {
            case SUCCESSFUL:
                errorKey = "successful";
                break;
            case ALREADY_ASSOCIATED:
                errorKey = "alreadyAssociated";
                break;
            case EMAIL_MISMATCH:
                errorKey = "emailMismatch";
                break;
            default:
                errorKey = "otherError";
        }
        Label label = new Label(localizer.translate(errorKey), skin, "small");
        ColorScheme.tintByFlag(isError, label);
        label.setName("responseLabel");
        final boolean finalIsError = isError;
        Table content = linkDialog.getContentTableRefreshed();
        {
            content.clearChildren();
            FeedbackTextButton closeButton1 = ButtonFactory.createBigButton(localizer.translate("close"), skin);
            closeButton1.setName("closeLinkTwitchDialogButton");
            content.add(LabelUtils.wrapCentered(label)).prefWidth(302).row();
            content.add(closeButton1).padTop(4);
            closeButton1.addListener(new ActionClickListener() {
                @Override
                public void onAction() {
                    linkDialog.hide();
                    if (!finalIsError) {
                        setNextScreen(TwitchLinkScreen.class);
                    }
                }
            });
        }
        if (!isError) {
            verifyLinkResult(response);
        }
    }

    /**
     * Opens the Twitch authorization page in the browser and a dialog in which the user enters the
     * resulting token. The clipboard helper receives the field, a no-op callback and the token
     * validator. The link button starts disabled, and the change listener re-enables it whenever
     * the field is not empty.
     */
    private void openTwitchAuth() {
        UrlOpener.open("https://id.twitch.tv/oauth2/authorize?client_id=YOUR_TWITCH_CLIENT_ID&redirect_uri=https%3A%2F%2Fwww.game.example%2Fdrops&response_type=code&scope=user:read:email");
        Localizer localizer = new Localizer(assets, "LinkTwitchDialog");
        Skin skin = assets.show();
        BaseTextField tokenField = TextFieldFactory.createTextField("", assets);
        tokenField.setName("tokenTextField");
        ClipboardPaste.pasteWhenReady(tokenField, TwitchLinkScreen::noop, Validators::isValidToken);
        FeedbackTextButton linkButton1 = ButtonFactory.createBigButton(localizer.translate("link"), skin);
        linkButton1.setName("linkAccountButton");
        linkButton1.setDisabled(true);
        Button closeButton = ButtonFactory.createBigSecondaryButton(localizer.translate("close"), skin);
        Label linkLabel = ColorScheme.tintYellow(
                LabelUtils.wrapCentered(
                        new Label(localizer.translate("linkInfo"), skin, "small")));
        linkDialog = new DialogWindow(localizer.translate("title"), skin);
        Table content = linkDialog.getContentTable();
        content.add(linkLabel).prefWidth(302).row();
        content.add(tokenField).prefWidth(302).padTop(4).row();
        content.add(linkButton1).padTop(4).row();
        content.add(closeButton).padTop(4).row();
        tokenField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                linkButton1.setDisabled(tokenField.getText().isEmpty());
            }
        });
        linkButton1.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitToken(tokenField.getText());
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                linkDialog.hide();
            }
        });
        linkDialog.show(mainStage);
    }

    /**
     * Swaps the content of the link or unlink dialog for a wait label before sending, so the same
     * window can show the result later.
     */
    private void submitToken(String twitchToken) {
        Table content = linkDialog.getContentTableRefreshed();
        {
            content.clearChildren();
            Localizer localizer = new Localizer(assets, "LinkTwitchDialog");
            Skin skin = assets.show();
            Label label = new Label(localizer.translate("pleaseWait"), skin, "small");
            content.add(label);
        }
        sendLinkTwitch(twitchToken);
    }

    /**
     * Drop texts and widgets are built in the order of the response's drop list, so the list index
     * selected at claim time maps straight back to getDrops. Deleted characters are left out of
     * the character box. Claim is disabled when there is no character or no drop to pick.
     */
    private void buildLinkedView(Table content, Localizer localizer, ConfigProto.ClaimResponse response) {
        Skin skin = assets.show();
        Label twitchLoginLabel = ColorScheme.tintYellow(
                new Label(response.getClaimId(), skin, "small"));
        twitchLoginLabel.setName("twitchLoginLabel");
        Label infoLabel = LabelUtils.wrapCentered(
                new Label(localizer.translate("twitchLogin"), skin, "small"));
        FeedbackTextButton destructiveButton = ButtonFactory.createBigDestructiveButton(
                localizer.translate("unlink"), skin);
        destructiveButton.setName("unlinkButton");
        Array<String> rewardStrings = new Array<>();
        Array<WidgetGroup> rewardWidgets = new Array<>();
        for (ConfigProto.Filter drop : response.getClaimable().getDropsList()) {
            String str = twitchService.getRewardText(drop.getKind(), drop.getItem());
            rewardStrings.add(str);
            WidgetGroup widget = twitchService.createRewardWidget(drop.getKind(), drop.getItem());
            rewardWidgets.add(widget);
        }
        IconList<String> dropsList = new IconList<>(skin);
        dropsList.setName("dropsList");
        dropsList.setItems(rewardStrings);
        dropsList.setIcons(rewardWidgets);
        dropsList.setIconWidth(34);
        SelectBox<String> characterName = new SelectBox<>(skin);
        characterName.setName("characterSelectBox");
        Array<String> characters = new Array<>();
        for (CharacterData.CharacterEntry entry : account8.getItems()) {
            if (entry.getDeleted()) {
                continue;
            }
            characters.add(entry.getName());
        }
        characterName.setItems(characters);
        FeedbackTextButton claimButton = ButtonFactory.createBigButton(
                localizer.translate("claim"), skin);
        claimButton.setName("claimButton");
        claimButton.setDisabled(characters.isEmpty() || rewardStrings.isEmpty());
        FocusScrollPane focusScrollPane = new FocusScrollPane(dropsList, skin);
        {
            content.add(infoLabel).prefWidth(302).row();
            content.add(twitchLoginLabel).row();
            content.add(destructiveButton).padTop(4).row();
            content.add(new RuleLine(skin)).pad(10).growX().row();
            content.add(new Label(localizer.translate("drops"), skin, "small")).row();
            content.add(focusScrollPane).prefWidth(302).prefHeight(180).row();
            content.add(new Label(localizer.translate("character"), skin, "small")).padTop(4).row();
            content.add(characterName).prefWidth(302).row();
            content.add(claimButton).padTop(4).row();
        }
        claimButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The drop is looked up by the list's selected index in the same response that
                // built the list, and the character is taken by name from the box.
                startClaimDrop(response.getClaimable().getDrops(dropsList.getSelectedIndex()), characterName.getSelected());
            }
        });
        destructiveButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                showUnlinkDialog();
            }
        });
    }

    /**
     * Shown when no account is linked: an info label and a button that starts the authorization
     * flow.
     */
    private void buildUnlinkedView(Table content, Localizer localizer) {
        Skin skin = assets.show();
        FeedbackTextButton linkButton1 = ButtonFactory.createBigButton(
                localizer.translate("link"), skin);
        linkButton1.setName("linkButton");
        Label infoLabel = LabelUtils.wrapCentered(
                new Label(localizer.translate("linkInfo"), skin, "small"));
        {
            content.add(ColorScheme.tintYellow(infoLabel)).prefWidth(302).row();
            content.add(linkButton1).padTop(4).row();
        }
        linkButton1.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openTwitchAuth();
            }
        });
    }

    /**
     * Builds a fresh linkDialog. Unlinking reuses the link request with an empty token, so its
     * result arrives through handleLinkResponse in the same way as a link.
     */
    private void showUnlinkDialog() {
        Localizer localizer = new Localizer(assets, "LinkTwitchDialog");
        Skin skin = assets.show();
        FeedbackTextButton unlinkButton =
                ButtonFactory.createBigDestructiveButton(localizer.translate("unlink"), skin);
        unlinkButton.setName("unlinkAccountButton");
        Button closeButton = ButtonFactory.createBigSecondaryButton(localizer.translate("close"), skin);
        Label linkLabel = ColorScheme.tintYellow(
                LabelUtils.wrapCentered(
                        new Label(localizer.translate("unlinkInfo"), skin, "small")));
        linkDialog = new DialogWindow(localizer.translate("title"), skin);
        Table content = linkDialog.getContentTable();
        content.add(linkLabel).prefWidth(302).row();
        content.add(unlinkButton).padTop(4).row();
        content.add(closeButton).padTop(4).row();
        unlinkButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                submitToken("");
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                linkDialog.hide();
            }
        });
        linkDialog.show(mainStage);
    }

    /**
     * Only a wait label is built here; the real content comes from handleSocialInfo once the info
     * reply arrives. The close button is hidden until then and shown again by the reply filter.
     */
    @Override
    void buildContent(Table content) {
        Localizer localizer = new Localizer(assets, "Twitch");
        Skin skin = assets.show();
        Label label = new Label(localizer.translate("pleaseWait"), skin, "small");
        content.add(label);
        requestTwitchInfo();
        setCloseButtonVisible(false);
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AccountScreen.class;
    }

    @Override
    Image getIcon() {
        Texture image = assets.get("image/account_actions/twitch.png", Texture.class);
        return new Image(image);
    }

    @Override
    String getTitle() {
        return new Localizer(assets, "Twitch").translate("title");
    }

    /**
     * Empty callback handed to ClipboardPaste in openTwitchAuth.
     */
    private static void noop() {
    }

    /**
     * The account is marked enabled exactly when the link reply carries a non-empty email; an
     * empty email disables it.
     */
    private void verifyLinkResult(ConfigProto.AssociateResponse response) {
        account8.setEnabled(!response.getEmail().isEmpty());
    }
}
