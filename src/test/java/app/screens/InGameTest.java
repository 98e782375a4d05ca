/*
 * Drives the client headlessly against an in-process GameServer, and each test starts from login
 * and rejoin and ends at a game-screen action. enter() creates an account and a character that has
 * already played, lets the test adjust the server's World.Player, logs the client in and returns
 * its GameContext once GameScreen is shown. Tests act through key presses, clicks and taps, then
 * poll the client's GameRoom with waitUntil. Where an effect must also reach the server, they
 * check the server-side player directly. Reads and actions that touch the UI or Gdx.input go
 * through start.call, which hands back the lambda's value.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.inventory.ItemGrid;
import app.network.HeartbeatConnector;
import app.proto.InventoryProto;
import app.state2.GameContext;
import app.state2.GameRoom;
import app.state2.SpriteList;
import app.text.StrategyProto.TargetStrategy;
import app.ui.ItemList;
import game.android.GameApplication;
import game.android.HeadlessStart;
import game.condition.ConditionProto;
import standin.GameServer;
import standin.NpcArea;
import standin.Store;
import standin.World;

/** In the world against the stand-in: fight, loot, chat, death and logout, each from the game screen. */
@RunWith(RobolectricTestRunner.class)
public class InGameTest {
  /**
   * The rule starts the headless client for each test and provides every helper used here: login,
   * click, tap, type, find, waitFor and waitUntil.
   */
  @Rule
  public HeadlessStart start = new HeadlessStart();

  /**
   * A character that played before (so no first-entry tutorial) logs in and rejoins the world;
   * returns the game it plays.
   */
  private GameContext enter() throws Exception {
    // A setup that does nothing, for tests that need the player as the server first creates it.
    return enter(player -> { });
  }

  /** As enter(), with the stand-in's player set up first (what it knows and carries). */
  private GameContext enter(Consumer<World.Player> setup) throws Exception {
    String name = "Fighter" + System.nanoTime() % 100000;
    GameServer server = GameServer.start();
    // The account is stored with the Base64 of the password's SHA-512 digest, while login below
    // sends the plain password.
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    Store.Account account = server.store.createAccount(name + "@example.com", hash);
    Store.Character character = server.store.createCharacter(account, name, "WARRIOR");
    character.world = GameServer.WORLD_NAME;
    character.lastPlayed = 1;
    // The character enters the server's world before the client logs in, and setup runs on that
    // entered player, so its health, backpack or goods are in place when the client first lists
    // them.
    setup.accept(server.world.world.enter(account, character));
    start.login(name + "@example.com", "secret123");
    start.click("rejoinButton");
    // The client only counts as in the world once GameScreen is up, so game() before this point
    // would not return the playing context.
    start.waitFor(GameScreen.class);
    return game();
  }

  /** The game the client plays now. */
  private GameContext game() throws Exception {
    // Read anew on each call, because after a reconnect or a rejoin the context's room is a
    // different object.
    return start.gameContext();
  }

  /** The attack key (space) targets the nearest monster, the rat; the stand-in fights it to its death. */
  private GameRoom killTheRat() throws Exception {
    GameRoom room = enter().getRoom();
    // The key goes to whatever input processor is current, the same path a keyboard key takes.
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    // Exactly 40 experience marks the kill, and callers rely on the room already holding it when
    // this returns.
    start.waitUntil("the rat's experience", () -> room.getExperience() == 40);
    return room;
  }

  @Test
  public void aKilledMonstersExperienceFillsTheBar() throws Exception {
    GameRoom room = killTheRat();
    // The level must change first, because the bar's percentage is worked out against the new
    // level.
    start.waitUntil("the level up", () -> room.getPlayer().getLevel() == 2);
    Label experience = start.call(() -> start.find("experienceLabel"));
    // The label starts at "0%", so the wait ends only once the bar has been redrawn with the
    // kill's experience.
    start.waitUntil("the bar's label", () -> !experience.getText().toString().equals("0%"));
    // Worked out with the new level, which comes before the experience: within 0-100%.
    assertTrue(start.call(() -> Float.parseFloat(experience.getText().toString().replace("%", "")) <= 100));
    assertTrue(start.call(() -> room.getConditions().containsKey(ConditionProto.Condition2.ConditionType.BATTLE)));
  }

