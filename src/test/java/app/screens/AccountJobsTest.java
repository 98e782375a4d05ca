/*
 * Runs the Android client under Robolectric against an in-process GameServer and its Store,
 * clicking and typing through HeadlessStart as a user would. Each test then checks both what the
 * screens show and the fields of Store.Account. Each test makes its own account, with an e-mail
 * and character name built from a per-instance id, so tests sharing one store never collide. login
 * walks the language and login screens, menu goes from the character list to one account-menu
 * tile, and shows and shown wait for or search for label text. Store values such as recoveryCode
 * and otpSecret are read or set directly to drive the flows.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.ExperienceTable;
import app.game.GameSettings;
import app.proto.ReferralProto;
import app.session.UnitStateList;
import game.android.GameApplication;
import game.android.HeadlessStart;
import standin.AccountJobsArea;
import standin.CoinsArea;
import standin.GameServer;
import standin.Store;

/**
 * The account jobs against the stand-in, typed as a user would: one-time password (login, set and
 * unset), recovery code, the account menu's password, e-mail, deletion, referrals, Twitch and
 * Discord, completing an account made without e-mail, and the crash report.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  @Rule
  public HeadlessStart start = new HeadlessStart();

  /**
   * nanoTime taken per test instance, so every test gets its own e-mails and names.
   */
  private final long id = System.nanoTime();
  private final Store store = GameServer.start().store;

  private static String hash(String password) throws Exception {
    // The stored password form: Base64 of the SHA-512 digest of the password bytes; assertions
    // compare account.passwordHash with it.
    return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest(password.getBytes()));
  }

  /** An account (password secret123) with one character; names take letters only. */
  private Store.Account account(String prefix) throws Exception {
    Store.Account account = store.createAccount(prefix + id + "@example.com", hash("secret123"));
    // Base 26 uses digits and the letters a to p, and replacing the digits with x leaves letters
    // only; for example 26 becomes "10", then "xx".
    store.createCharacter(account, "Acc" + prefix + Long.toString(id, 26).replaceAll("[0-9]", "x"), "MAGE");
    return account;
  }

  private void login(String email, String password) throws Exception {
    // Every run starts at the language screen, so English is chosen first.
    start.waitFor(LanguageScreen.class);
    start.click("englishButton");
    start.click("loginButton");
    start.type("emailTextField", email);
    start.type("passwordTextField", password);
    start.click("loginButton");
  }

  /** Opens a tile of the account menu from the character list. */
  private void menu(String tile) throws Exception {
    start.waitFor(CharacterSelectScreen.class);
    start.click("moreButton");
    start.waitFor(AccountScreen.class);
    start.click(tile);
  }

  /** Waits until the label of this name shows the text. */
  private void shows(String name, String text) throws Exception {
    // The instanceof check keeps the poll false while no actor of that name exists or it is not a
    // Label yet, as screens change.
    start.waitUntil(name + ": " + text, () -> start.find(name) instanceof Label
        && ((Label) start.find(name)).getText().toString().equals(text));
  }

  /** Whether a label under this group shows the text. */
  private static boolean shown(Group group, String text) {
    // Depth-first over all descendants: a label nested in any group counts.
    for (Actor actor : group.getChildren()) {
      if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)
          || actor instanceof Group && shown((Group) actor, text)) {
        return true;
      }
    }
    return false;
  }

  private void retype(String name, String text) throws Exception {
    // The field is cleared inside start.call, so the text typed next replaces what is there
    // instead of adding to it.
    start.call(() -> { ((TextField) start.find(name)).setText(""); return null; });
    start.type(name, text);
  }

  @Test
  public void oneTimePasswordIsAskedAtLoginAndAWrongOneRefused() throws Exception {
    Store.Account account = account("otp");
    // Setting a secret on the store account makes the login ask for a one-time code.
    account.otpSecret = "JBFHX9CSUMMI2IFV";
    login(account.email, "secret123");
    // Picks a code that surely fails: 000000, unless that matches the current window, in which
    // case 000001.
    start.type("oneTimePasswordTextField", "00000" + (AccountJobsArea.otpMatches(account.otpSecret, "000000") ? "1" : "0"));
    start.click("continueButton");
    shows("getLoginKeyErrorLabel", "Wrong e-mail or password.");
    start.click("loginButton");
    // The counter is the time in 30-second steps; for example 90,000 ms gives step 3.
    start.type("oneTimePasswordTextField", AccountJobsArea.otpCode(account.otpSecret, System.currentTimeMillis() / 30000));
    start.click("continueButton");
    start.waitFor(CharacterSelectScreen.class);
  }

  @Test
  public void oneTimePasswordIsSetFromItsQrCodeAndUnset() throws Exception {
    Store.Account account = account("set");
    login(account.email, "secret123");
    menu("setOneTimePasswordButton");
    start.click("setNewTextButton");
    start.type("oneTimePasswordTextField", "123456");
    start.click("confirmTextButton");
    shows("messageLabel", "Password mismatch");
    // A code that does not match leaves no secret stored.
    assertNull(account.otpSecret);
    start.click("closeButton");
    String url = start.call(() -> {
      // The QR code is read from the page's private qrPixmap field by reflection, on the
      // application thread through start.call.
      Field field = OneTimePasswordPage.class.getDeclaredField("qrPixmap");
      field.setAccessible(true);
      Pixmap qr = (Pixmap) field.get(start.screen());
      int[] pixels = new int[qr.getWidth() * qr.getHeight()];
      for (int i = 0; i < pixels.length; i++) {
        // getPixel returns RGBA8888; shifting right by 8 drops alpha and gives the 0x00RRGGBB form
        // RGBLuminanceSource reads, so opaque white 0xFFFFFFFF becomes 0x00FFFFFF.
        pixels[i] = qr.getPixel(i % qr.getWidth(), i / qr.getWidth()) >>> 8;
      }
      return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
          new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    });
    // Keeps the secret query parameter, in base32 letters and digits; if the URL has no such
    // parameter, replaceAll returns the URL unchanged.
    String secret = url.replaceAll(".*secret=([A-Z2-7]+).*", "$1");
    retype("oneTimePasswordTextField", AccountJobsArea.otpCode(secret, System.currentTimeMillis() / 30000));
    start.click("confirmTextButton");
    shows("messageLabel", "Success");
    // The confirmed code stores exactly the secret the QR code carried.
    assertEquals(secret, account.otpSecret);
    start.click("closeButton");
    start.waitFor(AccountScreen.class);
    start.click("setOneTimePasswordButton");
    start.click("unsetTextButton");
    shows("messageLabel", "Success");
    assertNull(account.otpSecret);
  }

  @Test
  public void recoveryCodeSetsANewPassword() throws Exception {
    Store.Account account = account("rec");
    // The wrong password keeps the client on the login screen, where the recovery button is
    // clicked next.
    login(account.email, "forgotten1");
    start.click("recoverAccountButton");
    start.waitFor(RecoverAccountScreen.class);
    start.type("emailTextField", account.email);
    start.click("recoverAccountButton");
    start.click("closeButton");
    start.waitFor(RecoveryCodeScreen.class);
    start.type("emailTextField", account.email);
    // The code is read from the account, where the store put it when recovery was asked for above.
    start.type("codeTextField", account.recoveryCode);
    start.type("passwordTextField", "recovered1");
    start.click("recoverButton");
    shows("messageLabel", "Success");
    start.click("closeButton");
    start.waitFor(LoginScreen.class);
    start.type("emailTextField", account.email);
    start.type("passwordTextField", "recovered1");
    start.click("loginButton");
    start.waitFor(CharacterSelectScreen.class);
  }

  @Test
  public void passwordChangeChecksTheOldPassword() throws Exception {
    Store.Account account = account("pwd");
    login(account.email, "secret123");
    menu("changePasswordButton");
    start.waitFor(ChangePasswordPage.class);
    start.type("currentPasswordTextField", "wrongpass1");
    start.type("passwordTextField", "newsecret1");
    start.type("repeatPasswordTextField", "newsecret1");
    start.click("changePasswordButton");
    shows("messageLabel", "Invalid password");
    start.call(() -> {
      Actor dialog = start.find("messageLabel");
      // Climbs from the label to the Dialog holding it; hide(null) closes it without an action, so
      // the form below can be retyped.
      while (!(dialog instanceof Dialog)) {
        dialog = dialog.getParent();
      }
      ((Dialog) dialog).hide(null);
      return null;
    });
    retype("currentPasswordTextField", "secret123");
    start.click("changePasswordButton");
    shows("messageLabel", "Success");
    // Only the second try, with the right current password, stores the new hash.
    assertEquals(hash("newsecret1"), account.passwordHash);
  }

  @Test
  public void emailChangeShowsTheNewEmail() throws Exception {
    // A sign-up by the New account screen, its character, the coupon's 500 coins: the change costs them on both sides.
    String old = "mail" + id + "@example.com";
    start.waitFor(LanguageScreen.class);
    start.click("englishButton");
    start.click("newAccountButton");
    start.click("continueWithEmailButton");
    start.type("emailTextField", old);
    start.type("passwordTextField", "secret123");
    start.click("createAccountButton");
    start.click("confirmButton");
    // The same letters-only name as account() builds, since names take letters only.
    start.type("nameTextField", "Acc" + Long.toString(id, 26).replaceAll("[0-9]", "x"));
    start.click("createCharacterButton");
    start.click("continueButton");
    // Waits for an actor by name rather than by screen class.
    start.waitFor("pvpList");
    start.click("continueButton");
    start.click("backButton");
    menu("claimCouponButton");
    start.type("couponTextField", CoinsArea.COUPON);
    start.click("claimButton");
    start.click("closeButton");
    start.click("mainDialogCloseButton");
    start.click("changeEmailButton");
    start.type("newEmailTextField", "new" + old);
    start.type("currentEmailTextField", old);
    start.type("currentPasswordTextField", "secret123");
    start.click("changeEmailButton");
    start.click("confirmButton");
    shows("messageLabel", "Success");
    start.click("closeButton");
    start.waitFor(CharacterSelectScreen.class);
    // The account is looked up under its new e-mail; this fails unless the change reached the
    // store.
    Store.Account account = store.account("new" + old);
    start.waitUntil("the new e-mail", () -> shown(start.screen().getMainStage().getRoot(), "new" + old));
    // The client's private preferences field holds the UnitStateList whose counter total must
    // equal the store's coins plus shopCoins.
    Field state = GameApplication.class.getDeclaredField("preferences");
    state.setAccessible(true);
    assertEquals(account.coins + account.shopCoins, (long) start.call(() -> ((UnitStateList) state.get(start.game())).getValue().getCounters().getTotal()));
  }

  @Test
  public void deletedAccountOffersUndeleteAtTheCharacterList() throws Exception {
    Store.Account account = account("del");
    login(account.email, "secret123");
    menu("deleteAccountButton");
    start.click("deleteButton");
    start.waitFor("successLabel");
    // A non-zero deletion marks the account as deleted in the store.
    assertNotEquals(0, account.deletion);
    start.click("closeButton");
    start.waitFor(EntranceScreen.class);
    start.click("loginButton");
    start.type("emailTextField", account.email);
    start.type("passwordTextField", "secret123");
    start.click("loginButton");
    // The next login offers undelete; the same deleteButton, reached from that offer, sets
    // deletion back to 0.
    start.click("undeleteButton");
    start.waitFor(DeleteAccountScreen.class);
    start.click("deleteButton");
    start.waitFor("successLabel");
    assertEquals(0, account.deletion);
  }

  @Test
  public void accountMadeWithoutEmailIsCompletedWithAFreeRename() throws Exception {
    Store.Account account = account("reg");
    String made = account.email;
    String renamed = "Re" + Long.toString(id, 26).replaceAll("[0-9]", "x");
    login(made, "secret123");
    start.waitFor(CharacterSelectScreen.class);
    // The address the client signs an account made without e-mail up with (CharacterCreateScreen).
    store.changeEmail(account, id + "@game.example");
    start.call(() -> {
      // The client's GameSettings sit in the private server field; simplified game is turned on
      // before going back to the character list, which the test then expects to show
      // completeRegistrationButton.
      Field settings = GameApplication.class.getDeclaredField("server");
      settings.setAccessible(true);
      ((GameSettings) settings.get(start.game())).setSimplifiedGame(true);
      return null;
    });
    // Opening the menu and closing it returns to a rebuilt character list.
    menu("mainDialogCloseButton");
    start.waitFor(CharacterSelectScreen.class);
    start.click("completeRegistrationButton");
    start.waitFor(CompleteRegistrationScreen.class);
    TextField name = start.find("playerNameTextField");
    // The name field is cleared so the typed name replaces what it held.
    start.call(() -> { name.setText(""); return null; });
    start.type("playerNameTextField", renamed);
    start.type("newEmailTextField", "full" + made);
    start.type("newPasswordTextField", "complete1");
    start.click("addReferralCodeButton");
    start.type("referralCodeTextField", "FRIEND1");
    start.click("completeRegistrationButton");
    start.click("confirmButton");
    start.waitFor("successLabel");
    assertEquals(renamed, account.characters.get(0).name);
    assertEquals("full" + made, account.email);
    assertEquals(hash("complete1"), account.passwordHash);
    // The referral code's seven premium days, which the client counts at once, are the account's too.
    assertTrue(account.premiumUntil > System.currentTimeMillis() / 1000 + 6 * 86400);
  }

  @Test
  public void referralIsListedAndClaimed() throws Exception {
    Store.Account account = account("ref");
    Store.Account friend = account("friend");
    // Records the friend as referred by this account's code directly in the store.
    AccountJobsArea.referred(store, friend, ReferralProto.ReferralCodes.newBuilder().setReferralCode(account.referralCode).build());
    long experience = 0;
    // Doubling plus one (0, 1, 3, 7, 15, ...) finds an experience at level 300 or above without
    // reading the table.
    while (ExperienceTable.levelFor(experience) < 300) {
      experience = experience * 2 + 1;
    }
    friend.characters.get(0).experience = experience;
    login(account.email, "secret123");
    menu("referralsButton");
    Actor list = start.waitFor("referralList");
    // The change event on the list selects the referral, so the claim button acts on it.
    start.call(() -> list.fire(new ChangeListener.ChangeEvent()));
    start.click("claimButton");
    start.click("confirmButton");
    start.waitFor("backButton");
    assertTrue(account.referrals.get(0).claimed);
    // Claiming the referral credits 500 shop coins to the referring account.
    assertEquals(500, account.shopCoins);
  }

  @Test
  public void twitchAndDiscordShowAsLinked() throws Exception {
    Store.Account account = account("link");
    login(account.email, "secret123");
    menu("twitchButton");
    start.click("linkButton");
    start.type("tokenTextField", "streamer" + id);
    start.click("linkAccountButton");
    start.click("closeLinkTwitchDialogButton");
    shows("twitchLoginLabel", "streamer" + id);
    start.click("claimButton");
    start.waitFor("closeClaimTwitchDropDialogButton");
    // Claiming used up every drop and granted premium time.
    assertTrue(account.twitchDrops.isEmpty() && account.premiumUntil > 0);
    start.click("mainDialogCloseButton");
    start.waitFor(AccountScreen.class);
    start.click("discordButton");
    start.click("linkButton");
    start.type("tokenTextField", "chatter" + id);
    start.click("linkAccountButton");
    start.click("closeLinkDiscordDialogButton");
    shows("discordLoginLabel", "chatter" + id);
  }

  @Test
  public void crashIsReportedBeforeItIsRethrown() throws Exception {
    start.waitFor(LanguageScreen.class);
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    PrintStream err = System.err;
    // Standard error is captured with autoflush on, so the rethrown trace is seen as soon as it is
    // printed.
    System.setErr(new PrintStream(printed, true));
    try {
      // Calls the default handler installed by the application directly, as the thread would on an
      // uncaught exception.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crash" + id));
      // The report's thread rethrows once the stand-in recorded it.
      start.waitUntil("the rethrown crash", () -> printed.toString().contains("RuntimeException: java.lang.IllegalStateException: crash" + id));
    } finally {
      // The real standard error is restored even when the wait times out.
      System.setErr(err);
    }
  }
}
