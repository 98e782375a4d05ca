/*
 * Compares the client's game room with the server's own world after a seeded character logs in.
 * enter() creates an account whose character is already placed in GameServer's world, logs in and
 * rejoins, and standIn() finds the server-side player by the client player's name. Each test then
 * checks client against server state, or holds arrow keys and waits until the room reports the
 * expected position, view or phase.
 */
package app.screens;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.geometry.NavProto.Position;
import app.state2.GameContext;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.state2.SpriteList;
import game.android.GameApplication;
import game.android.HeadlessStart;
import standin.GameServer;
import standin.Store;
import standin.World;

/** The world against the stand-in: a character enters it, walks with the keys (what leaves its view comes back into it), and ends the tutorial of its first entry. */
@RunWith(RobolectricTestRunner.class)
public class WorldTest {
  @Rule
  public HeadlessStart start = new HeadlessStart();

  /** An account with a character in the world logs in and rejoins it; returns the game it plays. */
  private GameContext enter() throws Exception {
    // The nanoTime suffix, below 100000, keeps names and so e-mails apart between tests that share
    // one store.
    String name = "Walker" + System.nanoTime() % 100000;
    Store store = GameServer.start().store;
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    // Giving the character a world is what lets the login offer the rejoin button clicked next.
    store.createCharacter(store.createAccount(name + "@example.com", hash), name, "WARRIOR").world = GameServer.WORLD_NAME;
    start.login(name + "@example.com", "secret123");
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    return start.gameContext();
  }

  private World.Player standIn(GameRoom room) throws Exception {
    return GameServer.start().world.world.player(start.call(() -> room.getPlayer().getName()));
  }

  @Test
  public void aCharacterEntersTheWorldWhereTheStandInPutsIt() throws Exception {
    GameRoom room = enter().getRoom();
    World.Player player = standIn(room);
    // The casts unbox what start.call returns so that both sides compare as primitives.
    assertEquals(player.id, (long) start.call(room::getPlayerId));
    assertEquals(player.position, start.call(room::getPosition));
    assertEquals(player.health, (int) start.call(() -> room.getPlayer().getRemaining()));
  }

  @Test
  public void thePlayerWalksSeveralTilesWithAHeldKey() throws Exception {
    GameContext game = enter();
    GameRoom room = game.getRoom();
    World.Player player = standIn(room);
    int x = player.position.getXCoord();
    // walk holds LEFT until the room's x is at least three tiles west of the server's start, for
    // example from 10 to 7 or less; the server's position, read again afterwards, must then equal
    // the client's.
    start.walk(Input.Keys.LEFT, () -> room.getPosition().getXCoord() <= x - 3);
    assertEquals(player.position, start.call(room::getPosition));
  }

  @Test
  public void theMerchantLeftOutOfViewAtTheSouthWallIsBackWhenThePlayerWalksBack() throws Exception {
    GameContext game = enter();
    GameRoom room = game.getRoom();
    // The first NPC of type 1 is the one tracked; get() throws if the world has none.
    long merchant = GameServer.start().world.world.npcs.values().stream().filter(npc -> npc.type == 1).findFirst().get().id;
    int y = start.call(() -> room.getPosition().getYCoord());
    // Here DOWN raises y: from y = 20 the walk stops at 25 or more, far enough for the Merchant to
    // leave the room's entities, and walking UP to y or less brings it back.
    start.walk(Input.Keys.DOWN, () -> room.getPosition().getYCoord() >= y + 5);
    start.waitUntil("the Merchant out of view", () -> !room.getEntities().containsKey(merchant));
    start.walk(Input.Keys.UP, () -> room.getPosition().getYCoord() <= y);
    start.waitUntil("the Merchant back in view", () -> room.getEntities().containsKey(merchant));
  }

  @Test
  public void aNewCharacterGetsItsHudOnItsFirstEntryOnceItWalked() throws Exception {
    GameRoom room = enter().getRoom();
    assertEquals(PlayerState.SELECTING_CLOTHING, start.call(room::getPhase));
    // The names in view are looked up meanwhile; the clothing picker stays undimmed (no fade) all the same.
    start.waitUntil("a name looked up", () -> room.getMessages().size > 0);
    // A full wall-clock second of frames gives any fade time to show before the fade amount must
    // still be exactly 0.
    long second = System.currentTimeMillis() + 1000;
    start.waitUntil("a second of frames", () -> System.currentTimeMillis() > second);
    assertEquals(0f, start.call(room::getFadeAmount), 0f);
    start.click("saveButton");
    int x = start.call(() -> room.getPosition().getXCoord());
    // The key is pressed and released on the input processor directly, so it stays down only until
    // two steps west are seen.
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.LEFT));
    start.waitUntil("two steps west", () -> room.getPosition().getXCoord() <= x - 2);
    start.call(() -> Gdx.input.getInputProcessor().keyUp(Input.Keys.LEFT));
    start.waitUntil("the tutorial's end", () -> room.getPhase() == PlayerState.NONE);
    start.waitFor("healthProgressBar");
  }
}
