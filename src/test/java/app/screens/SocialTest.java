package app.screens;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.TradeProto;
import app.state2.GameRoom;
import app.state2.SpriteList;
import game.android.GameApplication;
import game.android.HeadlessStart;
import standin.GameServer;
import standin.Partner;
import standin.Store;
import standin.World;

/** With other players, against the stand-in: the test's client is one player, a Partner the other. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
  @Rule
  public HeadlessStart start = new HeadlessStart();

  private World.Player me;

  /** A character that played before logs in with gold and rejoins the world; returns its room. */
  private GameRoom enter(String name, long gold) throws Exception {
    GameServer server = GameServer.start();
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    Store.Account account = server.store.createAccount(name + "@example.com", hash);
    Store.Character character = server.store.createCharacter(account, name, "WARRIOR");
    character.world = GameServer.WORLD_NAME;
    character.lastPlayed = 1;
    me = server.world.world.enter(account, character);
    me.gold = gold;
    start.waitFor(LanguageScreen.class);
    start.click("englishButton");
    start.waitFor(EntranceScreen.class);
    start.click("loginButton");
    start.type("emailTextField", name + "@example.com");
    start.type("passwordTextField", "secret123");
    start.click("loginButton");
    start.waitFor(CharacterSelectScreen.class);
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    Field context = GameApplication.class.getDeclaredField("viewportProvider");
    context.setAccessible(true);
    return start.call(() -> ((SpriteList) context.get(start.game())).getValue().getRoom());
  }

  /** The partner offered first; the player counter-offers gold, both accept, and gold and item change hands. */
  @Test
  public void aTradeWithAPlayerWhoOfferedFirst() throws Exception {
    GameRoom room = enter("Tradera", 500);
    Partner partner = new Partner("Tradebo");
    InventoryProto.Item sword = InventoryProto.Item.newBuilder().setFirst(4).setSecond(0).setThird(1).build();
    partner.player.backpack.add(sword);
    partner.send(ClientMessages.Response.newBuilder().setTrade(TradeProto.Request.newBuilder().setTradeOffer(
        TradeProto.TradeOffer.newBuilder().setPlayerId(me.id).setItems(TradeProto.TradeOffer.Items.newBuilder().addItems(sword)))).build());
    start.waitUntil("the partner's offer", () -> room.getTradeSession().getOffers().containsKey(partner.player.id));
    start.waitUntil("the partner in sight", () -> room.getEntities().containsKey(partner.player.id));
    start.call(() -> { room.getViewpoint().setTargetId(partner.player.id); return null; });
    start.click("tradeButton");
    start.type("goldTextField", "100");
    start.click("startTradeButton");
    start.click("acceptTradeButton");
    start.waitUntil("the player's accept", () -> room.getTradeSession().getAcceptedOffers().size == 1);
    partner.send(ClientMessages.Response.newBuilder().setTrade(TradeProto.Request.newBuilder().setAcceptTrade(
        TradeProto.AcceptTrade.newBuilder().setOtherPlayerMapId((int) me.id).setGold(100).setItems(TradeProto.TradeOffer.Items.getDefaultInstance()))).build());
    start.waitUntil("the completed trade", () -> room.getGold() == 400);
    assertEquals(4, (int) start.call(() -> room.getBackpack().get(0).getFirst()));
    assertEquals(90, partner.player.gold);
  }

  /** Tap-targets the partner and opens its player panel. */
  private void openPlayerPanel(GameRoom room, Partner partner) throws Exception {
    start.waitUntil("the partner in sight", () -> room.getEntities().containsKey(partner.player.id));
    start.call(() -> { room.getViewpoint().setTargetId(partner.player.id); return null; });
    start.click("playerButton");
  }

  /** Adds an online player as a friend from its player panel (it shows online), then removes it. */
  @Test
  public void addAndRemoveAFriend() throws Exception {
    GameRoom room = enter("Friendana", 0);
    Partner partner = new Partner("Friendbo");
    openPlayerPanel(room, partner);
    start.waitFor("addOrUpdateFriendTextButton");
    start.click("addOrUpdateFriendTextButton");
    start.click("addButton");
    start.waitUntil("the friend, online", () -> room.getFriendList().getItemsCount() == 1
        && room.getFriendList().getItems(0).getLabel().equals("Friendbo") && room.getFriendList().getItems(0).getEnabled());
    start.click("removeFriendTextButton");
    start.waitUntil("no friend", () -> room.getFriendList().getItemsCount() == 0);
  }

  /** Ignores a player from its player panel, then unignores it. */
  @Test
  public void ignoreAndUnignoreAPlayer() throws Exception {
    GameRoom room = enter("Ignorana", 0);
    Partner partner = new Partner("Ignorebo");
    openPlayerPanel(room, partner);
    start.click("ignoreTextButton");
    start.waitUntil("ignored", () -> room.getLevelState().getEnabledKeys().size == 1);
    start.click("unignoreTextButton");
    start.waitUntil("unignored", () -> room.getLevelState().getEnabledKeys().size == 0);
  }
}
