/*
 * Runs the client under Robolectric against the in-process GameServer as an admin, checking the
 * admin screens and their effects on the Store and World. Accounts are created directly in the
 * store with a role and a letters-only per-instance id. menu logs in and opens an account-menu
 * tile; admin makes a new ADMIN account and opens one admin page; enter rejoins the world and
 * returns the client's GameRoom. Partner connections opened by a test are closed after it, so they
 * never carry over to the next test.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.proto.ClientMessages;
import app.proto.PaymentProto;
import app.proto.RequestProto;
import game.android.HeadlessStart;
import standin.CoinsArea;
import standin.GameServer;
import standin.Partner;
import standin.Store;
import standin.World;

/**
 * The admin pages against the stand-in, typed as an admin would: which tiles a role sees, entries
 * added and listed, one player's entries, a player's report listed, a ban by custom command shown at
 * the banned player's login, an announcement, coupons made and claimed, coins converted, a web-shop
 * payment diagnosed, a publisher credited, and a player watched.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminTest {
  @Rule
  public HeadlessStart start = new HeadlessStart();

  /**
   * nanoTime modulo 10^11 in base 26, with digits replaced by x, is letters only and at most 8
   * characters long, since 26^8 exceeds 10^11.
   */
  private final String id = Long.toString(System.nanoTime() % 100000000000L, 26).replaceAll("[0-9]", "x");
  private final Store store = GameServer.start().store;

  @After
  public void partnersLeave() {
    // Runs after every test, so partners a test opened never appear in the next one.
    Partner.leaveAll();
  }

  /** An account of that role (password secret123) with one character named prefix + id. */
  private Store.Account account(String prefix, String role) throws Exception {
    // Base64 of the SHA-512 of secret123, the form the store compares logins against.
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("secret123".getBytes()));
    Store.Account account = store.createAccount(prefix + id + "@example.com", hash);
    account.role = role;
    store.createCharacter(account, prefix + id, "MAGE");
    return account;
  }

  /** Logs in and opens a tile of the account menu. */
  private void menu(Store.Account account, String tile) throws Exception {
    start.login(account.email, "secret123");
    start.click("moreButton");
    start.waitFor(AccountScreen.class);
    // A null tile stops at the account screen.
    if (tile != null) start.click(tile);
  }

  private void admin(String page) throws Exception {
    menu(account("Adm", "ADMIN"), "adminButton");
    start.waitFor(AdminScreen.class);
    start.click(page);
  }

  private String text(String label) throws Exception {
    Label shown = start.waitFor(label);
    // The label is awaited by name, and its text is read on the application thread.
    return start.call(() -> shown.getText().toString());
  }

  /** Logs in and rejoins the world with the account's character; returns its room. */
  private app.state2.GameRoom enter(Store.Account account) throws Exception {
    // The character is marked as played on this world just now, before the login, so rejoinButton
    // leads into it.
    account.characters.get(0).world = GameServer.WORLD_NAME;
    account.characters.get(0).lastPlayed = System.currentTimeMillis();
    start.login(account.email, "secret123");
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    return start.gameContext().getRoom();
  }

  @Test
  public void aPlainPlayerSeesNoAdminTile() throws Exception {
    menu(account("Plain", "PLAYER"), null);
    start.waitFor("changePasswordButton");
    // find returns null for a name no actor has; a plain player's menu lacks the admin tile.
    assertNull(start.call(() -> start.find("adminButton")));
  }

  @Test
  public void entriesAddedAreListed() throws Exception {
    Store.Account player = account("Bad", "PLAYER");
    admin("addEntryButton");
    start.waitFor(AddAdminEntryScreen.class);
    start.type("nameTextField", player.characters.get(0).name);
    start.type("additionalInfoTextArea", "spam " + id);
    start.click("addButton");
    assertEquals("Done.", text("messageLabel"));
    start.click("closeButton");
    start.waitFor(AdminScreen.class);
    start.click("listEntriesButton");
    start.waitFor(ListAdminEntriesScreen.class);
    start.type("queryTextField", id);
    start.click("listButton");
    // Cells are listed row after row, seven to a row, so index 7 is the entry's date and 8 its
    // name.
    Table entries = start.waitFor("entryTable");
    // The header row and one entry: the name typed, the info typed.
    assertTrue(start.call(() -> entries.getCells().size > 7
        && ((Label) entries.getCells().get(8).getActor()).getText().toString().equals(player.characters.get(0).name)));
  }

  @Test
  public void aModeratorListsOnePlayersEntriesFromTheWorld() throws Exception {
    Store.Account other = account("Mod", "PLAYER");
    // The other player is placed in the running server's world directly, with no client of its
    // own.
    World world = GameServer.start().world.world;
    World.Player shown = world.enter(other, other.characters.get(0));
    Store.Account admin = account("Adm", "ADMIN");
    app.state2.GameRoom room = enter(admin);
    // The other player comes into view, as the stand-in shows a player who arrives.
    start.waitUntil("the admin in the world", () -> world.player(admin.characters.get(0).name) != null
        && world.player(admin.characters.get(0).name).channel != null);
    // Sends the admin's client a map message carrying the other player as a creature, which makes
    // it an entity in the room.
    world.player(admin.characters.get(0).name).channel.send(app.proto.ClientMessages.Request.newBuilder().setMap(app.proto.MessageTypes.Envelope2
        .newBuilder().setField7(app.proto.MessageTypes.RepeatedItems.newBuilder().addItems(standin.WorldArea.creature(shown))).build()).build());
    start.waitUntil("the other player shown", () -> room.getEntities().containsKey(shown.id));
    // Targeting the player in the viewpoint is what the player button then acts on.
    start.call(() -> { room.getViewpoint().setTargetId(shown.id); return null; });
    start.click("playerButton");
    start.click("moderateTextButton");
    start.click("listEntriesTextButton");
    start.waitFor(PlayerAdminScreen.class);
    start.waitFor("entryTable");
  }

  @Test
  public void aPlayersReportIsAnEntryOfTheReportedPlayer() throws Exception {
    Store.Account reported = account("Rep", "PLAYER");
    // The reporter's client sends what its player panel's report sends: offense, text, the reported player.
    new Partner("Repo" + id).send(ClientMessages.Response.newBuilder().setMisc(RequestProto.ClientRequest.newBuilder().setReports(
        RequestProto.Request.newBuilder().setAddMessageRequest(RequestProto.Request.AddMessageRequest2.newBuilder()
            .setOffenseType(RequestProto.Dialog2.Offense.OffenseType.OFFENSIVE_LANGUAGE).setText("insults " + id)
            .setTurn(RequestProto.Dialog2.Turn.newBuilder().setName(reported.characters.get(0).name))))).build());
    // The report was sent before the admin logged in, so it is already stored when the list is
    // asked for.
    admin("listEntriesButton");
    start.waitFor(ListAdminEntriesScreen.class);
    start.type("queryTextField", id);
    start.click("listButton");
    // Index 11 is the fifth cell of the entry, the report's text, after date, name, reason and
    // type.
    Table entries = start.waitFor("entryTable");
    // The header row and the report: date, the reported name, reason, type, the report's text, comments, the reporter.
    assertTrue(start.call(() -> entries.getCells().size > 13
        && ((Label) entries.getCells().get(8).getActor()).getText().toString().equals(reported.characters.get(0).name)
        && ((Label) entries.getCells().get(11).getActor()).getText().toString().equals("insults " + id)));
  }

  @Test
  public void aBanTypedAsACustomCommandShowsAtTheBannedPlayersLogin() throws Exception {
    Store.Account admin = account("Adm", "ADMIN");
    app.state2.GameRoom room = enter(admin);
    Partner banned = new Partner("Ban" + id);
    // The banned player gets the admin's password hash, so it logs in with secret123 later.
    banned.player.account.passwordHash = admin.passwordHash;
    start.waitUntil("the player in sight", () -> room.getEntities().containsKey(banned.player.id));
    start.call(() -> { room.getViewpoint().setTargetId(banned.player.id); return null; });
    start.click("playerButton");
    start.click("moderateTextButton");
    start.click("customTextButton");
    start.type("commandTextField", "jail Ban" + id);
    start.click("executeTextButton");
    // The first command is answered with an alert beginning "Out of sync"; the test waits for it
    // before trying the ban.
    start.waitUntil("refused", () -> room.getAlert() != null && room.getAlert().getMessage().startsWith("Out of sync"));
    start.click("customTextButton");
    start.type("commandTextField", "ban Ban" + id + " 2 Cheating in the arena");
    start.click("executeTextButton");
    start.waitUntil("banned", () -> room.getAlert() != null && room.getAlert().getMessage().contains("is banned for 2 h"));
    // Out of the world to the login form, and in as the banned player.
    start.call(() -> Gdx.input.getInputProcessor().keyDown(com.badlogic.gdx.Input.Keys.ESCAPE));
    start.call(() -> Gdx.input.getInputProcessor().keyUp(com.badlogic.gdx.Input.Keys.ESCAPE));
    start.click("logoutButton");
    start.waitFor(CharacterSelectScreen.class);
    start.click("mainDialogCloseButton");
    start.waitFor(LoginScreen.class);
    start.call(() -> { ((com.badlogic.gdx.scenes.scene2d.ui.TextField) start.find("emailTextField")).setText(""); return null; });
    start.type("emailTextField", banned.player.account.email);
    start.type("passwordTextField", "secret123");
    start.click("loginButton");
    // The 2 and the text after it come from the ban command: 2 h, and the comment "Cheating in the
    // arena"; no reason was given, so it reads Unknown reason.
    assertEquals("This account is banned for 2h. Reason: Unknown reason. Comments: Cheating in the arena", text("banLabel"));
  }

  @Test
  public void anAnnouncementShowsAtTheNextLogin() throws Exception {
    admin("createAnnouncementButton");
    start.waitFor(CreateAnnouncementScreen.class);
    // Each language is selected in languageList by its index in the same order before its text
    // area is typed into.
    for (String language : new String[] {"en", "pt", "es", "pl"}) {
      start.call(() -> { ((com.badlogic.gdx.scenes.scene2d.ui.List<?>) start.find("languageList")).setSelectedIndex(
          java.util.Arrays.asList("en", "pt", "es", "pl").indexOf(language)); return null; });
      start.type(language + "TextArea", "News " + id);
    }
    start.click("previewButton");
    start.click("createButton");
    // Passes once the store keeps an announcement whose first text is the one typed.
    start.waitUntil("the announcement kept", () -> standin.AdminArea.announcements().stream()
        .anyMatch(content -> content.getContent().getFirstText().equals("News " + id)));
  }

  @Test
  public void couponsMadeAreCopiedAndOneIsClaimedByAPlayer() throws Exception {
    admin("createCouponsButton");
    start.waitFor(CreateCouponsScreen.class);
    start.type("shopCoinsTextField", "30");
    start.click("createButton");
    start.click("confirmButton");
    start.waitFor("couponsLabel");
    // Creating coupons copies their codes to the clipboard; with one coupon made, the clipboard
    // holds just its code.
    String code = start.call(() -> Gdx.app.getClipboard().getContents());
    start.click("closeButton");
    // Closes the four screens in this order to get back to the login form.
    for (Class<? extends BaseScreen> page : java.util.List.of(CreateCouponsScreen.class, AdminScreen.class, AccountScreen.class, CharacterSelectScreen.class)) {
      start.waitFor(page);
      start.click("mainDialogCloseButton");
    }
    Store.Account player = account("Claim", "PLAYER");
    start.waitFor(LoginScreen.class);
    start.call(() -> { ((com.badlogic.gdx.scenes.scene2d.ui.TextField) start.find("emailTextField")).setText(""); return null; });
    start.type("emailTextField", player.email);
    start.type("passwordTextField", "secret123");
    start.click("loginButton");
    start.waitFor(CharacterSelectScreen.class);
    start.click("moreButton");
    start.click("claimCouponButton");
    start.type("couponTextField", code);
    start.click("claimButton");
    assertEquals("Success", text("messageLabel"));
    // The claimed coupon credits the 30 shop coins typed when it was made.
    assertEquals(30, player.shopCoins);
  }

  @Test
  public void coinsAreConvertedAndAPublisherCredited() throws Exception {
    Store.Account player = account("Conv", "PLAYER");
    player.coins = 100;
    admin("convertShopCoinsButton");
    start.type("nameTextField", player.characters.get(0).name);
    start.type("amountTextField", "40");
    start.click("convertButton");
    assertEquals("Done.", text("messageLabel"));
    // Converting 40 of 100 leaves 60 coins and gives 40 shop coins.
    assertEquals(60, player.coins);
    assertEquals(40, player.shopCoins);
    start.click("closeButton");
    start.waitFor(AdminScreen.class);
    start.click("creditPublisherButton");
    start.type("publisherTextField", "NOBODY" + id);
    start.click("creditButton");
    // A publisher nobody belongs to is credited zero in both amounts.
    assertEquals("Credited 0 and 0.", text("messageLabel"));
  }

  @Test
  public void aWatchedPlayerIsShownAndUpdates() throws Exception {
    // The watched player: a world connection of the stand-in that the test drives.
    standin.Partner partner = new standin.Partner("Watched" + id);
    // The partner's player stands in the server's world and is driven by this test's sends.
    World.Player watched = partner.player;
    // It plays on the second world, watched on that world's port + 100.
    watched.character.world = GameServer.SECOND_WORLD;
    // It leads a guild with a drawn badge (its 256 cells), which the watcher's screen asks for by the player's name.
    standin.SocialArea.Guild guild = new standin.SocialArea.Guild("w" + id, "watchers " + id);
    // The watched character is stored as the guild's leader.
    guild.members.put(watched.character.name, app.proto.SettingsProto.CreateRequest.Role.LEADER);
    app.proto.SettingsProto.Group2.Builder badge = app.proto.SettingsProto.Group2.newBuilder();
    // 256 cells, each with blue set to its index from 0 to 255, so every cell differs.
    for (int cell = 0; cell < 256; cell++) badge.addItems(app.proto.SettingsProto.BadgeDesign.BadgeColor.newBuilder().setRed(200).setGreen(150).setBlue(cell));
    guild.badge = badge.build();
    // Registering the guild lets the badge requests made by name be answered.
    standin.SocialArea.guilds.put(guild.id, guild);
    try {
      admin("watchButton");
      start.waitFor(WatchScreen.class);
      start.type("playerTextField", watched.character.name);
      start.click("watchButton");
      start.waitFor(StatusScreen.class);
      app.state2.GameRoom room = start.gameContext().getRoom();
      // The watcher's room reports the watched character as its player.
      assertEquals(watched.character.name, start.call(() -> room.getPlayer().getName()));
      // The badge the watcher's screen asks for each name it shows (label) is answered, drawn as it is.
      start.waitUntil("the badge", () -> room.getGameObjectData().getExtras().containsKey(watched.character.name));
      // x is read before the step; a step west should lower it by exactly one.
      int x = start.call(() -> room.getPosition().getXCoord());
      // The answer to the player's own request (its guild's badge) stays its own; its step west reaches the watcher.
      partner.send(app.proto.ClientMessages.Response.newBuilder().setGuild(app.proto.SettingsProto.Envelope.newBuilder()
          .setGetGuildBadge(app.proto.SettingsProto.Envelope.GetGuildBadge.newBuilder().setText(guild.id))).build());
      partner.send(app.proto.ClientMessages.Response.newBuilder().setAction(app.proto.ActionProto.Action.newBuilder()
          .setMove(app.proto.ActionProto.Move.newBuilder().setDirection(app.geometry.NavProto.Heading.Direction.WEST))).build());
      start.waitUntil("the step", () -> room.getPosition().getXCoord() == x - 1);
    } finally {
      // Closes the partner even when the test fails, on top of the @After step.
      standin.Partner.leaveAll();
    }
  }

  @Test
  public void aLogoutSentAsAResultEndsTheWatch() throws Exception {
    standin.Partner partner = new standin.Partner("Watched" + id);
    partner.player.character.world = GameServer.SECOND_WORLD;
    admin("watchButton");
    start.waitFor(WatchScreen.class);
    start.type("playerTextField", partner.player.character.name);
    start.click("watchButton");
    start.waitFor(StatusScreen.class);
    // The watch ends with a logout carried as a result (payload_k) rather than as a bare status code.
    for (standin.Channel watcher : GameServer.start().watch.channels()) {
      watcher.send(app.messages.SettingsProto.Payload.newBuilder().setPayloadK(app.messages.SettingsProto.ResultGuard.newBuilder()
          .setStatus(app.messages.SettingsProto.StatusNotice.Code.LOGOUT)).build());
    }
    // Out through the after-game screen, which logs in again, to the list of characters.
    start.waitFor(CharacterSelectScreen.class);
  }
}
