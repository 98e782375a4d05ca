/*
 * Tallies, per player, how many equipped items that are not hidden belong to each of three theme
 * modes. The counts are computed once in the constructor and then only read, to decide which mode
 * is complete at five or more items and how many equipment slots are left over.
 */
package app.hud;

import app.geometry2.ThemeProto;
import app.items.ItemsProto;
import app.overlay.EffectHandle;
import app.registry2.RuneRegistry;
import app.services.Session;
import app.state2.GameRoom;
import items.ItemProto;

/**
 * Counts visible equipped items per theme school.
 */
public class AffinityTally {
    private final int lightCount;
    private final int darkCount;
    private final int natureCount;

    public AffinityTally(Session session, GameRoom player) {
        lightCount = countBySchool(ThemeProto.Theme.Mode.LIGHT, session, player);
        darkCount = countBySchool(ThemeProto.Theme.Mode.DARK, session, player);
        natureCount = countBySchool(ThemeProto.Theme.Mode.NATURE, session, player);
    }

    /**
     * Walks all equipment and resolves each item's fields through the registry by item id. An item
     * counts only when its energy mode equals the school and it is not hidden.
     */
    private static int countBySchool(ThemeProto.Theme.Mode school, Session session, GameRoom player) {
        RuneRegistry resources = session.getServices().getMapRegistry();
        int total = 0;
        for (EffectHandle item : player.getEquipment().values()) {
            ItemsProto.ItemFields inventoryItem = resources.get(item.build().getItemId());
            if (inventoryItem.getEquipment().getEnergy() == school && !item.isHidden()) {
                total++;
            }
        }
        return total;
    }

    /**
     * Checks in the fixed order light, dark, nature, so with light 3, dark 5 and nature 6 it
     * returns DARK.
     */
    public ThemeProto.Theme.Mode getCompletedSchool() {
        if (lightCount >= 5) {
            return ThemeProto.Theme.Mode.LIGHT;
        }
        if (darkCount >= 5) {
            return ThemeProto.Theme.Mode.DARK;
        }
        if (natureCount >= 5) {
            return ThemeProto.Theme.Mode.NATURE;
        }
        return ThemeProto.Theme.Mode.NONE;
    }

    public int getDarkCount() {
        return darkCount;
    }

    public int getLightCount() {
        return lightCount;
    }

    public int getNatureCount() {
        return natureCount;
    }

    public int getRemaining() {
        return ItemProto.EquipmentInfo.EquipmentSlot.values().length - 1 - (lightCount + darkCount + natureCount);
    }
}
