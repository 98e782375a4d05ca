package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.geometry.NavProto.Position;
import app.proto.InventoryProto;
import app.state2.GameContext;
import app.state2.GameRoom;
import app.state2.SpriteList;
import app.inventory.ItemGrid;
import game.android.GameApplication;
import game.android.HeadlessStart;
import standin.GameServer;
import standin.NpcArea;
import standin.Store;
import standin.World;

/**
 * The NPCs against the stand-in: a tap on an NPC walks the player next to it and opens its panel,
 * where the player buys, sells, banks and talks.
 */
@RunWith(RobolectricTestRunner.class)
public class NpcTest {
  /**
   * Runs the client headless and drives it by actor names: login, click, tap, waitFor and polling
   * waitUntil. call() runs a lambda and hands back its value, and reads of client state go through
   * call() or a waitUntil lambda.
   */
  @Rule
  public HeadlessStart start = new HeadlessStart();

  private World.Player player;
  /** What else the stand-in holds for the character before it enters. */
  private java.util.function.Consumer<World.Player> seed = player -> { };
  /**
   * The client's room, assigned at the end of enter() and null before that, so every helper that
   * reads it must run after enter().
   */
  private GameRoom room;
  private GameContext game;

  /** A character with this gold and backpack enters the world; the stand-in keeps it as player. */
  private void enter(long gold, InventoryProto.Item... backpack) throws Exception {
    String name = "Buyer" + System.nanoTime() % 100000;
    // tapNpc reads NPC positions through the same GameServer.start() call, so both look at the
    // world the character enters here.
    GameServer server = GameServer.start();
    Store store = server.store;
    // The account stores the Base64 text of the password's SHA-512 digest, while login below sends
    // the plain password, so both must come from the same string.
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    Store.Account account = store.createAccount(name + "@example.com", hash);
    Store.Character character = store.createCharacter(account, name, "WARRIOR");
    character.world = GameServer.WORLD_NAME;
    // A character that played before: it has chosen its clothing.
    character.lastPlayed = System.currentTimeMillis() - 60000;
    player = server.world.world.enter(account, character);
    player.gold = gold;
    player.backpack.addAll(java.util.List.of(backpack));
    seed.accept(player);
    // Login, rejoin and the GameScreen wait must run in this order: game and room are read only
    // once the game screen is showing.
    start.login(name + "@example.com", "secret123");
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    game = start.gameContext();
    room = game.getRoom();
  }

  /**
   * Builds an item from its id (first), backpack slot (second) and count (third); the tests read
   * the count back with getThird. For example, item(3, 0, 5) is five of item 3 in slot 0.
   */
  private static InventoryProto.Item item(int id, int slot, int count) {
    return InventoryProto.Item.newBuilder().setFirst(id).setSecond(slot).setThird(count).build();
  }

  /** Taps the world view where the NPC of this speech id stands: the point that the view maps to its tile. */
  private void tapNpc(int speechId) throws Exception {
    // Stays null when no NPC has that type, and with several matches the last one in the map's
    // iteration order wins.
    Position tile = null;
    for (World.Npc npc : GameServer.start().world.world.npcs.values()) {
      if (npc.type == speechId) tile = npc.position;
    }
    // tapWorld turns the tile into a point on the world view. The client then walks next to the
    // NPC and opens its panel, which callers wait for by actor name.
    start.tapWorld(tile);
  }

  /** Touches row i of the named list. */
  private void tapRow(String name, int row) throws Exception {
    // Waits until the list actor exists, then taps at the row's middle height. scene2d counts y
    // from the bottom, so row 0 is the top row: with height 200 and item height 40, row 1 is
    // tapped at 200 - 1.5 * 40 = 140.
    List<?> list = start.waitFor(name);
    start.tap(list, list.getWidth() / 2, list.getHeight() - (row + 0.5f) * list.getItemHeight());
  }

  /** Touches slot i of the named item grid. */
  private void tapSlot(String name, int slot) throws Exception {
    ItemGrid grid = start.waitFor(name);
    // The slot's stack actor is fetched through call() and tapped one unit in from its corner; a
    // slot index past the grid's items makes get() throw.
    Actor actor = start.call(() -> grid.getItems().get(slot).getStack());
    start.tap(actor, 1, 1);
  }

