package standin;

import app.game.EquipmentSlots;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.proto.SyncProto;

import java.util.List;

/**
 * The player's items (the `inventory` field, beside CombatArea's use and loot): equip and unequip.
 * Each answer is computed from the player's backpack and equipment as the stand-in keeps them
 * (World.Player); equipment items sit at their slot index (EquipmentSlots.slotIndex), count 1.
 */
public class ItemArea {
    /** The backpack's slots, as the client's ExpiryRules.baseLimit counts them for a plain player. */
    static final int BACKPACK_SLOTS = 40;

    public static void register(WorldService service) {
        service.on("inventory.config", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto2.Config config = msg.getInventory().getConfig();
            SyncProto.Reply.Builder reply = SyncProto.Reply.newBuilder().setStatus(SyncProto.Reply.StatusCode.ERROR);
            InventoryProto.Item held = NpcArea.at(player.backpack, config.getEquip().getSlot());
            InventoryProto.Item wanted = config.getEquip().getItem();
            boolean fits = !config.hasEquip() || held != null && held.getFirst() == wanted.getFirst()
                    && NpcArea.itemFields(held.getFirst()).hasEquipment()
                    && EquipmentSlots.slotIndex(NpcArea.itemFields(held.getFirst()).getEquipment().getSlotValue()) == wanted.getSecond();
            InventoryProto.Item worn = config.hasUnequip() ? NpcArea.at(player.equipment, config.getUnequip().getCategory()) : null;
            boolean frees = !config.hasUnequip() || worn != null && worn.getFirst() == config.getUnequip().getType()
                    && room(player.backpack, config.getUnequip().getBackpackSlot(), worn.getFirst());
            if (fits && frees && (config.hasEquip() || config.hasUnequip())) {
                if (worn != null) reply.setDetail(unequip(player, worn, config.getUnequip().getBackpackSlot()));
                if (config.hasEquip()) {
                    NpcArea.remove(player.backpack, held.toBuilder().setThird(1).build());
                    player.equipment.add(InventoryProto.Item.newBuilder().setFirst(held.getFirst())
                            .setSecond(wanted.getSecond()).setThird(1).setAttributes(held.getAttributes()).build());
                }
                reply.setStatus(SyncProto.Reply.StatusCode.SUCCESSFUL);
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setReply(reply));
        });
        service.on("inventory.unequip_item", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto2.UnequipItem.Target target = msg.getInventory().getUnequipItem().getTarget();
            InventoryProto.Item worn = NpcArea.at(player.equipment, EquipmentSlots.slotIndex(target.getSlot()));
            SyncProto.Reply.Builder reply = SyncProto.Reply.newBuilder().setStatus(SyncProto.Reply.StatusCode.ERROR);
            if (worn != null && target.getBackpackIndex() < BACKPACK_SLOTS && room(player.backpack, target.getBackpackIndex(), worn.getFirst())) {
                reply.setStatus(SyncProto.Reply.StatusCode.SUCCESSFUL).setDetail(unequip(player, worn, target.getBackpackIndex()));
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setReply(reply));
        });
    }

    /** Takes the worn item off into the backpack slot; returns the unit put there. */
    private static InventoryProto.Item unequip(World.Player player, InventoryProto.Item worn, int slot) {
        player.equipment.remove(worn);
        InventoryProto.Item unit = worn.toBuilder().setSecond(slot).setThird(1).build();
        NpcArea.put(player.backpack, unit, slot);
        return unit;
    }

    /** True when one more of the item fits at the slot: it is free, or holds a stack of it with room. */
    static boolean room(List<InventoryProto.Item> container, int slot, int id) {
        InventoryProto.Item held = NpcArea.at(container, slot);
        return held == null || held.getFirst() == id && held.getThird() < Math.max(1, NpcArea.itemFields(id).getMaxStack());
    }

    static void inventory(Channel conn, SyncProto.Envelope.Builder inventory) {
        conn.send(ClientMessages.Request.newBuilder().setInventory(inventory.build()).build());
    }
}
