/*
 * Drives the character-list and account-menu jobs end to end through the headless start rule. Each
 * test builds an account directly in the GameServer store, logs in through the UI, clicks widgets
 * by name, and then checks both the widget text and the store records. The helpers read and change
 * scene2d actors through start.call, so that work happens where the rule runs it and not on the
 * test thread. Every name carries a per-instance letter tag, so character names, which take
 * letters only, stay apart from those of other tests sharing the store.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.utils.Base64Coder;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state2.GameContext;
import app.state2.SpriteList;
import app.text.ItemProto;
import game.android.GameApplication;
import game.android.HeadlessStart;
import standin.GameServer;
import standin.Store;

/**
 * The character and world jobs against the stand-in, from the character list and the account menu:
 * rejoin with imported hotkeys and after the game, delete and undelete, rename, change world (play
 * without an e-mail: WorldTest's entry).
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterJobsTest {
  /**
   * Rule that the tests drive the app through. waitFor blocks until a named actor or screen is
   * there, click and type act on actors by name, and call runs code and returns its result.
   */
  @Rule
  public HeadlessStart start = new HeadlessStart();

  /** Five letters that keep this test's names apart from the other tests' (names take letters only). */
  private final String tag = tag(System.nanoTime());

  /**
   * Turns the seed into five base-26 digits, least significant first, each mapped to a letter. For
   * example, seed 27 gives 27 % 26 = 1 ('b'), then 1 ('b'), then 0 three times, so "bbaaa".
   */
  private static String tag(long seed) {
    StringBuilder letters = new StringBuilder();
    for (int i = 0; i < 5; i++, seed /= 26) {
      letters.append((char) ('a' + seed % 26));
    }
    return letters.toString();
  }

  /** An account (password secret123) holding these characters, the first in the second world. */
  private Store.Account account(String... names) throws Exception {
    // The records made in this store are the ones the screens later show and the assertions read
    // back, so the test changes the account here instead of through the UI.
    Store store = GameServer.start().store;
    // The account is created with the Base64 text of the SHA-512 digest of secret123, so the plain
    // password typed by login(...) has to produce this same value.
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    // The tag in the e-mail keeps each test's account apart in the shared store.
    Store.Account account = store.createAccount(tag + "@example.com", hash);
    for (String name : names) {
      // Each character name gets the tag appended, so the tests always look characters up by name
      // plus tag.
      store.createCharacter(account, name + tag, "MAGE");
    }
    // Only the first character is moved to SECOND_WORLD. The list shows it as name followed by the
    // world in parentheses, which the rejoin test matches on.
    account.characters.get(0).world = GameServer.SECOND_WORLD;
    // It played before: the world doesn't send it to the clothing choice of a first entry.
    account.characters.get(0).lastPlayed = 1;
    return account;
  }

  private void login(Store.Account account) throws Exception {
    start.login(account.email, "secret123");
  }

  /** Closes the page and waits for the next one. */
  private void close(Class<? extends BaseScreen> next) throws Exception {
    // Every page here has its close button under this one name, so one helper serves each step
    // back through the screens.
    start.click("mainDialogCloseButton");
    start.waitFor(next);
  }

  private String characters() throws Exception {
    // Returns the items' toString, which the tests search with contains instead of matching whole
    // entries.
    List<?> list = start.waitFor("characterList");
    return start.call(() -> list.getItems().toString());
  }

  private <T> void select(String box, T item) throws Exception {
    SelectBox<T> select = start.waitFor(box);
    start.call(() -> {
      // setSelected goes through the box's selection as a user choice would, which the rename test
      // relies on to change its button's state.
      select.setSelected(item);
      return null;
    });
  }

  private String text(String label) throws Exception {
    Label actor = start.waitFor(label);
    return start.call(() -> actor.getText().toString());
  }

  private GameContext game() throws Exception {
    // Waiting for GameScreen first makes sure the context returned belongs to the entered game.
    start.waitFor(GameScreen.class);
    return start.gameContext();
  }

  @Test
  public void rejoinEntersTheWorldWithTheImportedHotkeysAndALogoutLeadsBackToTheList() throws Exception {
    // Two characters give the select boxes and the list more than one entry. Only Hana is in
    // SECOND_WORLD.
    Store.Account account = account("Hana", "Ivo");
    login(account);
    assertTrue(characters().contains("Hana" + tag + " (" + GameServer.SECOND_WORLD + ")"));

    // A catalog with a single key binding. Its round trip through the clipboard and the settings
    // is checked below by protobuf equality.
    ItemProto.ItemCatalog hotkeys = ItemProto.ItemCatalog.newBuilder()
        .addAllKeyBindings(java.util.List.of(ItemProto.KeyBinding.newBuilder().setKeyCode(29).build())).build();
    start.click("moreButton");
    start.click("importHotkeysButton");
    select("characterSelectBox", "Hana" + tag);
    start.call(() -> {
      // The catalog's bytes go onto the clipboard as Base64Coder text before the import is
      // pressed.
      Gdx.app.getClipboard().setContents(new String(Base64Coder.encode(hotkeys.toByteArray())));
      return null;
    });
    start.click("importTextButton");
    start.click("confirmButton");
    start.waitFor("hotkeyImporterDialog");
    // The imported catalog is looked up by the character's name at the settings' current hotkeys
    // index, so that index is read first.
    int slot = start.call(() -> start.settings().getHotkeysIndex());
    assertEquals(hotkeys, start.call(() -> start.settings().getHotkey("Hana" + tag, slot)));
    // Two closes: the importer back to the account menu, then the account menu back to the
    // character list.
    close(AccountScreen.class);
    close(CharacterSelectScreen.class);

    List<String> list = start.waitFor("characterList");
    start.call(() -> {
      // The item must be given in its displayed form, name then world in parentheses, for
      // setSelected to pick it.
      list.setSelected("Hana" + tag + " (" + GameServer.SECOND_WORLD + ")");
      return null;
    });
    start.click("rejoinButton");
    game();
    // Rejoining left the character in its stored world.
    assertEquals(GameServer.SECOND_WORLD, account.characters.get(0).world);

    // The options key (Escape) opens the window with the logout.
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.ESCAPE));
    start.call(() -> Gdx.input.getInputProcessor().keyUp(Input.Keys.ESCAPE));
    start.click("logoutButton");
    // The after-game screen routes a plain logout on to the list.
    start.waitFor(CharacterSelectScreen.class);
    assertTrue(characters().contains("Hana" + tag + " (" + GameServer.SECOND_WORLD + ")"));
  }

  @Test
  public void aDeletedCharacterLeavesTheListAndAnUndeletedOneComesBack() throws Exception {
    // No character is chosen in the delete dialog, so it acts on its default entry. The check of
    // characters.get(0) below shows that entry is Jora.
    Store.Account account = account("Jora", "Kai");
    login(account);
    start.click("moreButton");
    start.click("deleteCharacterButton");
    start.click("deleteButton");
    start.click("confirmButton");
    assertEquals("Success", text("messageLabel"));
    start.click("closeButton");
    start.waitFor(AccountScreen.class);
    close(CharacterSelectScreen.class);
    assertFalse(characters().contains("Jora" + tag));
    // Both the shown list and the store record are checked.
    assertTrue(account.characters.get(0).deleted);

    start.click("moreButton");
    start.click("undeleteCharacterButton");
    // The undelete dialog's box is named charactersSelectBox, unlike the characterSelectBox of the
    // other dialogs.
    select("charactersSelectBox", "Jora" + tag);
    start.click("undeleteButton");
    assertEquals("Success", text("messageLabel"));
    start.click("closeButton");
    start.waitFor(AccountScreen.class);
    close(CharacterSelectScreen.class);
    assertTrue(characters().contains("Jora" + tag));
  }

  @Test
  public void aRenameRefusesATakenNameThenTakesAFreeOne() throws Exception {
    Store.Account account = account("Lena", "Milo");
    // 500 coins pay for exactly one rename. The 0 left at the end shows the refused attempt cost
    // nothing.
    account.coins = 500;
    login(account);
    start.click("moreButton");
    start.click("changeNameButton");
    select("characterSelectBox", "Lena" + tag);
    start.type("nameTextField", "Milo" + tag);
    start.click("changeNameButton");
    start.click("confirmButton");
    assertEquals("This name is already in use", text("errorLabel"));
    start.click("closeButton");

    // Eleven backspaces clear the nine letters of Milo plus its tag with room to spare, and then
    // the free name is typed.
    start.type("nameTextField", "\b\b\b\b\b\b\b\b\b\b\bNina" + tag);
    start.click("changeNameButton");
    start.click("confirmButton");
    start.click("closeButton");
    start.waitFor(CharacterSelectScreen.class);
    assertTrue(characters().contains("Nina" + tag));
    assertEquals(0, account.coins);
  }

  @Test
  public void aRenameToTheNameOfTheCharacterChosenAfterwardsCannotBeSent() throws Exception {
    Store.Account account = account("Quin", "Rhea");
    account.coins = 500;
    login(account);
    start.click("moreButton");
    start.click("changeNameButton");
    select("characterSelectBox", "Quin" + tag);
    start.type("nameTextField", "Rhea" + tag);
    com.badlogic.gdx.scenes.scene2d.ui.Button change = start.waitFor("changeNameButton");
    // With Quin selected and Rhea's name typed, the button is enabled. Selecting Rhea afterwards
    // must disable it with no new typing.
    assertFalse(start.call(() -> change.isDisabled()));
    select("characterSelectBox", "Rhea" + tag);
    assertTrue(start.call(() -> change.isDisabled()));
  }

  @Test
  public void aCharacterChangesWorld() throws Exception {
    Store.Account account = account("Olek", "Pia");
    // 1000 coins go with the world change; the balance after it is not checked here.
    account.coins = 1000;
    login(account);
    start.click("moreButton");
    start.click("changeWorldButton");
    select("characterSelectBox", "Pia" + tag);
    // Two confirmations and a continue step through the dialog's pages before the server list
    // appears. The clicks must follow the dialog's page order.
    start.click("confirmButton");
    start.click("confirmButton");
    start.click("continueButton");
    start.call(() -> {
      // The server list items are world names, so selecting SECOND_WORLD picks the target world.
      start.<List<String>>find("serverList").setSelected(GameServer.SECOND_WORLD);
      return null;
    });
    start.click("joinButton");
    start.click("confirmButton");
    assertEquals("Success", text("messageLabel"));
    start.click("closeButton");
    start.waitFor(AccountScreen.class);
    close(CharacterSelectScreen.class);
    assertTrue(characters().contains("Pia" + tag + " (" + GameServer.SECOND_WORLD + ")"));
    // Index 1 is Pia, the second character created, which account(...) did not move.
    assertEquals(GameServer.SECOND_WORLD, account.characters.get(1).world);
  }
}
