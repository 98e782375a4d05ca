package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.function.Consumer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.proto.ClientMessages;
import app.overlay.Character;
import app.proto.InventoryProto;
import app.proto.SettingsProto;
import app.proto.TradeProto;
import app.state2.GameRoom;
import app.state2.SpriteList;
import game.android.GameApplication;
import game.android.HeadlessStart;
import standin.GameServer;
import standin.Partner;
import standin.SocialArea;
import standin.Store;
import standin.World;

/** With other players, against the stand-in: the test's client is one player, a Partner the other. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
  /**
   * Runs the client headless and drives it by actor names: click, type, tap, waitFor and polling
   * waitUntil, with call() handing back a lambda's value.
   */
  @Rule
  public HeadlessStart start = new HeadlessStart();

  private World.Player me;

  /**
   * Runs after every test, failed ones too, so no partner stays connected into the next test's
   * world.
   */
  @After
  public void partnersLeave() {
    Partner.leaveAll();
  }

  /** A character that played before logs in with gold and rejoins the world; returns its room. */
  private GameRoom enter(String name, long gold) throws Exception {
    return enter(name, player -> player.gold = gold);
  }

  /** As enter(), with the stand-in's player (and its account) set up first. */
  private GameRoom enter(String name, Consumer<World.Player> setup) throws Exception {
    GameServer server = GameServer.start();
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    Store.Account account = server.store.createAccount(name + "@example.com", hash);
    Store.Character character = server.store.createCharacter(account, name, "WARRIOR");
    character.world = GameServer.WORLD_NAME;
    // As in the NPC tests, a past lastPlayed marks a character that played before, and the login
    // then goes through the rejoin button.
    character.lastPlayed = 1;
    me = server.world.world.enter(account, character);
    setup.accept(me);
    start.login(name + "@example.com", "secret123");
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    return start.gameContext().getRoom();
  }

  /** The partner offered first; the player counter-offers gold, both accept, and gold and item change hands. */
  @Test
  public void aTradeWithAPlayerWhoOfferedFirst() throws Exception {
    // The player starts with 500 gold; the partner holds sword item 4 and offers it first, aimed
    // at the player's id.
    GameRoom room = enter("Tradera", 500);
    Partner partner = new Partner("Tradebo");
    InventoryProto.Item sword = InventoryProto.Item.newBuilder().setFirst(4).setSecond(0).setThird(1).build();
    partner.player.backpack.add(sword);
    partner.send(ClientMessages.Response.newBuilder().setTrade(TradeProto.Request.newBuilder().setTradeOffer(
        TradeProto.TradeOffer.newBuilder().setPlayerId(me.id).setItems(TradeProto.TradeOffer.Items.newBuilder().addItems(sword)))).build());
    start.waitUntil("the partner's offer", () -> room.getTradeSession().getOffers().containsKey(partner.player.id));
    // The player's counter-offer of 100 gold goes through the trade window opened on the targeted
    // partner.
    offerGold(room, partner, "100");
    start.click("acceptTradeButton");
    start.waitUntil("the player's accept", () -> room.getTradeSession().getAcceptedOffers().size() == 1);
    // The partner's accept must name the 100 gold the player offered; only with both accepts in
    // place does the trade complete.
    partnerAccepts(partner, 100);
    // 500 - 100 - 10 = 390: the player pays the 100 plus a tax of 10 on it, while the partner's
    // gold ends at the full 100.
    start.waitUntil("the completed trade", () -> room.getGold() == 390);
    assertEquals(4, (int) start.call(() -> room.getBackpack().get(0).getFirst()));
    assertEquals(100, partner.player.gold);
  }

  /** The player targets the partner in sight and offers it this much gold in the trade window. */
  private void offerGold(GameRoom room, Partner partner, String gold) throws Exception {
    // Targeting needs the partner's entity in the room first; setTargetId runs through call(),
    // whose lambda must return a value, hence null.
    start.waitUntil("the partner in sight", () -> room.getEntities().containsKey(partner.player.id));
    start.call(() -> { room.getViewpoint().setTargetId(partner.player.id); return null; });
    start.click("tradeButton");
    // The gold goes in as text before the start button sends the offer.
    start.type("goldTextField", gold);
    start.click("startTradeButton");
  }

  /** Sends the partner's accept of the player's offer of this much gold. */
  private void partnerAccepts(Partner partner, long gold) throws Exception {
    // The accept carries the player's id cast to int and an empty item list, and it must name the
    // gold the player actually offered.
    partner.send(ClientMessages.Response.newBuilder().setTrade(TradeProto.Request.newBuilder().setAcceptTrade(
        TradeProto.AcceptTrade.newBuilder().setOtherPlayerMapId((int) me.id).setGold(gold).setItems(TradeProto.TradeOffer.Items.getDefaultInstance()))).build());
  }

  /** Sends the partner's offer of this much gold to the player. */
  private void partnerOffers(Partner partner, long gold) throws Exception {
    // A gold-only offer aimed at the player, as the partner's own client would send it.
    partner.send(ClientMessages.Response.newBuilder().setTrade(TradeProto.Request.newBuilder().setTradeOffer(
        TradeProto.TradeOffer.newBuilder().setPlayerId(me.id).setGold(gold).setItems(TradeProto.TradeOffer.Items.getDefaultInstance()))).build());
  }

  /**
   * The partner offers 1,000, the player 50; the partner cancels (locally, sending nothing) and offers 2,000: the
   * player's window closes, its own 50 stands beside the 2,000, and accepting that completes the trade (each
   * sender paying the tax on its gold).
   */
  @Test
  public void aNewTradeAfterACancelledOne() throws Exception {
    GameRoom room = enter("Tradeni", 500);
    Partner partner = new Partner("Tradeto");
    // The partner holds 5,000 gold and the player 500.
    partner.player.gold = 5000;
    partnerOffers(partner, 1000);
    offerGold(room, partner, "50");
    start.waitFor("acceptTradeButton");
    // This second offer closes the player's open trade window, while the player's 50 stays in
    // force against the new 2,000.
    partnerOffers(partner, 2000);
    app.ui2.WindowManager windows = start.gameContext().getWindows();
    start.waitUntil("the trade window closed", () -> windows.getCurrent() == null);
    // Reopening the trade shows the new offer, so the player can accept it.
    start.click("tradeButton");
    start.click("acceptTradeButton");
    start.waitUntil("the player's accept", () -> room.getTradeSession().getAcceptedOffers().size() == 1);
    partnerAccepts(partner, 50);
    // Player: 500 - 50 - 5 + 2,000 = 2,445, a tax of 5 on its 50. Partner: 5,000 - 2,000 - 200 +
    // 50 = 2,850, a tax of 200 on its 2,000.
    start.waitUntil("the completed trade", () -> room.getGold() == 2445);
    assertEquals(2850, partner.player.gold);
  }

  /** Tap-targets the partner and opens its player panel. */
  private void openPlayerPanel(GameRoom room, Partner partner) throws Exception {
    // Same targeting as offerGold, but the click opens the player panel instead of the trade
    // window.
    start.waitUntil("the partner in sight", () -> room.getEntities().containsKey(partner.player.id));
    start.call(() -> { room.getViewpoint().setTargetId(partner.player.id); return null; });
    start.click("playerButton");
  }

  /** Adds an online player as a friend from its player panel (it shows online), then removes it. */
  @Test
  public void addAndRemoveAFriend() throws Exception {
    GameRoom room = enter("Friendana", 0);
    Partner partner = new Partner("Friendbo");
    openPlayerPanel(room, partner);
    // Waits for the friend button before clicking, because the panel builds it once it has the
    // partner's data.
    start.waitFor("addOrUpdateFriendTextButton");
    start.click("addOrUpdateFriendTextButton");
    start.click("addButton");
    // The friend list holds one entry, labelled with the partner's name and enabled, the form in
    // which an online friend shows.
    start.waitUntil("the friend, online", () -> room.getFriendList().getItemsCount() == 1
        && room.getFriendList().getItems(0).getLabel().equals("Friendbo") && room.getFriendList().getItems(0).getEnabled());
    start.click("removeFriendTextButton");
    start.waitUntil("no friend", () -> room.getFriendList().getItemsCount() == 0);
  }

  /** Ignores a player from its player panel, then unignores it. */
  @Test
  public void ignoreAndUnignoreAPlayer() throws Exception {
    GameRoom room = enter("Ignorana", 0);
    Partner partner = new Partner("Ignorebo");
    openPlayerPanel(room, partner);
    start.click("ignoreTextButton");
    // The size of the level state's enabled keys counts the ignored players: one after ignoring,
    // none after unignoring.
    start.waitUntil("ignored", () -> room.getLevelState().getEnabledKeys().size == 1);
    start.click("unignoreTextButton");
    start.waitUntil("unignored", () -> room.getLevelState().getEnabledKeys().size == 0);
  }

  /** Taps a row of the named list, as a finger does. */
  private void tapRow(String name, int row) throws Exception {
    com.badlogic.gdx.scenes.scene2d.ui.List<?> list = start.waitFor(name);
    // Taps 10 units in from the left at the row's middle height; y counts from the bottom, so row
    // 0 is the top row.
    start.tap(list, 10, list.getHeight() - list.getItemHeight() * (row + 0.5f));
  }

  /** A premium player creates a guild for its coins, invites the partner from the guild's page, and the partner joins. */
  @Test
  public void createAGuildThatAnotherPlayerJoins() throws Exception {
    GameRoom room = enter("Guildana", player -> {
      // Premium until one hour from now, in seconds since the epoch, plus 2,000 coins.
      player.account.premiumUntil = System.currentTimeMillis() / 1000 + 3600;
      player.account.coins = 2000;
    });
    Partner partner = new Partner("Guildbo");
    start.click("inventoryButton");
    start.click("containersButton");
    start.click("guildButton");
    // The tag, full name and description are typed before the create click and its confirm.
    start.click("createButton");
    start.type("nameTextField", "gsoc");
    start.type("completeNameTextField", "socialites");
    start.type("descriptionTextArea", "we trade");
    start.click("createTextButton");
    start.click("confirmButton");
    // Once the guild exists, the player's title turns to its tag.
    start.waitUntil("the guild's title", () -> room.getPlayer().getTitle().equals("gsoc"));
    // Creation costs 1,500 of the 2,000 coins.
    assertEquals(500, (long) start.call(() -> room.getWallet().getTotal()));
    tapRow("guildList", 0);
    start.waitFor("membersTable");
    start.click("adminTextButton");
    start.type("invitePlayerTextField", "Guildbo");
    start.click("inviteTextButton");
    start.waitUntil("the invitation", () -> SocialArea.guildId("Guildana").equals("gsoc") && room.getGameObjectData().getSkin() == null);
    // The partner joins by sending a guild page request for gsoc.
    partner.send(ClientMessages.Response.newBuilder().setGuild(SettingsProto.Envelope.newBuilder()
        .setPage(SettingsProto.Envelope.PageRequest.newBuilder().setName("gsoc"))).build());
    // The partner's title, read from its Character entity in the room, turns to the tag.
    start.waitUntil("the partner in the guild", () -> "gsoc".equals(((Character) room.getEntities().get(partner.player.id)).getTitle()));
    // The leader's open guild page shows it anew: the partner a member, no longer invited.
    start.waitUntil("the page anew", () -> room.getGameObjectData().getMoveType() != null
        && room.getGameObjectData().getMoveType().getNamesCount() == 2 && room.getGameObjectData().getMoveType().getResultsCount() == 0);
  }

  /** On the guild's admin page the leader can't invite a name that is offline, makes a member vice leader and kicks it. */
  @Test
  public void aLeaderChangesAMembersRoleAndKicksIt() throws Exception {
    // openGuild makes Leadana the leader and Leadbo a member, and Leadbo is also online as a
    // partner.
    GameRoom room = enter("Leadana", 0);
    new Partner("Leadbo");
    SocialArea.Guild guild = openGuild("lead", "leaders", "Leadana", "Leadbo");
    start.waitFor("membersTable");
    start.click("adminTextButton");
    // Leadnobody has no character online, so the invite fails with an alert.
    start.type("invitePlayerTextField", "Leadnobody");
    start.click("inviteTextButton");
    start.waitUntil("the offline name's error", () -> room.getAlert() != null && room.getAlert().getMessage().equals("Guild player offline"));
    // The select boxes are set directly through call() rather than by taps; index 1 of the roles
    // box is expected to be vice leader, as the wait below checks.
    start.call(() -> {
      ((com.badlogic.gdx.scenes.scene2d.ui.SelectBox<String>) start.find("playersSelectBox")).setSelected("Leadbo");
      ((com.badlogic.gdx.scenes.scene2d.ui.SelectBox<?>) start.find("rolesSelectBox")).setSelectedIndex(1);
      return null;
    });
    start.click("changeRoleTextButton");
    // The admin page reloads with the new role, which GuildRoles.findRole reads from the page
    // data.
    start.waitUntil("the page anew, with the vice leader", () -> room.getGameObjectData().getMoveType() != null
        && app.hud2.GuildRoles.findRole(room.getGameObjectData().getMoveType(), "Leadbo") == SettingsProto.CreateRequest.Role.VICE_LEADER);
    // The admin page is reopened and the member selected again before the kick.
    start.click("adminTextButton");
    start.call(() -> { ((com.badlogic.gdx.scenes.scene2d.ui.SelectBox<String>) start.find("playersSelectBox")).setSelected("Leadbo"); return null; });
    start.click("kickTextButton");
    start.click("confirmButton");
    start.waitUntil("the member kicked", () -> !guild.members.containsKey("Leadbo"));
  }

  /** Puts a guild with its leader and members in the stand-in and opens its page from the guild list. */
  private SocialArea.Guild openGuild(String tag, String name, String leader, String... members) throws Exception {
    // The guild goes straight into SocialArea.guilds with one leader and any number of members.
    // Its row is found by the label the list shows, name and tag in upper case: badgers and bdg
    // become BADGERS (BDG).
    SocialArea.Guild guild = new SocialArea.Guild(tag, name);
    guild.members.put(leader, SettingsProto.CreateRequest.Role.LEADER);
    for (String member : members) guild.members.put(member, SettingsProto.CreateRequest.Role.MEMBER);
    SocialArea.guilds.put(tag, guild);
    start.click("inventoryButton");
    start.click("containersButton");
    start.click("guildButton");
    com.badlogic.gdx.scenes.scene2d.ui.List<String> list = start.waitFor("guildList");
    String row = name.toUpperCase() + " (" + tag.toUpperCase() + ")";
    // indexOf with false compares rows by equals, not by identity.
    tapRow("guildList", start.call(() -> list.getItems().indexOf(row, false)));
    return guild;
  }

  /** The leader paints a badge cell red and saves it for 1000 coins: the stand-in keeps that cell red. */
  @Test
  public void aLeaderPaintsTheGuildBadge() throws Exception {
    // 1,000 coins, which the badge save spends.
    GameRoom room = enter("Badgana", player -> player.account.coins = 1000);
    SocialArea.Guild guild = openGuild("bdg", "badgers", "Badgana");
    start.click("changeBadgeButton");
    com.badlogic.gdx.scenes.scene2d.ui.Table colors = start.waitFor("colorsTable");
    // The colour button is the table child at red's index in ColorScheme.palette, so the table's
    // children follow the palette's order.
    com.badlogic.gdx.scenes.scene2d.Actor red = start.call(() -> colors.getChildren().get(app.game.ColorScheme.palette.indexOf(app.game.ColorScheme.red, true)));
    start.tap(red, 16, 16);
    // Row 5, column 8 of the 16x16 badge, each cell 25 units wide.
    start.tap(start.waitFor("badgeImage"), 8 * 25 + 12, 400 - 5 * 25 - 12);
    start.click("saveButton");
    start.click("confirmButton");
    // A saved badge holds all 256 cells, 16 by 16.
    start.waitUntil("the badge saved", () -> guild.badge.getItemsCount() == 256);
    // Cells are stored row by row: row 5, column 8 is index 5 * 16 + 8 = 88.
    SettingsProto.BadgeDesign.BadgeColor cell = guild.badge.getItems(5 * 16 + 8);
    // The stored components of that cell must match these fixed values.
    assertEquals(0xe5, cell.getRed());
    assertEquals(0x39, cell.getGreen());
    assertEquals(0x35, cell.getBlue());
  }

  /** The players online list the partner; its name opens its player panel. */
  @Test
  public void playersOnlineAndAPlayersPanel() throws Exception {
    enter("Onlineana", 0);
    new Partner("Onlinebo");
    start.click("inventoryButton");
    start.click("containersButton");
    start.click("players_onlineButton");
    // The table is scanned through call() for the label that carries the partner's name, and that
    // label is given an actor name so click() can find it.
    com.badlogic.gdx.scenes.scene2d.ui.Table table = start.waitFor("playersTable");
    start.call(() -> {
      for (com.badlogic.gdx.scenes.scene2d.Actor cell : table.getChildren()) {
        if (cell instanceof com.badlogic.gdx.scenes.scene2d.ui.Label
            && ((com.badlogic.gdx.scenes.scene2d.ui.Label) cell).getText().toString().equals("Onlinebo")) {
          cell.setName("onlinePlayerName");
        }
      }
      return null;
    });
    start.click("onlinePlayerName");
    // The ignore button's presence shows that the player panel is open.
    start.waitUntil("the player's panel", () -> start.find("ignoreTextButton") != null);
  }

  /** A report is filed from the reports page, a moderator answers it and closes it; the reporter sees both. */
  @Test
  public void fileAReportThatAModeratorAnswers() throws Exception {
    // Level 5 on the player's character; the moderator partner gets the VOLUNTEER_AGENT role after
    // it is created.
    GameRoom room = enter("Reportana", player -> player.character.level = 5);
    Partner moderator = new Partner("Reportbo");
    moderator.player.account.role = "VOLUNTEER_AGENT";
    start.click("inventoryButton");
    start.click("containersButton");
    start.click("reportButton");
    // createTextButton is clicked twice: once to open the new report form and, after the message
    // is typed, once to send it.
    start.click("createTextButton");
    start.type("messageTextArea", "he cheats");
    start.click("createTextButton");
    start.waitUntil("the report", () -> room.getReportManager().getHeader().getOpenReportsCount() == 1);
    // The report's id is read back from the client's header through call().
    int id = start.call(() -> room.getReportManager().getHeader().getOpenReports(0).getId());
    // The moderator adds a message to that report through a reports request.
    moderator.send(ClientMessages.Response.newBuilder().setMisc(app.proto.RequestProto.ClientRequest.newBuilder().setReports(
        app.proto.RequestProto.Request.newBuilder().setAddMessage(app.proto.RequestProto.Request.AddMessageRequest.newBuilder()
            .setId(id).setName("we look into it")))).build());
    // Two items on the report: the report's own message and the moderator's answer.
    start.waitUntil("the answer", () -> room.getReportManager().getHeader().getOpenReports(0).getItemCount() == 2);
    tapRow("reportList", 0);
    start.waitFor("messagesTable");
    // Closing the report moves it to the closed reports, which the open detail window labels.
    moderator.send(ClientMessages.Response.newBuilder().setMisc(app.proto.RequestProto.ClientRequest.newBuilder().setReports(
        app.proto.RequestProto.Request.newBuilder().setCloseRequest(app.proto.RequestProto.Request.CloseRequest.newBuilder().setId(id)))).build());
    start.waitUntil("closed", () -> room.getReportManager().getHeader().getClosedReportsCount() == 1);
    start.waitFor("closedLabel");
  }

  /** A moderator answers a player's report in its window and closes it there. */
  @Test
  public void aModeratorAnswersAReportAndClosesIt() throws Exception {
    enter("Reportmodana", player -> player.account.role = "VOLUNTEER_AGENT");
    Partner reporter = new Partner("Reportmodbo");
    // The reporter partner files a cheating report, and its id is then read straight from
    // SocialArea.reports by the reporter's name.
    reporter.send(ClientMessages.Response.newBuilder().setMisc(app.proto.RequestProto.ClientRequest.newBuilder().setReports(
        app.proto.RequestProto.Request.newBuilder().setAddMessageRequest(app.proto.RequestProto.Request.AddMessageRequest2.newBuilder()
            .setText("a bot").setOffenseType(app.proto.RequestProto.Dialog2.Offense.OffenseType.CHEATING)))).build());
    int id = SocialArea.reports.values().stream().filter(report -> report.getReporter().equals("Reportmodbo")).findFirst().get().getId();
    start.click("inventoryButton");
    start.click("containersButton");
    start.click("reportButton");
    com.badlogic.gdx.scenes.scene2d.ui.List<?> list = start.waitFor("reportList");
    // The lambda scans rows until one names the reporter; if no row matches, get() throws once the
    // rows run out.
    tapRow("reportList", start.call(() -> { for (int row = 0; ; row++) if (list.getItems().get(row).toString().contains("Reportmodbo")) return row; }));
    assertEquals("Reportmodbo", start.call(() -> ((com.badlogic.gdx.scenes.scene2d.ui.Label) start.find("creatorLabel")).getText().toString()));
    // The trailing newline in the typed text sends the message.
    start.type("messageTextField", "we look into it\n");
    start.waitUntil("the answer", () -> SocialArea.reports.get(id).getItemCount() == 2);
    start.click("closeTextButton");
    start.click("confirmButton");
    start.waitUntil("closed", () -> SocialArea.reports.get(id).getActive());
  }

  /** "*mod name" in the chat opens a moderator's panel of the player; go to takes the moderator where the player stands. */
  @Test
  public void aModeratorGoesToAPlayerFromTheChat() throws Exception {
    GameRoom room = enter("Chatmodana", player -> player.account.role = "VOLUNTEER_AGENT");
    Partner partner = new Partner("Chatmodbo");
    // Away from the start and off every test's walk (an online player blocks a step).
    partner.player.position = me.position.toBuilder().setXCoord(me.position.getXCoord() + 2).setYCoord(me.position.getYCoord() - 1).build();
    start.click("chatButton");
    // The *mod command followed by a name opens the moderator's panel of that player.
    start.type("textField", "*mod Chatmodbo\n");
    start.click("goToTextButton");
    // Go to puts the moderator on the partner's own cell.
    start.waitUntil("the moderator at the player", () -> room.getPosition().equals(partner.player.position));
  }

  /** A moderator kicks a player from its player panel; the stand-in says it was done. */
  @Test
  public void aModeratorKicksAPlayer() throws Exception {
    GameRoom room = enter("Moderana", player -> player.account.role = "VOLUNTEER_AGENT");
    Partner partner = new Partner("Moderbo");
    openPlayerPanel(room, partner);
    start.click("moderateTextButton");
    start.click("kickTextButton");
    start.waitUntil("the answer", () -> room.getAlert() != null && room.getAlert().getMessage().contains("Moderbo was kicked"));
  }

  /** Walks (one arrow key tap a step, each when the last is done) to the cell; the mailbox is at 114,110, a corner of the room. */
  private void walkTo(GameRoom room, int x, int y) throws Exception {
    // Each poll presses and releases one arrow key and reports done only when the position
    // matches, so every step is chosen from the latest position. y is fixed first, then x, and y
    // grows downward: from 112,108 to 114,110 the keys are DOWN, DOWN, RIGHT, RIGHT.
    start.waitUntil("the player at " + x + "," + y, () -> {
      app.geometry.NavProto.Position at = room.getPosition();
      int key = at.getYCoord() < y ? Input.Keys.DOWN : at.getYCoord() > y ? Input.Keys.UP : at.getXCoord() > x ? Input.Keys.LEFT : at.getXCoord() < x ? Input.Keys.RIGHT : -1;
      if (key != -1) Gdx.input.getInputProcessor().keyDown(key);
      if (key != -1) Gdx.input.getInputProcessor().keyUp(key);
      return key == -1;
    });
  }

  /** At a mailbox: a mail with gold and an item reaches the online partner; one to a player offline waits and is cancelled from the history. */
  @Test
  public void mailFromAMailboxAndACancelledOne() throws Exception {
    InventoryProto.Item sword = InventoryProto.Item.newBuilder().setFirst(4).setSecond(0).setThird(1).build();
    // 50,000 gold and sword item 4 in backpack slot 0.
    GameRoom room = enter("Mailana", player -> { player.gold = 50_000; player.backpack.add(sword); });
    Partner partner = new Partner("Mailbo");
    // The mailbox's fields come up at its cell.
    walkTo(room, 114, 110);
    start.type("playerTextField", "Mailbo");
    start.type("goldTextField", "1000");
    // The sword is attached by tapping the first stack in the backpack grid.
    start.tap(start.call(() -> ((app.inventory.ItemGrid) start.find("backpackPanel")).getItems().get(0).getStack()), 1, 1);
    start.click("mailTextButton");
    // 50,000 - 1,000 - 10,100 = 38,900: the gold sent plus a fee of 10,100.
    start.waitUntil("the mail sent, with its fee", () -> room.getGold() == 50_000 - 1000 - 10_100);
    assertEquals(1000, partner.player.gold);
    assertEquals(4, partner.player.backpack.get(0).getFirst());
    // Mailcy has an account and character but no connection, so this second mail waits.
    Store.Account offline = GameServer.start().store.createAccount("Mailcy@example.com", "-");
    GameServer.start().store.createCharacter(offline, "Mailcy", "WARRIOR");
    // The step off the mailbox cell and back onto it comes before each new use of the mailbox.
    walkTo(room, 114, 109);
    walkTo(room, 114, 110);
    start.type("playerTextField", "Mailcy");
    start.type("goldTextField", "500");
    start.click("mailTextButton");
    // 38,900 - 500 - 10,050 = 28,350, with a fee of 10,050 this time.
    start.waitUntil("the second mail sent", () -> room.getGold() == 38_900 - 500 - 10_050);
    walkTo(room, 114, 109);
    walkTo(room, 114, 110);
    start.click("historyTextButton");
    com.badlogic.gdx.scenes.scene2d.ui.List<?> list = start.waitFor("mailList");
    // Finds the mail to Mailcy by its row text, scanning the same way as the report test.
    tapRow("mailList", start.call(() -> { for (int row = 0; ; row++) if (list.getItems().get(row).toString().contains("Mailcy")) return row; }));
    start.click("cancelTextButton");
    // Cancelling returns the 500 but not the 10,050 fee: 28,350 + 500 = 28,850.
    start.waitUntil("the gold back", () -> room.getGold() == 28_350 + 500);
    // Job 1 in the room's mailbox, the mail to Mailcy, must now read CANCELLED.
    assertEquals(app.proto.RequestProto.Job.Status.CANCELLED, start.call(() -> room.getMailbox().getJobs(1).getStatus()));
  }

  /** At a mailbox the player mails shop coins (its transferable ones; the gold pays the fee) and takes mail from friends only. */
  @Test
  public void shopCoinsByMailAndMailFromFriendsOnly() throws Exception {
    // 10,000 gold to pay the fee and 300 shop coins to mail.
    GameRoom room = enter("Coinmailana", player -> { player.gold = 10_000; player.account.shopCoins = 300; });
    Partner partner = new Partner("Coinmailbo");
    walkTo(room, 114, 110);
    start.click("mailFromFriendsOnlyCheckBox");
    start.waitUntil("the setting kept", () -> SocialArea.toggles(me).getLocked());
    start.type("playerTextField", "Coinmailbo");
    start.type("shopCoinsTextField", "200");
    start.click("mailTextButton");
    // The 200 shop coins typed reach the partner's account.
    start.waitUntil("the coins mailed", () -> partner.player.account.shopCoins == 200);
  }

  /** A potion the herbalist strengthened, mailed by the partner, reaches the player strengthened, beside (not onto) its plain potion. */
  @Test
  public void aMailedItemKeepsItsAttributes() throws Exception {
    // The player's own potion has empty food attributes while the mailed one has health 5, so the
    // two differ and don't stack.
    GameRoom room = enter("Herbmailana", player -> player.backpack.add(InventoryProto.Item.newBuilder().setFirst(1).setThird(1)
        .setAttributes(InventoryProto.Upgrade.newBuilder().setFoodAttributes(InventoryProto.Upgrade.EquipmentAttributes2.getDefaultInstance())).build()));
    Partner partner = new Partner("Herbmailbo");
    partner.player.gold = 10_000;
    InventoryProto.Item.RecordBuilder strong = InventoryProto.Item.newBuilder().setFirst(1).setThird(1);
    strong.getUpgradeBuilder().getFoodAttributesBuilder().setHealth(5);
    partner.player.backpack.add(strong.build());
    // The partner mails the strengthened potion as an attachment addressed to the player by name.
    partner.send(ClientMessages.Response.newBuilder().setMisc(app.proto.RequestProto.ClientRequest.newBuilder().setEnvelope(
        app.proto.RequestProto.Envelope.newBuilder().setAttributes(app.proto.RequestProto.Envelope.Attributes.newBuilder().setRecipient("Herbmailana")
            .setAttachments(InventoryProto.ItemList.newBuilder().addItems(strong))))).build());
    // Two entries result: the plain potion keeps count 1 at index 0, and the mailed one lands at
    // index 1 with health 5.
    start.waitUntil("the mailed potion", () -> room.getBackpack().size == 2);
    assertEquals(5, (int) start.call(() -> room.getBackpack().get(1).getAttributes().getFoodAttributes().getHealth()));
    assertEquals(1, (int) start.call(() -> room.getBackpack().get(0).getThird()));
  }

  /** Another player's step reaches the player who sees it: its actor stands where the stand-in put it. */
  @Test
  public void anotherPlayerWalksInSight() throws Exception {
    GameRoom room = enter("Walkana", 0);
    Partner partner = new Partner("Walkbo");
    start.waitUntil("the partner in sight", () -> room.getEntities().containsKey(partner.player.id));
    // The partner's y before its step; a NORTH move takes one off it.
    int y = partner.player.position.getYCoord();
    partner.send(ClientMessages.Response.newBuilder().setAction(app.proto.ActionProto.Action.newBuilder()
        .setMove(app.proto.ActionProto.Move.newBuilder().setDirection(app.geometry.NavProto.Heading.Direction.NORTH))).build());
    start.waitUntil("the partner's step", () -> room.getEntities().get(partner.player.id).getPosition().equals(partner.player.position)
        && partner.player.position.getYCoord() == y - 1);
  }

  /** A whisper shows its sender's name on both sides: the player's own in its name, the partner's answer in the partner's. */
  @Test
  public void aWhisperShowsItsSendersName() throws Exception {
    GameRoom room = enter("Whisperana", 0);
    Partner partner = new Partner("Whisperbo");
    openPlayerPanel(room, partner);
    // The panel's chat button starts a whisper to the partner, and the typed line ending in a
    // newline sends it.
    start.click("chatTextButton");
    start.type("textField", "psst\n");
    // The whisper queue is keyed by the partner's name in lower case and is null until the first
    // line arrives.
    java.util.concurrent.Callable<com.badlogic.gdx.utils.Queue<app.overlay.ItemInfo>> talks = () -> room.getLevelState().getMessageQueues().get(app.overlay.LocaleKey.fromString("whisperbo"));
    start.waitUntil("the player's line", () -> talks.call() != null && talks.call().size == 1);
    // The partner whispers back by naming the player.
    partner.send(ClientMessages.Response.newBuilder().setChat(app.proto.ChatProto.Command.newBuilder().setPlayer("Whisperana").setValue("yes")).build());
    start.waitUntil("the answer", () -> talks.call().size == 2);
    com.badlogic.gdx.utils.Queue<app.overlay.ItemInfo> talk = start.call(talks);
    // The first line carries the player's name and the second the partner's.
    assertEquals("Whisperana", start.call(() -> talk.first().getDescription()));
    assertEquals("Whisperbo", start.call(() -> talk.last().getDescription()));
  }

  /** The player sees what the partner does: placed on a cell of its own, it kills the rat and levels up; the rat is back and can be fought; it logs out and is gone. */
  @Test
  public void theOtherPlayersLevelUpRespawnedRatAndLogout() throws Exception {
    GameRoom room = enter("Seeana", 0);
    Partner partner = new Partner("Seebo");
    // The partner starts on a cell different from the player's.
    assertTrue(!partner.player.position.equals(me.position));
    start.waitUntil("the partner in sight", () -> room.getEntities().containsKey(partner.player.id));
    java.util.Map<Long, World.Creature> creatures = GameServer.start().world.world.creatures;
    // The first creature of type 1, the rat.
    long rat = creatures.values().stream().filter(creature -> creature.type == 1).findFirst().get().id;
    // The partner attacks the rat by its id.
    partner.send(ClientMessages.Response.newBuilder().setMap(app.proto.MessageTypes.Action2.newBuilder()
        .setCount(app.proto.MessageTypes.Count.newBuilder().setTargetId(rat))).build());
    // The partner's kill raises its level to 2.
    start.waitUntil("the partner's new level", () -> ((Character) room.getEntities().get(partner.player.id)).getLevel() == 2);
    // A respawned rat has a new id: the old id leaves the room while some type 1 creature's id is
    // in it.
    start.waitUntil("a new rat", () -> !room.getEntities().containsKey(rat) && creatures.values().stream()
        .anyMatch(creature -> creature.type == 1 && room.getEntities().containsKey(creature.id)));
    start.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.SPACE));
    // The player's own kill of the new rat brings its experience to 40.
    start.waitUntil("the new rat's experience", () -> room.getExperience() == 40);
    // The partner's logout removes its entity from the room.
    partner.send(ClientMessages.Response.newBuilder().setMisc(app.proto.RequestProto.ClientRequest.newBuilder()
        .setLogout(app.proto.RequestProto.EmptyMessage7.getDefaultInstance())).build());
    start.waitUntil("the partner gone", () -> !room.getEntities().containsKey(partner.player.id));
  }

  /** The player (NAME + "ana") enters, a partner (NAME + "bo") too strong to die comes in sight, and the player taps it: a fight. */
  private Partner fight(String name) throws Exception {
    GameRoom room = enter(name + "ana", 0);
    Partner partner = new Partner(name + "bo");
    // Health 10,000 keeps the partner alive through the player's hits, so the fight goes on.
    partner.player.health = 10000;
    start.waitUntil("the partner in sight", () -> room.getEntities().containsKey(partner.player.id));
    // Tapping the partner's cell starts the fight.
    start.tapWorld(partner.player.position);
    return partner;
  }

  /** The player taps the partner and fights it in PvP battle (in red); the partner fights back and the player dies. */
  @Test
  public void aFightWithAnotherPlayerEndsInTheLosersDeath() throws Exception {
    Partner partner = fight("Pvp");
    com.badlogic.gdx.scenes.scene2d.ui.Label battle = start.waitFor("combatLabel");
    // The combat label must read PvP battle in red, and the partner's health must have dropped
    // below 10,000.
    start.waitUntil("the PvP battle", () -> battle.isVisible() && battle.getText().toString().equals("PvP battle")
        && battle.getColor().equals(com.badlogic.gdx.graphics.Color.RED) && partner.player.health < 10000);
    // The partner attacks the player back and wins, which brings up the death dialog.
    partner.send(ClientMessages.Response.newBuilder().setMap(app.proto.MessageTypes.Action2.newBuilder()
        .setCount(app.proto.MessageTypes.Count.newBuilder().setTargetId(me.id))).build());
    start.waitFor(DeathDialog.class);
  }

  /** In PvP battle the pet seller's window closes itself as it opens: it doesn't show. */
  @Test
  public void anNpcWindowOpenedInPvpBattleDoesNotShow() throws Exception {
    fight("Npc");
    GameRoom room = start.gameContext().getRoom();
    // The fight must have put PVP_BATTLE among the room's conditions before the NPC is tried.
    start.waitUntil("the PvP battle", () -> room.getConditions().containsKey(game.condition.ConditionProto.Condition2.ConditionType.PVP_BATTLE));
    World.Npc seller = GameServer.start().world.world.npcs.values().stream().filter(npc -> npc.type == 11).findFirst().get();
    start.tapWorld(seller.position);
    // Reaching the seller's side is what would open its window.
    start.waitUntil("the pet seller reached", () -> app.walk.PathUtils.isAdjacent(room.getPosition(), seller.position));
    // An empty call() lets the client take one more turn before petList is looked up.
    start.call(() -> null);
    assertTrue(start.call(() -> start.find("petList") == null));
  }

  /** A partner killed by the troll, and one whose connection ends without a logout, go off the player's screen. */
  @Test
  public void aDeadPartnerAndOneWhoseConnectionEndedLeaveTheScreen() throws Exception {
    GameRoom room = enter("Goneana", 0);
    Partner dying = new Partner("Gonebo"), leaving = new Partner("Gonecy");
    // Both partners must be in sight before either leaves.
    start.waitUntil("the partners in sight", () -> room.getEntities().containsKey(dying.player.id) && room.getEntities().containsKey(leaving.player.id));
    // The first creature of type 2, the troll; attacking it kills the partner.
    long troll = GameServer.start().world.world.creatures.values().stream().filter(creature -> creature.type == 2).findFirst().get().id;
    dying.send(ClientMessages.Response.newBuilder().setMap(app.proto.MessageTypes.Action2.newBuilder()
        .setCount(app.proto.MessageTypes.Count.newBuilder().setTargetId(troll))).build());
    start.waitUntil("the dead partner gone", () -> !room.getEntities().containsKey(dying.player.id));
    // Ends the connection without a logout message.
    leaving.close();
    start.waitUntil("the partner whose connection ended gone", () -> !room.getEntities().containsKey(leaving.player.id));
  }

  /** A partner that started a fight out of the player's view shows its battle flags (the icon over it) when the player walks back to it. */
  @Test
  public void aPartnerInBattleComesBackIntoViewWithItsBattleFlags() throws Exception {
    GameRoom room = enter("Backana", 0);
    Partner partner = new Partner("Backbo");
    start.waitUntil("the partner in sight", () -> room.getEntities().containsKey(partner.player.id));
    while (partner.player.position.getYCoord() > me.position.getYCoord() - 2) partner.send(ClientMessages.Response.newBuilder().setAction(app.proto.ActionProto.Action.newBuilder()
        .setMove(app.proto.ActionProto.Move.newBuilder().setDirection(app.geometry.NavProto.Heading.Direction.NORTH))).build());
    // The player walks down until the partner leaves its view.
    start.walk(Input.Keys.DOWN, () -> !room.getEntities().containsKey(partner.player.id));
    long rat = GameServer.start().world.world.creatures.values().stream().filter(creature -> creature.type == 1).findFirst().get().id;
    // The partner attacks the rat while unseen, so its battle flags are set out of the player's
    // view.
    partner.send(ClientMessages.Response.newBuilder().setMap(app.proto.MessageTypes.Action2.newBuilder()
        .setCount(app.proto.MessageTypes.Count.newBuilder().setTargetId(rat))).build());
    // Walking back up brings the partner into view with its flags already set, and the client must
    // take them from the entity's data when it arrives.
    start.walk(Input.Keys.UP, () -> room.getEntities().containsKey(partner.player.id));
    // ConditionUtil.isFlagSet tests the BATTLE flag in the value of the entity's getDeadline().
    start.waitUntil("the partner's battle flags", () -> app.game.ConditionUtil.isFlagSet(room.getEntities().get(partner.player.id).getDeadline(),
        game.condition.ConditionProto.Condition2.ConditionType.BATTLE));
  }

  /** A player on "Standin Two" neither sees nor meets the partner on "Standin" (the same room behind both): a tap on the partner's cell walks there. */
  @Test
  public void aPlayerOfTheOtherWorldIsNeitherSeenNorMet() throws Exception {
    // The partner enters before the player, in the main world.
    Partner partner = new Partner("Apartbo");
    // The setup moves the player's character to SECOND_WORLD.
    GameRoom room = enter("Apartana", player -> player.character.world = GameServer.SECOND_WORLD);
    start.tapWorld(partner.player.position);
    // The walk ends on the partner's cell, which an online player in the same world would block.
    start.waitUntil("the walk onto the partner's cell", () -> me.position.equals(partner.player.position));
    assertFalse(room.getEntities().containsKey(partner.player.id));
  }

  /** A moderator's captcha asks the player a question; the pressed button is its answer, which the stand-in takes. */
  @Test
  public void aModeratorsCaptchaAsksAndTakesTheAnswer() throws Exception {
    enter("Captchana", 0);
    Partner moderator = new Partner("Captchabo");
    moderator.player.account.role = "VOLUNTEER_AGENT";
    // The moderator's captcha carries the player's name as its message.
    moderator.send(ClientMessages.Response.newBuilder().setMisc(app.proto.RequestProto.ClientRequest.newBuilder()
        .setCommand(app.proto.CommandProto.Command.newBuilder().setCaptcha(app.proto.CommandProto.Command.Captcha.newBuilder().setMessage("Captchana")))).build());
    // The captcha's answer button is the actor named button.
    com.badlogic.gdx.scenes.scene2d.ui.TextButton answer = start.waitFor("button");
    assertEquals("I am here", start.call(() -> answer.getText().toString()));
    start.click("button");
    start.waitUntil("the answer taken", () -> !me.channel.state.containsKey("captcha"));
  }
}
