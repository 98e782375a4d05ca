/*
 * Drives the global market through the client UI while setting up accounts, bank contents and
 * offers directly on the GameServer that runs in the same JVM. Each test creates players with
 * known or trader, may seed offers through GlobalMarketArea without any client, then logs one
 * player in with openMarket and clicks named actors. Afterwards it checks both the client's
 * GameRoom and the server-side player or pending bank entries. The helpers must run in order:
 * openMarket sets player and room and opens the broker's menu, and openSwordOffers needs that menu
 * already shown. The static offers list is shared by all tests, so it is emptied before each one.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.geometry.NavProto.Position;
import app.proto.InventoryProto;
import app.proto.MarketProto;
import app.state2.GameContext;
import app.state2.GameRoom;
import app.state2.SpriteList;
import game.android.GameApplication;
import game.android.HeadlessStart;
import standin.GameServer;
import standin.GlobalMarketArea;
import standin.NpcArea;
import standin.Store;
import standin.World;

/**
 * The global market against the stand-in: opened at the broker (NPC 13) once the bank is listed,
 * searched for the short sword (item 2), offers made, accepted, cancelled, and the history.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalMarketTest {
  /**
   * Every interaction goes through this rule: waitFor and waitUntil block until the named actor or
   * condition appears, and call runs code on the libGDX thread.
   */
  @Rule
  public HeadlessStart start = new HeadlessStart();

  /**
   * The server-side character that is logged in. Assertions on its gold and bank read the server's
   * state rather than the client's copy.
   */
  private World.Player player;
  /**
   * The client's room for the current session. It only exists once the GameScreen is shown, and it
   * is read inside start.call or waitUntil conditions.
   */
  private GameRoom room;

  @Before
  public void oneMarketForThisTest() {
    // GlobalMarketArea.offers is static and outlives a test in the same JVM. Without this clear,
    // the one-row checks and the isEmpty checks would also count offers left by earlier tests.
    GlobalMarketArea.offers.clear();
  }

  /** A sword as the game hands it out, with its (empty) equipment attributes. */
  private static InventoryProto.Item sword(int slot, int count) {
    // setFirst holds the item type, setSecond the slot and setThird the count, as the later
    // getThird assertions read it back.
    return InventoryProto.Item.newBuilder().setFirst(2).setSecond(slot).setThird(count).setAttributes(InventoryProto.Upgrade.newBuilder()
        .setEquipmentAttributes(InventoryProto.Upgrade.EquipmentAttributes.getDefaultInstance())).build();
  }

  /** A player the stand-in knows, with this gold and bank; offline unless the test logs it in. */
  private static World.Player known(String name, long gold, InventoryProto.Item... bank) throws Exception {
    // Every helper reaches the server through this call, so the accounts made here are the ones
    // start.login finds.
    GameServer server = GameServer.start();
    // The account stores the Base64 text of the SHA-512 digest of the password, while openMarket
    // logs in with the plain text "secret123", so the two must change together.
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    Store.Account account = server.store.createAccount(name + ".global@example.com", hash);
    Store.Character character = server.store.createCharacter(account, name, "WARRIOR");
    character.world = GameServer.WORLD_NAME;
    character.lastPlayed = System.currentTimeMillis() - 60000;
    // enter creates the server-side player. Gold and bank are set on the returned object
    // afterwards, so they are already in place when this player later logs in.
    World.Player known = server.world.world.enter(account, character);
    known.gold = gold;
    // The banked items go into NpcArea's goods for this player; sell offers and purchases take
    // items from, and count items in, this list.
    NpcArea.goods(known).bank.addAll(java.util.List.of(bank));
    return known;
  }

  private static World.Player trader(long gold, InventoryProto.Item... bank) throws Exception {
    // Names get a suffix from the nanosecond clock modulo 100000 so players in one JVM rarely
    // collide: a clock of 123456789012 gives Trader89012.
    return known("Trader" + System.nanoTime() % 100000, gold, bank);
  }

  /** A sell offer of swords at a gold price, made as the client sends it. */
  private static void offer(World.Player owner, int count, int price) {
    // The offer is added on the server without any client, as a SELL order priced per count in
    // gold. assertTrue stops the test at once if add returns false.
    assertTrue(GlobalMarketArea.add(owner, MarketProto.Sample.AddMarketEntry.newBuilder().setPromoted(false)
        .setPriceType(MarketProto.MarketOrder.Quality.SELL).setItem(sword(0, count)).setGoldPricePerCount(price).build()));
  }

  /** Logs the player in through the start and opens the broker's market menu. */
  private void openMarket(World.Player trader) throws Exception {
    // player is set before login so the later assertions can compare the server's values with the
    // client's.
    player = trader;
    start.login(trader.account.email, "secret123");
    start.click("rejoinButton");
    // The room exists only after the rejoin has reached the GameScreen, so it is fetched after
    // this wait.
    start.waitFor(GameScreen.class);
    GameContext game = start.gameContext();
    room = game.getRoom();
    tapBroker();
    // buySellButton appearing shows that the broker's menu has opened.
    start.waitFor("buySellButton");
  }

  /** Taps the world view where the broker stands (as NpcTest taps its NPCs). */
  private void tapBroker() throws Exception {
    Position target = null;
    // Keeps the position of the last NPC of type 13. If there is none, target stays null and
    // tapWorld receives null.
    for (World.Npc npc : GameServer.start().world.world.npcs.values()) {
      if (npc.type == 13) target = npc.position;
    }
    start.tapWorld(target);
  }

  private void tapRow(List<?> list, int row) throws Exception {
    // Rows are laid out from the top in scene2d's upward y: row r is centred at height - (r + 0.5)
    // * itemHeight. With height 200 and item height 40, row 0 gives y 180.
    start.tap(list, list.getWidth() / 2, list.getHeight() - (row + 0.5f) * list.getItemHeight());
  }

  /** The list shown in the named scroll pane once it holds this many rows. */
  private List<?> rows(String pane, int count) throws Exception {
    // The pane may still hold another actor, or a list that is still filling, so the wait requires
    // a List with exactly count rows.
    start.waitUntil(count + " rows in " + pane, () -> {
      Actor list = ((ScrollPane) start.find(pane)).getActor();
      return list instanceof List && ((List<?>) list).getItems().size == count;
    });
    // The list is looked up again on the libGDX thread, where the wait's condition also ran.
    return start.call(() -> (List<?>) ((ScrollPane) start.find(pane)).getActor());
  }

  /** Clears the field and types the text, as a user would. */
  private void retype(String name, String text) throws Exception {
    TextField field = start.waitFor(name);
    // The field's default text is cleared on the libGDX thread first, so the typed text replaces
    // it instead of being appended.
    start.call(() -> {
      field.setText("");
      return null;
    });
    start.type(name, text);
  }

  /** Buy/sell -> search "sword" -> the sword's offers window. */
  private void openSwordOffers() throws Exception {
    start.click("buySellButton");
    start.type("nameTextField", "sword");
    // The search for "sword" must leave exactly one row; tapping it opens the item's offers
    // window, which newOfferButton marks.
    start.waitUntil("the sword row", () -> ((List<?>) start.find("unitList")).getItems().size == 1);
    tapRow(start.call(() -> start.find("unitList")), 0);
    start.waitFor("newOfferButton");
  }

  @Test
  public void theBrokerOpensTheMarketOnceTheBankIsListed() throws Exception {
    openMarket(trader(0));
    // A trader with no gold and an empty bank still gets the market: the bank must be listed and
    // the catalog answer must be SUCCESSFUL.
    assertTrue(start.call(room::isBankReady));
    start.waitFor("historyButton");
    assertEquals(MarketProto.Catalog.Outcome2.Status2.SUCCESSFUL, start.call(() -> room.getMarket().getTarget().getStatus()));
  }

  @Test
  public void theRatsLootCountsForASellOffer() throws Exception {
    // This test logs in by hand instead of through openMarket, because the loot has to be picked
    // up before the broker is visited.
    player = trader(0);
    start.login(player.account.email, "secret123");
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    room = start.gameContext().getRoom();
    // SPACE is sent straight to the input processor on the libGDX thread; the test then expects
    // two loot entries and picks both into the backpack.
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    start.waitUntil("the loot", () -> room.getLoot().size == 2);
    start.click("inventoryButton");
    start.click("pickUpAllButton");
    start.waitUntil("the loot picked up", () -> room.getBackpack().size == 2);
    start.click("closeButton");
    tapBroker();
    start.click("buySellButton");
    start.type("nameTextField", "meat");
    start.waitUntil("the meat row", () -> ((List<?>) start.find("unitList")).getItems().size == 1);
    // The looted meat is held once, so the search counts it.
    assertTrue(start.call(() -> ((List<?>) start.find("unitList")).getItems().get(0).toString()).endsWith("(1)"));
  }

  @Test
  public void aSearchListsTheSellOffersOfTheItem() throws Exception {
    // The seller banks 3 swords and offers all 3 at 40 gold each. The seller never logs in, so
    // only the buyer's UI is driven.
    offer(known("Seller" + System.nanoTime() % 100000, 1000, sword(0, 3)), 3, 40);
    openMarket(trader(0));
    openSwordOffers();
    List<?> offers = rows("offersScrollPane", 1);
    assertTrue(start.call(() -> offers.getItems().get(0).toString()).contains("40"));
  }

  @Test
  public void aBuyOfferHoldsItsGoldAndASellOfferTakesTheBankItems() throws Exception {
    // The buyer starts with 1000 gold and two banked swords. The form's defaults buy one sword at
    // the retyped price of 10, and a 100-gold fee is added: 1000 - 10 - 100 = 890, checked on both
    // server and client.
    openMarket(trader(1000, sword(0, 2)));
    openSwordOffers();
    start.click("newOfferButton");
    start.click("continueButton");
    retype("pricePerUnitTextField", "10");
    start.click("confirmOfferButton");
    start.click("confirmButton");
    start.waitUntil("the buy offer", () -> room.getMarket().getTarget().getItemsCount() == 1);
    // 10 gold for the sword and the 100 gold fee the form showed.
    assertEquals(890L, player.gold);
    assertEquals(890L, (long) start.call(room::getGold));
    // Selling both banked swords empties the bank and costs another 100-gold fee: 890 - 100 = 790.
    // With the buy offer still open, the target lists 2 offers.
    start.click("sellItemsButton");
    start.click("newOfferButton");
    start.click("continueButton");
    retype("amountTextField", "2");
    start.click("confirmOfferButton");
    start.click("confirmButton");
    start.waitUntil("the sell offer", () -> room.getMarket().getTarget().getItemsCount() == 2);
    assertTrue(NpcArea.goods(player).bank.isEmpty());
    assertEquals(790L, player.gold);
  }

  @Test
  public void acceptingASellOfferPaysTheSellerAndPutsTheItemInTheBank() throws Exception {
    World.Player seller = known("Seller" + System.nanoTime() % 100000, 1000, sword(0, 2));
    offer(seller, 2, 50);
    // The seller offers 2 swords at 50 gold and the buyer has 120, so buying both leaves 120 - 2 ×
    // 50 = 20.
    openMarket(trader(120));
    openSwordOffers();
    tapRow(rows("offersScrollPane", 1), 0);
    retype("countTextField", "2");
    start.click("confirmOfferButton");
    start.click("confirmButton");
    start.waitUntil("the purchase", () -> room.getGold() == 20);
    assertEquals(20L, player.gold);
    // Accepting the whole count removes the offer from the shared list.
    assertTrue(GlobalMarketArea.offers.isEmpty());
    // The seller's gold and the buyer's swords wait at their banks.
    assertEquals(2, GlobalMarketArea.pending(player).items.get(0).getThird());
    assertEquals(100L, GlobalMarketArea.pending(seller).gold);
  }

  @Test
  public void transferableCoinsPayForASwordOfferedForCoins() throws Exception {
    World.Player seller = known("Seller" + System.nanoTime() % 100000, 5000, sword(0, 1));
    // This offer is priced in shop coins, 30 per sword, instead of gold.
    assertTrue(GlobalMarketArea.add(seller, MarketProto.Sample.AddMarketEntry.newBuilder().setPromoted(false)
        .setPriceType(MarketProto.MarketOrder.Quality.SELL).setItem(sword(0, 1)).setShopCoinPricePerCount(30).build()));
    World.Player buyer = trader(0);
    // Coins as a claimed coupon or the bank gives them: all transferable, as the client's wallet holds them.
    buyer.account.shopCoins = 50;
    openMarket(buyer);
    openSwordOffers();
    tapRow(rows("offersScrollPane", 1), 0);
    start.click("confirmOfferButton");
    start.click("confirmButton");
    // The buyer pays 30 of 50 coins and keeps 20, which the client's wallet reports as pending.
    // The seller's 30 coins wait in its pending bank entry.
    start.waitUntil("the purchase", () -> GlobalMarketArea.offers.isEmpty() && room.getWallet().getPending() == 20);
    assertEquals(20L, player.account.shopCoins);
    assertEquals(30L, GlobalMarketArea.pending(seller).coins);
  }

  @Test
  public void anOwnOfferIsCancelledAndItsItemsGoBackToTheBank() throws Exception {
    World.Player trader = trader(1000, sword(0, 1));
    // The trader's own sword is offered at 7 gold before login, so the selling tab shows one row.
    // After the cancel, the single sword waits in the pending bank items.
    offer(trader, 1, 7);
    openMarket(trader);
    start.click("offersButton");
    start.click("sellingButton");
    tapRow(rows("offersScrollPane", 1), 0);
    start.click("cancelButton");
    start.click("confirmButton");
    start.waitUntil("the cancel", () -> room.getMarket().getTarget().getItemsCount() == 0);
    assertEquals(1, GlobalMarketArea.pending(player).items.get(0).getThird());
  }

  @Test
  public void theHistoryShowsWhatWasSold() throws Exception {
    World.Player trader = trader(1000, sword(0, 1));
    offer(trader, 1, 7);
    // The sale happens on the server before the seller logs in: a buyer with 10 gold accepts 1
    // sword at 7.
    assertTrue(GlobalMarketArea.accept(known("Buyer" + System.nanoTime() % 100000, 10), GlobalMarketArea.offers.get(0), 1));
    openMarket(trader);
    start.click("historyButton");
    // The history opens on a tab with no rows; only the sold tab lists the one sale.
    rows("offersScrollPane", 0);
    start.click("soldButton");
    rows("offersScrollPane", 1);
  }
}