  /** The bought potion takes a slot of its own beside two the herbalist strengthened: it stacks only where the attributes are alike, as the client stacks. */
  @Test
  public void theMerchantSellsAPotionForItsGold() throws Exception {
    // Starts from two of item 1 in slot 0 and adds health 5 to its food upgrade, the same result
    // the herbalist test expects after strengthening.
    InventoryProto.Item.RecordBuilder strong = item(1, 0, 2).toBuilder();
    strong.getUpgradeBuilder().getFoodAttributesBuilder().setHealth(5);
    // 25 gold and the two strengthened potions; the bought potion costs 2, leaving 23 on both
    // sides as asserted below.
    enter(25, strong.build());
    tapNpc(1);
    start.waitUntil("the merchant's panel", () -> start.screen().getMainStage().getRoot().findActor("itemList") != null);
    // Once the item list is present, the room's NPC data must carry an item shop for the merchant.
    assertTrue(start.call(() -> room.getNpcGoldExhaustion().getSource().hasItemShop()));
    tapRow("itemList", 0);
    start.click("buyButton");
    // The bought potion becomes a second backpack entry with count 1, while entry 0 keeps its
    // count of 2 because its attributes differ.
    start.waitUntil("the potion", () -> room.getBackpack().size == 2);
    assertEquals(1, (int) start.call(() -> room.getBackpack().get(1).getThird()));
    assertEquals(2, (int) start.call(() -> room.getBackpack().get(0).getThird()));
    assertEquals(strong.build(), player.backpack.stream().filter(i -> i.getSecond() == 0).findFirst().get());
    assertEquals(23L, (long) start.call(room::getGold));
    assertEquals(23L, player.gold);
  }

  @Test
  public void theRatsLootIsSoldToTheMerchant() throws Exception {
    // With no gold at the start, the sale alone is what makes gold positive below.
    enter(0);
    // The key press goes straight to the input processor as the attack key on the nearby rat; its
    // kill drops the two loot items waited for.
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    start.waitUntil("the loot", () -> room.getLoot().size == 2);
    tapNpc(1);
    start.click("sellAllLootButton");
    // Loot with upgrade attributes (even empty ones) is sold only once the panel's question is confirmed.
    if (start.call(() -> start.find("confirmButton") != null)) {
      start.click("confirmButton");
    }
    start.waitUntil("the sale", () -> room.getLoot().size == 0);
    assertTrue(player.gold > 0);
    assertEquals(player.gold, (long) start.call(room::getGold));
    assertTrue(NpcArea.goods(player).loot.isEmpty());
  }

  @Test
  public void theBankKeepsWhatIsDepositedAndGivesItBack() throws Exception {
    // Five of item 3 in slot 0; speech id 2 opens the bank.
    enter(0, item(3, 0, 5));
    tapNpc(2);
    start.waitFor("bankItemPanel");
    // The bank panel must hang in the stage and the room's bank data be ready before the backpack
    // slot is tapped.
    assertTrue(start.call(() -> start.screen().getMainStage().getRoot().findActor("bankItemPanel").getParent() != null
        && room.isBankReady()));
    tapSlot("backpackItemPanel", 0);
    start.click("depositItemButton");
    start.waitUntil("the deposit", () -> room.getBackpack().size == 0 && room.getStorage().size == 1);
    assertEquals(5, NpcArea.goods(player).bank.get(0).getThird());
    tapSlot("bankItemPanel", 0);
    start.click("withdrawButton");
    start.waitUntil("the withdrawal", () -> room.getBackpack().size == 1 && room.getStorage().size == 0);
    assertTrue(NpcArea.goods(player).bank.isEmpty());
  }

  @Test
  public void theSageAnswersThePhraseThePlayerChose() throws Exception {
    enter(0);
    tapNpc(3);
    // The label is captured before the row tap, so the final wait reads the same actor while its
    // text changes.
    Label speech = start.waitFor("speechLabel");
    tapRow("speechList", 0);
    // getProgress2() turning 1 marks the answer's arrival before the label's new text is checked.
    start.waitUntil("the sage's answer", () -> room.getNpcGoldExhaustion().getProgress2() == 1);
    start.waitUntil("the new speech", () -> speech.getText().toString().equals("I am the sage of this town."));
  }

