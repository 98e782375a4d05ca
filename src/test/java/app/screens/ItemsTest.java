/*
 * Drives item handling in the client's HUD under Robolectric against an in-process GameServer. It
 * covers equipping, eating, food hotkeys, splitting, loot, trash and drop, quest delivery, the
 * card album, daily rewards, boosts, cosmetics and coin shops, the bestiary and item details.
 * enter builds the character in the server's Store and World and fills its backpack from id/count
 * pairs. It then runs an optional setup while the player exists but before login, logs in and
 * keeps the GameRoom. Tests tap item slots and buttons by name, wait for the room to show the
 * server's answer, and compare it with the server-side player, account or area records.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.concurrent.Callable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.hud.SkillLookup;
import app.inventory.ItemGrid;
import app.items.ItemsProto;
import app.ui.IconList;
import app.ui.details.ItemPanel;
import app.proto.BoostProto;
import app.proto.InventoryProto;
import app.proto.OutfitProto.EmptyMessage.ColorName;
import app.proto.QuestProto;
import app.state2.GameRoom;
import app.state2.SpriteList;
import game.android.GameApplication;
import game.android.HeadlessStart;
import items.ItemProto.EquipmentInfo.EquipmentSlot;
import progress.ProgressProto;
import standin.GameServer;
import standin.ItemArea;
import standin.NpcArea;
import standin.Store;
import standin.World;

/** Items from the HUD's inventory against the stand-in: equip and unequip, use, move, drop, album, shops. */
@RunWith(RobolectricTestRunner.class)
public class ItemsTest {
  @Rule
  public HeadlessStart start = new HeadlessStart();

  private GameRoom room;
  private World.Player player;

  /** A character that played before enters the world with these items in its backpack (id, count; slots 0, 1...). */
  private void enter(int... items) throws Exception {
    enter(() -> { }, items);
  }

