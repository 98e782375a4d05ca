/*
 * Validates moving, stacking, swapping and splitting items between a slotted container and the
 * character's backpack, and hands each accepted move to a subclass as one inventory action. Slots
 * from reservedSlots up are premium-only, the container may refuse attribute-flagged items, and
 * every refusal becomes an alert instead of an action. Subclasses decide when the whole container
 * is blocked and how actions are sent.
 */
package app.hud2;

import app.assets.GameAssets;
import app.game.ExpiryRules;
import app.game.Localizer;
import app.inventory.ItemUtils;
import app.overlay.Alert;
import app.proto.InventoryProto;
import app.services.Session;
import app.state2.GameRoom;

import com.badlogic.gdx.utils.IntMap;

public abstract class ItemTransferAction {
    private final GameAssets context;
    private final GameRoom character;
    private final Session session;
    private final int slotCount;
    /**
     * Index where the premium-only slots begin; slotCount minus this value is the number of such
     * slots.
     */
    private final int reservedSlots;
    private final IntMap<InventoryProto.Item> items;
    /**
     * Whether items carrying the attributes flag may be placed in this container.
     */
    private final boolean premiumAllowed;

    protected ItemTransferAction(GameAssets context, GameRoom character, Session session, int slotCount, int reservedSlots, IntMap<InventoryProto.Item> items, boolean premiumAllowed) {
        this.context = context;
        this.character = character;
        this.session = session;
        this.slotCount = slotCount;
        this.reservedSlots = reservedSlots;
        this.items = items;
        this.premiumAllowed = premiumAllowed;
    }

    /**
     * Swap check: it needs an item in the target, and neither slot may be premium-locked; item1's
     * slot is read from getSecond.
     */
    private boolean stackable(InventoryProto.Item item1, InventoryProto.Item item2) {
        return item2 != null && !isPremiumSlot(item1.getSecond()) && !isPremiumSlot(item2.getSecond());
    }

    /**
     * Returns true when a move into the backpack must be refused, because the stacks cannot
     * combine or the target index is at or past the backpack's base limit.
     */
    private boolean innerStorage(InventoryProto.Item item1, InventoryProto.Item item2, int orbOfMagicMobile) {
        return !ItemUtils.canStack(item1, item2, session.getServices().getMapRegistry()) || orbOfMagicMobile >= ExpiryRules.baseLimit(character);
    }

    /**
     * Returns true when a move into the container must be refused, because the stacks cannot
     * combine or the target slot is premium-locked for this player.
     */
    private boolean blocked(InventoryProto.Item item1, InventoryProto.Item item2, int orbOfMagicMobile) {
        return !ItemUtils.canStack(item1, item2, session.getServices().getMapRegistry()) || isPremiumSlot(orbOfMagicMobile);
    }

    public void addItem(InventoryProto.Item item2) {
        Localizer dictionary = new Localizer(context, "Status");
        if (isBlocked()) {
            character.showAlert(new Alert(dictionary.translate("notPossible"), Alert.Severity.ERROR));
        } else {
            var registry = session.getServices().getMapRegistry();
            // Premium players search all slots; others search only the first reservedSlots, since
            // slotCount minus the premium count equals reservedSlots. For example, 20 slots with
            // 12 reserved gives 20 or 12.
            int orbOfMagicMobile = slotCount - reservedSlots;
            int belt = character.getPlayer().isPremium() ? slotCount : slotCount - orbOfMagicMobile;
            int orbOfMovement = ItemUtils.findTargetSlot(items, belt, item2, registry);
            // A result of -1 means no slot in that range can take the item.
            if (orbOfMovement == -1) {
                character.showAlert(new Alert(dictionary.translate("containerIsFull")));
            } else {
                InventoryProto.Item item3 = items.get(orbOfMovement);
                moveItem(item2, item3, orbOfMovement);
            }
        }
    }

    public void moveItem(InventoryProto.Item item2, InventoryProto.Item item3, int backpack) {
        boolean attributes = item2.getAttributes().hasAttributesFlag();
        var premiumAllowed1 = premiumAllowed;
        // Attribute-flagged items are refused when the container disallows them, in addition to
        // the block and stack checks.
        boolean carrying = attributes && !premiumAllowed1;
        boolean container = blocked(item2, item3, backpack);
        if (isBlocked() || carrying || container) {
            Localizer dictionary = new Localizer(context, "Status");
            character.showAlert(new Alert(dictionary.translate("notPossible"), Alert.Severity.ERROR));
        } else {
            // takeStackPortion gives the part of item2 that goes into the target, and that part is
            // sent as a deposit into slot backpack.
            var inventory = ItemUtils.takeStackPortion(item2, item3, session.getServices().getMapRegistry());
            InventoryProto.Action2 action = InventoryProto.Action2.newBuilder()
                    .setDeposit(InventoryProto.Action2.Deposit.newBuilder()
                            .setItem(inventory)
                            .setSlot(backpack))
                    .build();
            sendAction(action);
        }
    }