  /** Opens the NPC's panel, buys its first ware with the button, and waits for what it bought. */
  private void buyFirst(int speechId, String list, String what, java.util.concurrent.Callable<Boolean> bought) throws Exception {
    // Taps row 0 (the first ware) and then Buy; the caller's condition is polled until it holds.
    tapNpc(speechId);
    tapRow(list, 0);
    start.click("buyButton");
    start.waitUntil(what, bought);
  }

  @Test
  public void theWizardTeachesASpellForItsPrice() throws Exception {
    enter(20);
    // Spell 101 must appear in the room; it costs 15, so 20 - 15 = 5 on both sides.
    buyFirst(8, "spellList", "the spell", () -> room.getSpells().contains(101));
    assertEquals(5L, (long) start.call(room::getGold));
    assertEquals(5L, player.gold);
  }

  @Test
  public void theStablemasterSellsAMountForGoldAndOre() throws Exception {
    // 30 gold and one of item 5, the ore; the mount takes 20 gold and the ore, leaving 10 and an
    // empty backpack.
    enter(30, item(5, 0, 1));
    buyFirst(9, "mountList", "the mount", () -> room.getMounts().contains(1));
    assertEquals(10L, (long) start.call(room::getGold));
    assertEquals(0, (int) start.call(() -> room.getBackpack().size));
    assertTrue(player.backpack.isEmpty());
  }

  @Test
  public void theOutfitterSellsAnOutfit() throws Exception {
    enter(20);
    // The outfit costs 15: 20 - 15 = 5.
    buyFirst(10, "outfitList", "the outfit", () -> room.getOutfits().contains(1));
    assertEquals(5L, (long) start.call(room::getGold));
  }

  @Test
  public void thePetSellerSellsAPet() throws Exception {
    enter(20);
    // The first pet costs 12: 20 - 12 = 8.
    buyFirst(11, "petList", "the pet", () -> room.getPets().containsKey(1));
    assertEquals(8L, (long) start.call(room::getGold));
  }

  /** With no gold, coins or pets and an untouched backpack the pet seller's Buy is disabled while nothing is selected. */
  @Test
  public void thePetSellersBuyIsDisabledForACharacterWithNothing() throws Exception {
    enter(0);
    tapNpc(11);
    start.waitFor("petList");
    // With nothing selected, the click changes nothing and Buy stays disabled.
    start.click("buyButton");
    assertTrue(start.call(() -> ((com.badlogic.gdx.scenes.scene2d.ui.Button) start.find("buyButton")).isDisabled()));
  }

  /** A character with no gold, coins, pets or outfits and an untouched backpack still sees what the pet seller offers. */
  @Test
  public void thePetSellerListsItsPetsForACharacterWithNothing() throws Exception {
    enter(0);
    assertListFilled(11, "petList");
  }

  /** The same holds for the outfitter, the wizard and the tailor. */
  @Test
  public void theOutfitterWizardAndTailorListTheirGoodsForACharacterWithNothing() throws Exception {
    enter(0);
    assertListFilled(10, "outfitList");
    assertListFilled(8, "spellList");
    assertListFilled(7, "addonList");
  }

  /**
   * Closes every window left open by an earlier call, opens the NPC by speech id, and waits until
   * its list has at least one row. Calls for several NPCs in one test rely on that closing so that
   * the list found belongs to the newly opened NPC.
   */
  private void assertListFilled(int speechId, String name) throws Exception {
    while (start.find("closeButton") != null) start.click("closeButton");
    tapNpc(speechId);
    List<?> list = start.waitFor(name);
    start.waitUntil(name + " filled", () -> list.getItems().size > 0);
  }

  @Test
  public void theTailorSellsAnAddon() throws Exception {
    enter(20);
    // The addon costs 8: 20 - 8 = 12.
    buyFirst(7, "addonList", "the addon", () -> room.getAddons().contains(1));
    assertEquals(12L, (long) start.call(room::getGold));
  }

