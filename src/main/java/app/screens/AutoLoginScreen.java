/*
 * Auto-login flow: it shows a waiting dialog over a full-screen background, opens a fresh login
 * connection and asks for the account's characters using the stored login key. handleResult polls
 * the LoginController and, while nothing has arrived, re-posts itself with Gdx.app.postRunnable,
 * so it checks again on a later frame. Once characters load, continueSession opens a heartbeat
 * connection to the active character's host, sends an encrypted token with the character name and
 * moves to the game screen. If no active character is found, it moves to character creation or
 * selection. Errors replace the dialog content with a red message and a cancel button.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

import app.account.AccountCallbackHost;
import app.assets.GameAssets;
import app.config.GameVersion;
import app.config.ServerInfo;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NameFormatter;
import app.network.HeartbeatConnection;
import app.network.HeartbeatConnector;
import app.network.LoginConnection;
import app.network.LoginConnector;
import app.proto.CharacterData;
import app.proto.ClientMessages;
import app.proto.ConfigProto;
import app.proto.RequestProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.session.UnitStateList;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import server.ClientInfo;

public class AutoLoginScreen extends BaseScreen {

    private final LoginConnector network;
    private final UnitStateList sessionStore;
    private final HeartbeatConnector serverStore;
    private final GameSettings controller;
    private final AccountCallbackHost serverClient;
    /**
     * Created in init; both error paths reuse it by clearing and refilling its content table
     * instead of opening a second dialog.
     */
    private DialogWindow dialog;

    /**
     * Only collects collaborators from the ScreenBuilder; no connection or UI work happens until
     * init.
     */
    public AutoLoginScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder serviceLocator) {
        super(assets, renderContext);
        this.controller = serviceLocator.getSettings();
        this.sessionStore = serviceLocator.getPlatform();
        this.network = serviceLocator.getNetwork();
        this.serverStore = serviceLocator.getSession();
        this.serverClient = serviceLocator.getAnalytics().getAccountHost();
    }

    @Override
    void init() {
        Localizer localizer = new Localizer(assets, "AutoLogin");
        // set background
        Stack stack = new Stack();
        stack.setFillParent(true);
        stack.add(new Image(assets.get("image/ui/background.png", Texture.class)));
        mainStage.addActor(stack);

        // put up dialog
        Skin skin = assets.show();
        dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        dialog.show(mainStage);

        // try to log in
        ServerInfo serverInfo = assets.get("server", ServerInfo.class);
        GameVersion gameVersion = assets.get("version", GameVersion.class);
        // ClientInfo bundles the game version, account host and settings; it is attached to the
        // connection's channel before anything is sent.
        ClientInfo clientInfo = new ClientInfo(gameVersion, serverClient, controller);

        // The new connection gets the client info and then becomes the network's current
        // connection, so screens reached later, such as the admin and credit pages that read
        // getConnection(), talk over this one.
        LoginConnection newConn = network.createConnection(serverInfo);
        newConn.attachChannel(clientInfo);
        network.replaceConnection(newConn);

        // The session is stored before the request goes out so that continueSession can read it
        // back from sessionStore instead of holding a local reference.
        UnitState unitSession = new UnitState();
        unitSession.setProfile(controller.getLoginKey());
        sessionStore.setValue(unitSession);

        // requestPlayers starts the request, and handleResult is called at once; if nothing has
        // arrived yet, it falls through to the retry branch.
        LoginController connector = new LoginController(unitSession, newConn);
        connector.requestPlayers();
        handleResult(connector);
    }

    /**
     * Checks in a fixed priority: loaded characters win over an exception, which wins over a
     * result code. Only when all three are absent does it schedule one more check, so at most one
     * pending retry exists per chain.
     */
    private void handleResult(LoginController connector) {
        if (connector.isPlayersLoaded()) {
            continueSession();
        } else if (connector.getError() != null) {
            showException(connector.getError());
        } else if (connector.getPlayersResult() != null) {
            showErrorCode(connector.getPlayersResult());
        } else // no result yet, check again later
            Gdx.app.postRunnable(() -> retryResult(connector));
    }

    private void retryResult(LoginController connector) {
        handleResult(connector);
    }

    /**
     * The session read here is the one stored in init, whose item list was filled by the players
     * request.
     */
    private void continueSession() {
        UnitState unitSession = sessionStore.getValue();

        CharacterData.CharacterEntry activeChar = unitSession.findItemByKey();
        if (activeChar == null) {
            // With no active character, an empty list means the account has no characters yet and
            // goes to creation; otherwise the player picks one.
            setNextScreen(unitSession.getItems().isEmpty() ? CreateCharacterScreen.class : CharacterSelectScreen.class);
            return;
        }

        GameVersion gameVersion = assets.get("version", GameVersion.class);
        ClientInfo clientInfo = new ClientInfo(gameVersion, serverClient, controller);

        // The old heartbeat connection is replaced by one to the character's own host and port,
        // then fetched back through getConnection.
        serverStore.replaceConnection(serverStore.createConnection(activeChar.getHost(), activeChar.getPort()));
        HeartbeatConnection serverSession = serverStore.getConnection();
        serverSession.attachChannel(clientInfo);
        // The token is the login profile's bytes encrypted with this heartbeat connection's secure
        // channel, after attachChannel has run on it.
        byte[] authToken = serverSession.getManager().getSecureChannel().encrypt(unitSession.getProfile().toByteArray());
        // The request carries the token as data and the character name as the name of a single
        // NamedValue.
        serverSession.sendTracked(
                ClientMessages.Response.newBuilder().setClientRequest(
                        RequestProto.ClientRequest.newBuilder()
                                .setNamedValue(
                                        RequestProto.NamedValue.newBuilder()
                                                .setData(ByteString.copyFrom(authToken))
                                                .setName(activeChar.getName())
                                )
                ).build()
        );

        setNextScreen(GameScreen2.class);
    }

    /**
     * A REFRESH_LOGIN_KEY result also clears the stored login key, so the next automatic login
     * does not send the same key again.
     */
    private void showErrorCode(ConfigProto.ChatMessage.ResultCode errorCode){
        if (errorCode == ConfigProto.ChatMessage.ResultCode.REFRESH_LOGIN_KEY){
            controller.clearLoginKey();
        }

        Localizer localizer = new Localizer(assets, "AutoLogin");
        // The translation key is the result code's enum descriptor passed through
        // NameFormatter.toCamelCase, so each code needs a matching entry in the AutoLogin bundle.
        String errorText = localizer.translate(NameFormatter.toCamelCase(errorCode.getValueDescriptor()));

        Label errorLabel = new Label(errorText, assets.show(), "small");
        errorLabel = ColorScheme.tintRed(errorLabel);
        errorLabel.setName("loginErrorLabel");
        showErrorWithCancel(errorLabel, localizer);
    }

    private void showException(Exception error) {
        // The message text comes from ConnectionDialogs.getErrorMessage rather than from this
        // screen's bundle.
        String fullMessage  = ConnectionDialogs.getErrorMessage(assets, error);
        Label errorLabel = new Label(fullMessage, assets.show(), "small");
        errorLabel = ColorScheme.tintRed(errorLabel);
        errorLabel.setName("loginErrorLabel");
        showErrorWithCancel(errorLabel, new Localizer(assets, "AutoLogin"));
    }

    /**
     * Swaps the waiting text for the error label and a cancel button; cancelling returns to the
     * manual login screen, and the dialog otherwise stays open.
     */
    private void showErrorWithCancel(Label errorLabel, Localizer localizer) {
        Skin skin = assets.show();
        FeedbackTextButton cancelButton = ButtonFactory.createBigButton(localizer.translate("cancel"), skin);
        cancelButton.setName("cancelButton");
        cancelButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(LoginScreen.class);
            }
        });

        Table dialogTable = dialog.getContentTableRefreshed();
        dialogTable.clearChildren();
        dialogTable.add(errorLabel).row();
        dialogTable.add(cancelButton).padTop(4).row();
    }
}
