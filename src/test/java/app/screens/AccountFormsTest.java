/*
 * Drives the login, new-account and change-password forms in a headless libGDX application and
 * checks which buttons are disabled and which error text shows as fields change. load starts the
 * application and its assets once for the class and builds a ScreenBuilder whose settings live in
 * a temporary folder; each test then shows a new screen. The helpers look actors up by name on the
 * main stage and fire a ChangeEvent after setting text, which is what the forms' listeners react
 * to.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.assets.GameAssets;
import app.game.Localizer;

/**
 * The input checks of the account forms: what enables their buttons and which error they show.
 */
public class AccountFormsTest {
  @ClassRule
  public static TemporaryFolder prefs = new TemporaryFolder();
  private static HeadlessApplication host;
  private static GameAssets assets;
  private static ScreenBuilder builder;

  @BeforeClass
  public static void load() throws Exception {
    host = HeadlessGame.start();
    assets = HeadlessGame.startAssets();
    // Blocks until every queued asset is loaded; the screens built by the tests need them.
    assets.finishLoading();
    builder = HeadlessGame.builder(HeadlessGame.platform(), HeadlessGame.settings(prefs.getRoot()), assets);
  }

  @AfterClass
  public static void stop() {
    // Exits the headless application started in load.
    host.exit();
  }

  private static BaseScreen shown(BaseScreen screen) {
    // show is called before any lookup; the tests expect the named actors to exist afterwards.
    screen.show();
    return screen;
  }

  private static <T extends Actor> T find(BaseScreen screen, String name) {
    // findActor searches the whole tree below the root and returns null when no actor has the
    // name; the cast to T is unchecked, so a wrong type fails at the caller.
    return screen.getMainStage().getRoot().findActor(name);
  }

  /** Types the text as a user would: the field changes and tells its listeners. */
  private static void type(BaseScreen screen, String field, String text) {
    TextField input = find(screen, field);
    input.setText(text);
    input.fire(new ChangeListener.ChangeEvent());
  }

  private static boolean disabled(BaseScreen screen, String button) {
    return ((Button) find(screen, button)).isDisabled();
  }

  @Test
  public void loginNeedsAnEmailAndEightCharacters() {
    BaseScreen login = shown(new LoginScreen(assets, HeadlessGame.viewports(), builder));
    assertTrue(disabled(login, "loginButton"));
    type(login, "emailTextField", "player@example.com");
    // Seven characters keep the button disabled; the eight typed next enable it.
    type(login, "passwordTextField", "1234567");
    assertTrue(disabled(login, "loginButton"));
    type(login, "passwordTextField", "12345678");
    assertFalse(disabled(login, "loginButton"));
    // Changing the e-mail to one without a dotted domain disables the button again, so the check
    // re-runs on every change, not only once.
    type(login, "emailTextField", "player@example");
    assertTrue(disabled(login, "loginButton"));
  }

  @Test
  public void newAccountShowsTheEmailErrorBeforeThePasswordError() {
    Localizer text = new Localizer(assets, "NewAccount");
    BaseScreen account = shown(new NewAccountScreen(assets, HeadlessGame.viewports(), builder));
    Label error = find(account, "errorLabel");
    type(account, "emailTextField", "not an email");
    type(account, "passwordTextField", "short");
    // With both fields invalid the label shows the e-mail error; the password error appears only
    // once the e-mail is valid.
    assertEquals(text.translate("emailError"), error.getText().toString());
    type(account, "emailTextField", "player@example.com");
    assertEquals(text.translate("passwordError"), error.getText().toString());
    assertTrue(error.isVisible() && disabled(account, "createAccountButton"));
    type(account, "passwordTextField", "longenough");
    // Once both inputs pass, the label is hidden and the button enabled together.
    assertFalse(error.isVisible() || disabled(account, "createAccountButton"));
  }

  @Test
  public void passwordChangeNeedsEightCharactersTypedTwice() {
    Localizer text = new Localizer(assets, "ChangePassword");
    BaseScreen change = shown(new ChangePasswordPage(assets, HeadlessGame.viewports(), builder));
    Label error = find(change, "passwordErrorLabel");
    type(change, "passwordTextField", "short");
    assertEquals(text.translate("passwordError"), error.getText().toString());
    type(change, "passwordTextField", "longenough");
    // A valid password with an empty repeat field switches the label to the repeat error.
    assertEquals(text.translate("repeatPasswordError"), error.getText().toString());
    assertTrue(error.isVisible() && disabled(change, "changePasswordButton"));
    type(change, "repeatPasswordTextField", "longenough");
    assertFalse(error.isVisible() || disabled(change, "changePasswordButton"));
  }
}