  @Test
  public void theBlacksmithUpgradesASwordWithOre() throws Exception {
    // 20,000 gold, the sword (item 2) in slot 0 and three ore (item 5) in slot 1.
    enter(20000, item(2, 0, 1), item(5, 1, 3));
    tapNpc(4);
    tapSlot("upgradableItemsPanel", 0);
    start.click("upgradeButton");
    // Attack 5 on the client marks the upgrade. It costs 10,000 gold and one ore, so the ore goes
    // from 3 to 2.
    start.waitUntil("the upgrade", () -> room.getBackpack().get(0).getAttributes().getEquipmentAttributes().getAttack() == 5);
    assertEquals(10000L, (long) start.call(room::getGold));
    assertEquals(2, (int) start.call(() -> room.getBackpack().get(1).getThird()));
    assertEquals(5, player.backpack.stream().filter(i -> i.getFirst() == 2).findFirst().get().getAttributes().getEquipmentAttributes().getAttack());
    // The downgrade takes the five points back for half the upgrade's price.
    start.click("downgradeButton");
    // The downgrade asks for confirmation, and afterwards the gold reads 20,000 on both sides.
    start.click("confirmButton");
    start.waitUntil("the downgrade", () -> room.getBackpack().get(0).getAttributes().getEquipmentAttributes().getAttack() == 0);
    assertEquals(20000L, (long) start.call(room::getGold));
    assertEquals(20000L, player.gold);
    // The sword with no stats left keeps no stats block, on both sides (StatsUtil.clearEmptyStats).
    assertEquals(start.call(() -> room.getBackpack().get(0).getAttributes()), player.backpack.stream().filter(i -> i.getFirst() == 2).findFirst().get().getAttributes());
  }

  @Test
  public void theBlacksmithFixesTheEnergyOfASwordWornInAFight() throws Exception {
    // Puts sword item 2 in the equipment slot that EquipmentSlots gives for WEAPON before
    // entering, so the fight below wears it.
    seed = player -> player.equipment.add(item(2, app.game.EquipmentSlots.slotIndex(items.ItemProto.EquipmentInfo.EquipmentSlot.WEAPON), 1));
    enter(100);
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    // Any loot shows the rat died, which means the sword has been used in a fight.
    start.waitUntil("the rat killed", () -> room.getLoot().size > 0);
    start.click("inventoryButton");
    tapSlot("equipmentPanel", 3);
    start.click("unequipButton");
    start.waitUntil("the worn sword in the backpack", () -> room.getBackpack().size == 1);
    // A positive amount in the unequipped sword's attributes marks the wear that the blacksmith
    // repairs.
    assertTrue(start.call(() -> room.getBackpack().get(0).getAttributes().getAmount() > 0));
    // Closing the inventory frees the world view for the tap on the blacksmith.
    start.click("closeButton");
    tapNpc(4);
    tapSlot("upgradableItemsPanel", 0);
    start.click("fixEnergyWithGoldButton");
    // The request must no longer be pending and the fix must have cost 2 gold: 100 - 2 = 98.
    start.waitUntil("the energy fixed", () -> room.getPendingBlacksmithRequest() == null && room.getGold() == 98);
    assertEquals(98L, player.gold);
  }

  @Test
  public void theHerbalistStrengthensAPotionWithAHerb() throws Exception {
    // 2,000 gold, a potion (item 1) in slot 0 and two herbs (item 4) in slot 1.
    enter(2000, item(1, 0, 1), item(4, 1, 2));
    tapNpc(5);
    tapSlot("upgradableItemsPanel", 0);
    tapSlot("herbItemsPanel", 1);
    start.click("upgradeButton");
    // The herb count falls from 2 to 1; the strengthening costs 1,000 gold and gives health 5.
    start.waitUntil("the herb used", () -> room.getBackpack().get(1).getThird() == 1);
    assertEquals(1000L, (long) start.call(room::getGold));
    assertEquals(5, (int) start.call(() -> room.getBackpack().get(0).getAttributes().getFoodAttributes().getHealth()));
  }

  @Test
  public void theBlesserResetsABlessedSwordForItsReward() throws Exception {
    InventoryProto.Item.RecordBuilder sword = item(2, 0, 1).toBuilder();
    // Damage 1 on the sword's upgrade is what the reset takes back, paying gold to a character
    // that starts with none.
    sword.getUpgradeBuilder().getEquipmentAttributesBuilder().setDamage(1);
    enter(0, sword.build());
    tapNpc(6);
    tapSlot("upgradeItemsPanel", 0);
    start.click("resetButton");
    start.click("confirmButton");
    start.waitUntil("the reset", () -> room.getBackpack().get(0).getAttributes().getEquipmentAttributes().getDamage() == 0);
    assertTrue(player.gold > 0);
    assertEquals(player.gold, (long) start.call(room::getGold));
  }

