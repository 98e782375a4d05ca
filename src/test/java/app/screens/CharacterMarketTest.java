/*
 * Runs the character market across two accounts in one app session. The seller lists a character
 * with a minimum and an instant price, then backs out to the login. The buyer logs in, bids,
 * checks its bids page and buys at the instant price. Coin balances, the market lock and ownership
 * are read straight from the store after each step. A second test changes an account's market
 * coins on the server side while the character list is shown, and waits for the dialog that
 * follows.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.DialogWindow;
import game.android.HeadlessStart;
import standin.GameServer;
import standin.MarketArea;
import standin.Store;

/**
 * The character market against the stand-in: one account puts a character up for sale, another
 * bids on it, finds it among its bids and buys it at its instant price; the market coins that
 * change while the character list is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterMarketTest {
  @Rule
  public HeadlessStart start = new HeadlessStart();

  /**
   * One store per test instance. Both accounts of a test are made in it, so the seller's listing
   * reaches the buyer.
   */
  private final Store store = GameServer.start().store;

  /** An account (password secret123) with one character of that name and a tag of letters, at level 10. */
  private Store.Account account(String name) throws Exception {
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    StringBuilder tag = new StringBuilder(name);
    // Appends five letters from the clock, so the same string names the character and,
    // lower-cased, begins the e-mail.
    for (long seed = System.nanoTime(), i = 0; i < 5; i++, seed /= 26) tag.append((char) ('a' + seed % 26));
    Store.Account account = store.createAccount(tag.toString().toLowerCase() + ".market@example.com", hash);
    // Experience 8000 makes the level-10 character the method's note describes.
    store.createCharacter(account, tag.toString(), "MAGE").experience = 8000;
    return account;
  }

  private void login(Store.Account account) throws Exception {
    // Unlike start.login, this waits for LoginScreen itself, because the tests reach it from the
    // language screen or after backing out.
    start.waitFor(LoginScreen.class);
    setText("emailTextField", account.email);
    start.type("passwordTextField", "secret123");
    start.click("loginButton");
    start.waitFor(CharacterSelectScreen.class);
  }

  private void setText(String field, String text) throws Exception {
    TextField actor = start.waitFor(field);
    start.call(() -> {
      actor.setText(text);
      return null;
    });
  }

  private void confirm(String button) throws Exception {
    start.click(button);
    start.click("confirmButton");
    // Waiting for closeButton makes each confirm return only once the result dialog is up, so the
    // store checks that follow see the finished job.
    start.waitFor("closeButton");
  }

  @Test
  public void aCharacterSoldByOneAccountIsBidOnAndBoughtByAnother() throws Exception {
    Store.Account seller = account("Seller");
    // 100 coins pay the listing fee. 50 remain after the listing, so the fee here is 50.
    seller.coins = 100;
    Store.Character character = seller.characters.get(0);
    Store.Account buyer = account("Buyer");
    // 5000 shop coins: the 200 bid leaves 4800. The 3000 instant purchase, with the bid handed
    // back, leaves 4800 + 200 - 3000 = 2000.
    buyer.shopCoins = 5000;

    start.waitFor(LanguageScreen.class);
    start.click("englishButton");
    start.click("loginButton");
    login(seller);
    start.click("moreButton");
    start.click("sellPlayerButton");
    start.waitFor(SellCharacterScreen.class);
    // The minimum price 200 becomes the amount of the bid placed below.
    setText("minimumBuyPriceTextField", "200");
    // The instant-buy toggle is clicked before its price field is set.
    start.click("instantBuyTextButton");
    setText("instantBuyPriceTextField", "3000");
    confirm("addButton");
    // The listed character is locked while it is on the market. The last check shows the lock
    // lifted after the sale.
    assertTrue(character.marketLocked);
    assertEquals(50, seller.coins);
    start.click("closeButton");
    start.waitFor(CharacterMarketScreen.class);
    start.waitFor("charactersTable");

    // Three closes back out of the market, the account menu and the character list, leaving the
    // login screen for the buyer.
    start.click("mainDialogCloseButton");
    start.waitFor(AccountScreen.class);
    start.click("mainDialogCloseButton");
    start.waitFor(CharacterSelectScreen.class);
    start.click("mainDialogCloseButton");
    login(buyer);
    start.click("moreButton");
    start.click("characterMarketButton");
    start.waitFor(CharacterMarketScreen.class);
    start.click("buyButton");
    start.waitFor(CharacterMarketDetailsScreen.class);
    start.click("actionsButton");
    confirm("bidButton");
    assertEquals(4800, buyer.shopCoins);
    start.click("closeButton");

    start.waitFor(CharacterMarketDetailsScreen.class);
    start.click("mainDialogCloseButton");
    start.waitFor(CharacterMarketScreen.class);
    start.click("playerBidsButton");
    start.waitFor(CharacterMarketBidsScreen.class);
    List<?> bids = start.waitFor("nameList");
    // Bid entries begin with the character's name and " - ", so a prefix match ties the bid to
    // this character without depending on the rest of the entry.
    assertTrue(start.call(() -> bids.getItems().first().toString()).startsWith(character.name + " - "));

    start.click("mainDialogCloseButton");
    start.waitFor(CharacterMarketScreen.class);
    start.click("buyButton");
    start.waitFor(CharacterMarketDetailsScreen.class);
    start.click("actionsButton");
    confirm("instantBidButton");
    start.click("closeButton");
    start.waitFor(AccountScreen.class);
    // The bid came back, the price went to the seller, and the character to the buyer's list.
    assertEquals(2000, buyer.shopCoins);
    // The seller receives the full 3000 instant price as shop coins.
    assertEquals(3000, seller.shopCoins);
    assertNotNull(buyer.character(character.name));
    assertNull(seller.character(character.name));
    assertFalse(character.marketLocked);
  }

  @Test
  public void aMarketCoinCountChangedMeanwhileShowsItsDialogAtTheCharacterList() throws Exception {
    Store.Account account = account("Waiter");
    start.waitFor(LanguageScreen.class);
    start.click("englishButton");
    start.click("loginButton");
    login(account);
    // The list asks after five seconds; a sale's coins that arrive later, while the list is shown, answer it.
    Thread.sleep(6000);
    account.shopCoins += 300;
    MarketArea.coinsChanged(account);
    DialogWindow dialog = start.waitFor("dialog");
    assertEquals("Character market coins", start.call(() -> dialog.getTitleLabel().getText().toString()));
  }
}
