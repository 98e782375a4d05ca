/*
 * Static inventory helpers used around the grid. They cover stacking rules and target slot search,
 * requirement checks for equipment, food and teleport items, and per-slot maps of rarity colours
 * and unavailable items. They also build combine and swap requests. The two senders allow one
 * pending request of each kind on the GameRoom: they send and store a new request only when none
 * is stored, and otherwise show a localized error alert.
 */
package app.inventory;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import app.assets.GameAssets;
import app.game.Localizer;
import app.game.RarityColors;
import app.game.StatsUtil;
import app.geometry2.AssetLoader.Item.Faction;
import app.items.ItemsProto.FoodInfo;
import app.items.ItemsProto.ItemAttributes;
import app.items.ItemsProto.ItemFields;
import app.items.ItemsProto.TeleportInfo;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.Character;
import app.proto.ClientMessages.Response;
import app.proto.InventoryProto2.Payload;
import app.proto.InventoryProto;
import app.proto.SyncProto.ItemTransfer;
import app.proto.SyncProto.Record;
import app.proto.InventoryProto.Upgrade.EquipmentAttributes;
import app.proto.InventoryProto.Upgrade.EquipmentAttributes2;
import app.registry2.RuneRegistry;
import app.state2.GameRoom;

public class ItemUtils {

    private static boolean haveSameEffect(
        EquipmentAttributes2 a,
        EquipmentAttributes2 b
    ) {
        // Effects match on slot count and power only.
        return a.getSlots() == b.getSlots() && a.getPower() == b.getPower();
    }

    /**
     * Items stack only when id, bound and broken state, count, equipment stats and effect all match; the
     * stack size, taken from getThird, is left out.
     */
    private static boolean haveSameAttributes(InventoryProto.Item a, InventoryProto.Item b) {
        if (a.getFirst() != b.getFirst()) {
            return false;
        }
        InventoryProto.Upgrade aUpg = a.getAttributes();
        InventoryProto.Upgrade bUpg = b.getAttributes();
        EquipmentAttributes aAtt = aUpg.getEquipmentAttributes();
        EquipmentAttributes bAtt = bUpg.getEquipmentAttributes();
        EquipmentAttributes2 aEff = aUpg.getFoodAttributes();
        EquipmentAttributes2 bEff = bUpg.getFoodAttributes();
        return (
            aUpg.isBound() == bUpg.isBound() &&
                aUpg.isBroken() == bUpg.isBroken() &&
                aUpg.getCount() == bUpg.getCount() &&
                sameItemAttributes(aAtt, bAtt) &&
                haveSameEffect(aEff, bEff)
        );
    }

    public static boolean canStack(InventoryProto.Item candidate, InventoryProto.Item existing, RuneRegistry registry) {
        // An empty target slot accepts any item.
        if (existing == null) {
            return true;
        }
        if (! haveSameAttributes(candidate, existing)) {
            return false;
        }
        // Matching items stack only while the existing stack is below the registry maximum. With a
        // maximum of 10, an existing stack of 9 accepts and one of 10 does not. The candidate's
        // own count is not checked here; takeStackPortion caps it.
        return existing.getThird() < registry.get(candidate.getFirst()).getMaxStack();
    }

    private static boolean meetsEquipRequirements(
        ItemAttributes equip,
        int level,
        Faction kind
    ) {
        // An empty vocation list allows every faction. Otherwise the given faction must be listed,
        // and in every case the level must be reached.
        return (
            level >= equip.getLevel() && (
                equip.getVocationList().isEmpty() || equip
                    .getVocationList()
                    .contains(kind)
            )
        );
    }

    public static boolean meetsRequirements(ItemFields info, int level, Faction kind) {
        return switch (info.getTypeCase()) {
            case EQUIPMENT -> meetsEquipRequirements(info.getEquipment(), level, kind);
            case FOOD -> meetsFoodLevel(info.getFood(), level);
            case TELEPORT -> meetsTeleportRequirement(info.getTeleport(), level);
            // Item types without a requirement check are always usable.
            default -> true;
        };
    }

    public static int findTargetSlot(
        IntMap<InventoryProto.Item> items,
        int maxSlots,
        InventoryProto.Item candidate,
        RuneRegistry registry
    ) {
        // With a maximum of 20, a candidate of 20 goes to the lowest free slot, while a candidate
        // of 7 first looks for a stackable item.
        int maxStack = registry.get(candidate.getFirst()).getMaxStack();
        int freeSlot = findFreeSlot(items, maxSlots);
        // A full stack goes straight into a free slot
        if (freeSlot != -1 && candidate.getThird() == maxStack) {
            return freeSlot;
        }
        // The first stackable item in map iteration order whose slot index lies below maxSlots
        // wins. When there is none, the free slot is returned, or -1 for a full inventory.
        for (InventoryProto.Item item : items.values()) {
            if (item.getSecond() < maxSlots && canStack(candidate, item, registry)) {
                return item.getSecond();
            }
        }
        return freeSlot;
    }

