/*
 * Chooses which backpack item a hotkey uses when several match its id and attributes. Among
 * backpack slots 0 to 59, the item expiring soonest wins; on equal expiry, the lower quality rank
 * wins. findBest folds pickBetter over the matches, and comparePriority returns null on a tie to
 * hand the decision to compareQuality.
 */
package app.hotkeys;

import app.game.ProtoMapper;

import app.proto.InventoryProto;

import app.state2.GameRoom;

import app.text.ItemProto;

public class HotkeyItemPicker {

    private final GameRoom player;

    public HotkeyItemPicker(GameRoom player) {
        this.player = player;
    }

    /**
     * Returns null when no backpack slot matches.
     */
    public InventoryProto.Item findBest(int itemId, ItemProto.ItemBinding.ItemAttributes attributes) {
        InventoryProto.Item best = null;
        // Only backpack indexes 0 through 59 are checked; empty indexes are skipped.
        for (int i = 0; i < 60; i++) {
            InventoryProto.Item item = player.getBackpack().get(i);
            if (item == null) {
                continue;
            }
            boolean matched = ProtoMapper.matchesItem(item, itemId, attributes);
            if (!matched) {
                continue;
            }
            best = pickBetter(best, item);
        }
        return best;
    }

    private InventoryProto.Item pickBetter(InventoryProto.Item left, InventoryProto.Item right) {
        if (left == null) {
            return right;
        }
        InventoryProto.Item byExpiry = comparePriority(left, right);
        if (byExpiry != null) {
            return byExpiry;
        }
        return compareQuality(left, right);
    }

    /**
     * The lower quality rank wins; a tie keeps the left item.
     */
    private InventoryProto.Item compareQuality(InventoryProto.Item left, InventoryProto.Item right) {
        // The upgrade carries no charge count: an item whose energy is not broken counts as fully
        // charged, and a bound item as limited.
        boolean leftCharged = !left.getAttributes().isBroken();
        boolean leftLimited = left.getAttributes().isBound();
        // An unbroken, unbound item ranks 1, a broken one 2, and an unbroken bound one 3.
        int leftQuality = qualityRank(leftCharged, leftCharged, leftLimited);
        boolean rightCharged = !right.getAttributes().isBroken();
        boolean rightLimited = right.getAttributes().isBound();
        int rightQuality = qualityRank(rightCharged, rightCharged, rightLimited);
        if (leftQuality > rightQuality) {
            return right;
        } else {
            return left;
        }
    }

    private int qualityRank(boolean hasCharges, boolean fullyCharged, boolean limited) {
        if (fullyCharged && !limited) {
            return 1;
        }
        if (!hasCharges) {
            return 2;
        }
        if (limited) {
            return 3;
        }
        return 4;
    }

    private InventoryProto.Item comparePriority(InventoryProto.Item left, InventoryProto.Item right) {
        long leftExpiry = priorityOf(left);
        long rightExpiry = priorityOf(right);
        if (leftExpiry < rightExpiry) {
            return left;
        } else if (leftExpiry > rightExpiry) {
            return right;
        }
        return null;
    }

    /**
     * For example, expiries 100 and 0 compare as 100 against Long.MAX_VALUE, so the expiring item
     * is picked first.
     */
    private long priorityOf(InventoryProto.Item item) {
        // A zero remaining time means no expiry, as EquivalenceChecks reads it.
        if (item.getAttributes().getExpiresAt() != 0) {
            return item.getAttributes().getExpiresAt();
        }
        long never = Long.MAX_VALUE;
        return never;
    }
}
