/*
 * Login-service handlers that change the Store characters of the account resolved from each
 * request's key. Delete and undelete flip the deleted flag and its time, listing returns the
 * deleted characters, and rename and world change charge coins through pay. live skips deleted
 * characters, so delete, rename and move act only on live ones, and undelete is refused once full
 * finds the account at its free or premium limit. Rename checks the price, the name's owner and
 * the payment under one lock on the connection's store, so the name check and its assignment
 * happen together.
 */
package standin;

import app.proto.ConfigProto;
import app.proto.PaymentProto;

/**
 * An account's characters after their creation: delete (key_value), the deleted ones (message) and
 * undelete (label), rename (change_name) and change world (change_world). Each is checked against
 * the stand-in's own state: the login key, the named character, the name, the price and the coins.
 */
public class RosterArea {
    /** Characters an account may hold, free and premium (the client's CharacterLimits holds the same guess). */
    static final int FREE_CHARACTERS = 5;
    static final int PREMIUM_CHARACTERS = 10;
    /** The coins a rename and a move cost when no sale runs (the stand-in runs none). */
    static final int NAME_PRICE = 500;
    static final int WORLD_PRICE = 1000;

    public static void register(LoginService login) {
        login.on("key_value", (conn, msg) -> {
            Store.Character character = live(login.account(conn, msg.getKeyValue().getKey()), msg.getKeyValue().getValue());
            PaymentProto.AuthResult.AuthResultCode code = PaymentProto.AuthResult.AuthResultCode.OUT_OF_SYNC;
            if (character != null && !character.marketLocked) {
                character.deleted = true;
                character.deletion = System.currentTimeMillis() / 1000;
                code = PaymentProto.AuthResult.AuthResultCode.SUCCESSFUL;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder()
                    .setDeleteCharacter(PaymentProto.AuthResult.newBuilder().setResultCode(code)).build());
        });
        login.on("message", (conn, msg) -> {
            Store.Account account = login.account(conn, msg.getMessage().getPayload());
            ConfigProto.DeletedPlayersResponse.Builder reply = ConfigProto.DeletedPlayersResponse.newBuilder();
            for (Store.Character character : account == null ? java.util.List.<Store.Character>of() : account.characters) {
                if (character.deleted) reply.addItems(AccountArea.entry(conn.server(), character));
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setGetDeletedPlayers(reply).build());
        });
        login.on("label", (conn, msg) -> {
            Store.Account account = login.account(conn, msg.getLabel().getData());
            Store.Character character = account == null ? null : account.character(msg.getLabel().getText());
            ConfigProto.SyncResult.Status status = ConfigProto.SyncResult.Status.OUT_OF_SYNC;
            if (character != null && character.deleted && !full(account)) {
                character.deleted = false;
                character.deletion = 0;
                status = ConfigProto.SyncResult.Status.SUCCESSFUL;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder()
                    .setUndeletePlayer(ConfigProto.SyncResult.newBuilder().setStatus(status)).build());
        });
        login.on("change_name", (conn, msg) -> {
            PaymentProto.Record request = msg.getChangeName();
            Store.Account account = login.account(conn, request.getCredentials());
            Store.Character character = live(account, request.getCurrentName());
            PaymentProto.NameStatusResponse.Status2 status = PaymentProto.NameStatusResponse.Status2.OUT_OF_SYNC;
            synchronized (conn.store()) {
                if (character == null || character.marketLocked) {
                    status = PaymentProto.NameStatusResponse.Status2.OUT_OF_SYNC;
                } else if (request.getPrice() != namePrice(account)) {
                    status = PaymentProto.NameStatusResponse.Status2.DISCOUNT_MISMATCH;
                } else if (conn.store().ownerOf(request.getNewName()) != null) {
                    status = PaymentProto.NameStatusResponse.Status2.NAME_IN_USE;
                } else if (pay(account, namePrice(account))) {
                    character.name = request.getNewName();
                    status = PaymentProto.NameStatusResponse.Status2.SUCCESSFUL;
                }
            }
            conn.send(ConfigProto.ActionMessage.newBuilder()
                    .setChangeName(PaymentProto.NameStatusResponse.newBuilder().setStatus(status)).build());
        });
        login.on("change_world", (conn, msg) -> {
            PaymentProto.ChangeWorldRequest request = msg.getChangeWorld();
            Store.Account account = login.account(conn, request.getToken());
            Store.Character character = live(account, request.getCharacterName());
            String world = request.getWorldName();
            PaymentProto.PaymentPayer.PurchaseError result = PaymentProto.PaymentPayer.PurchaseError.OUT_OF_SYNC;
            if (character != null && !character.marketLocked && !world.equals(character.world)
                    && (world.equals(GameServer.WORLD_NAME) || world.equals(GameServer.SECOND_WORLD))
                    && request.getPrice() == WORLD_PRICE && pay(account, WORLD_PRICE)) {
                character.world = world;
                result = PaymentProto.PaymentPayer.PurchaseError.SUCCESSFUL;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder()
                    .setChangeWorld(PaymentProto.PaymentPayer.newBuilder().setResult(result)).build());
        });
    }

    /**
     * A rename's price: free for an account made without e-mail (CharacterCreateScreen signs it up
     * with digits at the game's own domain) until its registration gives it one, as
     * CompleteRegistrationScreen renames with no price. The entries' free_name_change stays unset:
     * the character list offers only "Change name" in place of "Rejoin" for it.
     */
    static int namePrice(Store.Account account) {
        return account.email.endsWith("@game.example") ? 0 : NAME_PRICE;
    }

    /** The account's character of this name that is not deleted, or null. */
    static Store.Character live(Store.Account account, String name) {
        Store.Character character = account == null ? null : account.character(name);
        return character == null || character.deleted ? null : character;
    }

    /** Takes the price from the coins, then from the shop coins (as the client's XpTracker.deduct); false when they don't cover it. */
    static boolean pay(Store.Account account, long price) {
        if (account.coins + account.shopCoins < price) return false;
        long fromCoins = Math.min(price, account.coins);
        account.coins -= fromCoins;
        account.shopCoins -= price - fromCoins;
        return true;
    }

    /** True when the account holds as many characters as it may (creating and undeleting share the limit). */
    static boolean full(Store.Account account) {
        long count = account.characters.stream().filter(character -> !character.deleted).count();
        boolean premium = account.premiumUntil > System.currentTimeMillis() / 1000;
        return count >= (premium ? PREMIUM_CHARACTERS : FREE_CHARACTERS);
    }
}
