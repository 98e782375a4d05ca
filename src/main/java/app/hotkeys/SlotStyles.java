/*
 * Maps an item size to the drawable name of a slot or group-slot background, using the plain name
 * for any size other than LARGE or BIGGER; a null size throws NullPointerException in the switch.
 */
package app.hotkeys;

import app.text.ItemProto;

public class SlotStyles {

    public static String slotBackground(ItemProto.ItemSize size) {
        return switch (size) {
            case LARGE -> "hotkey_slot_large";
            case BIGGER -> "hotkey_slot_bigger";
            default -> "hotkey_slot";
        };
    }

    public static String groupSlotBackground(ItemProto.ItemSize size) {
        return switch (size) {
            case LARGE -> "hotkey_group_slot_large";
            case BIGGER -> "hotkey_group_slot_bigger";
            default -> "hotkey_group_slot";
        };
    }
}
