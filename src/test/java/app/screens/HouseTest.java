/*
 * Drives the game client under Robolectric through its HUD against an in-process GameServer. It
 * covers house auctions, rent, residents, building and the vault, quest journal and storyline
 * help, and coin shops for mounts, outfits, pets and map events. It also covers minimap walking.
 * enter creates the account and character directly in the server's Store and World, logs in
 * through the HeadlessStart rule and keeps the resulting GameRoom; tests then click named actors
 * and wait on room state. Assertions check both the client's room and the server-side player,
 * account or HouseArea records. HouseArea's houses and auctionSeconds are static and outlive a
 * test within the JVM, so the renting helpers reset them first.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import progress.ProgressProto;

import app.geometry.NavProto;
import app.inventory.ItemGrid;
import app.proto.InventoryProto;
import app.proto.QuestProto;
import app.state.FollowRequest;
import app.state.GridState;
import app.state2.GameRoom;
import app.state2.SpriteList;
import game.android.GameApplication;
import game.android.HeadlessStart;
import standin.GameServer;
import standin.HouseArea;
import standin.ItemArea;
import standin.NpcArea;
import standin.Store;
import standin.World;

/** Houses, quests and the rest of the HUD against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {
  /**
   * The rule supplies the headless client and the login, click, type, wait and call helpers used
   * throughout.
   */
  @Rule
  public HeadlessStart start = new HeadlessStart();

  /**
   * The server-side player of the last enter; tests read its gold, coins, backpack, mount and
   * outfit.
   */
  private World.Player player;
  /**
   * The client's room of the current entry; it is replaced on every login because each entry gets
   * a new one.
   */
  private GameRoom room;

  /** A premium character with gold, coins and these items enters the world, with quest 2 (the rat hunt) in this state. */
  private World.Player enter(String name, ProgressProto.State quest, InventoryProto.Item... backpack) throws Exception {
    // A server is started for each entry, and the account below is created in its store.
    GameServer server = GameServer.start();
    // The store keeps the Base64 SHA-512 digest of the password that login types in plain form
    // further down.
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    Store.Account account = server.store.createAccount(name + "@example.com", hash);
    // Premium runs 86,400 seconds, one day, past the current time.
    account.premiumUntil = System.currentTimeMillis() / 1000 + 86400;
    account.coins = 1000;
    Store.Character character = server.store.createCharacter(account, name, "WARRIOR");
    character.level = 100;
    character.world = GameServer.WORLD_NAME;
    character.lastPlayed = System.currentTimeMillis() - 60000;
    player = server.world.world.enter(account, character);
    player.gold = 1_000_000;
    // List.of rejects null elements, so every backpack item passed must be non-null.
    player.backpack.addAll(java.util.List.of(backpack));
    // Quest 2's status goes straight into the server's quest map before login, so it is in place
    // when the client enters.
    if (quest != null) ItemArea.quests(player).put(2, QuestProto.Quest.QuestStatus.newBuilder().setQuestId(2).setQuestState(quest).build());
    start.login(name + "@example.com", "secret123");
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    room = start.gameContext().getRoom();
    return player;
  }

  /** Taps the named actor, also when the HUD's menu has it scrolled out of sight. */
  private void press(String name) throws Exception {
    // Waits until the actor exists; find gives null while no actor of that name is on the stage.
    start.waitUntil(name, () -> start.find(name) != null);
    // The actor is looked up again inside call, so the tap hits the current instance rather than
    // one captured during the wait.
    tap(start.call(() -> start.find(name)), 0);
  }

  private void tapRow(String name, int row) throws Exception {
    tap(start.waitFor(name), row);
  }

  /** Touches the actor at its middle, or a List at this row. */
  private void tap(com.badlogic.gdx.scenes.scene2d.Actor actor, int row) throws Exception {
    // List rows run from the top, so a row's middle is height - (row + 0.5) * itemHeight. For
    // example, height 100 and item height 20 put row 1 at 100 - 1.5 * 20 = 70.
    float y = actor instanceof List ? actor.getHeight() - (row + 0.5f) * ((List<?>) actor).getItemHeight() : actor.getHeight() / 2;
    start.tap(actor, actor.getWidth() / 2, y);
  }

  /** Bids the minimum on the house in this row of the list, waits for the auction's end and opens the house as its owner. */
  private void rent(int row) throws Exception {
    // A one-second auction ends quickly; the static value stays set for later tests in the JVM.
    HouseArea.auctionSeconds = 1;
    // Houses are keyed from 1 while list rows start at 0, so row 0 is house 1.
    HouseArea.houses.get(row + 1).owner = null; // free again when an earlier test of this JVM won it
    start.click("shopButton");
    start.click("houseButton");
    tapRow("houseList", row);
    start.click("bidTextButton");
    start.click("confirmButton");
    // The room's grid height turning non-zero is taken as the won auction arriving.
    start.waitUntil("the auction's end", () -> room.getGridState().getHeight() != 0);
    start.click("closeButton");
    // Selecting the row again, now as owner, brings up the rent button the wait looks for.
    tapRow("houseList", row);
    start.waitFor("payRentTextButton");
  }

  @Test
  public void aHouseWonAtAuctionIsRentedForAnotherMonthThenForfeited() throws Exception {
    enter("Hester", null);
    rent(0);
    assertEquals("Hester", HouseArea.houses.get(1).owner);
    // The minimum bid took 200,000 of the 1,000,000 gold.
    assertEquals(800_000L, player.gold);
    start.click("payRentTextButton");
    start.click("confirmButton");
    // Waits until house 1's value passes 59 days in seconds (59 * 86,400 = 5,097,600) while the
    // theme is null.
    start.waitUntil("the rent paid", () -> room.getGridState().getTheme() == null
        && room.getGridState().getObservers().get(1).getBidEvent().getValue() > 59 * 86400);
    // Rent is paid in coins: 1000 - 800 = 200.
    assertEquals(800, player.account.coins);
    start.click("forfeitTextButton");
    start.click("confirmButton");
    // A zero grid height again means the house has left the room.
    start.waitUntil("the house forfeited", () -> room.getGridState().getHeight() == 0);
    assertNull(HouseArea.houses.get(1).owner);
  }

  @Test
  public void anOwnerAddsAResidentWhoIsOnlineAndRemovesHim() throws Exception {
    GameServer server = GameServer.start();
    Store.Account account = server.store.createAccount("quill@example.com", "x");
    // Quill exists only on the server side; no client logs in as him.
    World.Player resident = server.world.world.enter(account, server.store.createCharacter(account, "Quill", "MAGE"));
    enter("Imogen", null);
    // Set after enter, so player is Imogen and Quill takes her channel.
    resident.channel = player.channel;
    rent(1);
    start.click("addResidentTextButton");
    // Typed in lower case: the room's resident map is keyed by "quill" while the server's
    // residents are keyed by "Quill".
    start.type("addResidentTextField", "quill");
    start.click("addResidentTextButton");
    start.waitUntil("the resident added", () -> room.getGridState().getSettings() == null
        && room.getGridState().getObservers().get(2).getBidEvent().getMap().containsKey("quill"));
    assertEquals(java.util.Set.of("Quill"), HouseArea.houses.get(2).residents.keySet());
    tapRow("residentList", 0);
    start.click("removeResidentTextButton");
    // One tap sends one request, so no second one is refused.
    assertNotEquals("Not possible", room.getAlert() == null ? null : room.getAlert().getMessage());
    start.waitUntil("the resident removed", () -> room.getGridState().getObservers().get(2).getBidEvent().getMap().isEmpty());
    assertEquals(0, HouseArea.houses.get(2).residents.size());
  }

  @Test
  public void theOwnerBuildsInHisHouseAndKeepsAnItemInItsVault() throws Exception {
    // One item with first field 3 in slot 0 and third field 5; that 5 is followed through the
    // vault and back.
    enter("Quentin", null, InventoryProto.Item.newBuilder().setFirst(3).setSecond(0).setThird(5).build());
    walkTo(102, 102); // into house 1
    // The cell inside house 1 where the wall is expected later.
    NavProto.Position inside = start.call(room::getPosition);
    rent(0);
    start.click("houseEditorTextButton");
    // Tile 2, which the wait below expects as the built cell's ground tile.
    press("tileImage2");
    // The back stage's first group's first child is taken as the world view; a tap at its middle
    // must build on the cell saved in inside.
    com.badlogic.gdx.scenes.scene2d.Actor world = start.call(() -> ((com.badlogic.gdx.scenes.scene2d.Group)
        start.screen().getBackStage().getRoot().getChild(0)).getChild(0));
    tap(world, 0);
    start.waitUntil("a wall built", () -> room.getTileIdMap().containsKey(inside) && room.getTileIdMap().get(inside).getGroundTileId() == 2);
    com.badlogic.gdx.scenes.scene2d.ui.SelectBox<?> mode = start.waitFor("modeSelectBox");
    // Selecting by ordinal ties the select box's order to GridState.BuildMode's declaration order.
    start.call(() -> { mode.setSelectedIndex(GridState.BuildMode.DEMOLISH.ordinal()); return null; });
    tap(world, 0);
    start.waitUntil("the wall demolished", () -> !room.getTileIdMap().containsKey(inside));
    start.call(() -> { mode.setSelectedIndex(GridState.BuildMode.ORGANIZE.ordinal()); return null; });
    start.click("houseVaultButton");
    ItemGrid backpack = start.waitFor("backpackItemPanel");
    // Items are tapped through their stack actor; slot 0 holds the only item.
    tap(start.call(() -> backpack.getItems().get(0).getStack()), 0);
    start.click("depositItemButton");
    // The room's lookup holding one entry stands for the vault's one item.
    start.waitUntil("the item in the vault", () -> room.getBackpack().size == 0 && room.getGridState().getLookup().size == 1);
    // The server's vault for house 1 now holds the item with third field 5.
    assertEquals(5, HouseArea.houses.get(1).vault.get(0).getThird());
    ItemGrid vault = start.waitFor("vaultItemPanel");
    tap(start.call(() -> vault.getItems().get(0).getStack()), 0);
    start.click("withdrawButton");
    start.waitUntil("the item back", () -> room.getBackpack().size == 1 && room.getGridState().getLookup().size == 0);
    assertEquals(5, player.backpack.get(0).getThird());
  }

  @Test
  public void aWallBuiltIsDrawnAgainWhenItsOwnerWalksAwayAndBack() throws Exception {
    enter("Wilma", null);
    walkTo(102, 102);
    rent(0);
    start.click("houseEditorTextButton");
    press("tileImage2");
    tap(start.call(() -> ((com.badlogic.gdx.scenes.scene2d.Group) start.screen().getBackStage().getRoot().getChild(0)).getChild(0)), 0);
    // The wall is read as the character's own cell.
    NavProto.Position wall = start.call(room::getPosition);
    start.waitUntil("a wall built", () -> room.getTileIdMap().containsKey(wall));
    // 107,110 is far enough for the wall's cell to leave the room's tile map, and 105,106 brings
    // it back.
    walkTo(107, 110);
    start.waitUntil("the wall out of view", () -> !room.getTileIdMap().containsKey(wall));
    walkTo(105, 106);
    // It must come back with ground tile 2, not merely be present.
    start.waitUntil("the wall back in view", () -> room.getTileIdMap().get(wall) != null && room.getTileIdMap().get(wall).getGroundTileId() == 2);
  }

  @Test
  public void theHouseEditorOpenedAwayFromTheHouseIsClosedByItsCloseButton() throws Exception {
    enter("Xenia", null); // at the start, away from house 1
    rent(0);
    start.click("houseEditorTextButton");
    app.ui2.WindowManager windows = start.gameContext().getWindows();
    app.ui2.BaseWindow editor = start.call(windows::getCurrent);
    // The current window is the house editor even though the character stands away from the house.
    assertTrue(editor instanceof app.ui.panels.HouseEditorScreen);
    tap(editor.getCloseButton(), 0);
    // A closed window leaves its stage, so a null stage marks it closed.
    start.waitUntil("the editor closed", () -> editor.getWindow().getStage() == null);
  }

  /** Closes the windows (an open one stops walking) and walks to this cell. */
  private void walkTo(int x, int y) throws Exception {
    NavProto.Position to = NavProto.Position.newBuilder().setXCoord(x).setYCoord(y).setZCoord(0).build();
    app.ui2.WindowManager windows = start.gameContext().getWindows();
    // Both steps run in one call, so the walk request is set only after every window is closed; it
    // is capped at 30 steps.
    start.call(() -> { windows.closeAll(); room.setWalkRequest(new FollowRequest().setDestination(to).setMaxSteps(30)); return null; });
    // Done only when the room's position equals the target exactly.
    start.waitUntil("the walk to " + x + "," + y, () -> to.equals(room.getPosition()));
  }

  @Test
  public void theQuestJournalAsksForHelpWithAQuestInProgress() throws Exception {
    // One monster counted puts quest 2 in progress.
    enter("Jasper", ProgressProto.State.newBuilder().setMonstersCount(1).build());
    press("questButton");
    start.waitFor("questList");
    start.click("helpButton");
    // The player's limit is read as the quest id that the help request names.
    start.waitUntil("looking for help with quest 2", () -> room.getPlayer().getLimit() == 2);
  }

  @Test
  public void theQuestJournalOfACharacterWithoutQuestsOffersNoHelp() throws Exception {
    enter("Rowena", null);
    press("questButton");
    start.waitFor("questList");
    start.click("helpButton");
    // Without quests the help button is disabled, so the click above changes nothing.
    assertTrue(start.call(() -> ((com.badlogic.gdx.scenes.scene2d.ui.Button) start.find("helpButton")).isDisabled()));
  }

  /** A quest's row held shows its details, whose Level row gives the quest's recommended level: the ore's none, the rat hunt's 1. */
  @Test
  public void theQuestJournalsDetailsShowAQuestsRecommendedLevel() throws Exception {
    enter("Levin", null);
    press("questButton");
    com.badlogic.gdx.scenes.scene2d.ui.SelectBox<?> type = start.waitFor("typeSelectBox");
    start.call(() -> { type.setSelectedIndex(2); return null; }); // not started: Ore for the smith, Rat Hunt, Wolf pelts
    List<?> quests = start.waitFor("questList");
    // Row 0 is the ore quest, recommended 0; row 1 is the rat hunt, recommended 1.
    String[] levels = {"Recommended: 0", "Recommended: 1"};
    for (int row = 0; row < levels.length; row++) {
      float y = quests.getHeight() - (row + 0.5f) * quests.getItemHeight();
      // Only touchDown is fired at first, so the details stay up while the label is read; touchUp
      // releases the row before the next one.
      start.call(() -> quests.fire(touch(InputEvent.Type.touchDown, quests, y)));
      start.waitUntil("the details of " + levels[row], () -> start.find("levelLabel") != null);
      assertEquals(levels[row], start.call(() -> ((Label) start.find("levelLabel")).getText().toString()));
      start.call(() -> quests.fire(touch(InputEvent.Type.touchUp, quests, y)));
    }
  }

  /** A touch of this kind at the middle of the actor's row at this height. */
  private static InputEvent touch(InputEvent.Type kind, com.badlogic.gdx.scenes.scene2d.Actor actor, float y) {
    // The middle of the row is turned into stage coordinates, because the event carries only stage
    // X and Y.
    com.badlogic.gdx.math.Vector2 at = actor.localToStageCoordinates(new com.badlogic.gdx.math.Vector2(actor.getWidth() / 2, y));
    InputEvent event = new InputEvent();
    event.setType(kind);
    event.setStage(actor.getStage());
    event.setStageX(at.x);
    event.setStageY(at.y);
    return event;
  }

  @Test
  public void theStorylineAsksForHelpWithARequiredQuestNotStarted() throws Exception {
    enter("Stella", null);
    press("storylineButton");
    start.click("helpButton");
    start.waitUntil("looking for help with quest 2", () -> room.getPlayer().getLimit() == 2);
  }

  /** The client takes a bid off its gold; a cancelled bid's gold comes back to its screen. */
  @Test
  public void aCancelledBidsGoldComesBack() throws Exception {
    enter("Bidwell", null);
    // A 60-second auction stays open long enough to cancel the bid.
    HouseArea.auctionSeconds = 60;
    // House 2 is row 1; it is freed in case an earlier test owns it.
    HouseArea.houses.get(2).owner = null;
    start.click("shopButton");
    start.click("houseButton");
    tapRow("houseList", 1);
    start.click("bidTextButton");
    start.click("confirmButton");
    // A grid width of 2 marks the open bid, and the client shows 400,000 gold, so 600,000 was
    // taken for it.
    start.waitUntil("the bid", () -> room.getGridState().getWidth() == 2 && room.getGold() == 400_000);
    start.click("cancelBidTextButton");
    start.click("confirmButton");
    start.waitUntil("the bid cancelled", () -> room.getGridState().getWidth() == 0);
    // All 1,000,000 gold is back on the client.
    assertEquals(1_000_000L, (long) start.call(room::getGold));
  }

  @Test
  public void theChosenRewardOfACompletedQuestLandsInTheBackpack() throws Exception {
    // A completed state makes quest 2's reward box claimable.
    enter("Kestrel", ProgressProto.State.newBuilder().setCompleted(ProgressProto.State.Completed.getDefaultInstance()).build());
    press("containersButton");
    start.click("rewardButton");
    tapRow("questList", 0);
    // Row 1 of the rewards is the item with first field 2, as both sides check below.
    tapRow("rewardList", 1);
    start.click("confirmButton");
    start.waitUntil("the reward box claimed", () -> room.getQuestStatuses().get(2).getClaimedRewardBox());
    assertEquals(2, (int) start.call(() -> room.getBackpack().get(0).getFirst()));
    assertEquals(2, player.backpack.get(0).getFirst());
  }

  /** The rat hunt's last rat completes it; after a new login its status reads as the client counted it: completed once, then. */
  @Test
  public void aQuestCompletedIsStillCompletedAfterANewLogin() throws Exception {
    enter("Ratcliff", ProgressProto.State.newBuilder().setMonstersCount(2).build());
    // The Space key starts the attack.
    start.call(() -> com.badlogic.gdx.Gdx.input.getInputProcessor().keyDown(com.badlogic.gdx.Input.Keys.SPACE));
    start.waitUntil("the rat hunt completed", () -> room.getQuestStatuses().get(2).getQuestState().hasCompleted());
    QuestProto.Quest.QuestStatus before = start.call(() -> room.getQuestStatuses().get(2));
    // Logs out only once the room no longer holds a BATTLE condition.
    start.waitUntil("the battle's end", () -> !room.getConditions().containsKey(game.condition.ConditionProto.Condition2.ConditionType.BATTLE));
    rejoin();
    QuestProto.Quest.QuestStatus after = start.call(() -> room.getQuestStatuses().get(2));
    assertEquals(1, after.getCompletionTimes());
    // Delta 1 allows one second of difference between the two completion times.
    assertEquals(before.getLastCompletionUnixSeconds(), after.getLastCompletionUnixSeconds(), 1);
  }

  /** Buys the first entry of the shop's list with coins. */
  private void buyWithCoins(String shop) throws Exception {
    start.click("shopButton");
    start.click(shop + "Button");
    start.click("buyButton");
    start.click("confirmButton");
  }

  @Test
  public void aMountIsBoughtWithCoins() throws Exception {
    enter("Lorcan", null);
    // The shop name plus "Button" gives the button's name, here mount_shopButton.
    buyWithCoins("mount_shop");
    // Mount 1 owned and no fast pass pending mark the purchase done.
    start.waitUntil("the mount", () -> room.getMounts().contains(1) && room.getPendingFastPass() == null);
    // The mount cost 300 of 1000 coins.
    assertEquals(700, player.account.coins);
    press("containersButton");
    start.click("mountButton");
    // Row 1 selects mount 1, as the server's mount field then shows.
    tapRow("mountList", 1);
    start.click("selectButton");
    // The room reports the ridden mount through the player's score.
    start.waitUntil("the mount ridden", () -> room.getPlayer().getScore() == 1);
    assertEquals(1, player.mount);
  }

  @Test
  public void anOutfitIsBoughtWithCoins() throws Exception {
    enter("Mirela", null);
    buyWithCoins("outfit_shop");
    start.waitUntil("the outfit", () -> room.getOutfits().contains(1));
    // The outfit cost 200 of 1000 coins.
    assertEquals(800, player.account.coins);
    press("containersButton");
    start.click("clothingButton");
    start.click("outfitsButton");
    com.badlogic.gdx.scenes.scene2d.Actor premium = start.waitFor("premiumLabel");
    // The preview (above the premium label) draws the outfit's layers, not one floor tile.
    assertTrue(start.call(() -> ((com.badlogic.gdx.scenes.scene2d.Group) ((com.badlogic.gdx.scenes.scene2d.ui.Container<?>)
        premium.getParent().getChildren().get(1)).getActor()).getChildren().size >= 4));
    // Climbs from the premium label's parent until a group holds saveButton, which lies outside
    // the preview's group.
    tap(start.call(() -> {
      com.badlogic.gdx.scenes.scene2d.Group window = premium.getParent();
      while (window.findActor("saveButton") == null) window = window.getParent();
      return window.findActor("saveButton");
    }), 0);
    // Primary color index 1 is checked on the client's appearance and on the server's outfit.
    start.waitUntil("the outfit worn", () -> room.getPlayer().getAppearance().getOutfit().getPrimaryColorIndex() == 1);
    assertEquals(1, player.outfit.getPrimaryColorIndex());
  }

  @Test
  public void aPetIsBoughtWithCoins() throws Exception {
    enter("Nikolai", null);
    walkTo(103, 102); // the north-west, so that the pet comes out where a walk south leaves it out of view
    buyWithCoins("pet_shop");
    start.waitUntil("the pet", () -> room.getPets().containsKey(1));
    // Under its id, as at entry: its evolution (ShopResponseHandler.onPetEvolved) replaces it there.
    assertEquals(1, (int) start.call(() -> room.getPets().get(1).getId()));
    // The pet cost 150 of 1000 coins.
    assertEquals(850, player.account.coins);
    press("containersButton");
    start.click("petButton");
    // Row 1 brings pet 1 out; row 0, selected further down, takes it back.
    tapRow("petList", 1);
    start.click("selectButton");
    start.waitUntil("the pet out", this::petOut);
    start.click("petHasHealthCheckBox");
    // The checkbox's state must reach the server's pet settings.
    start.waitUntil("the health check kept", () -> NpcArea.goods(player).petSettings.getHealthCheck());
    tapRow("petList", 0);
    start.click("selectButton");
    start.waitUntil("the pet taken back", () -> !petOut());
    // Its hotkey (key 7) brings it out, and takes it back while it is out.
    start.call(() -> { start.settings().setHotkeysKeysEnabled(true); return null; });
    tapRow("petList", 1);
    start.click("hotkeyButton");
    // The key field takes the next key pressed as the hotkey; the second 7, after setButton, uses
    // it.
    start.click("keyField");
    key(com.badlogic.gdx.Input.Keys.NUM_7);
    start.click("setButton");
    key(com.badlogic.gdx.Input.Keys.NUM_7);
    start.waitUntil("the pet out on its hotkey", this::petOut);
    // Out of the player's view and back: the stand-in sends it again (the walk outlasts the hotkey bar's half second between presses).
    walkTo(107, 110);
    start.waitUntil("the pet out of view", () -> !petOut());
    walkTo(103, 102);
    start.waitUntil("the pet back in view", this::petOut);
    key(com.badlogic.gdx.Input.Keys.NUM_7);
    start.waitUntil("the pet back on its hotkey", () -> !petOut());
  }

  /** Whether pet 1 stands on the map (a waitUntil condition, on the libGDX thread). */
  private boolean petOut() {
    // Scans every entity for a TrainingActor of kind 1 and stops at the first match.
    for (Object actor : room.getEntities().values()) if (actor instanceof app.overlay.TrainingActor && ((app.overlay.TrainingActor) actor).getKind() == 1) return true;
    return false;
  }

  /** Logs out by the misc window and rejoins with the same character: the room is the new entry's. */
  private void rejoin() throws Exception {
    // The misc button sits in the inventory window, and press reaches it even when it is scrolled
    // away.
    start.click("inventoryButton");
    press("miscButton");
    start.click("logoutButton");
    start.waitFor(CharacterSelectScreen.class);
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    // The old room belonged to the previous entry, so it is fetched anew.
    room = start.gameContext().getRoom();
  }

  private void key(int key) throws Exception {
    start.call(() -> com.badlogic.gdx.Gdx.input.getInputProcessor().keyDown(key) | com.badlogic.gdx.Gdx.input.getInputProcessor().keyUp(key));
  }

  @Test
  public void theMountsAndOutfitsOwnedAreListedAgainAfterANewLogin() throws Exception {
    enter("Ottilie", null);
    // Goods are added on the server after entry, so only the new login carries them to the client.
    NpcArea.goods(player).mounts.add(1);
    NpcArea.goods(player).outfits.add(1);
    rejoin();
    assertTrue(start.call(() -> room.getOutfits().contains(1)));
    press("containersButton");
    start.click("mountButton");
    List<?> mounts = start.waitFor("mountList");
    // The list is complete once it holds two rows, one of them the owned mount.
    start.waitUntil("the pony listed", () -> mounts.getItems().size == 2);
  }

  @Test
  public void aMapEventIsBoughtAtItsPrice() throws Exception {
    enter("Odette", null);
    start.click("shopButton");
    start.click("map_event_shopButton");
    start.waitFor("eventList");
    start.click("purchaseMapEventButton");
    start.click("confirmButton");
    // The event cost 250 of 1000 coins, leaving 750 on both sides.
    start.waitUntil("the event bought", () -> room.getPendingMapEvent() == null && room.getWallet().getTotal() == 750);
    assertEquals(750, player.account.coins);
  }

  @Test
  public void aTapOnTheMinimapWalksThere() throws Exception {
    enter("Perpetua", null);
    // The starting x, to measure the walk west against.
    int x = player.position.getXCoord();
    press("mapImage");
    com.badlogic.gdx.scenes.scene2d.Actor label = start.waitFor("positionLabel");
    // Walks up from the position label to the group holding mapImage, which is the minimap panel.
    app.ui.minimap.MinimapPanel map = start.call(() -> {
      com.badlogic.gdx.scenes.scene2d.Group window = label.getParent();
      while (window.findActor("mapImage") == null) window = window.getParent();
      return (app.ui.minimap.MinimapPanel) window.findActor("mapImage");
    });
    // Taps 3.5 cells left of the minimap's centre, scaled by its cell size; the walk must then
    // cover at least 2 cells west.
    start.tap(map, map.getSize() / 2f - 3.5f * map.getScale(), map.getSize() / 2f);
    start.click("closeButton");
    start.waitUntil("the walk west", () -> room.getPosition().getXCoord() <= x - 2);
    // The client's final position must match the server's.
    assertEquals(start.call(room::getPosition), player.position);
  }
}