    public static IntMap<Color> buildRarityColors(
        Iterable<InventoryProto.Item> items,
        RuneRegistry registry
    ) {
        IntMap<Color> colors = new IntMap<>();
        for (InventoryProto.Item item : items) {
            Color color = RarityColors.colorFor(registry. get(item.getFirst()).getRarity()
            );
            // Compared by reference against the Color.WHITE constant; slots whose rarity maps to
            // it get no entry and so keep the default look.
            if (color != Color.WHITE) {
                colors.put(item.getSecond(), color);
            }
        }
        return colors;
    }

    public static IntSet collectUnavailable(
        Iterable<InventoryProto.Item> items,
        RuneRegistry registry,
        int level,
        Faction kind
    ) {
        IntSet unavailable = new IntSet();
        for (InventoryProto.Item item : items) {
            ItemFields itemData = registry.get(item.getFirst());
            boolean valid = meetsRequirements(itemData, level, kind);
            if (!valid) {
                // Keys are slot indices, matching the unavailableIds that ItemGrid expects.
                unavailable.add(item.getSecond());
            }
        }
        return unavailable;
    }

    public static InventoryProto.Item takeStackPortion(InventoryProto.Item item, InventoryProto.Item target, RuneRegistry registry) {
        ItemFields itemData = registry.get(item.getFirst());
        int existingCount = target == null ? 0 : target.getThird();
        // Caps the moved amount at the room left in the target, and a null target counts as empty.
        // With a maximum of 20, a target holding 15 and an item of 8, the result holds 5.
        int available = itemData.getMaxStack() - existingCount;
        return item.toBuilder().setThird(Math.min(item.getThird(), available)).build();
    }

    public static void sendCombineRequest(
        InventoryProto.AttributesAccessors.SectionKey target,
        InventoryProto.AttributesAccessors.SectionKey slot,
        InventoryProto.Item combined,
        int arg,
        GameRoom inventory,
        HeartbeatConnection connection,
        GameAssets assets
    ) {
        Localizer localizer = new Localizer(assets, "Status");
        // While a combine request is pending, the player sees the localized "notPossible" alert
        // and nothing is sent.
        if (inventory.getPendingSetting() != null) {
            inventory.showAlert(
                new Alert(
                    localizer.translate("notPossible"),
                    Alert.Severity.ERROR
                )
            );
        } else {
            ItemTransfer request = ItemTransfer
                .newBuilder()
                .setKind(target)
                .setMode(slot)
                .setTarget(combined)
                .setCount(arg)
                .build();
            connection.sendTracked(
                Response.newBuilder().setInventory(Payload.newBuilder().setCombineItems(request)).build()
            );
            // The request is stored after sending, so further combine requests are refused until
            // the pending value is cleared.
            inventory.setPendingSetting(request);
        }
    }

    public static void sendSwapRequest(
        InventoryProto.AttributesAccessors.SectionKey kind,
        InventoryProto.Item oldItem,
        InventoryProto.Item newItem,
        GameRoom inventory,
        HeartbeatConnection connection,
        GameAssets assets
    ) {
        Localizer localizer = new Localizer(assets, "Status");
        // Swaps use their own pending record, independent of combine requests.
        if (inventory.getPendingRecord() != null) {
            inventory.showAlert(
                new Alert(
                    localizer.translate("notPossible"),
                    Alert.Severity.ERROR
                )
            );
        } else {
            Record swap = Record
                .newBuilder()
                .setUnit(kind)
                .setStart(oldItem)
                .setEnd(newItem)
                .build();
            connection.sendTracked(
                Response.newBuilder().setInventory(Payload.newBuilder().setSwapItems(swap)).build()
            );
            inventory.setPendingRecord(swap);
        }
    }

    private static boolean sameItemAttributes(EquipmentAttributes a, EquipmentAttributes b) {
        return StatsUtil.isSameStats(a, b);
    }

    private static boolean meetsFoodLevel(FoodInfo equip, int level) {
        return level >= equip.getLevel();
    }

    private static boolean meetsTeleportRequirement(TeleportInfo equip, int level) {
        return level >= equip.getLevel();
    }

    /**
     * Returns the lowest index below maxSlots that has no item, or -1 when all are taken or
     * maxSlots is zero or less.
     */
    public static int findFreeSlot(IntMap<InventoryProto.Item> items, int maxSlots) {
        for (int i = 0; i < maxSlots; i++) {
            if (!items.containsKey(i)) {
                return i;
            }
        }
        return -1;
    }

    public static IntSet collectUnavailableFor(
        Iterable<InventoryProto.Item> items,
        RuneRegistry registry,
        Character character
    ) {
        return collectUnavailable(items, registry, character.getLevel(), character.getKind());
    }
}