  @Test
  public void theBlesserTakesAMerchantsSwordAsTheSacrifice() throws Exception {
    enter(1000);
    tapNpc(1);
    // Row 1 of the merchant's list is selected once, then Buy is clicked twice with the same
    // selection, each click waiting for one more sword.
    tapRow("itemList", 1);
    start.click("buyButton");
    start.waitUntil("a sword", () -> room.getBackpack().size == 1);
    start.click("buyButton");
    start.waitUntil("two swords", () -> room.getBackpack().size == 2);
    start.click("closeButton");
    tapNpc(6);
    tapSlot("upgradeItemsPanel", 0);
    // Slot 0 is the sword to bless and slot 1 the sacrifice, which leaves one sword with damage 1
    // on both sides.
    tapSlot("sacrificeItemsPanel", 1);
    start.click("upgradeButton");
    start.click("confirmButton");
    start.waitUntil("the blessing", () -> room.getBackpack().size == 1);
    assertEquals(1, (int) start.call(() -> room.getBackpack().get(0).getAttributes().getEquipmentAttributes().getDamage()));
    assertEquals(1, player.backpack.size());
    assertEquals(1, player.backpack.get(0).getAttributes().getEquipmentAttributes().getDamage());
  }

  @Test
  public void thePetEvolverEvolvesThePetThePlayerHasOut() throws Exception {
    long experience = 0;
    // Sums the spans of stages 0 to 99, the experience that reaches stage 100; the seed gives the
    // pet exactly that total.
    for (int stage = 0; stage < 100; stage++) experience += app.game.ExperienceTable.stageSpan(stage);
    long stage100 = experience;
    seed = player -> {
      NpcArea.goods(player).petExperience.put(1, stage100);
      // The 100 coins the client counts: coins first, then transferable ones (its wallet).
      player.account.coins = 40;
      player.account.shopCoins = 60;
    };
    // 50,000,012 gold covers the 12 for the pet bought below plus the evolution, after which gold
    // is 0. The evolution also spends all 100 coins (40 + 60).
    enter(50_000_012);
    // Kept so that the player can walk back to this cell after visiting the pet seller.
    Position home = player.position;
    // The pet is bought in this session: evolved, it is still one pet, under its id.
    buyFirst(11, "petList", "the pet", () -> room.getPets().containsKey(1));
    while (start.find("closeButton") != null) start.click("closeButton");
    start.tapWorld(home);
    start.waitUntil("back beside the rat", () -> player.position.equals(home));
    start.waitUntil("containersButton", () -> start.find("containersButton") != null);
    Actor containers = start.call(() -> start.find("containersButton"));
    start.tap(containers, containers.getWidth() / 2, containers.getHeight() / 2);
    start.click("petButton");
    tapRow("petList", 1);
    start.click("selectButton");
    // See hasPetOut: the pet counts as out once an entity of its type appears with the player's
    // id.
    start.waitUntil("the pet out", this::hasPetOut);
    while (start.find("closeButton") != null) start.click("closeButton");
    // The pet out gains the experience of the player's kill.
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    start.waitUntil("the pet's experience", () -> NpcArea.goods(player).petExperience.get(1) == stage100 + 40);
    tapNpc(12);
    tapRow("petList", 0);
    start.click("evolveButton");
    // Evolving keeps a single pet under id 1, while gold, coins and shop coins all drop to zero.
    start.waitUntil("the pet evolving", () -> room.getPets().get(1).getEvolving());
    assertEquals(1, (int) start.call(() -> room.getPets().size));
    assertEquals(0L, (long) start.call(room::getGold));
    assertEquals(0L, player.gold);
    assertEquals(0L, player.account.coins + player.account.shopCoins);
  }

