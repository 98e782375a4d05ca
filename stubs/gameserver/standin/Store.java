package standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's memory: accounts and their characters, shared by the services. Areas add the
 * fields their jobs keep.
 */
public class Store {
    public static class Account {
        /** Changed only through Store.changeEmail (an account made without e-mail has a generated one). */
        public volatile String email;
        /** What the client sends: base64 SHA-512 of the password. */
        public volatile String passwordHash;
        /** The account's login key ("profile"), handed out encrypted and sent back to prove the login. */
        public final byte[] loginKey;
        /** The name of app.proto.CommandProto.RoleInfo.RoleType. */
        public volatile String role = "PLAYER";
        public volatile long coins;
        public volatile long premiumUntil;
        public final List<Character> characters = new CopyOnWriteArrayList<>();
        // Helper "account" (AccountJobsArea): the one-time password's base32 secret (null: none), the
        // recovery code issued in the log (null: none), the deletion time (seconds since the epoch; 0:
        // none), whether the free e-mail change is used, shop coins beside coins, referrals, links.
        public volatile String otpSecret;
        public volatile String recoveryCode;
        public volatile long deletion;
        public volatile boolean emailChanged;
        public volatile long shopCoins;
        public final String referralCode = Long.toString(new SecureRandom().nextInt(Integer.MAX_VALUE), 36).toUpperCase();
        public final List<AccountJobsArea.Referral> referrals = new CopyOnWriteArrayList<>();
        public volatile String twitch;
        public volatile String discord;
        public final List<String> twitchDrops = new CopyOnWriteArrayList<>();
        // Helper "coins" (CoinsArea): the pending payment and the last one that ended, the coupons claimed.
        public volatile CoinsArea.Payment pendingPayment;
        public volatile CoinsArea.Payment lastPayment;
        public final java.util.Set<String> coupons = ConcurrentHashMap.newKeySet();

        Account(String email, String passwordHash, byte[] loginKey) {
            this.email = email;
            this.passwordHash = passwordHash;
            this.loginKey = loginKey;
        }

        public Character character(String name) {
            for (Character character : characters) {
                if (character.name.equalsIgnoreCase(name)) return character;
            }
            return null;
        }
    }

    public static class Character {
        public volatile String name;
        /** The name of app.geometry2.AssetLoader.Item.Faction. */
        public final String vocation;
        /** The world's name (GameServer.WORLD_NAME) once the character entered it; null before. */
        public volatile String world;
        /** The room (GameRoom's index) the character stands in. */
        public volatile int room = World.ROOM;
        public volatile int level = 1;
        public volatile long experience;
        public volatile long lastPlayed;
        /** Seconds since the epoch when a deletion takes effect; 0 when none is pending. */
        public volatile long deletion;
        public volatile boolean deleted;
        public volatile boolean marketLocked;

        Character(String name, String vocation) {
            this.name = name;
            this.vocation = vocation;
        }
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The character market's listings (helper "coins", MarketArea). */
    public final List<MarketArea.Listing> market = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public Account account(String email) {
        return email == null ? null : accounts.get(email.toLowerCase());
    }

    /** Gives the account a new e-mail; false when another account holds it. */
    public synchronized boolean changeEmail(Account account, String email) {
        Account holder = account(email);
        if (holder != null && holder != account) return false;
        accounts.remove(account.email.toLowerCase(), account);
        account.email = email;
        accounts.put(email.toLowerCase(), account);
        return true;
    }

    /** Makes an account, or returns null when the e-mail is taken. */
    public synchronized Account createAccount(String email, String passwordHash) {
        if (account(email) != null) return null;
        byte[] loginKey = new byte[32];
        random.nextBytes(loginKey);
        Account account = new Account(email, passwordHash, Base64.getEncoder().encode(loginKey));
        accounts.put(email.toLowerCase(), account);
        return account;
    }

    public Account byLoginKey(byte[] loginKey) {
        for (Account account : accounts.values()) {
            if (java.util.Arrays.equals(account.loginKey, loginKey)) return account;
        }
        return null;
    }

    /** The account that holds a character of this name, or null. */
    public Account ownerOf(String name) {
        for (Account account : accounts.values()) {
            if (account.character(name) != null) return account;
        }
        return null;
    }

    /** Adds a character unless its name is taken anywhere; returns null when taken. */
    public synchronized Character createCharacter(Account account, String name, String vocation) {
        if (ownerOf(name) != null) return null;
        Character character = new Character(name, vocation);
        // The stand-in's setting -Dstandin.start.level (README): the level a new character starts at, 1 by default.
        for (int level = 1; level < Integer.getInteger("standin.start.level", 1); level++) {
            character.experience += app.game.ExperienceTable.expToNextLevel(level);
        }
        character.level = app.game.ExperienceTable.levelFor(character.experience);
        account.characters.add(character);
        return character;
    }

    public List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }
}
