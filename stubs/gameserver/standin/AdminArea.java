package standin;

import app.game.Clock;
import app.game.ExpiryRules;
import app.game.Roles;
import app.messages.SettingsProto;
import app.messages.WatchProto;
import app.proto.ClientMessages;
import app.proto.CommandProto;
import app.proto.ConfigProto;
import app.proto.ConfigProto.AdminCommand;
import app.proto.ConfigProto.AdminResponse;
import app.proto.PaymentProto;
import app.proto.ReferralProto;
import app.proto.ServerProto;
import app.purchase2.PaymentUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Admin and moderation on the login port (`admin`: entries, announcements, coupons, coin conversion,
 * payment diagnosis, publisher credit, watch) and the watch port (`join`: the watcher then gets the
 * watched player's room and a copy of each world message that player receives). Accounts are plain
 * players; the one admin account is made at start: {@link #ADMIN_EMAIL}, its password from the system
 * property standin.admin.password, or a random one printed in the log.
 */
public class AdminArea {
    public static final String ADMIN_EMAIL = "admin@standin.test";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The moderation entries about characters (an admin's, or a player's report: SocialArea), as the lists show them. */
    static final List<CommandProto.Report> ENTRIES = new CopyOnWriteArrayList<>();
    /** Announcements with their end (seconds since the epoch). */
    static final Map<ReferralProto.Content, Long> ANNOUNCEMENTS = new ConcurrentHashMap<>();
    /** Coupons made by an admin and not yet claimed: code -> what it gives. */
    static final Map<String, AdminCommand.GenerateCoupons> COUPONS = new ConcurrentHashMap<>();
    /** Watch tokens handed out: token -> the watched character's name. */
    static final Map<String, String> WATCH_TOKENS = new ConcurrentHashMap<>();

    public static void register(LoginService login, WatchService watch) {
        register(watch);
        String password = System.getProperty("standin.admin.password");
        if (password == null) password = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36);
        Store.Account admin = login.store().createAccount(ADMIN_EMAIL, sha512Base64(password.getBytes(StandardCharsets.UTF_8)));
        admin.role = CommandProto.RoleInfo.RoleType.ADMIN.name();
        GameServer.log("admin account " + ADMIN_EMAIL + (System.getProperty("standin.admin.password") == null ? ", password " + password : ""));

        login.on("admin", (conn, msg) -> {
            Store.Account account = account(conn, msg.getAdmin().getToken());
            CommandProto.RoleInfo.RoleType role = account == null ? CommandProto.RoleInfo.RoleType.PLAYER
                    : CommandProto.RoleInfo.RoleType.valueOf(account.role);
            AdminResponse.Builder reply = AdminResponse.newBuilder().setKind(AdminResponse.SyncStatus.OUT_OF_SYNC);
            if (Roles.isVolunteerOrAbove(role)) answer(conn, account, role, msg.getAdmin().getCommand(), reply);
            conn.send(ConfigProto.ActionMessage.newBuilder().setAdmin(reply).build());
        });
    }

    private static void answer(Channel conn, Store.Account admin, CommandProto.RoleInfo.RoleType role, AdminCommand command,
                               AdminResponse.Builder reply) {
        Store store = conn.store();
        boolean isAdmin = role == CommandProto.RoleInfo.RoleType.ADMIN;
        AdminResponse.SyncStatus ok = AdminResponse.SyncStatus.SUCCESSFUL;
        if (command.hasListRequest()) {
            AdminCommand.ListRequest request = command.getListRequest();
            AdminResponse.Section.Builder section = AdminResponse.Section.newBuilder();
            for (CommandProto.Report entry : ENTRIES) {
                if ((request.getName().isEmpty() || entry.getTarget().equalsIgnoreCase(request.getName()))
                        && (request.getAuthor().isEmpty() || entry.getNotes().equalsIgnoreCase(request.getAuthor()))
                        && (request.getQuery().isEmpty() || (entry.getTarget() + " " + entry.getDescription() + " " + entry.getSource())
                        .toLowerCase().contains(request.getQuery().toLowerCase()))) section.addEntries(entry);
            }
            // One player's entries also show the account's e-mail and its other characters.
            Store.Account owner = store.ownerOf(request.getName());
            if (owner != null) {
                AdminResponse.Section.Group2.Builder characters = AdminResponse.Section.Group2.newBuilder();
                for (Store.Character character : owner.characters) {
                    characters.addItem(AdminResponse.Section.Group2.Item.newBuilder().setKey(character.name)
                            .setValue(character.world == null ? "" : character.world));
                }
                section.setName(owner.email).addLinks(characters);
            }
            reply.setKind(ok).setSelector(section);
            return;
        }
        if (command.hasEntry()) {
            AdminCommand.Entry entry = command.getEntry();
            if (store.ownerOf(entry.getName()) == null) return;
            ENTRIES.add(CommandProto.Report.newBuilder().setTarget(entry.getName())
                    .setReason(CommandProto.Report.ReportReason.forNumber(entry.getReason().getNumber()))
                    .setType(entry.getType()).setDescription(entry.getAdditionalInfo()).setSource(entry.getPublicComments())
                    .setTimestamp(System.currentTimeMillis() / 1000).setNotes(admin.email).build());
            reply.setKind(ok);
            return;
        }
        if (command.hasAnchor()) {
            AdminCommand.Anchor anchor = command.getAnchor();
            if (anchor.getDays() <= 0) return;
            long now = System.currentTimeMillis() / 1000;
            ANNOUNCEMENTS.put(ReferralProto.Content.newBuilder().setContent(anchor.getText()).setCreatedUnixSeconds(now).build(),
                    now + anchor.getDays() * 86400L);
            reply.setKind(ok);
            return;
        }
        if (command.hasGenerateCoupons()) {
            AdminCommand.GenerateCoupons coupons = command.getGenerateCoupons();
            if (!isAdmin || coupons.getCount() <= 0 || coupons.getCount() > 1000) return;
            AdminResponse.OptionList.Builder codes = AdminResponse.OptionList.newBuilder();
            for (int i = 0; i < coupons.getCount(); i++) {
                String code = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36).toUpperCase();
                COUPONS.put(code, coupons);
                codes.addItems(code);
            }
            reply.setKind(ok).setBinding(codes);
            return;
        }
        if (command.hasConvertNonTransferableCoins()) {
            AdminCommand.ConvertNonTransferableCoins convert = command.getConvertNonTransferableCoins();
            Store.Account owner = store.ownerOf(convert.getName());
            if (!isAdmin || owner == null || convert.getAmount() <= 0 || owner.coins < convert.getAmount()) return;
            owner.coins -= convert.getAmount();
            owner.shopCoins += convert.getAmount();
            reply.setKind(ok);
            return;
        }
        if (command.hasDiagnoseWebShopPayment()) {
            AdminCommand.DiagnoseWebShopPayment diagnose = command.getDiagnoseWebShopPayment();
            if (!Roles.isStaffOrAdmin(role)) return;
            for (Store.Account account : store.accounts()) {
                for (CoinsArea.Payment payment : new CoinsArea.Payment[] {account.pendingPayment, account.lastPayment}) {
                    if (payment != null && diagnose.getTransactionId().equals(checkout(payment))) {
                        // enabled: the payer's e-mail is not the one the admin typed (it did not complete with a new e-mail).
                        reply.setKind(ok).setFilter(AdminResponse.Option.newBuilder().setValue(account.email).setKind(payment.status)
                                .setEnabled(!diagnose.getEmail().isEmpty() && !diagnose.getEmail().equalsIgnoreCase(account.email)));
                    }
                }
            }
            return;
        }
        if (command.hasComputePublisherCredits()) {
            String publisher = command.getComputePublisherCredits().getPublisher();
            if (!isAdmin || publisher.isEmpty()) return;
            int payments = 0, coins = 0;
            for (Store.Account account : store.accounts()) {
                for (CoinsArea.Payment payment : new CoinsArea.Payment[] {account.pendingPayment, account.lastPayment}) {
                    if (payment != null && publisher.equalsIgnoreCase(payment.publisher)) {
                        payments++;
                        coins += PaymentUtils.getCoinAmount(payment.coins);
                    }
                }
            }
            reply.setKind(ok).setMapping(AdminResponse.Coordinates.newBuilder().setX(payments).setY(coins));
            return;
        }
        if (command.hasWatch()) {
            World.Player player = conn.server().world.world.player(command.getWatch().getPlayerName());
            AdminResponse.WatchResult.Builder result = AdminResponse.WatchResult.newBuilder().setOnline(player != null && player.channel != null);
            if (result.getOnline()) {
                String token = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36);
                WATCH_TOKENS.put(token, player.character.name);
                result.setServer(ServerProto.Server.newBuilder().setHost(conn.server().host)
                        .setPort(GameServer.portOf(player.character.world)).setToken(token));
            }
            reply.setKind(ok).setWatchResult(result);
        }
    }

    /** The account of an admin token: the login key encrypted with the channel's key, or its SHA-512 hash (watch). */
    private static Store.Account account(Channel conn, ByteString token) {
        for (Store.Account account : conn.store().accounts()) {
            if (MessageDigest.isEqual(sha512(account.loginKey), token.toByteArray())) return account;
        }
        try {
            return token.isEmpty() ? null : conn.store().byLoginKey(conn.decrypt(token.toByteArray()));
        } catch (IllegalStateException e) {
            return null;
        }
    }

    private static String checkout(CoinsArea.Payment payment) {
        try {
            return app.proto.PaymentProto.PaymentRequest.PaymentMethod.parseFrom(payment.method).getPicpayId();
        } catch (Exception e) {
            return "";
        }
    }

    /** The announcements still running, for the account's state at login (ChatMessage.items). */
    public static List<ReferralProto.Content> announcements() {
        List<ReferralProto.Content> running = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        ANNOUNCEMENTS.forEach((content, end) -> {
            if (end > now) running.add(content);
        });
        return running;
    }

    /** Claims a coupon an admin made (once): gives its coins or premium days; null when no such coupon is left. */
    public static PaymentProto.ClaimResponse.Builder claim(Store.Account account, String code) {
        AdminCommand.GenerateCoupons coupon = COUPONS.remove(code.trim().toUpperCase());
        if (coupon == null) return null;
        PaymentProto.Envelope payload = coupon.getPayload();
        switch (coupon.getMode()) {
            case KAKELE_COINS_CUSTOM:
                account.shopCoins += payload.getHeaderPayload().getTransferableCoins();
                account.coins += payload.getHeaderPayload().getNonTransferableCoins();
                break;
            case TRANSFERABLE_KAKELE_COINS_500:
                account.shopCoins += 500;
                break;
            case PREMIUM_DAYS_CUSTOM:
            case PREMIUM_DAYS_31:
                account.premiumUntil = ExpiryRules.expiryTime(new Clock(), account.premiumUntil,
                        coupon.getMode() == PaymentProto.Coupon.Mode.PREMIUM_DAYS_31 ? 31 : payload.getAudioPayload().getDays());
                break;
            default:
                break;
        }
        return PaymentProto.ClaimResponse.newBuilder().setStatus(PaymentProto.ClaimResponse.Status.SUCCESSFUL)
                .setMode(coupon.getMode()).setClaim(payload);
    }

    /** The watch port: a join with a token handed out above and the hash of an admin's login key. */
    private static void register(WatchService watch) {
        watch.on("join", (conn, msg) -> {
            WatchProto.Join join = msg.getJoin();
            Store.Account account = account(conn, join.getSessionHash());
            String name = WATCH_TOKENS.remove(join.getToken());
            World.Player player = conn.server().world.world.player(name);
            if (account == null || !Roles.isVolunteerOrAbove(CommandProto.RoleInfo.RoleType.valueOf(account.role))
                    || player == null || player.channel == null) {
                conn.send(SettingsProto.Payload.newBuilder().setStatusCode(SettingsProto.StatusNotice.Code.FORCE_RECONNECT).build());
                return;
            }
            conn.state.put("watching", player);
            conn.send(SettingsProto.Payload.newBuilder().setPayloadS(WorldArea.houseInfo(player, player.character.lastPlayed)).build());
            // Then what the player sees around it: the NPCs, the monsters and the other players online in its world.
            World world = conn.server().world.world;
            app.proto.MessageTypes.RepeatedItems.Builder around = app.proto.MessageTypes.RepeatedItems.newBuilder().addAllItems(NpcArea.creatures(world));
            for (World.Creature creature : world.creatures.values()) around.addItems(CombatArea.creature(creature));
            for (World.Player other : world.online(player)) if (other != player) around.addItems(WorldArea.creature(other));
            conn.send(SettingsProto.Payload.newBuilder().setEvent(ClientMessages.Request.newBuilder()
                    .setMap(app.proto.MessageTypes.Envelope2.newBuilder().setField7(around).build()).build().toByteString()).build());
        });
        // A guild's badge the watcher's screen needs (StatusScreen: label, the guild's name): the world's answer, as an event.
        watch.on("label", (conn, msg) -> conn.send(SettingsProto.Payload.newBuilder().setEvent(ClientMessages.Request.newBuilder()
                .setGuild(SocialArea.badge(msg.getLabel().getText()).build()).build().toByteString()).build()));
        watch.on("disconnect", (conn, msg) -> {
            conn.state.remove("watching");
            conn.send(SettingsProto.Payload.newBuilder().setStatusCode(SettingsProto.StatusNotice.Code.LOGOUT).build());
        });
    }

    /**
     * Called for each message a world channel sends: a copy of what the player sees of the world (map, chat) goes to
     * everyone watching that channel's player, but not the answers to the player's own requests, which the watcher's
     * handlers would read against pending requests it never made: a refused step (field17), a map event's list
     * (batch2) and purchase (field35), an exhausted cast (outcome).
     */
    static void copy(Channel world, Message message) {
        if (!(message instanceof ClientMessages.Request) || !(world.state.get("player") instanceof World.Player)) return;
        Object player = world.state.get("player");
        ClientMessages.Request request = (ClientMessages.Request) message;
        boolean logout = request.getMisc().hasDisconnect();
        app.proto.MessageTypes.Envelope2 map = request.getMap();
        if (!logout && !request.hasChat() && (!request.hasMap() || map.hasField17() || map.hasBatch2() || map.hasField35() || map.hasOutcome())) return;
        for (Channel watcher : world.server().watch.channels()) {
            if (watcher.isOpen() && watcher.state.get("watching") == player) {
                if (logout) {
                    watcher.state.remove("watching");
                    watcher.send(SettingsProto.Payload.newBuilder().setStatusCode(SettingsProto.StatusNotice.Code.LOGOUT).build());
                } else {
                    watcher.send(SettingsProto.Payload.newBuilder().setEvent(((ClientMessages.Request) message).toByteString()).build());
                }
            }
        }
    }

    static byte[] sha512(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-512").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha512Base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(sha512(bytes));
    }
}