  @Test
  public void theTaskGiversRatHuntCountsTheKillsAndItsRewardLandsInTheBackpack() throws Exception {
    enter(0);
    tapNpc(14);
    // Its two tasks: the rat hunt (quest 2) first, then the wolf pelts.
    start.click("targetImageButton");
    // Quest 2 must be in the room with a monsters count before its window is closed.
    start.waitUntil("the hunt started", () -> room.getQuestStatuses().get(2) != null && room.getQuestStatuses().get(2).getQuestState().hasMonstersCount());
    start.click("closeButton");
    // The entity count with one living rat; each kill waits until the count is back to it.
    int creatures = start.call(() -> room.getEntities().size);
    for (int kill = 1; kill <= 3; kill++) {
      int killed = kill;
      // The killed rat lies on its cell a while beside the new one: the attack key waits until it is gone.
      start.waitUntil("the dead rat gone", () -> room.getEntities().size == creatures);
      start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
      // Kills 1 and 2 show as a monsters count; the third completes the quest, which shows as
      // hasCompleted instead of a count.
      start.waitUntil("rat " + kill + " counted", () -> killed == 3 ? room.getQuestStatuses().get(2).getQuestState().hasCompleted()
          : room.getQuestStatuses().get(2).getQuestState().getMonstersCount() == killed);
    }
    Actor containers = start.waitFor("containersButton");
    start.tap(containers, containers.getWidth() / 2, containers.getHeight() / 2);
    // The reward is claimed from the containers' reward page: quest row 0, reward row 0, then
    // confirm.
    start.click("rewardButton");
    tapRow("questList", 0);
    tapRow("rewardList", 0);
    start.click("confirmButton");
    start.waitUntil("the reward box claimed", () -> room.getQuestStatuses().get(2).getClaimedRewardBox());
    // The claimed box puts an item with id 1 in backpack entry 0 on both sides.
    assertEquals(1, (int) start.call(() -> room.getBackpack().get(0).getFirst()));
    assertEquals(1, player.backpack.get(0).getFirst());
  }

  private boolean hasPetOut() {
    // Looks for an entity of type TrainingActor whose getStartTime equals the room's player id.
    for (app.overlay.Actor2 actor : room.getEntities().values()) {
      if (actor instanceof app.overlay.TrainingActor && ((app.overlay.TrainingActor) actor).getStartTime() == room.getPlayerId()) return true;
    }
    return false;
  }

  @Test
  public void theTaskGiverStartsATaskThatIsDeliveredAndTakenAgain() throws Exception {
    // Task 3 (bring a wolf pelt) done once before: the task master (reset) offers it again.
    seed = player -> standin.ItemArea.quests(player).put(3, app.proto.QuestProto.Quest.QuestStatus.newBuilder().setQuestId(3)
        .setQuestState(progress.ProgressProto.State.newBuilder().setCompleted(progress.ProgressProto.State.Completed.getDefaultInstance()).build()).build());
    // Three of item 3 in slot 0: one for the first delivery and one for each of the two rounds
    // below, so the backpack ends empty.
    enter(0, item(3, 0, 3));
    tapNpc(15);
    start.click("targetImageButton");
    start.waitUntil("the task started", () -> room.getQuestStatuses().get(3).getQuestState().hasItemsCount());
    // Once the state shows an items count, no task start may be left pending in the room.
    assertEquals(null, start.call(room::getPendingTaskStart));
    // Done through the backpack, the started task shows first; it opens the quick panel, where "get task" and "deliver" repeat it.
    start.click("inventoryButton");
    tapSlot("backpackPanel", 0);
    start.click("deliverItemButton");
    start.waitUntil("the task done", () -> room.getQuestStatuses().get(3).getQuestState().hasCompleted());
    start.click("closeButton");
    tapNpc(15);
    start.click("targetImageButton");
    for (int round = 1; round <= 2; round++) {
      // Each round waits until Get task is enabled before clicking, then checks that neither the
      // task nor the delivery stays pending.
      start.waitUntil("get task", () -> !((com.badlogic.gdx.scenes.scene2d.ui.Button) start.find("getTaskButton")).isDisabled());
      start.click("getTaskButton");
      start.waitUntil("the task again", () -> room.getQuestStatuses().get(3).getQuestState().hasItemsCount());
      assertEquals(null, start.call(room::getPendingTask));
      start.click("deliverButton");
      start.waitUntil("the task done", () -> room.getQuestStatuses().get(3).getQuestState().hasCompleted());
      assertEquals(null, start.call(room::getPendingDelivery));
    }
    assertTrue(start.call(() -> room.getBackpack().isEmpty()));
    assertTrue(player.backpack.isEmpty());
  }

}
