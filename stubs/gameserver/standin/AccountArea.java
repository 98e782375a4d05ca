package standin;

import app.proto.ConfigProto;
import app.proto.CommandProto;
import app.proto.CharacterData;
import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;

/** New account, login with e-mail and password hash, the character list (also for auto-login), crash reports. */
public class AccountArea {
    public static void register(LoginService login) {
        login.on("page_ref", AccountArea::createAccount);
        login.on("setting", AccountArea::login);
        login.on("payload", (conn, msg) -> conn.send(ConfigProto.ActionMessage.newBuilder()
                .setGetPlayers(players(conn, login.account(conn, msg.getPayload().getPayload()))).build()));
        login.on("record_exception", (conn, msg) -> {
            GameServer.log("crash report: " + msg.getRecordException().getStackTrace().split("\n")[0]);
            conn.send(ConfigProto.ActionMessage.newBuilder().setRecordException("recorded").build());
        });
    }

    static String text(Channel conn, ByteString encrypted) {
        return new String(conn.decrypt(encrypted.toByteArray()), StandardCharsets.UTF_8);
    }

    private static void createAccount(Channel conn, ConfigProto.Envelope msg) {
        String email = text(conn, msg.getPageRef().getKey());
        Store.Account account = conn.store().createAccount(email, text(conn, msg.getPageRef().getValue()));
        ConfigProto.SignupResponse.Builder reply = ConfigProto.SignupResponse.newBuilder();
        if (account == null) {
            reply.setStatus(ConfigProto.SignupResponse.Status.EMAIL_IN_USE);
        } else {
            reply.setStatus(ConfigProto.SignupResponse.Status.SUCCESSFUL)
                    .setData(ByteString.copyFrom(conn.encrypt(account.loginKey)));
            // The client keeps no free e-mail change after a sign-up (CharacterHelper.loadCharacter sets no flag_b): none here either.
            account.emailChanged = true;
            AccountJobsArea.referred(conn.store(), account, msg.getPageRef().getOptions());
            // An account made with a code starts with the premium days the client gives it (NewAccountScreen.onAccountCreated).
            if (msg.getPageRef().hasOptions()) account.premiumUntil = app.game.ExpiryRules.expiryTime(new app.game.Clock(), 0, app.game.ItemSearch.maxCount);
        }
        conn.send(ConfigProto.ActionMessage.newBuilder().setCreateAccount(reply).build());
    }

    private static void login(Channel conn, ConfigProto.Envelope msg) {
        ConfigProto.Setting.Target target = msg.getSetting().getTarget();
        Store.Account account = conn.store().account(text(conn, target.getKey()));
        ConfigProto.Details.Builder reply = ConfigProto.Details.newBuilder();
        if (account == null || !account.passwordHash.equals(text(conn, target.getValue()))) {
            reply.setKind(ConfigProto.Details.LoginStatus.INVALID_LOGIN);
        } else if (account.otpSecret != null && target.getSecret().isEmpty()) {
            reply.setKind(ConfigProto.Details.LoginStatus.OTP_REQUIRED_AND_NOT_SET);
        } else if (account.otpSecret != null && !AccountJobsArea.otpMatches(account.otpSecret, text(conn, target.getSecret()))) {
            reply.setKind(ConfigProto.Details.LoginStatus.INVALID_LOGIN);
        } else if (SocialArea.ban(account) != null) {
            // The hours left, rounded up (LoginScreen.createBanLabel reads code as hours), and the public comment.
            SocialArea.Ban ban = SocialArea.ban(account);
            reply.setKind(ConfigProto.Details.LoginStatus.BANNED).setDetails(ConfigProto.Details.ErrorDetail.newBuilder()
                    .setCode((ban.until() - System.currentTimeMillis() + 3_599_999) / 3_600_000).setMessage(ban.comment()));
        } else {
            reply.setKind(ConfigProto.Details.LoginStatus.SUCCESSFUL)
                    .setNameBytes(ByteString.copyFrom(conn.encrypt(account.loginKey)));
        }
        conn.send(ConfigProto.ActionMessage.newBuilder().setGetLoginKey(reply).build());
    }

    /** The account's state as the character list reads it; REFRESH_LOGIN_KEY for an unknown login key or a banned account. */
    static ConfigProto.ChatMessage players(Channel conn, Store.Account account) {
        if (account == null || SocialArea.ban(account) != null) {
            return ConfigProto.ChatMessage.newBuilder().setState(ConfigProto.ChatMessage.ResultCode.REFRESH_LOGIN_KEY).build();
        }
        ConfigProto.ChatMessage.Builder reply = ConfigProto.ChatMessage.newBuilder()
                .setState(ConfigProto.ChatMessage.ResultCode.SUCCESSFUL)
                .setStartTime(account.coins)
                .setDurationValue(account.premiumUntil)
                .setKind(CommandProto.RoleInfo.RoleType.valueOf(account.role))
                .setExtras(ByteString.copyFrom(conn.encrypt(account.email.getBytes(StandardCharsets.UTF_8))))
                // helper "account": deletion time, shop coins, one-time password set, free e-mail change, Twitch and Discord links
                .setDuration((int) account.deletion).setEndTime(account.shopCoins).setFlagZ(account.otpSecret != null)
                .setFlagB(!account.emailChanged).setFlagC(account.twitch != null).setFlagD(account.discord != null)
                .addAllItems(AdminArea.announcements()); // helper "admin": the running announcements
        for (Store.Character character : account.characters) {
            if (!character.deleted) reply.addEvents(entry(conn.server(), character));
        }
        return reply.build();
    }

    /** One character as the lists read it: key and id equal the name; host and port are the world's. */
    public static CharacterData.CharacterEntry entry(GameServer server, Store.Character character) {
        CharacterData.CharacterEntry.Builder entry = CharacterData.CharacterEntry.newBuilder()
                .setKey(character.name)
                .setId(character.name)
                .setName(character.name)
                .setVocation(app.geometry2.AssetLoader.Item.Faction.valueOf(character.vocation))
                .setExperience(character.experience)
                .setLastPlayedTime(character.lastPlayed)
                .setLockedInMarket(character.marketLocked);
        if (character.world != null) {
            entry.setStatus(1)
                    .setHost(server.host)
                    .setPort(GameServer.portOf(character.world))
                    .setWorldName(character.world)
                    .setOpenPvp(GameServer.openPvp(character.world))
                    .setDetails(character.room);
        }
        return entry.build();
    }
}
