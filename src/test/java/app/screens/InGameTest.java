package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state2.GameContext;
import app.state2.GameRoom;
import app.state2.SpriteList;
import game.android.GameApplication;
import game.android.HeadlessStart;

/** In the world against the stand-in: fight, loot, chat, death and logout, each from the game screen. */
@RunWith(RobolectricTestRunner.class)
public class InGameTest {
  @Rule
  public HeadlessStart start = new HeadlessStart();

  /** A new account's first character, straight into the world; returns the game it plays. */
  private GameContext enter() throws Exception {
    start.waitFor(LanguageScreen.class);
    start.click("englishButton");
    start.waitFor(EntranceScreen.class);
    start.click("newAccountButton");
    start.click("continueButton");
    start.click("createCharacterButton");
    start.waitFor(GameScreen.class);
    Field context = GameApplication.class.getDeclaredField("viewportProvider");
    context.setAccessible(true);
    return start.call(() -> ((SpriteList) context.get(start.game())).getValue());
  }

  /** The attack key (space) targets the nearest monster, the rat; the stand-in fights it to its death. */
  private GameRoom killTheRat() throws Exception {
    GameRoom room = enter().getRoom();
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    start.waitUntil("the rat's experience", () -> room.getExperience() == 40);
    return room;
  }

  @Test
  public void aKilledMonstersExperienceFillsTheBar() throws Exception {
    GameRoom room = killTheRat();
    start.waitUntil("the level up", () -> room.getPlayer().getLevel() == 2);
    Label experience = start.call(() -> start.find("experienceLabel"));
    start.waitUntil("the bar's label", () -> !experience.getText().toString().equals("0%"));
  }

  @Test
  public void pickUpAllTakesTheLootIntoTheBackpack() throws Exception {
    GameRoom room = killTheRat();
    start.waitUntil("the loot", () -> room.getLoot().size == 2);
    start.click("inventoryButton");
    start.click("pickUpAllButton");
    start.waitUntil("the backpack", () -> room.getLoot().size == 0 && room.getBackpack().size == 2);
    assertTrue(start.call(() -> !room.isPickingUpAll()));
  }

  @Test
  public void whatIsSaidInLocalChatComesBackWithTheSpeakersName() throws Exception {
    GameRoom room = enter().getRoom();
    start.click("chatButton");
    start.type("textField", "hello there\n");
    Label said = start.waitFor("messageLabel");
    start.waitUntil("the echo", () -> said.getText().toString().contains("hello there"));
    assertEquals("hello there", start.call(() -> room.getLevelState().getSelected().getName()));
  }

  @Test
  public void aPlayerKilledByTheTrollContinuesToTheCharacterList() throws Exception {
    GameRoom room = enter().getRoom();
    // The second press passes the rat by: the troll, which kills the new character.
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    start.call(() -> Gdx.input.getInputProcessor().keyUp(Input.Keys.SPACE));
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    start.waitFor(DeathDialog.class);
    assertEquals(0, start.call(() -> room.getDeath().getExperienceLoss()).longValue());
    start.click("continueButton");
    start.waitFor(CharacterSelectScreen.class);
  }

  @Test
  public void loggingOutFromTheMiscWindowLeadsBackToTheCharacterList() throws Exception {
    enter();
    start.click("miscButton");
    start.click("logoutButton");
    start.waitFor(CharacterSelectScreen.class);
  }
}