  @Test
  public void pickUpAllTakesTheLootIntoTheBackpack() throws Exception {
    GameRoom room = killTheRat();
    // The rat leaves two items, and both must be listed before pick-up-all can take them.
    start.waitUntil("the loot", () -> room.getLoot().size == 2);
    start.click("inventoryButton");
    start.click("pickUpAllButton");
    // Both sides are checked together, so the wait only ends once both items have moved: loot at 0
    // and backpack at 2.
    start.waitUntil("the backpack", () -> room.getLoot().size == 0 && room.getBackpack().size == 2);
    // The pick-up-all flag must be cleared once the move is done.
    assertTrue(start.call(() -> !room.isPickingUpAll()));
  }

  /** With no room for all the loot, the client reads BACKPACK_IS_FULL as nothing taken: the stand-in takes nothing either. */
  @Test
  public void pickUpAllWithAFullBackpackTakesNothing() throws Exception {
    // A one-element array lets the setup lambda hand the server-side player out to the assertions
    // below.
    World.Player[] held = new World.Player[1];
    GameRoom room = enter(player -> {
      held[0] = player;
      // Meat (8) with room on its stack, a sword (2) in each other slot of the 40.
      for (int slot = 0; slot < 40; slot++) player.backpack.add(InventoryProto.Item.newBuilder().setFirst(slot == 0 ? 8 : 2).setSecond(slot).setThird(1).build());
    }).getRoom();
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    start.waitUntil("the loot", () -> room.getLoot().size == 2);
    start.click("inventoryButton");
    start.click("pickUpAllButton");
    start.waitUntil("the full backpack", () -> room.getAlert() != null && room.getAlert().getMessage().equals("Backpack is full"));
    // The meat in slot 0 still has count 1, so nothing was stacked onto it even though its stack
    // had room.
    assertEquals(1, held[0].backpack.get(0).getThird());
    // The server still holds both loot items.
    assertEquals(2, NpcArea.goods(held[0]).loot.size());
  }

  @Test
  public void eatingFoodHealsAndUsesOneUp() throws Exception {
    GameRoom room = enter(player -> {
      // Health starts at 100 so the heal shows as a known number.
      player.health = 100;
      // One food stack, item 8 with count 2, goes in slot 0.
      player.backpack.add(InventoryProto.Item.newBuilder().setFirst(8).setSecond(0).setThird(2).build());
    }).getRoom();
    start.click("inventoryButton");
    ItemGrid backpack = start.waitFor("backpackPanel");
    // A tap on the first slot, as a finger gives it.
    Actor slot = start.call(() -> backpack.getChildren().first());
    // The tap lands on the slot's centre, in the slot's own coordinates.
    start.tap(slot, slot.getWidth() / 2, slot.getHeight() / 2);
    start.click("useItemButton");
    // Eating lowers the stack from 2 to 1.
    start.waitUntil("one eaten", () -> room.getBackpack().get(0).getThird() == 1);
    // Remaining health goes from the 100 set above to 105.
    assertEquals(105, (int) start.call(() -> room.getPlayer().getRemaining()));
  }

  @Test
  public void aLearnedSpellHitsItsTargetAndIsExhaustedWhenCastAgainAtOnce() throws Exception {
    // Spell 101 is added to the player's goods, so it is the only spell in spellList, at index 0.
    GameRoom room = enter(player -> NpcArea.goods(player).spells.add(101)).getRoom();
    start.click("inventoryButton");
    start.click("spellButton");
    ItemList<String> spells = start.waitFor("spellList");
    // The selection is set inside start.call, and the lambda returns null only because call needs
    // a value.
    start.call(() -> {
      spells.setSelectedIndex(0);
      return null;
    });
    start.click("castButton");
    // The spell's target is the rat, so the kill's experience of 40 shows that the cast hit.
    start.waitUntil("the rat's experience", () -> room.getExperience() == 40);
    // The second cast comes 600 ms after the kill is seen and is still answered with Exhausted, so
    // the spell's cooldown outlasts that wait.
    Thread.sleep(600);
    start.click("castButton");
    start.waitUntil("exhausted", () -> room.getAlert() != null && room.getAlert().getMessage().equals("Exhausted"));
  }

