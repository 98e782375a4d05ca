// Part of the plain stand-in of the game server (see GameServer.java): the account jobs of the login port.
package standin;

import app.game.Clock;
import app.game.ExpiryRules;
import app.game.ItemSearch;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.proto.ReferralProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

/**
 * The account jobs of the login port: the one-time password (set, unset, checked at login), the
 * recovery code (issued in the log, as no mail is sent) and the password change with it or with the
 * old password, the e-mail change and the completion of an account made without e-mail, deleting and
 * undeleting the account, referrals, and the Twitch and Discord links with Twitch drops.
 */
public class AccountJobsArea {
    /** Days between the request and the account's deletion. */
    static final int DELETION_DAYS = 7;
    /** The price of an e-mail change after the first, free one (as ChangeEmailScreen shows it). */
    static final int EMAIL_CHANGE_COST = 500;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A referral: an account that signed up with another account's referral code. */
    public static class Referral {
        public final long id = RANDOM.nextInt(Integer.MAX_VALUE);
        public final Store.Account account;
        public final long since = System.currentTimeMillis() / 1000;
        public volatile boolean claimed;

        Referral(Store.Account account) {
            this.account = account;
        }
    }

    public static void register(LoginService login) {
        // get_payments (the coin balance PaymentsDependency asks for) is CoinsArea's.
        login.on("otp_payload", (conn, msg) -> {
            ConfigProto.OtpPayload payload = msg.getOtpPayload();
            Store.Account account = login.account(conn, payload.getFirst());
            ConfigProto.VerifyResponse.Status status = ConfigProto.VerifyResponse.Status.OUT_OF_SYNC;
            if (account != null && !payload.hasThird()) {
                account.otpSecret = null;
                status = ConfigProto.VerifyResponse.Status.SUCCESSFUL;
            } else if (account != null) {
                String secret = AccountArea.text(conn, payload.getSecond());
                boolean matches = otpMatches(secret, AccountArea.text(conn, payload.getThird()));
                if (matches) account.otpSecret = secret;
                status = matches ? ConfigProto.VerifyResponse.Status.SUCCESSFUL : ConfigProto.VerifyResponse.Status.OTP_MISMATCH;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder()
                    .setSetOneTimePassword(ConfigProto.VerifyResponse.newBuilder().setStatus(status)).build());
        });
        login.on("recover_account", (conn, msg) -> {
            Store.Account account = conn.store().account(AccountArea.text(conn, msg.getRecoverAccount().getEmail()));
            ConfigProto.EmailResponse.Status2 status = ConfigProto.EmailResponse.Status2.INVALID_EMAIL;
            if (account != null && account.recoveryCode != null) {
                status = ConfigProto.EmailResponse.Status2.EMAIL_SENT_ALREADY;
            } else if (account != null) {
                StringBuilder code = new StringBuilder();
                while (code.length() < 16) code.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(RANDOM.nextInt(32)));
                account.recoveryCode = code.toString();
                GameServer.log("recovery code for " + account.email + ": " + code + " (the mail that is not sent)");
                status = ConfigProto.EmailResponse.Status2.SUCCESSFUL;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder()
                    .setRecoverAccount(ConfigProto.EmailResponse.newBuilder().setStatus(status)).build());
        });
        login.on("change_password", (conn, msg) -> {
            ConfigProto.AuthRequest request = msg.getChangePassword();
            Store.Account account;
            String newPassword;
            if (request.hasLoginKeyAuth()) {
                account = conn.store().account(AccountArea.text(conn, request.getLoginKeyAuth().getEmail()));
                boolean valid = account != null && account.recoveryCode != null
                        && account.recoveryCode.equals(AccountArea.text(conn, request.getLoginKeyAuth().getCode()));
                if (!valid) account = null;
                newPassword = request.getPassword().isEmpty() ? null : AccountArea.text(conn, request.getPassword());
            } else {
                account = login.account(conn, request.getAuth().getCredentials());
                if (account != null && !account.passwordHash.equals(AccountArea.text(conn, request.getAuth().getPassword()))) {
                    account = null;
                }
                newPassword = request.getNewPassword().isEmpty() ? null : AccountArea.text(conn, request.getNewPassword());
            }
            ConfigProto.AuthResult.Status2 status = ConfigProto.AuthResult.Status2.INVALID_AUTH;
            if (account != null && newPassword != null) {
                account.passwordHash = newPassword;
                account.recoveryCode = null;
                status = ConfigProto.AuthResult.Status2.SUCCESSFUL;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder()
                    .setChangePassword(ConfigProto.AuthResult.newBuilder().setStatus(status)).build());
        });
        login.on("change_email", (conn, msg) -> conn.send(ConfigProto.ActionMessage.newBuilder()
                .setChangeEmail(PaymentProto.AuthResponse.newBuilder().setStatus(changeEmail(login, conn, msg.getChangeEmail()))).build()));
        login.on("delete_account", (conn, msg) -> {
            Store.Account account = login.account(conn, msg.getDeleteAccount().getLoginKey());
            ConfigProto.StatusMessage.Result result = ConfigProto.StatusMessage.Result.OUT_OF_SYNC;
            if (account != null && msg.getDeleteAccount().getUndelete() == (account.deletion != 0)) {
                account.deletion = msg.getDeleteAccount().getUndelete() ? 0
                        : System.currentTimeMillis() / 1000 + TimeUnit.DAYS.toSeconds(DELETION_DAYS);
                result = ConfigProto.StatusMessage.Result.SUCCESSFUL;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder()
                    .setDeleteAccount(ConfigProto.StatusMessage.newBuilder().setResult(result)).build());
        });
        login.on("credentials", (conn, msg) -> {
            Store.Account account = login.account(conn, msg.getCredentials().getPayload());
            ConfigProto.SyncResponse.Builder reply = ConfigProto.SyncResponse.newBuilder()
                    .setStatus(ConfigProto.SyncResponse.SyncStatus.OUT_OF_SYNC);
            if (account != null) {
                reply.setStatus(ConfigProto.SyncResponse.SyncStatus.SUCCESSFUL).setSyncToken(account.referralCode);
                for (Referral referral : account.referrals) reply.addRecords(record(referral));
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setGetReferrals(reply).build());
        });
        login.on("report_item", (conn, msg) -> {
            Store.Account account = login.account(conn, msg.getReportItem().getPayload());
            Referral referral = referral(account, msg.getReportItem().getReferralId());
            ConfigProto.ReportOptions.Status2 status = ConfigProto.ReportOptions.Status2.OUT_OF_SYNC;
            if (referral != null && ItemSearch.matchesLevel(record(referral))) {
                referral.claimed = true;
                account.shopCoins += ItemSearch.maxLevel;
                account.premiumUntil = ExpiryRules.expiryTime(new Clock(), account.premiumUntil, ItemSearch.maxCount);
                status = ConfigProto.ReportOptions.Status2.SUCCESSFUL;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder()
                    .setClaimReferral(ConfigProto.ReportOptions.newBuilder().setStatus(status)).build());
        });
        login.on("data_message", (conn, msg) -> {
            Store.Account account = login.account(conn, msg.getDataMessage().getPayload());
            Referral referral = referral(account, msg.getDataMessage().getReferralId());
            boolean removed = referral != null && !referral.claimed && account.referrals.remove(referral);
            conn.send(ConfigProto.ActionMessage.newBuilder().setDeleteReferral(ConfigProto.StatusResponse2.newBuilder()
                    .setStatus(removed ? ConfigProto.StatusResponse2.Status2.SUCCESSFUL : ConfigProto.StatusResponse2.Status2.OUT_OF_SYNC)).build());
        });
        login.on("connection", (conn, msg) -> {
            Store.Account account = login.account(conn, msg.getConnection().getData());
            ConfigProto.ClaimResponse.Builder reply = ConfigProto.ClaimResponse.newBuilder()
                    .setResult(ConfigProto.ClaimResponse.Result.OUT_OF_SYNC);
            if (account != null) {
                boolean twitch = msg.getConnection().getPlatform() == ConfigProto.PlatformMessage.Platform.TWITCH;
                String link = twitch ? account.twitch : account.discord;
                reply.setResult(ConfigProto.ClaimResponse.Result.SUCCESSFUL).setClaimId(link == null ? "" : link);
                if (twitch && link != null) {
                    ConfigProto.ClaimResponse.Claimable.Builder claimable = reply.getClaimableBuilder();
                    for (String drop : account.twitchDrops) {
                        claimable.addDrops(ConfigProto.Filter.newBuilder().setName(drop).setKind(PaymentProto.Coupon.Mode.PREMIUM_DAYS_31));
                    }
                }
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setGetSocialAccountInfo(reply).build());
        });
        login.on("option", (conn, msg) -> {
            ConfigProto.Option option = msg.getOption();
            Store.Account account = login.account(conn, option.getPayload());
            boolean twitch = option.getPlatform() == ConfigProto.PlatformMessage.Platform.TWITCH;
            ConfigProto.AssociateResponse.Builder reply = ConfigProto.AssociateResponse.newBuilder()
                    .setStatus(ConfigProto.AssociateResponse.Status.OUT_OF_SYNC);
            if (account != null && !option.getLabel().isEmpty() && linkedElsewhere(conn.store(), account, twitch, option.getLabel())) {
                reply.setStatus(ConfigProto.AssociateResponse.Status.ALREADY_ASSOCIATED);
            } else if (account != null) {
                // The stand-in has no Twitch or Discord to ask: the pasted token names the linked login.
                String link = option.getLabel().isEmpty() ? null : option.getLabel();
                if (twitch) {
                    account.twitch = link;
                    account.twitchDrops.clear();
                    if (link != null) account.twitchDrops.add("drop-" + link);
                } else {
                    account.discord = link;
                }
                reply.setStatus(ConfigProto.AssociateResponse.Status.SUCCESSFUL).setEmail(link == null ? "" : account.email);
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setSetSocialAccountInfo(reply).build());
        });
        login.on("claim_twitch_drop", (conn, msg) -> {
            ConfigProto.Item item = msg.getClaimTwitchDrop();
            Store.Account account = login.account(conn, item.getSourceBytes());
            boolean claimed = account != null && account.character(item.getLabel()) != null && account.twitchDrops.remove(item.getText());
            if (claimed) account.premiumUntil = ExpiryRules.expiryTime(new Clock(), account.premiumUntil, 31);
            conn.send(ConfigProto.ActionMessage.newBuilder().setClaimTwitchDrop(ConfigProto.StatusReply.newBuilder()
                    .setResult(claimed ? ConfigProto.StatusReply.Status2.SUCCESSFUL : ConfigProto.StatusReply.Status2.OUT_OF_SYNC)).build());
        });
    }

    /** The e-mail change (old e-mail and password checked; the first is free for an account not made by a sign-up, the admin's) or the completion of an account made without e-mail. */
    private static PaymentProto.AuthResponse.ResultCode changeEmail(LoginService login, Channel conn, PaymentProto.AuthRequest request) {
        Store.Account account = login.account(conn, request.getCredentials());
        if (account == null) return PaymentProto.AuthResponse.ResultCode.OUT_OF_SYNC;
        String email = AccountArea.text(conn, request.getSession());
        boolean completing = request.hasIncompleteAccount();
        if (!completing && (!account.email.equalsIgnoreCase(AccountArea.text(conn, request.getEmailPasswordAuth().getEmailAddress()))
                || !account.passwordHash.equals(AccountArea.text(conn, request.getToken())))) {
            return PaymentProto.AuthResponse.ResultCode.INVALID_AUTH;
        }
        int cost = completing || !account.emailChanged ? 0 : EMAIL_CHANGE_COST;
        if (account.coins + account.shopCoins < cost) return PaymentProto.AuthResponse.ResultCode.OUT_OF_SYNC;
        if (!conn.store().changeEmail(account, email)) return PaymentProto.AuthResponse.ResultCode.EMAIL_IN_USE;
        long fromCoins = Math.min(cost, account.coins);
        account.coins -= fromCoins;
        account.shopCoins -= cost - fromCoins;
        if (completing) {
            account.passwordHash = AccountArea.text(conn, request.getPassword());
            referred(conn.store(), account, request.getSessionInfo());
            // With a code it starts the premium days the client gives it (CompleteRegistrationScreen.onRegistrationSuccess), as a sign-up does.
            if (request.hasSessionInfo()) account.premiumUntil = ExpiryRules.expiryTime(new Clock(), 0, ItemSearch.maxCount);
        } else {
            account.emailChanged = true;
        }
        return PaymentProto.AuthResponse.ResultCode.SUCCESSFUL;
    }

    /** Records the account as a referral of the account whose referral code it gave, if any. */
    public static void referred(Store store, Store.Account account, ReferralProto.ReferralCodes codes) {
        for (Store.Account other : store.accounts()) {
            if (other != account && other.referralCode.equals(codes.getReferralCode())) other.referrals.add(new Referral(account));
        }
    }

    /** RFC 6238 (HMAC-SHA1, 30 s, 6 digits, as the otpauth URL says), one step of clock drift either way. */
    public static boolean otpMatches(String base32Secret, String code) {
        long step = System.currentTimeMillis() / 30000;
        for (long s = step - 1; s <= step + 1; s++) {
            if (otpCode(base32Secret, s).equals(code)) return true;
        }
        return false;
    }

    /** The one-time password of a base32 secret for a 30-second step since the epoch. */
    public static String otpCode(String base32Secret, long step) {
        try {
            long bits = 0;
            int count = 0;
            java.io.ByteArrayOutputStream key = new java.io.ByteArrayOutputStream();
            for (char c : base32Secret.toCharArray()) {
                bits = (bits << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
                count += 5;
                if (count >= 8) key.write((int) (bits >> (count -= 8)) & 0xff);
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
            byte[] hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
            int offset = hash[19] & 0xf;
            return String.format("%06d", (java.nio.ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1000000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean linkedElsewhere(Store store, Store.Account account, boolean twitch, String login) {
        for (Store.Account other : store.accounts()) {
            if (other != account && login.equals(twitch ? other.twitch : other.discord)) return true;
        }
        return false;
    }

    private static Referral referral(Store.Account account, long id) {
        if (account == null) return null;
        for (Referral referral : account.referrals) {
            if (referral.id == id) return referral;
        }
        return null;
    }

    /** A referral as the list shows it: the referred account's first character and its experience. */
    private static ReferralProto.Referral record(Referral referral) throws java.io.IOException {
        ReferralProto.Referral.Builder record = ReferralProto.Referral.newBuilder()
                .setReferralId(referral.id).setStartDateUnixSeconds(referral.since).setClaimed(referral.claimed);
        ByteString.Output name = ByteString.newOutput();
        for (Store.Character character : referral.account.characters) {
            record.setExperience(Math.max(record.getExperience(), character.experience));
        }
        if (!referral.account.characters.isEmpty()) {
            // The hand-written Referral builder has no setName: the name goes in as its wire field 2.
            CodedOutputStream coded = CodedOutputStream.newInstance(name);
            coded.writeString(2, referral.account.characters.get(0).name);
            coded.flush();
        }
        return ReferralProto.Referral.PARSER.parseFrom(record.build().toByteString().concat(name.toByteString()));
    }
}
