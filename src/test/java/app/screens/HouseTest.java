package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.List;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state2.GameRoom;
import app.state2.SpriteList;
import game.android.GameApplication;
import game.android.HeadlessStart;
import standin.GameServer;
import standin.HouseArea;
import standin.Store;
import standin.World;

/** Houses, quests and the rest of the HUD against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {
  @Rule
  public HeadlessStart start = new HeadlessStart();

  private World.Player player;
  private GameRoom room;

  /** A premium character with gold and coins enters the world. */
  private World.Player enter(String name) throws Exception {
    GameServer server = GameServer.start();
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    Store.Account account = server.store.createAccount(name + "@example.com", hash);
    account.premiumUntil = System.currentTimeMillis() / 1000 + 86400;
    account.coins = 1000;
    Store.Character character = server.store.createCharacter(account, name, "WARRIOR");
    character.world = GameServer.WORLD_NAME;
    character.lastPlayed = System.currentTimeMillis() - 60000;
    player = server.world.world.enter(account, character);
    player.gold = 1_000_000;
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
    room = start.call(() -> ((SpriteList) context.get(start.game())).getValue().getRoom());
    return player;
  }

  private void tapRow(String name, int row) throws Exception {
    List<?> list = start.waitFor(name);
    start.call(() -> {
      for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
        InputEvent event = new InputEvent();
        event.setType(type);
        event.setStage(list.getStage());
        event.setStageX(list.localToStageCoordinates(new com.badlogic.gdx.math.Vector2(list.getWidth() / 2, 0)).x);
        event.setStageY(list.localToStageCoordinates(new com.badlogic.gdx.math.Vector2(0, list.getHeight() - (row + 0.5f) * list.getItemHeight())).y);
        list.fire(event);
      }
      return null;
    });
  }

  /** Bids the minimum on the house in this row of the list, waits for the auction's end and opens the house as its owner. */
  private void rent(int row) throws Exception {
    HouseArea.auctionSeconds = 1;
    start.click("shopButton");
    start.click("houseButton");
    tapRow("houseList", row);
    start.click("bidTextButton");
    start.click("confirmButton");
    start.waitUntil("the auction's end", () -> room.getGridState().getHeight() != 0);
    start.click("closeButton");
    tapRow("houseList", row);
    start.waitFor("payRentTextButton");
  }

  @Test
  public void aHouseWonAtAuctionIsRentedForAnotherMonthThenForfeited() throws Exception {
    enter("Hester");
    rent(0);
    assertEquals("Hester", HouseArea.houses.get(1).owner);
    assertEquals(800_000L, player.gold);
    start.click("payRentTextButton");
    start.click("confirmButton");
    start.waitUntil("the rent paid", () -> room.getGridState().getTheme() == null
        && room.getGridState().getObservers().get(1).getBidEvent().getValue() > 59 * 86400);
    assertEquals(800, player.account.coins);
    start.click("forfeitTextButton");
    start.click("confirmButton");
    start.waitUntil("the house forfeited", () -> room.getGridState().getHeight() == 0);
    assertNull(HouseArea.houses.get(1).owner);
  }

  @Test
  public void anOwnerAddsAResidentWhoIsOnlineAndRemovesHim() throws Exception {
    GameServer server = GameServer.start();
    Store.Account account = server.store.createAccount("quill@example.com", "x");
    World.Player resident = server.world.world.enter(account, server.store.createCharacter(account, "Quill", "MAGE"));
    enter("Imogen");
    resident.channel = player.channel;
    rent(1);
    start.click("addResidentTextButton");
    start.type("addResidentTextField", "quill");
    start.click("addResidentTextButton");
    start.waitUntil("the resident added", () -> room.getGridState().getSettings() == null
        && room.getGridState().getObservers().get(2).getBidEvent().getMap().containsKey("quill"));
    assertEquals(java.util.Set.of("Quill"), HouseArea.houses.get(2).residents.keySet());
    tapRow("residentList", 0);
    start.click("removeResidentTextButton");
    start.waitUntil("the resident removed", () -> room.getGridState().getObservers().get(2).getBidEvent().getMap().isEmpty());
    assertEquals(0, HouseArea.houses.get(2).residents.size());
  }
}