  @Test
  public void afterADroppedConnectionReconnectEntersTheWorldAgain() throws Exception {
    GameRoom room = enter().getRoom();
    // The name is kept so the rejoined player can be compared with it after the reconnect.
    String name = start.call(() -> room.getPlayer().getName());
    // The connector is read by reflection from GameApplication's private field resourceStore and
    // cast to HeartbeatConnector.
    Field connector = GameApplication.class.getDeclaredField("resourceStore");
    connector.setAccessible(true);
    HeartbeatConnector world = start.call(() -> (HeartbeatConnector) connector.get(start.game()));
    // The network fails as a worker reports it: the game screen leaves for the connection error.
    start.call(() -> {
      // An IOException reported to the connection's manager is what takes the game screen to the
      // connection error, which offers reconnectButton.
      world.getConnection().getManager().reportFailure(new IOException("connection reset"));
      return null;
    });
    start.click("reconnectButton");
    // The wait needs a new initialized GameScreen and a cleared failure, so a screen left over
    // from before the drop does not end it.
    start.waitUntil("a fresh house_info", () -> start.screen() instanceof GameScreen && start.screen().isInitialized()
        && world.getConnection().getFailure() == null);
    GameRoom again = game().getRoom();
    // The room is a fresh object, yet it shows the same character.
    assertTrue(again != room);
    assertEquals(name, start.call(() -> again.getPlayer().getName()));
  }

  @Test
  public void whatIsSaidInLocalChatComesBackWithTheSpeakersName() throws Exception {
    GameRoom room = enter().getRoom();
    start.click("chatButton");
    ItemList<String> channels = start.waitFor("destinationList");
    start.call(() -> {
      // indexOf with false compares by equals, so it finds the "Local" entry by its text.
      channels.setSelectedIndex(channels.getItems().indexOf("Local", false));
      return null;
    });
    start.type("textField", "hello there\n");
    start.waitFor("messageLabel");
    // The echo arrives as the level state's selected entry, and its name holds the spoken text.
    start.waitUntil("the echo", () -> room.getLevelState().getSelected() != null);
    assertEquals("hello there", start.call(() -> room.getLevelState().getSelected().getName()));
    // Its translation row, from the translation stand-in: the text as it was, in the language asked for.
    Label translated = start.waitFor("translatedLabel");
    start.waitUntil("the translation", () -> translated.getText().toString().endsWith("hello there"));
  }

  /** A level 3 character at its level's start (80) loses 8 and is level 2 when it rejoins: the XP label is not negative. */
  @Test
  public void aPlayerKilledByTheTrollContinuesToTheCharacterList() throws Exception {
    // The attack key then targets the troll, which kills a level 3 character.
    GameRoom room = enter(player -> { player.character.experience = 80; player.character.level = 3; }).getRoom();
    // This strategy makes the next attack key pick the troll instead of the rat.
    start.settings().setAttackCreatureStrategy(TargetStrategy.MONSTER_WITH_MOST_HEALTH);
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    start.waitFor(DeathDialog.class);
    // The death's experience loss comes back as a Long, so it is compared by longValue.
    assertEquals(8, start.call(() -> room.getDeath().getExperienceLoss()).longValue());
    start.click("continueButton");
    start.waitFor(CharacterSelectScreen.class);
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    Label experience = start.call(() -> start.find("experienceLabel"));
    // The bar is redrawn after the rejoin, and only then is its label read for the sign.
    start.waitUntil("the bar's label", () -> !experience.getText().toString().equals("0%"));
    GameRoom rejoined = game().getRoom();
    assertEquals(2, start.call(() -> rejoined.getPlayer().getLevel()).intValue());
    assertFalse(start.call(() -> experience.getText().toString()).startsWith("-"));
  }

  @Test
  public void loggingOutFromTheMiscWindowLeadsBackToTheCharacterList() throws Exception {
    enter();
    // The menu's other buttons show while a window is open.
    start.click("inventoryButton");
    // Logout sits in the misc window, which is opened from the menu shown with the inventory.
    start.click("miscButton");
    start.click("logoutButton");
    start.waitFor(CharacterSelectScreen.class);
  }
}
