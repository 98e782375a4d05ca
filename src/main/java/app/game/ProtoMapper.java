/*
 * Converts item data between two generated message families: inventory items and upgrades on one
 * side, item bindings on the other. toSlotItem and toAttributes build the inventory form, toProto
 * with applyPosition and applyStatus builds the binding form, and StatsUtil converts equipment
 * stats in both directions. matchesItem compares an inventory item with binding attributes, and
 * nextPosition uses a static counter shared by every caller to lay out successive bindings.
 */
package app.game;

import app.proto.InventoryProto;

import app.text.ItemProto;

public class ProtoMapper {

    /**
     * Health becomes slots and mana becomes power, and applyPosition does the reverse mapping.
     * Sections absent from the payload stay unset in the result.
     */
    private static InventoryProto.Upgrade toAttributes(ItemProto.ItemBinding.ItemAttributes payload) {
        InventoryProto.Upgrade.Builder spec = InventoryProto.Upgrade.newBuilder();
        if (payload.hasFoodAttributes()) {
            spec.setFoodAttributes(InventoryProto.Upgrade.EquipmentAttributes2.newBuilder()
                    .setSlots(payload.getFoodAttributes().getHealth())
                    .setPower(payload.getFoodAttributes().getMana()));
        }
        if (payload.hasEquipmentAttributes()) {
            spec.setEquipmentAttributes(StatsUtil.toStatsMessage(payload.getEquipmentAttributes()));
        }
        return spec.build();
    }

    public static InventoryProto.Item toSlotItem(ItemProto.ItemBinding payload, int slotNumber) {
        InventoryProto.Item.RecordBuilder item = InventoryProto.Item.newBuilder()
                .setThird(slotNumber)
                .setFirst(payload.getItemId());
        if (payload.hasItemPayload()) {
            item.setAttributes(toAttributes(payload.getItemPayload()));
        }
        return item.build();
    }

    /**
     * Returns false early when the first field differs from slot or EquivalenceChecks reports
     * empty attributes; otherwise the two food numbers and the equipment stats must all agree.
     */
    public static boolean matchesItem(InventoryProto.Item item, int slot, ItemProto.ItemBinding.ItemAttributes payload) {
        if (item.getFirst() != slot) {
            return false;
        }
        if (EquivalenceChecks.isEmptyAttributes(item)) {
            return false;
        }
        boolean customerSlots = payload.getFoodAttributes().getHealth() == item.getAttributes().getDeposit().getSlots();
        boolean statsEqual = payload.getFoodAttributes().getMana() == item.getAttributes().getDeposit().getPower();
        boolean equipmentSame = StatsUtil.matchesStats(payload.getEquipmentAttributes(), item.getAttributes().getEquipmentAttributes());
        return customerSlots && statsEqual && equipmentSame;
    }


    public static ItemProto.ItemBinding toProto(int sourceId, InventoryProto.Upgrade upgrade) {
        ItemProto.ItemBinding.ItemBindingBuilder spec = ItemProto.ItemBinding.newBuilder().setItemId(sourceId);
        // Each payload section is copied only when present, so an empty upgrade yields a binding
        // holding just the item id.
        if (upgrade.hasDeposit()) {
            applyPosition(spec, upgrade);
        }
        if (upgrade.hasEquipmentAttributes()) {
            applyStatus(spec, upgrade);
        }
        return spec.build();

    }

    /**
     * Counts nextPosition calls for the whole process and is never reset here, so each layout
     * continues from where the previous caller left off.
     */
    static int moveCounter;

    // Places each call's item at the next spot of an eight-column layout, alternating sides.
    public static ItemProto.ItemBinding.ItemBindingBuilder nextPosition(ItemProto.ItemBinding.ItemBindingBuilder spec) {
        // Worked values: counter 0 gives group id 84 and -368; counter 1 gives -84 and -368;
        // counter 8 gives 84 and -256, since 8 / 8 is odd; counter 16 returns to -368.
        int baseXPosition = moveCounter % 8 + 1;
        int horizontal = baseXPosition * 56 * (baseXPosition % 2 == 1 ? 1 : -1) + 28;
        int vertical = 480 - (moveCounter / 8 % 2 != 0 ? 4 : 2) * 56;
        moveCounter++;

        return spec.setGroupId(horizontal).setHideIfCannotUse(-vertical);
    }


    private static void applyStatus(ItemProto.ItemBinding.ItemBindingBuilder spec, InventoryProto.Upgrade payload) {
        InventoryProto.Upgrade.EquipmentAttributes status = payload.getEquipmentAttributes();
        spec.getItemPayloadBuilder().setEquipmentAttributes(StatsUtil.toCompactStats(status));
    }

    private static void applyPosition(ItemProto.ItemBinding.ItemBindingBuilder spec, InventoryProto.Upgrade payload) {
        InventoryProto.Upgrade.EquipmentAttributes2 position = payload.getDeposit();
        spec.getItemPayloadBuilder().setFoodAttributes(ItemProto.ItemBinding.VitalStats.newBuilder()
                .setHealth(position.getSlots())
                .setMana(position.getPower())
        );
    }



    /**
     * Builds a binding that sets only petId; ofValue below does the same with spellId.
     */
    public static ItemProto.ItemBinding ofIndex(int slot) {
        return ItemProto.ItemBinding.newBuilder().setPetId(slot).build();
    }

    public static ItemProto.ItemBinding ofValue(int value) {
        return ItemProto.ItemBinding.newBuilder().setSpellId(value).build();
    }
}