    public void rearrangeItems(InventoryProto.Item item2, InventoryProto.Item item3, int axe) {
        if (isBlocked()) {
            Localizer dictionary = new Localizer(context, "Status");
            character.showAlert(new Alert(dictionary.translate("notPossible"), Alert.Severity.ERROR));
        } else if (!blocked(item2, item3, axe)) {
            var simple = ItemUtils.takeStackPortion(item2, item3, session.getServices().getMapRegistry());
            InventoryProto.Action2 action = InventoryProto.Action2.newBuilder()
                    .setOrganize(InventoryProto.Action2.Deposit2.newBuilder()
                            .setItem(simple)
                            .setCount(axe))
                    .build();
            sendAction(action);
        } else if (stackable(item2, item3)) {
            InventoryProto.Action2 action = InventoryProto.Action2.newBuilder()
                    .setSwapItems(InventoryProto.Action2.SwapItems.newBuilder()
                            .setFirstItem(item2)
                            .setSecondItem(item3))
                    .build();
            sendAction(action);
        } else {
            Localizer dictionary = new Localizer(context, "Status");
            character.showAlert(new Alert(dictionary.translate("notPossible"), Alert.Severity.ERROR));
        }
    }

    public void splitItem(InventoryProto.Item item) {
        int count = item.getThird();
        int slot = ItemUtils.findFreeSlot(items, slotCount);
        // A single unit cannot be split, and a split needs a free slot anywhere among slotCount; a
        // free slot that is premium-locked gets its own message.
        if (isBlocked() || count == 1 || slot == -1) {
            Localizer dictionary = new Localizer(context, "Status");
            character.showAlert(new Alert(dictionary.translate("notPossible"), Alert.Severity.ERROR));
        } else if (isPremiumSlot(slot)) {
            Localizer dictionary = new Localizer(context, "Status");
            character.showAlert(new Alert(dictionary.translate("notPremium")));
        } else {
            var registry = session.getServices().getMapRegistry();
            // The moved part rounds up: a stack of 5 sends 3 to the free slot, and a stack of 4
            // sends 2.
            var simple1 = item.toBuilder().setThird(count - (count / 2)).build();
            var simple2 = ItemUtils.takeStackPortion(simple1, null, registry);
            InventoryProto.Action2 action = InventoryProto.Action2.newBuilder()
                    .setOrganize(InventoryProto.Action2.Deposit2.newBuilder()
                            .setItem(simple2)
                            .setCount(slot))
                    .build();
            sendAction(action);
        }
    }

    public void storeInBackpack(InventoryProto.Item item2) {
        var registry = session.getServices().getMapRegistry();
        int limits = ExpiryRules.baseLimit(character);
        // The backpack search is capped at baseLimit, the same limit that moveToBackpack enforces
        // on the index.
        int index = ItemUtils.findTargetSlot(character.getBackpack(), limits, item2, registry);
        if (index == -1) {
            Localizer dictionary = new Localizer(context, "Status");
            character.showAlert(new Alert(dictionary.translate("backpackIsFull")));
        } else {
            var inventory = character.getBackpack();
            InventoryProto.Item storage = inventory.get(index);
            moveToBackpack(item2, storage, index);
        }
    }

    public void moveToBackpack(InventoryProto.Item item2, InventoryProto.Item item3, int mobility) {
        if (isBlocked() || innerStorage(item2, item3, mobility)) {
            Localizer dictionary = new Localizer(context, "Status");
            character.showAlert(new Alert(dictionary.translate("notPossible"), Alert.Severity.ERROR));
        } else {
            var stacked = ItemUtils.takeStackPortion(item2, item3, session.getServices().getMapRegistry());
            InventoryProto.Action2 action = InventoryProto.Action2.newBuilder()
                    .setWithdraw(InventoryProto.Action2.Deposit3.newBuilder()
                            .setItem(stacked)
                            .setSlot(mobility))
                    .build();
            sendAction(action);
        }
    }

    // Slots from reservedSlots on are only usable with premium.
    private boolean isPremiumSlot(int index) {
        return index >= reservedSlots && !character.getPlayer().isPremium();
    }

    /**
     * Subclass-defined block for the whole container; every move path checks it, directly or
     * through moveToBackpack, and shows notPossible when it is true.
     */
    protected abstract boolean isBlocked();

    /**
     * Receives each built action; this class never sends anything itself.
     */
    protected abstract void sendAction(InventoryProto.Action2 action);
}
