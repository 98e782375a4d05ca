/*
 * Exercises the coin and premium pages of the account menu. Each test makes its own account in the
 * GameServer store, reaches the account menu by logging in, and clicks through the dialogs. It
 * then checks labels, button states and the account's balances. Where a state changes after a
 * screen has opened, the test polls it with waitUntil. One test first enters the game and kills a
 * monster, so its character reaches level ten before the coin page is opened.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state2.GameRoom;
import game.android.HeadlessStart;
import game.condition.ConditionProto;
import standin.CoinsArea;
import standin.GameServer;
import standin.Store;

/**
 * Coins and premium from the account menu against the stand-in: the payments overview, a coin
 * purchase that ends unpaid (the billing stand-in), cancelling the pending payment, premium bought
 * with coins, and coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
  @Rule
  public HeadlessStart start = new HeadlessStart();

  /** An account (password secret123) of this test with one character at level 10. */
  private Store.Account account(String name) throws Exception {
    Store store = GameServer.start().store;
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    // System.nanoTime in the e-mail keeps accounts made with the same name apart.
    Store.Account account = store.createAccount(name.toLowerCase() + System.nanoTime() + ".coins@example.com", hash);
    StringBuilder tag = new StringBuilder(name);
    for (long seed = System.nanoTime(), i = 0; i < 5; i++, seed /= 26) tag.append((char) ('a' + seed % 26));
    // 8000 lies above the 7290 that the levelling test treats as level 10.
    store.createCharacter(account, tag.toString(), "MAGE").experience = 8000;
    return account;
  }

  private void accountMenu(Store.Account account) throws Exception {
    start.login(account.email, "secret123");
    start.click("moreButton");
    start.waitFor(AccountScreen.class);
  }

  private String text(String name) throws Exception {
    Label label = start.waitFor(name);
    return start.call(() -> label.getText().toString());
  }

  private boolean disabled(String name) throws Exception {
    Button button = start.waitFor(name);
    return start.call(button::isDisabled);
  }

  @Test
  public void aCoinPurchaseEndsUnpaidAndItsPendingPaymentCanBeCancelled() throws Exception {
    Store.Account account = account("Coinbuyer");
    accountMenu(account);
    start.click("buyCoinsButton");
    start.waitFor(PaymentsScreen.class);
    // No payment is pending yet, so its button starts disabled.
    assertTrue(disabled("pendingPaymentButton"));
    start.click("createPaymentButton");
    start.waitFor(CoinPurchaseDialog.class);
    start.click("buyButton");
    assertEquals("$5.00", text("priceLabel"));
    start.click("transferableCoinsDialogContinueButton");
    // Billing is unavailable, so the purchase ends with no coins: coins and shop coins still add
    // up to 0.
    assertEquals("Billing unavailable", text("finishErrorLabel"));
    assertEquals(0, account.coins + account.shopCoins);

    start.click("backButton");
    start.waitFor(PaymentsScreen.class);
    // The pending payment's button enables some time after the screen opens, so the test polls for
    // it. Once it does, creating another payment is disabled.
    start.waitUntil("the pending payment", () -> !((Button) start.find("pendingPaymentButton")).isDisabled());
    assertTrue(disabled("createPaymentButton"));
    start.click("pendingPaymentButton");
    start.waitFor(PaymentScreen.class);
    assertEquals("Pending", text("statusLabel"));
    // Cancel, then confirm in the cancel dialog, then close its result.
    start.click("cancelButton");
    start.click("cancelPaymentDialogCancelButton");
    start.click("cancelCloseButton");
    start.waitFor(PaymentsScreen.class);
    // After cancelling, the previous-payment button enables and the account no longer holds a
    // pending payment.
    start.waitUntil("the cancelled payment", () -> !((Button) start.find("previousPaymentButton")).isDisabled());
    assertNull(account.pendingPayment);
  }

  @Test
  public void aCharacterThatReachedLevelTenInTheGameLetsTheAccountBuyCoinsAtOnce() throws Exception {
    Store.Account account = account("Leveller");
    Store.Character character = account.characters.get(0);
    // 40 short of level 10: the rat's experience.
    character.experience = 7250;
    // The character is in WORLD_NAME and has played before, so rejoin goes straight into the game.
    character.world = GameServer.WORLD_NAME;
    character.lastPlayed = 1;
    start.login(account.email, "secret123");
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    GameRoom room = start.gameContext().getRoom();
    // The attack key targets the nearest monster, the rat.
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    start.waitUntil("the rat's experience", () -> room.getExperience() == 7290);
    // A player logs out once the fight's condition has ended.
    start.waitUntil("the fight's end", () -> !room.getConditions().containsKey(ConditionProto.Condition2.ConditionType.BATTLE));
    start.click("inventoryButton");
    start.click("miscButton");
    start.click("logoutButton");
    start.waitFor(CharacterSelectScreen.class);
    start.click("moreButton");
    start.click("buyCoinsButton");
    // Reaching PaymentsScreen is the check here: the coin page opens right after the game.
    start.waitFor(PaymentsScreen.class);
  }

  @Test
  public void premiumBoughtWithCoinsTakesThePriceAndMovesThePremiumEnd() throws Exception {
    Store.Account account = account("Premer");
    account.coins = 100;
    account.shopCoins = 400;
    accountMenu(account);
    start.click("buyPremiumButton");
    start.waitFor(BuyPremiumDialog.class);
    // The dialog's buy button has the same name as the menu button, so this second click makes the
    // purchase.
    start.click("buyPremiumButton");
    start.click("closeButton");
    start.waitFor(CharacterSelectScreen.class);
    // Seven days cost 150: the 100 coins first, then 50 of the shop coins.
    assertEquals(0, account.coins);
    assertEquals(350, account.shopCoins);
    // premiumUntil is in seconds and must lie within 60 seconds of now plus 7 × 86400.
    assertEquals(System.currentTimeMillis() / 1000 + 7 * 86400, account.premiumUntil, 60);
  }

  @Test
  public void aWrongCouponShowsItsErrorAndTheKnownOneGivesItsCoinsOnce() throws Exception {
    Store.Account account = account("Couponer");
    accountMenu(account);
    start.click("claimCouponButton");
    start.waitFor(ClaimCouponDialog.class);
    start.type("couponTextField", "WRONG-1");
    start.click("claimButton");
    assertEquals("Already claimed or expired", text("messageLabel"));
    start.click("closeButton");
    // Waits for the old message label to leave, so the next text read is the new result.
    start.waitUntil("the dialog closed", () -> start.find("messageLabel") == null);

    start.call(() -> {
      ((com.badlogic.gdx.scenes.scene2d.ui.TextField) start.find("couponTextField")).setText(CoinsArea.COUPON);
      return null;
    });
    start.click("claimButton");
    assertEquals("Success", text("messageLabel"));
    assertEquals(500, account.shopCoins);
  }
}
