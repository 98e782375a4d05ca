/*
 * Drives the client headlessly through its screens against GameServer: entrance() picks English to
 * reach the entrance screen, and each test then clicks and types into widgets found by name,
 * waiting for each screen before acting on it. E-mails get a System.nanoTime() suffix because
 * every GameServer.start() call here hands back the same running server and store, which the tests
 * also read and seed directly.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.android.HeadlessStart;
import standin.GameServer;
import standin.Store;

/**
 * The spine against the stand-in: a new account gets a character and the world list; a login refuses
 * a wrong password with the invalid-login text, and the right one lists the account's characters.
 */
@RunWith(RobolectricTestRunner.class)
public class SpineTest {
  /**
   * The rule supplies the headless app that click, type, waitFor and call act on.
   */
  @Rule
  public HeadlessStart start = new HeadlessStart();

  private void entrance() throws Exception {
    start.waitFor(LanguageScreen.class);
    start.click("englishButton");
    start.waitFor(EntranceScreen.class);
  }

  private void login(String email, String password) throws Exception {
    start.type("emailTextField", email);
    start.type("passwordTextField", password);
    start.click("loginButton");
  }

  @Test
  public void newAccountThenCharacterThenWorldList() throws Exception {
    String email = "new" + System.nanoTime() + "@example.com";
    entrance();
    start.click("newAccountButton");
    start.click("continueWithEmailButton");
    start.type("emailTextField", email);
    start.type("passwordTextField", "secret123");
    start.click("addReferralCodeButton");
    start.type("referralCodeTextField", "FRIEND1");
    start.click("createAccountButton");
    start.click("confirmButton");
    start.waitFor(CreateCharacterScreen.class);
    // A referral code gives the account the seven premium days that the client counts at once.
    assertTrue(GameServer.start().store.account(email).premiumUntil > System.currentTimeMillis() / 1000 + 6 * 86400);
    start.type("nameTextField", "Newbie");
    start.click("createCharacterButton");
    start.waitFor(JoinServersScreen.class);
    start.click("continueButton");
    // The stand-in's worlds are of both PvP kinds: the open PvP one is chosen.
    List<String> kinds = start.waitFor("pvpList");
    // The selection is set inside start.call, the same way every widget read in these tests goes
    // through it.
    start.call(() -> {
      kinds.setSelectedIndex(1);
      return null;
    });
    start.click("continueButton");
    Label world = start.waitFor("serverNameLabel");
    assertEquals(GameServer.WORLD_NAME, start.call(() -> world.getText().toString()));
    assertEquals("Newbie", GameServer.start().store.account(email).characters.get(0).name);
  }

  @Test
  public void loginRefusesAWrongPasswordAndListsTheCharacters() throws Exception {
    String email = "old" + System.nanoTime() + "@example.com";
    Store store = GameServer.start().store;
    // The account is seeded straight into the store with the password as the Base64 of its SHA-512
    // digest, the form that the later login with secret123 must match.
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    store.createCharacter(store.createAccount(email, hash), "Veteran" + (System.nanoTime() % 1000), "WARRIOR");
    entrance();
    // This click only opens the login form; login() then fills it and submits with the button of
    // the same name.
    start.click("loginButton");
    login(email, "wrong1234");
    Label refused = start.waitFor("getLoginKeyErrorLabel");
    assertEquals("Wrong e-mail or password.", start.call(() -> refused.getText().toString()));

    // Nine backspaces erase the nine characters of wrong1234, and typing an empty e-mail next
    // leaves the address typed before in place.
    start.type("passwordTextField", "\b\b\b\b\b\b\b\b\b");
    login("", "secret123");
    start.waitFor(CharacterSelectScreen.class);
    List<?> characters = start.waitFor("characterList");
    assertTrue(start.call(() -> characters.getItems().toString()).contains("Veteran"));
  }
}
