package standin;

import app.game.EquipmentSlots;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.proto.QuestProto;
import app.proto.SyncProto;
import progress.ProgressProto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The player's items (the `inventory` field, beside CombatArea's use and loot): equip and unequip,
 * move, split and trash (combine_items), swap, drop, trash all loot, the card album, the daily reward, deliver to a quest (the quests of data/quests.data the
 * player has, kept here and sent in house_info's cursor).
 * Each answer is computed from the player's backpack and equipment as the stand-in keeps them
 * (World.Player); equipment items sit at their slot index (EquipmentSlots.slotIndex), count 1.
 */
public class ItemArea {
    /** The backpack's (and the loot's) slots, as the client's ExpiryRules.baseLimit counts them for a plain player. */
    static final int BACKPACK_SLOTS = 40;

    public static void register(WorldService service) throws java.io.IOException {
        for (byte[] record : World.records("data/quests.data")) {
            quest.QuestProto.Quest entry = quest.QuestProto.Quest.parseFrom(record);
            QUESTS.put(entry.getId(), entry);
        }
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
        service.on("inventory.combine_items", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            SyncProto.ItemTransfer transfer = msg.getInventory().getCombineItems();
            List<InventoryProto.Item> from = container(player, transfer.getKind());
            List<InventoryProto.Item> to = container(player, transfer.getMode());
            InventoryProto.Item moved = transfer.getTarget();
            InventoryProto.Item there = to == null ? null : NpcArea.at(to, transfer.getCount());
            // A move onto a free slot or a stack of the same item with room; TRASH takes it away.
            boolean fits = transfer.getMode() == InventoryProto.AttributesAccessors.SectionKey.TRASH
                    || to != null && transfer.getCount() >= 0 && transfer.getCount() < BACKPACK_SLOTS && (there == null
                    || there.getFirst() == moved.getFirst() && there.getThird() + moved.getThird() <= NpcArea.itemFields(moved.getFirst()).getMaxStack());
            boolean done = from != null && fits && NpcArea.holds(from, List.of(moved));
            if (done) {
                NpcArea.remove(from, moved);
                if (to != null) NpcArea.put(to, moved, transfer.getCount());
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setStatusReply(SyncProto.StatusReply.newBuilder()
                    .setResult(done ? SyncProto.StatusReply.ResultCode.SUCCESSFUL : SyncProto.StatusReply.ResultCode.ERROR)));
        });
        service.on("inventory.swap_items", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            SyncProto.Record swap = msg.getInventory().getSwapItems();
            List<InventoryProto.Item> items = container(player, swap.getUnit());
            InventoryProto.Item start = items == null ? null : NpcArea.at(items, swap.getStart().getSecond());
            InventoryProto.Item end = items == null ? null : NpcArea.at(items, swap.getEnd().getSecond());
            boolean done = start != null && end != null && start.getFirst() == swap.getStart().getFirst() && end.getFirst() == swap.getEnd().getFirst();
            if (done) {
                items.remove(start);
                items.remove(end);
                items.add(start.toBuilder().setSecond(end.getSecond()).build());
                items.add(end.toBuilder().setSecond(start.getSecond()).build());
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setSwapItemsResponse(SyncProto.SwapItemsResponse.newBuilder()
                    .setResult(done ? SyncProto.SwapItemsResponse.Result.SUCCESSFUL : SyncProto.SwapItemsResponse.Result.OTHER_ERROR)));
        });
        service.on("inventory.drop_item", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto.Item item = msg.getInventory().getDropItem().getItem();
            List<InventoryProto.Item> loot = NpcArea.goods(player).loot;
            boolean done = NpcArea.holds(loot, List.of(item)) && !item.getAttributes().isBound();
            if (done) NpcArea.remove(loot, item);
            inventory(conn, SyncProto.Envelope.newBuilder().setStatusResponse(SyncProto.StatusResponse.newBuilder()
                    .setStatus(done ? SyncProto.StatusResponse.ResultCode.SUCCESSFUL : SyncProto.StatusResponse.ResultCode.OTHER_ERROR)));
        });
        service.on("inventory.deliver_item", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto2.DeliverItem deliver = msg.getInventory().getDeliverItem();
            quest.QuestProto.Quest quest = QUESTS.get(deliver.getQuestId());
            QuestProto.Quest.QuestStatus status = quests(player).get(deliver.getQuestId());
            List<InventoryProto.Item> from = deliver.hasBackpackItem() ? player.backpack : NpcArea.goods(player).loot;
            InventoryProto.Item item = deliver.hasBackpackItem() ? deliver.getBackpackItem() : deliver.getLootItem();
            boolean done = quest != null && status != null && status.getQuestState().hasItemsCount()
                    && item.getFirst() == quest.getItemQuest().getItemId()
                    && status.getQuestState().getItemsCount() + item.getThird() <= quest.getItemQuest().getCount()
                    && NpcArea.holds(from, List.of(item));
            if (done) NpcArea.remove(from, item);
            inventory(conn, SyncProto.Envelope.newBuilder().setResult(SyncProto.Result.newBuilder()
                    .setStatus(done ? SyncProto.Result.Status.SUCCESSFUL : SyncProto.Result.Status.OTHER_ERROR)));
            if (!done) return;
            int count = status.getQuestState().getItemsCount() + item.getThird();
            ProgressProto.State state = count == quest.getItemQuest().getCount()
                    ? ProgressProto.State.newBuilder().setCompleted(ProgressProto.State.Completed.getDefaultInstance()).build()
                    : ProgressProto.State.newBuilder().setItemsCount(count).build();
            quests(player).put(quest.getId(), status.toBuilder().setQuestState(state).build());
            inventory(conn, SyncProto.Envelope.newBuilder().setHeader(SyncProto.Header.newBuilder().setValue(quest.getId()).setDetail(state)));
        });
        service.on("inventory.trash_all_loot", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            NpcArea.goods(player).loot.clear();
            inventory(conn, SyncProto.Envelope.newBuilder().setLootReset(""));
        });
        service.on("inventory.add_card_to_cards_album", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto2.AlbumCard card = msg.getInventory().getAddCardToCardsAlbum();
            InventoryProto.Item unit = InventoryProto.Item.newBuilder().setFirst(card.getFirst()).setSecond(card.getSecond()).setThird(1).build();
            boolean done = NpcArea.itemFields(card.getFirst()).hasCard() && !album(player).contains(card.getFirst())
                    && NpcArea.holds(player.backpack, List.of(unit));
            if (done) {
                NpcArea.remove(player.backpack, unit);
                album(player).add(card.getFirst());
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setAddCardResponse(SyncProto.AddCardResponse.newBuilder()
                    .setStatus(done ? SyncProto.AddCardResponse.StatusCode.SUCCESSFUL : SyncProto.AddCardResponse.StatusCode.OTHER_ERROR)));
        });
        service.on("inventory.remove_card_from_cards_album", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            int id = msg.getInventory().getRemoveCardFromCardsAlbum().getValue();
            List<InventoryProto.Item> added = album(player).contains(id) ? NpcArea.add(player.backpack, id, 1, BACKPACK_SLOTS) : null;
            SyncProto.RemoveCardResponse.Builder reply = SyncProto.RemoveCardResponse.newBuilder().setStatus(SyncProto.RemoveCardResponse.Status.OTHER_ERROR);
            if (added != null) {
                album(player).remove(id);
                reply.setStatus(SyncProto.RemoveCardResponse.Status.SUCCESSFUL).setPayload(added.get(0));
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setRemoveCardResponse(reply));
        });
        service.on("inventory.claim_daily_reward", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            int id = msg.getInventory().getClaimDailyReward().getValue();
            Daily daily = daily(player);
            app.items.ItemsProto.ItemFields item = NpcArea.itemFields(id);
            SyncProto.DailyRewardResponse.Builder reply = SyncProto.DailyRewardResponse.newBuilder().setStatus(SyncProto.DailyRewardResponse.Status.ERROR);
            if (item.hasDailyReward() && item.getDailyReward().getMinLoginPoints() <= daily.days && daily.claimedDay != today()) {
                List<InventoryProto.Item> added = NpcArea.add(player.backpack, id, item.getDailyReward().getCount(), BACKPACK_SLOTS);
                if (added == null) {
                    reply.setStatus(SyncProto.DailyRewardResponse.Status.BACKPACK_IS_FULL);
                } else {
                    daily.claimedDay = today();
                    player.gold += 1;
                    reply.setStatus(SyncProto.DailyRewardResponse.Status.SUCCESSFUL)
                            .setPayload(SyncProto.DailyRewardResponse.Payload.newBuilder().addAllItems(added));
                }
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setDailyRewardResponse(reply));
        });
    }

    /** The player's logins: one login point for each day it entered the world; the day of its last claim. */
    static class Daily {
        volatile long lastLoginDay = -1;
        volatile int days;
        volatile long claimedDay = -1;
    }

    private static final Map<Long, Daily> dailies = new ConcurrentHashMap<>();

    static Daily daily(World.Player player) {
        return dailies.computeIfAbsent(player.id, id -> new Daily());
    }

    static long today() {
        return java.time.LocalDate.now(java.time.ZoneOffset.UTC).toEpochDay();
    }

    /** The login state of an entry (house_info's settings): a first entry on a new day counts one more day. */
    public static app.proto.LoginStateProto.LoginState loginState(World.Player player) {
        Daily daily = daily(player);
        if (daily.lastLoginDay != today()) {
            daily.lastLoginDay = today();
            daily.days++;
        }
        return app.proto.LoginStateProto.LoginState.newBuilder().setLoginPoints(daily.days).setDaysLoggedIn(daily.days)
                .setLastLoginUnixSeconds(System.currentTimeMillis() / 1000).setClaimedForToday(daily.claimedDay == today()).build();
    }

    private static final Map<Long, Set<Integer>> albums = new ConcurrentHashMap<>();

    /** The item ids of the cards in the player's album (house_info's device_info). */
    public static Set<Integer> album(World.Player player) {
        return albums.computeIfAbsent(player.id, id -> ConcurrentHashMap.newKeySet());
    }

    /** The quests of data/quests.data, by id. */
    static final Map<Integer, quest.QuestProto.Quest> QUESTS = new HashMap<>();
    private static final Map<Long, Map<Integer, QuestProto.Quest.QuestStatus>> questStatuses = new ConcurrentHashMap<>();

    /** The player's quests and how far each is (house_info's cursor), by quest id. */
    public static Map<Integer, QuestProto.Quest.QuestStatus> quests(World.Player player) {
        return questStatuses.computeIfAbsent(player.id, id -> new ConcurrentHashMap<>());
    }

    /** The player's backpack or loot, by the client's section; null for any other (TRASH). */
    static List<InventoryProto.Item> container(World.Player player, InventoryProto.AttributesAccessors.SectionKey section) {
        if (section == InventoryProto.AttributesAccessors.SectionKey.BACKPACK) return player.backpack;
        if (section == InventoryProto.AttributesAccessors.SectionKey.LOOT) return NpcArea.goods(player).loot;
        return null;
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
