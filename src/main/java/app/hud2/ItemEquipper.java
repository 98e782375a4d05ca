/*
 * Validates equip and item-use requests against the character's pending state, cooldowns and free
 * backpack space, then sends them over the heartbeat connection and records them as pending on the
 * character. Equipping works out which equipped item would be displaced, with special handling for
 * two-handed weapons and the off hand. It then finds a backpack slot for that item and sends one
 * config with an equip part, an unequip part, or both. Use, consume and idle-use share one send
 * path that fixes the count at 1 and sets the pending use, which each of them checks before
 * sending.
 */
package app.hud2;

import app.assets.GameAssets;
import app.game.ConditionUtil;
import app.game.EquipmentSlots;
import app.game.ExpiryRules;
import app.game.Localizer;
import app.inventory.ItemUtils;
import app.items.ItemsProto;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.EffectHandle;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.registry2.RuneRegistry;
import app.state2.GameRoom;
import items.ItemProto;

/**
 * Sends equip and item-use requests for the character.
 */
public class ItemEquipper {
    private final GameRoom character;
    private final HeartbeatConnection connection;
    /**
     * Status-text localizer used for every alert this class shows.
     */
    private final Localizer messages;

    public ItemEquipper(GameAssets assets,
                        GameRoom character,
                        HeartbeatConnection connection) {
        super();
        this.character = character;
        this.connection = connection;

        messages = new Localizer(assets, "Status");
    }

    /**
     * Returns true for one-handed weapons; for a two-handed one, it returns true only when the
     * off-hand or the weapon slot is empty, so at most one item would need removing.
     */
    private static boolean canUseOffHand(ItemsProto.ItemFields itemData, GameRoom character) {
        var category = itemData.getEquipment().getWeapon();
        var required = category.isTwoHanded();
        if (!required) {
            return true;
        }
        var equipment = character.getEquipment();
        var off = equipment.get(ItemProto.EquipmentInfo.EquipmentSlot.OFF_HAND);
        var main = equipment.get(ItemProto.EquipmentInfo.EquipmentSlot.WEAPON);
        return off == null || main == null;
    }

    /**
     * Returns the item that equipping itemData would displace, or null when that slot is free.
     */
    private static EffectHandle findEquippedItem(GameRoom character,
                                                 RuneRegistry registry,
                                                 ItemsProto.ItemFields itemData) {
        var optional = itemData.getEquipment();
        var slot = optional.getSlotValue();
        if (slot == ItemProto.EquipmentInfo.EquipmentSlot.OFF_HAND) {
            return resolveOffHand(character, registry);
        }
        if (slot == ItemProto.EquipmentInfo.EquipmentSlot.WEAPON) {
            return resolveWeapon(character, itemData);
        }
        var equipment = character.getEquipment();
        return equipment.get(slot);
    }

    private static EffectHandle resolveOffHand(GameRoom character, RuneRegistry registry) {
        var equipment = character.getEquipment();
        var off = equipment.get(ItemProto.EquipmentInfo.EquipmentSlot.OFF_HAND);
        var main = equipment.get(ItemProto.EquipmentInfo.EquipmentSlot.WEAPON);
        // With no main weapon, the off-hand item is the one replaced; otherwise a two-handed main
        // weapon also occupies the off hand, so the main weapon is returned instead.
        if (main == null) {
            return off;
        }
        var otherItemId = main.getType();
        var otherItemData = registry.get(otherItemId);
        var otherOptional = otherItemData.getEquipment();
        var otherCategory = otherOptional.getWeapon();
        var otherRequired = otherCategory.isTwoHanded();
        return otherRequired ? main : off;
    }

    private static EffectHandle resolveWeapon(GameRoom character, ItemsProto.ItemFields itemData) {
        var equipment = character.getEquipment();
        var main = equipment.get(ItemProto.EquipmentInfo.EquipmentSlot.WEAPON);
        var category = itemData.getEquipment().getWeapon();
        var required = category.isTwoHanded();
        // A two-handed weapon with the weapon slot empty displaces whatever sits in the off hand;
        // in every other case the current main weapon is returned, possibly null.
        if (required && main == null) {
            return equipment.get(ItemProto.EquipmentInfo.EquipmentSlot.OFF_HAND);
        } else {
            return main;
        }
    }

    private static int findBackpackSlot(int itemIdToFind, GameRoom character,
                                        RuneRegistry registry) {
        // Only the first baseLimit backpack slots are searched, using a probe item of count 1 of
        // the given type; the result is -1 when none fits.
        int limit = ExpiryRules.baseLimit(character);
        var item = InventoryProto.Item.newBuilder()
                .setThird(1)
                .setFirst(itemIdToFind)
                .build();
        return ItemUtils.findTargetSlot(character.getBackpack(), limit, item, registry);
    }

    private static boolean isOffHandAllowed(ItemsProto.ItemFields itemData, GameRoom character) {
        var clazz = itemData.getEquipment().getSlotValue();
        if (clazz == ItemProto.EquipmentInfo.EquipmentSlot.WEAPON) {
            return canUseOffHand(itemData, character);
        }
        return true;
    }

