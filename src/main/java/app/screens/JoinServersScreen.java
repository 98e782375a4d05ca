/*
 * Server selection in which every world is shown and can be joined, the details table stays empty,
 * and loading runs at once. Each server gets an extra widget showing an open-PvP or optional-PvP
 * image. onJoin replaces the heartbeat session connection with one built from the chosen entry and
 * attaches client info. It then updates the session's character data and sends a tracked request
 * with the encrypted profile token and the selected character's name, then switches to the game
 * screen without waiting for a reply.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.hud.CharacterHelper;
import app.hud.LatencySorter;
import app.network.HeartbeatConnection;
import app.network.HeartbeatConnector;
import app.proto.CharacterData;
import app.proto.ClientMessages;
import app.proto.ConfigProto;
import app.proto.RequestProto;
import app.account.AccountCallbackHost;
import app.render.GearRenderContext;
import app.config.GameVersion;
import server.ClientInfo;

public class JoinServersScreen extends ServerSelectScreen {
    private final HeartbeatConnector sessionHub;
    private final AccountCallbackHost configStore;
    private final GameSettings playerData;

    public JoinServersScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder dependencies) {
        // Builds a latency sorter from the settings language; the package-private constructor lets
        // another sorter be passed in.
        this(assets, renderContext, dependencies, new LatencySorter(dependencies.getSettings().getLanguage()));
    }

    @Override
    protected boolean isJoinable(ConfigProto.EmptyMessage.SyncEntry serverConfig) {
        return true;
    }

    @Override
    protected boolean isVisibleWorld(ConfigProto.EmptyMessage.SyncEntry serverConfig) {
        return true;
    }

    @Override
    protected void fillServerDetails(ConfigProto.EmptyMessage.SyncEntry serverConfig, Table detailsTable) {
    }

    @Override
    protected void scheduleLoad(Runnable runnable) {
        // Runs the load synchronously on the calling thread instead of deferring it.
        runnable.run();
    }

    private WidgetGroup createServerItem(ConfigProto.EmptyMessage.SyncEntry serverConfig) {
        // The open-PvP flag selects which of the two image files under image/ui/ is loaded.
        String openLabel = serverConfig.getOpenPvp()
                ? "open_pvp.png"
                : "optional_pvp.png";
        Texture openPvpTexture = assets.get("image/ui/" + openLabel, Texture.class);
        Image openPvp = new Image(openPvpTexture);
        Stack stack = new Stack();
        stack.add(openPvp);
        return stack;
    }

    @Override
    protected String getPlayerName() {
        Localizer localizer = new Localizer(assets, "JoinServers");
        return localizer.translate("join");
    }

    @Override
    protected Array<WidgetGroup> createExtraWidgets(Array<ConfigProto.EmptyMessage.SyncEntry> servers) {
        // One widget per server, in the same order as the input array.
        Array<WidgetGroup> extraWidgets = new Array<>();
        for (ConfigProto.EmptyMessage.SyncEntry server : servers) {
            extraWidgets.add(createServerItem(server));
        }
        return extraWidgets;
    }

    @Override
    protected String getScreenTitle() {
        Localizer localizer = new Localizer(assets, "JoinServers");
        return localizer.translate("title");
    }

    @Override
    protected void onJoin(ConfigProto.EmptyMessage.SyncEntry serverConfig) {
        // The new connection is installed first, because the steps below read it back through
        // getConnection.
        sessionHub.replaceConnection(sessionHub.createConnection(serverConfig.getMessage(), serverConfig.getCount()));
        GameVersion version = assets.get("version", GameVersion.class);
        ClientInfo clientInfo = new ClientInfo(version, configStore, playerData);
        HeartbeatConnection heartbeatConnection = sessionHub.getConnection();
        heartbeatConnection.attachChannel(clientInfo);
        // The update runs before the session index and items are read, so the character is looked
        // up in the updated session state.
        CharacterHelper.applyItemUpdate(session, serverConfig);
        int originalSlot = session.getIndex();
        CharacterData.CharacterEntry character = session.getItems()
                .get(originalSlot);
        // The profile's serialized bytes are encrypted with this new connection's secure channel
        // and sent as the request data, next to the character name.
        byte[] profileId = heartbeatConnection.getManager()
                .getSecureChannel()
                .encrypt(session.getProfile().toByteArray());
        RequestProto.ClientRequest clientRequest = RequestProto.ClientRequest.newBuilder()
                .setNamedValue(RequestProto.NamedValue.newBuilder()
                        .setData(ByteString.copyFrom(profileId))
                        .setName(character.getName())
                ).build();
        ClientMessages.Response response = ClientMessages.Response.newBuilder()
                .setClientRequest(clientRequest)
                .build();
        heartbeatConnection.sendTracked(response);
        // The screen changes right after the tracked send; no reply is awaited here.
        setNextScreen(GameScreen2.class);
    }

    JoinServersScreen(GameAssets assets,
                      GearRenderContext renderContext,
                      ScreenBuilder dependencies,
                      LatencySorter serverComparator) {
        // Each screen instance gets a new Clock.
        super(assets, renderContext, dependencies, serverComparator, new Clock());
        this.sessionHub = dependencies.getSession();
        this.configStore = dependencies.getAnalytics().getAccountHost();
        this.playerData = dependencies.getSettings();
    }
}
