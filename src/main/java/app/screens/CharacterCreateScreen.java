/*
 * Creates an account with random credentials and a first character in one click, then takes the
 * player straight into a world. buildContent builds a vocation picker whose button starts a chain
 * of server requests: account sign-up, character creation, the world list, then entry into the
 * chosen world over a separate heartbeat connection. Each step adds a StateWatcher filter whose
 * handler sends the next request. Every login-side request is encrypted with the secure channel of
 * the connection opened in createCharacter, and render polls the watcher for connection failures.
 * Any non-successful reply ends the chain by replacing the wait dialog's text with an error
 * message.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.account.AccountCallbackHost;
import app.assets.GameAssets;
import app.config.GameVersion;
import app.config.ServerInfo;
import app.crypto.SecureChannel;
import app.game.CollectionUtil;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.RandomDigits;
import app.hud.CharacterHelper;
import app.hud.ItemSorter;
import app.hud.StateWatcher;
import app.hud.VocationDetailsTable;
import app.geometry2.AssetLoader.Item.Faction;
import app.names.NameList;
import app.names.NameListReader;
import app.network.HeartbeatConnection;
import app.network.HeartbeatConnector;
import app.network.LoginConnection;
import app.network.LoginConnector;
import app.proto.CharacterData;
import app.proto.ClientMessages;
import app.proto.ConfigProto;
import app.proto.RequestProto.ClientRequest;
import app.proto.RequestProto.NamedValue;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.session.UnitStateList;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import server.ClientInfo;

public class CharacterCreateScreen extends DialogPage {

    /**
     * Login-side connector; createCharacter replaces its connection, and the sign-up, character
     * and world-list requests all go through that new connection.
     */
    private final LoginConnector session;
    /**
     * Connector for the in-world connection that enterWorld opens once a world entry is chosen.
     */
    private final HeartbeatConnector characterService;
    /**
     * Holds the UnitState that loadCharacter fills after sign-up; later steps read its profile,
     * index and character list from here.
     */
    private final UnitStateList accountProvider;
    private final AccountCallbackHost settings;
    /**
     * Game settings: they supply the content language for sign-up, have their login key cleared on
     * any failure, and get the simplified-game flag set before the next screen.
     */
    private final GameSettings screenNavigator;
    private final ItemSorter worldListLoader;

    private SelectBox<String> vocationBox;
    private VocationDetailsTable vocationPreview;
    /**
     * Null until createCharacter runs; render skips polling while it is null, and every request
     * step adds its reply filter here.
     */
    private StateWatcher client;
    /**
     * Wait dialog created by createCharacter; the error path rewrites its content, so it must
     * exist before any reply handler runs, which holds because createCharacter shows it before the
     * first request.
     */
    private DialogWindow dialog9;

    /**
     * Builds the world-list sorter from the current language and delegates to the package-private
     * constructor, which takes the sorter as an argument.
     */
    public CharacterCreateScreen(GameAssets assets, GearRenderContext gearDialogContext, ScreenBuilder screenBuilder) {
        this(
                assets,
                gearDialogContext,
                screenBuilder,
                new ItemSorter(screenBuilder.getSettings().getLanguage(), assets)
        );
    }

    /**
     * Reached only for a successful list reply. An empty entry list is treated as a failure;
     * otherwise the sorter orders the entries and calls enterWorld with the one it selects.
     */
    private void handleWorldList(ConfigProto.EmptyMessage message) {
        if (message.getEntriesList().isEmpty()) {
            showErrorAndReset();
        } else {
            worldListLoader.sortAndSelect(
                    CollectionUtil.toArray(message.getEntriesList()),
                    this::enterWorld);
        }
    }

    /**
     * Runs when the create button is pressed: it shows a wait dialog, opens a fresh login
     * connection and makes it the connector's current one, then starts the chain. The watcher must
     * be built on that new connection before sendCreateAccount runs, because every step registers
     * its reply filter on it.
     */
    private void createCharacter() {
        Localizer localizer = new Localizer(assets, "NewSimplifiedCharacterDialog");
        Skin skin = assets.show();
        dialog9 = new DialogWindow(
                localizer.translate("title"),
                skin);
        {
            Label label = new Label(localizer.translate("pleaseWait"), skin, "small");
            dialog9.text(label);
        }
        dialog9.show(mainStage);
        ServerInfo serverInfo = assets.get("server", ServerInfo.class);
        LoginConnection connection = session.createConnection(serverInfo);
        session.replaceConnection(connection);
        client = new StateWatcher(connection);
        sendCreateAccount();
    }

    /**
     * Second step, run after sign-up has loaded the account: it sends the encrypted profile
     * together with a name read from the bundled name list and the vocation selected in the box.
     * The name is captured so that the reply handler records the same name locally.
     */
    private void sendCreatePlayer() {
        LoginConnection connection = session.getConnection();
        UnitState unitState = accountProvider.getValue();
        SecureChannel secureChannel = connection
                .getManager().getSecureChannel();
        byte[] profileBytes = secureChannel
                .encrypt(unitState.getProfile().toByteArray());

        NameList nameList = assets.get("other/names.txt", NameList.class);
        String characterName = NameListReader.readNames(nameList);

        ConfigProto.Label2 createPlayer = ConfigProto.Label2.newBuilder()
                .setSignature(ByteString.copyFrom(profileBytes))
                .setName(characterName)
                .setVocation(selectedVocation())
                .build();

        ConfigProto.Envelope request = ConfigProto.Envelope.newBuilder().setCreatePlayer(createPlayer).build();
        connection.send(request);
        client.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CREATE_PLAYER) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                handlePlayerResponse(message.getCreatePlayer(), characterName);
            }
        });
    }

    /**
     * First step: signs up with an email-like address built from random digits and a random digit
     * password. The password is hashed to Base64 before encryption, while the address is encrypted
     * as it is. Client info is attached to the connection before the request is sent, and the
     * address is handed to the reply handler for loading the account.
     */
    private void sendCreateAccount() {
        LoginConnection connection = session.getConnection();
        SecureChannel secureChannel = connection
                .getManager().getSecureChannel();
        String email = RandomDigits.generate() + "@game.example";
        String password = RandomDigits.generate();
        byte[] emailBytes = secureChannel
                .encrypt(email.getBytes());
        byte[] passwordBytes = secureChannel
                .encrypt(secureChannel.hashBase64(password.getBytes()).getBytes());
        GameVersion gameVersion = assets.get("version", GameVersion.class);
        ClientInfo info = new ClientInfo(gameVersion, settings, screenNavigator);
        connection.attachChannel(info);
        ConfigProto.PageRef.Builder signUp = ConfigProto.PageRef.newBuilder()
                .setKey(ByteString.copyFrom(emailBytes))
                .setValue(ByteString.copyFrom(passwordBytes))
                .setKind(screenNavigator.getLanguage().toContentLanguage());
        ConfigProto.Envelope request = ConfigProto.Envelope.newBuilder().setPageRef(signUp).build();
        connection.send(request);

        client.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CREATE_ACCOUNT) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                handleAccountResponse(message.getCreateAccount(), email);
            }
        });
    }

    /**
     * Last step, called by the world sorter. It opens and installs a heartbeat connection for the
     * selected entry, attaches client info, and updates the unit state from the entry. It then
     * sends the encrypted profile with the name of the character at the state's current index.
     * Navigation follows the tracked send at once, without waiting for a reply.
     */
    private void enterWorld(ConfigProto.EmptyMessage.SyncEntry item) {
        UnitState unitState = accountProvider.getValue();
        HeartbeatConnector service = characterService;
        HeartbeatConnection connection2 = service.createConnection(
                item.getMessage(),
                item.getCount());
        service.replaceConnection(connection2);
        GameVersion gameVersion = assets.get("version", GameVersion.class);
        ClientInfo clientInfo = new ClientInfo(
                gameVersion,
                settings,
                screenNavigator);
        HeartbeatConnection connection3 = characterService.getConnection();
        connection3.attachChannel(clientInfo);
        CharacterHelper.applyItemUpdate(unitState, item);
        int index = unitState.getIndex();
        CharacterData.CharacterEntry init = unitState.getItems().get(index);
        SecureChannel secureChannel = connection3.getManager().getSecureChannel();
        byte[] profileBytes = secureChannel
                .encrypt(unitState.getProfile().toByteArray());
        ClientMessages.Response response = ClientMessages.Response.newBuilder()
                .setClientRequest(ClientRequest.newBuilder()
                        .setNamedValue(NamedValue.newBuilder()
                                .setData(ByteString.copyFrom(profileBytes))
                                .setName(init.getName())))
                .build();
        connection3.sendTracked(response);
        goToNextScreen();
    }

    /**
     * Loads the new account into the unit state from the reply, the address and the login secure
     * channel; sendCreatePlayer runs only after this, because it encrypts that loaded profile.
     */
    private void handleAccountCreated(ConfigProto.SignupResponse response, String email) {
        CharacterHelper.loadCharacter(
                response,
                email,
                session.getConnection().getManager().getSecureChannel(),
                accountProvider,
                screenNavigator);
        sendCreatePlayer();
    }

    private void goToNextScreen() {
        screenNavigator.setSimplifiedGame(true);
        setNextScreen(GameScreen2.class);
    }

    /**
     * Records the new character in the local unit state with the vocation selected in the box at
     * reply time, then asks for the world list.
     */
    private void handlePlayerCreated(String characterName) {
        CharacterHelper.addPlayerCharacter(accountProvider.getValue(), characterName, selectedVocation());
        requestWorldList();
    }

    /**
     * Any status other than SUCCESSFUL, not only a named error, leads to the error dialog; the
     * player and world-list replies below follow the same rule.
     */
    private void handleAccountResponse(ConfigProto.SignupResponse response, String email) {
        if (response.getStatus() == ConfigProto.SignupResponse.Status.SUCCESSFUL) {
            handleAccountCreated(response, email);
        } else {
            showErrorAndReset();
        }
    }

    private void handlePlayerResponse(ConfigProto.JoinResponse response, String characterName) {
        if (response.getStatus() == ConfigProto.JoinResponse.Status2.SUCCESSFUL) {
            handlePlayerCreated(characterName);
        } else {
            showErrorAndReset();
        }
    }

    private void handleWorldListResponse(ConfigProto.EmptyMessage response) {
        if (response.getType() == ConfigProto.EmptyMessage.Status2.SUCCESSFUL) {
            handleWorldList(response);
        } else {
            showErrorAndReset();
        }
    }

    /**
     * Asks for the world list with a version of 1.
     */
    private void requestWorldList() {
        SecureChannel secureChannel = session.getConnection().getManager().getSecureChannel();
        byte[] profileBytes = secureChannel
                .encrypt(accountProvider
                .getValue()
                .getProfile()
                .toByteArray());
        ConfigProto.Marker refs = ConfigProto.Marker.newBuilder()
                .setSignature(ByteString.copyFrom(profileBytes))
                .setVersion(1)
                .build();
        LoginConnection connection = session.getConnection();
        connection.send(ConfigProto.Envelope.newBuilder().setListWorlds(refs).build());
        // The LIST_WORLDS filter passes the reply to handleWorldListResponse, which checks the
        // status before the entry list is examined.
        client.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.LIST_WORLDS) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                handleWorldListResponse(message.getListWorlds());
            }
        });
    }

    /**
     * Both the reply-failure path and render's exception path call this, which clears the login
     * key held in settings.
     */
    private void clearLoading() {
        screenNavigator.clearLoginKey();
    }

    /**
     * Reuses the open wait dialog instead of opening a new one: its content is cleared and
     * refilled with a red, centered error label 302 wide, and a close button is added through
     * dialog9.button.
     */
    private void showCreateError() {
        Localizer localizer = new Localizer(assets, "NewSimplifiedCharacterDialog");
        Skin skin = assets.show();
        Label label = ColorScheme.tintRed(new Label(localizer.translate("createCharacterError"), skin, "small"));
        label.setName("createCharacterErrorLabel");
        Table content = dialog9.getContentTableRefreshed();
        {
            content.clearChildren();
            content.add(LabelUtils.wrapCentered(label)).prefWidth(302).row();
            FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
            dialog9.button(closeButton);
        }
    }

    private void showErrorAndReset() {
        clearLoading();
        showCreateError();
    }

    @Override
    public void render() {
        super.render();
        // No request exists before createCharacter sets the watcher, so there is nothing to poll
        // yet.
        if (client == null) {
            return;
        }
        // checkState reports a connection failure if there is one; the login key is cleared before
        // the exception dialog is shown.
        Exception ex = client.checkState();
        if (ex != null) {
            clearLoading();
            ConnectionDialogs.showException(this, assets, ex);
        }
    }

    /**
     * Lays out a label, the vocation box, the create button, a rule and the vocation preview. The
     * box lists every Faction except UNKNOWN in enum order, so selectedVocation can map the box
     * index back to the enum. A selection change refreshes the preview and schedules a repack, so
     * the page dialog is laid out again around the new preview. The final refreshPreview fills the
     * preview for the initial index 0.
     */
    @Override
    void buildContent(Table content) {
        Localizer localizer = new Localizer(assets, "NewSimplifiedCharacter");
        Skin skin = assets.show();
        Button createCharacterButton = ButtonFactory.createBigSensitiveButton(localizer.translate("createCharacter"), skin);
        createCharacterButton.setName("createCharacterButton");
        Label vocationLabel = new Label(localizer.translate("vocation"), skin, "small");
        vocationBox = new SelectBox<>(skin);
        vocationBox.setName("vocationSelectBox");
        EnumLocalizer localizer2 = new EnumLocalizer(assets);
        Array<String> vocations = new Array<>();
        for (Faction faction : Faction.values()) {
            if (faction.equals(Faction.UNKNOWN)) {
                continue;
            }
            String localized = localizer2.localizedEnumName(faction);
            vocations.add(localized);
        }
        vocationBox.setItems(vocations);
        vocationBox.setSelectedIndex(0);
        vocationPreview = new VocationDetailsTable(assets);
        content.add(vocationLabel).row();
        content.add(vocationBox).prefWidth(302).row();
        content.add(createCharacterButton).padTop(4).row();
        content.add(new RuleLine(skin)).pad(5).growX().row();
        content.add(vocationPreview).prefWidth(780).row();
        vocationBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPreview();
                dialog.scheduleRepack();
            }
        });
        createCharacterButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                createCharacter();
            }
        });
        refreshPreview();
    }

    @Override
    String getTitle() {
        return new Localizer(assets, "NewSimplifiedCharacter").translate("title");
    }

    /**
     * Package-private, so a caller can supply its own ItemSorter; the other dependencies come from
     * the screen builder.
     */
    CharacterCreateScreen(
            GameAssets assets,
            GearRenderContext gearDialogContext,
            ScreenBuilder screenBuilder,
            ItemSorter itemSorter
    ) {
        super(assets, gearDialogContext);
        this.session = screenBuilder.getNetwork();
        this.characterService = screenBuilder.getSession();
        this.accountProvider = screenBuilder.getPlatform();
        this.settings = screenBuilder.getAnalytics().getAccountHost();
        this.screenNavigator = screenBuilder.getSettings();
        this.worldListLoader = itemSorter;
    }

    /**
     * The mapping holds only while UNKNOWN is the first Faction constant. For example, with the
     * values UNKNOWN, X, Y the box shows X, Y, and index 1 maps to values()[2], which is Y.
     */
    private Faction selectedVocation() {
        // +1 skips UNKNOWN, which the select box leaves out
        return Faction.values()[vocationBox.getSelectedIndex() + 1];
    }

    /**
     * Called from buildContent during setup and on every selection change.
     */
    private void refreshPreview() {
        vocationPreview.showVocation(selectedVocation());
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return EntranceScreen.class;
    }

    /**
     * This page supplies no icon image.
     */
    @Override
    Image getIcon() {
        return null;
    }
}
