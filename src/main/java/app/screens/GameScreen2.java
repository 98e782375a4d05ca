/*
 * Connecting screen for the game server: each frame it takes at most one tracked message from the
 * current connection, entering the world on house info and acting on disconnect reasons. Logout
 * reasons write the game's experience and wallet back into the shared unit state and move to
 * AfterGameScreen; a forced reconnect opens a new connection to the same host; other reasons show
 * a status dialog.
 */
package app.screens;

import com.google.protobuf.ByteString;

import app.account.AccountCallbackHost;
import app.assets.GameAssets;
import app.network.core.HostAddress;
import app.game.GameSettings;
import app.render.GearRenderContext;
import app.network.HeartbeatConnection;
import app.network.HeartbeatConnector;
import app.proto.CharacterData;
import app.proto.ClientMessages;
import app.proto.RequestProto;
import app.session.UnitState;
import app.session.XpTracker;
import app.state2.SpriteList;
import app.config.GameVersion;
import server.ClientInfo;

public class GameScreen2 extends ConnectingScreen {
  private final HeartbeatConnector client;
  private final SpriteList context;
  private final UnitState world;
  private final AccountCallbackHost resources;
  private final GameSettings settings2;

  public GameScreen2(GameAssets assets, GearRenderContext context, ScreenBuilder builder2) {
    super(assets, context, builder2);
    client = builder2.getSession();
    this.context = builder2.getGameState();
    world = builder2.getPlatform()
        .getValue();
    resources = builder2.getAnalytics()
        .getAccountHost();
    settings2 = builder2.getSettings();
  }

  private CharacterData.CharacterEntry findSelf() {
    // Returns the first entry whose name equals that of world.findItemByKey(), or null if none
    // matches.
    for (CharacterData.CharacterEntry entry : world.getItems()) {
      if (entry.getName().equals(world.findItemByKey().getName())) {
        return entry;
      }
    }
    return null;
  }

  private boolean handleLogoutReason(RequestProto.Disconnect.Reason reason2) {
    // A null reason lets render() go on to its next check; every other reason counts as handled.
    if (reason2 == null) {
      return false;
    } else if (reason2 == RequestProto.Disconnect.Reason.LOGOUT || reason2 == RequestProto.Disconnect.Reason.LOGOUT_SLEPT_IN_BED) {
      leaveGame();
      return true;
    } else if (reason2 == RequestProto.Disconnect.Reason.FORCE_RECONNECT) {
      reconnect();
      return true;
    } else {
      ConnectionDialogs.showStatus(this, assets, reason2);
      return true;
    }
  }

  private boolean handleServerMessage(ClientMessages.Request message) {
    RequestProto.Element misc = message.getMisc();
    // Disconnect is checked before house info, so a message carrying both acts only on the
    // disconnect.
    if (misc.hasDisconnect()) {
      RequestProto.Disconnect.Reason reason2 = misc.getDisconnect()
          .getReason();
      return handleLogoutReason(reason2);
    }
    if (misc.hasHouseInfo()) {
      // Returns false even after entering the world, so render() keeps polling and from then on
      // also runs checkConnectionStatus.
      enterWorld(world.findItemByKey(), misc.getHouseInfo());
    }
    return false;
  }

  /**
   * Writes the experience gained in the game into this character's entry and copies the wallet into
   * the counters before moving on. If findSelf found nothing, entry is null and toBuilder throws.
   */
  private void leaveGame() {
    // A logout before house_info has no game yet: nothing to write back.
    if (context.getValue() == null) {
      setNextScreen(AfterGameScreen.class);
      return;
    }
    CharacterData.CharacterEntry entry = findSelf();
    int index = world.getItems()
        .indexOf(entry);
    long time = context.getValue()
        .getRoom()
        .getExperience();
    // Protobuf messages are immutable, so a modified copy is built and put back at the same list
    // index.
    CharacterData.CharacterEntry newEntry = entry.toBuilder()
        .setExperience(time)
        .build();
    world.getItems()
        .set(index, newEntry);
    XpTracker wallet = context.getValue()
        .getRoom()
        .getWallet();
    XpTracker tracker = world.getCounters();
    tracker.setBalance(wallet.getBalance());
    tracker.setPending(wallet.getPending());
    setNextScreen(AfterGameScreen.class);
  }

  @Override
  protected boolean handlePendingUpdate() {
    // A null message means nothing arrived this frame.
    ClientMessages.Request message = client.getConnection()
        .receiveAndTrack();
    if (message != null) {
      return handleServerMessage(message);
    }
    return false;
  }

  @Override
  protected void reconnect() {
    HeartbeatConnection connection = client.getConnection();
    HostAddress address = connection.getManager()
        .getHostAddress();
    // The new connection targets the host and port of the one it replaces; connection is read
    // again afterwards because the local reference still points to the replaced connection.
    client.replaceConnection(client.createConnection(address.getHost(), address.getPort()));
    GameVersion version = assets.get("version", GameVersion.class);
    ClientInfo info = new ClientInfo(version, resources, settings2);
    connection = client.getConnection();
    connection.attachChannel(info);
    // The profile bytes are encrypted on the new connection's secure channel and sent as a named
    // value under the character's name.
    byte[] data = connection.getManager()
        .getSecureChannel()
        .encrypt(world.getProfile()
            .toByteArray());
    connection.sendTracked(ClientMessages.Response.newBuilder()
        .setClientRequest(RequestProto.ClientRequest.newBuilder()
            .setNamedValue(RequestProto.NamedValue.newBuilder()
                .setData(ByteString.copyFrom(data))
                .setName(world.findItemByKey()
                    .getName())))
        .build());
    // GameScreen2 is not one of the targets that keep the game context, so setNextScreen clears
    // the shared context.
    setNextScreen(GameScreen2.class);
  }

  @Override
  protected boolean canReconnect() {
    // The error dialog therefore always offers a reconnect button.
    return true;
  }

  @Override
  protected Class<? extends BaseScreen> getFallbackScreen() {
    return GameScreen.class;
  }

  @Override
  protected Exception getError() {
    return client.getConnection()
        .getFailure();
  }

  @Override
  protected boolean checkConnectionStatus() {
    // Reads the disconnect reason recorded in the game room; ConnectingScreen calls this only
    // while the context is non-null.
    return handleLogoutReason(context.getValue()
        .getRoom()
        .getDisconnectReason());
  }
}
