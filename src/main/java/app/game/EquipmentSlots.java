/*
 * Converts equipment slots to indices 0 to 8 and back, in the fixed order NECK, HEAD, FINGER,
 * WEAPON, CHEST, OFF_HAND, TOOL, LEGS, FEET. The switch in slotIndex and the array in slotAt must
 * list that order identically, or a round trip returns a different slot.
 */
package app.game;

import items.ItemProto;

public class EquipmentSlots {

    public static int slotIndex(ItemProto.EquipmentInfo.EquipmentSlot slot) {
        switch (slot) {
            case NECK:
                return 0;
            case HEAD:
                return 1;
            case FINGER:
                return 2;
            case WEAPON:
                return 3;
            case CHEST:
                return 4;
            case OFF_HAND:
                return 5;
            case TOOL:
                return 6;
            case LEGS:
                return 7;
            case FEET:
                return 8;
        }
        // Reached for any enum value without a case; a null slot throws NullPointerException at
        // the switch instead.
        throw new IllegalStateException("Unknown slot index: "
                + slot.getNumber());
    }


    /**
     * The inverse of slotIndex: 0 gives NECK, 8 gives FEET; any other index throws.
     */
    public static ItemProto.EquipmentInfo.EquipmentSlot slotAt(int index) {
        // Built on every call; each position mirrors the return value in slotIndex.
        ItemProto.EquipmentInfo.EquipmentSlot[] order = {
                ItemProto.EquipmentInfo.EquipmentSlot.NECK, ItemProto.EquipmentInfo.EquipmentSlot.HEAD,
                ItemProto.EquipmentInfo.EquipmentSlot.FINGER, ItemProto.EquipmentInfo.EquipmentSlot.WEAPON,
                ItemProto.EquipmentInfo.EquipmentSlot.CHEST, ItemProto.EquipmentInfo.EquipmentSlot.OFF_HAND,
                ItemProto.EquipmentInfo.EquipmentSlot.TOOL, ItemProto.EquipmentInfo.EquipmentSlot.LEGS,
                ItemProto.EquipmentInfo.EquipmentSlot.FEET};
        if (index < 0 || index >= order.length) {
            IllegalStateException unknown = new IllegalStateException("Unknown slot index: " + index);
            throw unknown;
        }
        return order[index];
    }
}