  private void enter(Runnable setup, int... items) throws Exception {
    // A name taken from nanoTime keeps each test's account apart from those of earlier tests.
    String name = "Keeper" + System.nanoTime() % 100000;
    GameServer server = GameServer.start();
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("satchel77".getBytes()));
    Store.Account account = server.store.createAccount(name + "@example.com", hash);
    Store.Character character = server.store.createCharacter(account, name, "WARRIOR");
    character.world = GameServer.WORLD_NAME;
    character.lastPlayed = 1;
    player = server.world.world.enter(account, character);
    // Items come in pairs, the id at i and the count at i + 1, placed in slot i / 2. For example,
    // (5, 2, 1, 1) gives two of item 5 in slot 0 and one of item 1 in slot 1; an odd length reads
    // past the array's end.
    for (int i = 0; i < items.length; i += 2) {
      player.backpack.add(InventoryProto.Item.newBuilder().setFirst(items[i]).setSecond(i / 2).setThird(items[i + 1]).build());
    }
    // setup runs once player exists, so it can change it, and before login, so the client sees
    // those changes.
    setup.run();
    start.login(name + "@example.com", "satchel77");
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    room = start.gameContext().getRoom();
  }

  /** Closes the open windows, logs out by the misc window and rejoins with the same character: the room is the new entry's. */
  private void rejoin() throws Exception {
    while (start.find("closeButton") != null) start.click("closeButton");
    start.click("inventoryButton");
    start.click("miscButton");
    start.click("logoutButton");
    start.waitFor(CharacterSelectScreen.class);
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    room = start.gameContext().getRoom();
  }

  /** Taps slot i of the named grid of the open window (twice: a double tap). */
  private void tap(String grid, int i) throws Exception {
    tap(grid, i, 1);
  }

  private void tap(String grid, int i, int taps) throws Exception {
    start.waitFor(grid);
    // Waits until slot i holds an item; the grid must have at least i + 1 slots for get(i).
    start.waitUntil("an item in " + grid, () -> ((ItemGrid) start.find(grid)).getItems().get(i).getItem() != null);
    // The grid is found again inside the press rather than reusing the instance from the wait.
    press(() -> ((ItemGrid) start.find(grid)).getItems().get(i).getStack(), taps);
  }

  /** Touches the actor down and up, the given number of times. */
  private void press(Callable<Actor> actor, int taps) throws Exception {
    start.call(() -> {
      Actor slot = actor.call();
      // Each tap is a touchDown then a touchUp, and two taps make a double tap; the events carry
      // the stage but no coordinates.
      for (int tap = 0; tap < taps; tap++) for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
        InputEvent event = new InputEvent();
        event.setType(type);
        event.setStage(slot.getStage());
        // fire hands the event to the slot's listeners directly, with no hit test on the stage.
        slot.fire(event);
      }
      return null;
    });
  }

  @Test
  public void aSwordIsEquippedAndTakenOffAgain() throws Exception {
    // Item 2, the sword, one of it in slot 0.
    enter(2, 1);
    start.click("inventoryButton");
    tap("backpackPanel", 0);
    start.click("equipItemButton");
    start.waitUntil("the sword in hand", () -> room.getEquipment().containsKey(EquipmentSlot.WEAPON) && room.getBackpack().isEmpty());
    assertEquals(2, player.equipment.get(0).getFirst());
    // Slot 3 of the equipment grid holds the weapon.
    tap("equipmentPanel", 3);
    start.click("unequipButton");
    start.waitUntil("the sword back in the backpack", () -> room.getEquipment().isEmpty() && room.getBackpack().size == 1);
    assertEquals(0, player.equipment.size());
    // No unequip request is left pending once the answer arrived.
    assertNull(start.call(room::getPendingUnequip));
  }

  @Test
  public void foodIsEatenTwiceOnceItsCooldownIsOver() throws Exception {
    // Three of food item 1.
    enter(1, 3);
    start.click("inventoryButton");
    tap("backpackPanel", 0);
    start.click("useItemButton");
    start.waitUntil("one eaten", () -> room.getBackpack().get(0).getThird() == 2);
    start.waitUntil("the cooldown", () -> room.getFoodCooldown() <= 0 && room.getPendingUse() == null);
    // Waits a further 600 ms after the client's cooldown reaches zero before the second use.
    Thread.sleep(600);
    // The selection can be lost when the stack changes, so the slot is tapped again only if
    // nothing is selected.
    if (start.call(() -> ((ItemGrid) start.find("backpackPanel")).getSelectedSlot() == null)) tap("backpackPanel", 0);
    start.click("useItemButton");
    start.waitUntil("two eaten", () -> room.getBackpack().get(0).getThird() == 1);
    assertEquals(1, player.backpack.get(0).getThird());
  }

  /** Food hotkeyed from slot 0 is eaten from the stack that expires first: slot 2 (3000), then slot 1 (5000) before slot 0 (none). */
  @Test
  public void aFoodHotkeyEatsTheEarlierExpiringStackFirst() throws Exception {
    enter(() -> {
      // Three one-item food stacks, each placed in the slot given by the backpack's size at that
      // moment, so they land in slots 0, 1 and 2.
      for (long expiry : new long[] {0, 5000, 3000}) player.backpack.add(InventoryProto.Item.newBuilder().setFirst(1).setSecond(player.backpack.size()).setThird(1)
          .setAttributes(InventoryProto.Upgrade.newBuilder().setFoodAttributes(InventoryProto.Upgrade.EquipmentAttributes2.getDefaultInstance()).setStartTime(expiry)).build());
    });
    start.call(() -> { start.settings().setHotkeysKeysEnabled(true); return null; });
    start.click("inventoryButton");
    tap("backpackPanel", 0);
    start.click("setHotkeyButton");
    start.click("keyField");
    // A single | makes keyUp run even when keyDown reports the key handled.
    Callable<Boolean> seven = () -> Gdx.input.getInputProcessor().keyDown(Input.Keys.NUM_7) | Gdx.input.getInputProcessor().keyUp(Input.Keys.NUM_7);
    // The first 7 is captured as the hotkey's key; the one after setButton fires the hotkey.
    start.call(seven);
    start.click("setButton");
    start.call(seven);
    start.waitUntil("one eaten", () -> room.getBackpack().size == 2 && room.getPendingUse() == null);
    // Slot 2, the 3000 stack, is the one gone.
    assertTrue(player.backpack.stream().noneMatch(item -> item.getSecond() == 2));
    start.waitUntil("the cooldown", () -> room.getFoodCooldown() <= 0);
    Thread.sleep(1100);
    start.call(seven);
    start.waitUntil("two eaten", () -> room.getBackpack().size == 1);
    // Slot 0 remains, so slot 1 (5000) was eaten second.
    assertEquals(0, player.backpack.get(0).getSecond());
  }

  @Test
  public void aStackIsSplitOneHalfMovedToTheLootAndTrashed() throws Exception {
    enter(1, 5);
    start.click("inventoryButton");
    // A double tap splits the stack of 5: the new slot 1 gets 3 and slot 0 keeps 2.
    tap("backpackPanel", 0, 2);
    start.waitUntil("the split", () -> room.getBackpack().size == 2 && room.getBackpack().get(1).getThird() == 3);
    tap("backpackPanel", 1);
    start.click("toLootButton");
    start.waitUntil("the half in the loot", () -> room.getBackpack().size == 1 && room.getLoot().size == 1);
    tap("lootPanel", 0);
    start.click("trashButton");
    start.click("confirmButton");
    start.waitUntil("the loot trashed", () -> room.getLoot().isEmpty());
    // Only slot 0's 2 remain once the 3 moved to the loot are trashed.
    assertEquals(List.of(2), player.backpack.stream().map(InventoryProto.Item::getThird).collect(Collectors.toList()));
  }

  @Test
  public void aLootItemIsDropped() throws Exception {
    enter(5, 2);
    start.click("inventoryButton");
    tap("backpackPanel", 0);
    start.click("toLootButton");
    start.waitUntil("the ore in the loot", () -> room.getLoot().size == 1);
    tap("lootPanel", 0);
    start.click("dropButton");
    start.waitUntil("the ore dropped", () -> room.getLoot().isEmpty() && room.getPendingDrop() == null);
    // The server-side loot is empty after the drop.
    assertEquals(0, NpcArea.goods(player).loot.size());
  }

  @Test
  public void lootLeftAtALogoutIsNotKeptOverTheNextEntry() throws Exception {
    // Two of item 5 in slot 0 and one of item 1 in slot 1.
    enter(5, 2, 1, 1);
    start.click("inventoryButton");
    tap("backpackPanel", 0);
    start.click("toLootButton");
    start.waitUntil("the ore in the loot", () -> room.getLoot().size == 1);
    // The new entry's loot starts empty on both sides: the sword goes to its slot 0.
    rejoin();
    start.click("inventoryButton");
    // The sword is still in slot 1; with the old loot gone, moving it leaves the backpack empty
    // and raises no alert.
    tap("backpackPanel", 1);
    start.click("toLootButton");
    start.waitUntil("the sword in the loot", () -> room.getLoot().size == 1 && room.getBackpack().isEmpty());
    assertNull(room.getAlert());
  }

  @Test
  public void ironOreIsDeliveredToTheQuestThatAsksForIt() throws Exception {
    enter(() -> ItemArea.quests(player).put(1, QuestProto.Quest.QuestStatus.newBuilder().setQuestId(1)
        .setQuestState(ProgressProto.State.newBuilder().setItemsCount(0).build()).build()), 5, 3);
    start.click("inventoryButton");
    tap("backpackPanel", 0);
    start.click("deliverItemButton");
    start.waitUntil("the ore delivered", () -> room.getBackpack().isEmpty()
        && room.getQuestStatuses().get(1).getQuestState().hasCompleted());
    assertTrue(ItemArea.quests(player).get(1).getQuestState().hasCompleted());
  }

  @Test
  public void allTheLootIsTrashed() throws Exception {
    enter(5, 2);
    start.click("inventoryButton");
    tap("backpackPanel", 0);
    start.click("toLootButton");
    start.waitUntil("the ore in the loot", () -> room.getLoot().size == 1);
    start.click("trashAllButton");
    start.click("confirmButton");
    start.waitUntil("the loot emptied", () -> room.getLoot().isEmpty() && room.getPendingTrashAll() == null);
    assertEquals(0, NpcArea.goods(player).loot.size());
  }

  @Test
  public void aCardGoesIntoTheAlbum() throws Exception {
    enter(6, 1);
    start.click("inventoryButton");
    tap("backpackPanel", 0);
    start.click("addToAlbumButton");
    // Album cards show up as ids in the room's skill set.
    start.waitUntil("the card in the album", () -> room.getSkillSet().getIds().contains(6) && room.getBackpack().isEmpty());
    assertEquals(Set.of(6), ItemArea.album(player));
  }

  @Test
  public void aCardIsTakenBackOutOfTheAlbum() throws Exception {
    enter(() -> ItemArea.album(player).add(6));
    // The O key opens the window whose buttons the next clicks use.
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.O));
    start.click("cardButton");
    start.click("cardImage");
    start.click("confirmButton");
    start.waitUntil("the card in the backpack", () -> room.getSkillSet().getIds().isEmpty() && room.getBackpack().size == 1);
    assertEquals(Set.of(), ItemArea.album(player));
    assertEquals(6, player.backpack.get(0).getFirst());
  }

  @Test
  public void todaysRewardIsClaimedIntoTheBackpack() throws Exception {
    enter();
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.O));
    start.click("daily_rewardButton");
    tap("rewardsPanel", 0);
    start.click("collectButton");
    start.waitUntil("the reward", () -> room.getBackpack().size == 1 && room.getActionContext().getSource().getClaimedForToday());
    // The reward is item 7, two of it.
    assertEquals(7, room.getBackpack().get(0).getFirst());
    assertEquals(2, player.backpack.get(0).getThird());
    // The claim's "+1 reputation coin": one reputation coin, and the gold stays as the stand-in keeps it.
    assertEquals(1, room.getReputationCoins());
    assertEquals(player.gold, room.getGold());
    // The reset is offered once today's reward is claimed; it waits for a rewarded ad, and the ads stand-in loads none.
    start.click("resetButton");
    start.waitUntil("the ad refused", () -> room.getAlert() != null && room.getAlert().getMessage().equals("Rewarded ad failed"));
  }

  @Test
  public void aPlayerBoostIsBoughtForGoldAndShowsActive() throws Exception {
    enter(() -> player.gold = 10_000);
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.O));
    start.click("player_boostButton");
    start.click("buyPlayerBoostButton");
    start.click("confirmButton");
    start.waitUntil("the boost active", () -> room.getEffectProfile().getCostBonuses().size == 1);
    // Level 1: 2,250 gold for the first boost of the list, as the shop showed it.
    assertEquals(7_750, player.gold);
    assertEquals("Yes", start.call(() -> ((com.badlogic.gdx.scenes.scene2d.ui.Label) start.find("activeLabel")).getText().toString()));
    // A new entry carries it with its seconds left (house_info's bid_houses).
    rejoin();
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.O));
    start.click("player_boostButton");
    com.badlogic.gdx.scenes.scene2d.ui.Label active = start.waitFor("activeLabel");
    assertEquals("Yes", start.call(() -> active.getText().toString()));
  }

  @Test
  public void aNameColourIsBoughtForCoins() throws Exception {
    enter(() -> player.account.coins = 150);
    start.click("shopButton");
    start.click("cosmeticButton");
    SelectBox<?> colours = start.waitFor("nameColorSelectBox");
    // Picks whichever of index 0 and 1 is not selected, so the colour changes every time.
    start.call(() -> { colours.setSelectedIndex(colours.getSelectedIndex() == 0 ? 1 : 0); return null; });
    start.click("changeNameColorTextButton");
    // 150 - 100 = 50 coins left.
    start.waitUntil("the coins paid", () -> room.getWallet().getTotal() == 50);
    assertEquals(50, player.account.coins);
    // The new colour comes back as the player's look (map.field16), so its name shows in it.
    start.waitUntil("the name colour shown", () -> room.getPlayer().getAppearance().hasClothingSlot());
    // The server records the colour under name_color, and the client's clothing slot name must
    // match it.
    assertEquals(ItemArea.cosmetics(player).get("name_color"), start.call(() -> room.getPlayer().getAppearance().getClothingSlot().name()));
  }

  @Test
  public void theBackpackIsListedAgainOnItsRefreshButton() throws Exception {
    enter(5, 2);
    start.click("inventoryButton");
    start.click("refreshButton");
    start.waitUntil("the backpack listed again", () -> room.getPendingStorage() == null);
    assertEquals(2, (int) start.call(() -> room.getBackpack().get(0).getThird()));
  }

  @Test
  public void thePetOutIsRenamedAndItsNameColouredForCoins() throws Exception {
    enter(() -> {
      NpcArea.goods(player).pets.add(1);
      player.account.coins = 200;
    });
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.O));
    start.click("petButton");
    // Row 1 is pet 1.
    start.call(() -> { ((com.badlogic.gdx.scenes.scene2d.ui.List<?>) start.find("petList")).setSelectedIndex(1); return null; });
    start.click("selectButton");
    start.waitUntil("the pet out", () -> SkillLookup.findCurrentSkill(room) != null);
    while (start.find("closeButton") != null) start.click("closeButton");
    start.click("shopButton");
    start.click("cosmeticButton");
    start.type("petNameTextField", "Fluffy");
    start.click("changePetNameTextButton");
    // Renaming costs 100 of the 200 coins; the label is read from the current pet that SkillLookup
    // finds.
    start.waitUntil("the pet named", () -> room.getWallet().getTotal() == 100 && "Fluffy".equals(SkillLookup.findCurrentSkill(room).getLabel()));
    SelectBox<?> colours = start.waitFor("petNameColorSelectBox");
    // Index 5 must be the colour that reads as YELLOW below.
    start.call(() -> { colours.setSelectedIndex(5); return null; });
    start.click("changePetNameColorTextButton");
    start.waitUntil("the name coloured", () -> room.getWallet().getTotal() == 0 && SkillLookup.findCurrentSkill(room).getTier() == ColorName.YELLOW);
    assertEquals("Fluffy", room.getPets().get(1).getName());
    // Both keys carry the pet's id, 1.
    assertEquals(Map.of("pet_name_1", "Fluffy", "pet_color_1", "YELLOW"), ItemArea.cosmetics(player));
  }

  @Test
  public void aFullBackpackTakesNoDailyReward() throws Exception {
    int[] swords = new int[80];
    // 80 ints make 40 pairs of id 2 with count 1, so 40 swords fill slots 0 to 39.
    for (int i = 0; i < swords.length; i++) swords[i] = i % 2 == 0 ? 2 : 1;
    enter(swords);
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.O));
    start.click("daily_rewardButton");
    tap("rewardsPanel", 0);
    start.click("collectButton");
    start.waitUntil("the full backpack", () -> room.getAlert() != null && room.getAlert().getMessage().equals("Backpack is full"));
    // The server's backpack stays at 40, with no reward added.
    assertEquals(40, player.backpack.size());
    assertTrue(!start.call(() -> room.getActionContext().getSource().getClaimedForToday()));
  }

  @Test
  public void giftBoxesAreBoughtInTheItemShopForCoins() throws Exception {
    enter(() -> player.account.coins = 10);
    start.click("shopButton");
    start.click("item_shopButton");
    IconList<String> items = start.waitFor("itemList");
    // Row 1 is the gift box.
    start.call(() -> { items.setSelectedIndex(1); return null; });
    start.click("buyButton");
    start.click("confirmButton");
    // 10 - 3 = 7 coins left, and the gift box is item 7.
    start.waitUntil("the gift box", () -> room.getBackpack().size == 1 && room.getWallet().getTotal() == 7);
    assertEquals(7, player.backpack.get(0).getFirst());
    assertEquals(7, player.account.coins);
  }

  @Test
  public void aServerBoostBoughtWithCoinsRunsForEveryone() throws Exception {
    enter(() -> {
      player.account.coins = 1000;
      player.character.level = 100;
    });
    start.click("shopButton");
    start.click("server_boostButton");
    start.waitUntil("the contributions", () -> room.getEffectProfile().getStatusEffect() != null);
    start.click("buyServerBoostButton");
    start.click("confirmButton");
    start.waitUntil("the boost running", () -> room.getEffectProfile().getSkillBonuses().size == 1);
    // Its seconds left: an hour at most.
    assertTrue(start.call(() -> room.getEffectProfile().getSkillBonuses().values().next()) <= 3600);
    // The client's coin total must match the server's after the purchase.
    assertEquals(player.account.coins, (long) start.call(() -> room.getWallet().getTotal()));
    assertTrue(player.account.coins < 1000);
    // A new entry carries it, still running (house_info's owned_houses).
    rejoin();
    assertEquals(1, (int) start.call(() -> room.getEffectProfile().getSkillBonuses().size));
  }

  @Test
  public void theBestiaryCountsAKilledRat() throws Exception {
    enter();
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    // 40 experience marks the rat as killed.
    start.waitUntil("the rat's experience", () -> room.getExperience() == 40);
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.O));
    start.click("bestiaryButton");
    start.waitUntil("the bestiary", () -> room.getEffectProfile().getAuraEffect() != null);
    BoostProto.BoostRequest rat = start.call(() -> room.getEffectProfile().getAuraEffect().getItem(0));
    assertEquals(1, rat.getCount());
    assertEquals(1, rat.getTotal());
  }

  @Test
  public void aTwoHandedWeaponShowsTwoHandsInItsDetails() throws Exception {
    enter();
    // ItemFields: id = 900, equipment = 6 {slot = 1 (WEAPON), weapon = 5 {two_handed = 1}}
    ByteArrayOutputStream weapon = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(weapon);
    // Field 1 as a varint, the id 900.
    out.writeInt32(1, 900);
    out.writeTag(6, 2);
    // 6 bytes follow: 2 for the slot field and 4 for the nested weapon message.
    out.writeUInt32NoTag(6);
    out.writeEnum(1, EquipmentSlot.WEAPON.getNumber());
    out.writeTag(5, 2);
    // 2 bytes: the tag of field 1 and the true value.
    out.writeUInt32NoTag(2);
    out.writeBool(1, true);
    out.flush();
    var session = start.gameContext().getSession();
    var assets = start.screen().assets;
    var settings = start.settings();
    ItemPanel details = start.call(() -> {
      // The weapon is registered first, so the panel finds id 900 when it loads.
      session.getServices().getMapRegistry().add(ItemsProto.ItemFields.parseFrom(weapon.toByteArray()));
      // The supplier hands the panel an item carrying only id 900.
      ItemPanel panel = new ItemPanel(assets, settings, session, () -> InventoryProto.Item.newBuilder().setFirst(900).build());
      panel.load(() -> { });
      return panel;
    });
    // The two-handed weapon must show the hands label and must not show the direct damage label.
    assertNotNull(details.findActor("handsLabel"));
    assertNull(details.findActor("directDamageLabel"));
  }
}