    private static void sendEquipUpdate(InventoryProto.Item item, GameRoom character, HeartbeatConnection connection) {
        // The count is forced to 1, so each request uses a single unit of the stack.
        var equipment = item.toBuilder()
                .setThird(1);
        var equipItem = InventoryProto2.SingleFieldMessage.newBuilder()
                .setItem(equipment.build())
                .build();
        var response = ClientMessages.Response.newBuilder()
                .setInventory(InventoryProto2.Payload.newBuilder()
                        .setUseItem(equipItem))
                .build();
        connection.sendTracked(response);
        // The pending use is set after sending; useItem, consumeItem and useWhenIdle refuse while
        // it is non-null.
        character.setPendingUse(equipItem);
    }

    public boolean equipItem(InventoryProto.Item item, RuneRegistry registry) {
        // Only one equip can be in flight; a request is refused while a pending equip is recorded.
        if (character.getPendingEquip() != null) {
            character.showAlert(new Alert(messages.translate("notPossible"), Alert.Severity.ERROR));
            return false;
        }
        int itemId = item.getFirst();
        var itemData = registry.get(itemId);
        var optionals = itemData.getEquipment();
        var equipmentSlot = optionals.getSlotValue();
        var current = findEquippedItem(character, registry, itemData);

        boolean hasItem = current != null;
        // A displaced item must fit in the backpack. When the slot is free no search is done, and
        // 0 is a placeholder that goes unused.
        int backpackSlot = hasItem ? findBackpackSlot(current.getType(), character, registry) : 0;
        if (hasItem && backpackSlot == -1) {
            character.showAlert(new Alert(messages.translate("backpackIsFull"), Alert.Severity.ERROR));
            return false;
        }

        boolean enableOffHand = isOffHandAllowed(itemData, character);
        boolean offHandBlocked = !enableOffHand;
        // The blocked flag is stored on the character before sending, whether or not the request
        // goes out with an equip part.
        character.setOffHandBlocked(offHandBlocked);

        InventoryProto2.Config.Builder nextConfig = InventoryProto2.Config.newBuilder();

        // When the off hand is not allowed, the config carries no equip part, so only the unequip
        // part, if any, is sent.
        if (enableOffHand) {
            var op1 = item.getSecond();
            var op2 = item.getAttributes();
            var op3 = app.proto.InventoryProto.Item.newBuilder()
                    .setFirst(itemId)
                    .setSecond(EquipmentSlots.slotIndex(equipmentSlot))
                    .setAttributes(op2);
            var limits = InventoryProto2.Config.Limits.newBuilder()
                    .setSlot(op1)
                    .setItem(op3);
            nextConfig.setEquip(limits);
        }

        if (hasItem) {
            int first = current.getType();
            // The unequip part names the displaced item by its type, its slot index and the
            // backpack slot found above.
            int second = EquipmentSlots.slotIndex(current.getCategory());
            var removedItem = InventoryProto2.Config.FirstField.newBuilder()
                    .setBackpackSlot(backpackSlot)
                    .setType(first)
                    .setCategory(second);
            nextConfig.setUnequip(removedItem);
        }

        var actualNextConfig = nextConfig.build();
        var response = ClientMessages.Response.newBuilder()
                .setInventory(InventoryProto2.Payload.newBuilder()
                        .setConfig(actualNextConfig))
                .build();
        connection.sendTracked(response);

        // Recorded after the send; this is what refuses further equips at the top of equipItem.
        character.setPendingEquip(actualNextConfig);
        return true;
    }

    public boolean useItem(InventoryProto.Item item) {
        var responder = character.getPendingUse();
        if (responder != null) {
            character.showAlert(new Alert(messages.translate("notPossible"), Alert.Severity.ERROR));
            return false;
        }

        sendEquipUpdate(item, character, connection);
        return true;
    }

    public boolean consumeItem(InventoryProto.Item item) {
        // Checks run in this order: exhaustion, then a running food cooldown, then a pending use.
        // Each shows its own alert and sends nothing.
        var covered = character.getExhaustion();
        if (covered != null) {
            character.showAlert(new Alert(messages.translate("exhausted"), Alert.Severity.ERROR));
            return false;
        }
        float foodCooldown = character.getFoodCooldown();
        if (foodCooldown > 0) {
            character.showAlert(new Alert(messages.translate("notPossible"), Alert.Severity.ERROR));
            return false;
        }
        var listener = character.getPendingUse();
        if (listener != null) {
            character.showAlert(new Alert(messages.translate("notPossible"), Alert.Severity.ERROR));
            return false;
        }

        sendEquipUpdate(item, character, connection);

        // After a successful send, the food cooldown is set to 0.5, so another consume fails the
        // cooldown check above while it stays positive.
        float primaryHand = 0.5F;
        character.setFoodCooldown(primaryHand);
        return true;
    }

    public boolean useWhenIdle(InventoryProto.Item item) {
        var responder = character.getPendingUse();
        var conditions = character.getConditions();
        // Refused while a use is pending or while any battle condition is active.
        boolean cannotUse = responder != null || ConditionUtil.hasBattleCondition(conditions);
        if (cannotUse) {
            character.showAlert(new Alert(messages.translate("notPossible"), Alert.Severity.ERROR));
            return false;
        }

        sendEquipUpdate(item, character, connection);
        return true;
    }
}
