package standin;

import app.game.BonusCalculator2;
import app.game.EquipmentSlots;
import app.proto.BoostProto;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.proto.QuestProto;
import app.proto.RequestProto;
import app.proto.SyncProto;
import progress.ProgressProto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The player's items (the `inventory` field, beside CombatArea's use and loot): equip and unequip,
 * move, split and trash (combine_items), swap, drop, trash all loot, the card album, the daily reward,
 * cosmetics, the premium item shop and the clothing fast pass, player and server boosts, the bestiary's kills, deliver to a quest (the quests of data/quests.data the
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
            quests(player).put(quest.getId(), QuestArea.progressed(status, state));
            inventory(conn, SyncProto.Envelope.newBuilder().setHeader(SyncProto.Header.newBuilder().setValue(quest.getId()).setDetail(state)));
        });
        // A container's refresh button (ContainerWidgets): its items again (storage_response), which the client fills the container with.
        service.on("inventory.refresh_storage", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto2.StorageRecord record = msg.getInventory().getRefreshStorage();
            HouseArea.House house = HouseArea.houses.get(record.getLocation());
            List<InventoryProto.Item> items = switch (record.getType()) {
                case BACKPACK -> player.backpack;
                case LOOT -> NpcArea.goods(player).loot;
                case BANK -> NpcArea.goods(player).bank;
                case HOUSE_VAULT -> HouseArea.may(player, house, app.proto.HouseProto.Request.Action2.VAULT) ? house.vault : null;
                default -> null;
            };
            inventory(conn, SyncProto.Envelope.newBuilder().setStorageResponse(items == null
                    ? SyncProto.StorageResponse.newBuilder().setStatus(SyncProto.StorageResponse.StatusCode.OTHER_ERROR)
                    : SyncProto.StorageResponse.newBuilder().setStatus(SyncProto.StorageResponse.StatusCode.SUCCESSFUL)
                            .setDetail(InventoryProto.ItemList.newBuilder().addAllItems(items))));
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
                    reply.setStatus(SyncProto.DailyRewardResponse.Status.SUCCESSFUL)
                            .setPayload(SyncProto.DailyRewardResponse.Payload.newBuilder().addAllItems(added));
                }
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setDailyRewardResponse(reply));
        });
        // Cosmetics: each costs COSMETIC_PRICE coins (the stand-in has no sale); a cost sent otherwise is a discount mismatch.
        service.on("inventory.name_color_change", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto2.Setting change = msg.getInventory().getNameColorChange();
            boolean paid = change.getCost() == COSMETIC_PRICE && pay(player.account, COSMETIC_PRICE);
            if (paid) cosmetics(player).put("name_color", change.getColor().name());
            inventory(conn, SyncProto.Envelope.newBuilder().setDiscountResult(SyncProto.DiscountResult.newBuilder()
                    .setStatus(paid ? SyncProto.DiscountResult.ResultCode.SUCCESSFUL : SyncProto.DiscountResult.ResultCode.DISCOUNT_MISMATCH)));
            if (paid) look(service.world, player);
        });
        service.on("inventory.light_color_change", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto2.TypedValue change = msg.getInventory().getLightColorChange();
            boolean paid = change.getValue() == COSMETIC_PRICE && pay(player.account, COSMETIC_PRICE);
            if (paid) cosmetics(player).put("light_color", change.getType().name());
            inventory(conn, SyncProto.Envelope.newBuilder().setLightColorResponse(SyncProto.LightColorResponse.newBuilder()
                    .setStatus(paid ? SyncProto.LightColorResponse.StatusCode.SUCCESSFUL : SyncProto.LightColorResponse.StatusCode.DISCOUNT_MISMATCH)));
            if (paid) look(service.world, player);
        });
        service.on("inventory.pet_name_change", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto2.Discount change = msg.getInventory().getPetNameChange();
            SyncProto.PetNameResponse.Status status = change.getCost() != COSMETIC_PRICE ? SyncProto.PetNameResponse.Status.DISCOUNT_MISMATCH
                    : NpcArea.goods(player).pets.contains(change.getPetKind()) && !change.getPetName().isBlank() && pay(player.account, COSMETIC_PRICE)
                    ? SyncProto.PetNameResponse.Status.SUCCESSFUL : SyncProto.PetNameResponse.Status.OTHER_ERROR;
            if (status == SyncProto.PetNameResponse.Status.SUCCESSFUL) cosmetics(player).put("pet_name_" + change.getPetKind(), change.getPetName());
            inventory(conn, SyncProto.Envelope.newBuilder().setPetNameResponse(SyncProto.PetNameResponse.newBuilder().setStatus(status)));
            // The pet out on the map comes again under its new name.
            if (status == SyncProto.PetNameResponse.Status.SUCCESSFUL && NpcArea.goods(player).petActor != 0) NpcArea.pet(conn, service.world, change.getPetKind());
        });
        service.on("inventory.pet_name_color_change", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto2.CouponUsage change = msg.getInventory().getPetNameColorChange();
            SyncProto.CouponResult.Status status = change.getCost() != COSMETIC_PRICE ? SyncProto.CouponResult.Status.DISCOUNT_MISMATCH
                    : NpcArea.goods(player).pets.contains(change.getPetKind()) && pay(player.account, COSMETIC_PRICE)
                    ? SyncProto.CouponResult.Status.SUCCESSFUL : SyncProto.CouponResult.Status.OTHER_ERROR;
            if (status == SyncProto.CouponResult.Status.SUCCESSFUL) cosmetics(player).put("pet_color_" + change.getPetKind(), change.getColor().name());
            inventory(conn, SyncProto.Envelope.newBuilder().setCouponResult(SyncProto.CouponResult.newBuilder().setStatus(status)));
            if (status == SyncProto.CouponResult.Status.SUCCESSFUL && NpcArea.goods(player).petActor != 0) NpcArea.pet(conn, service.world, change.getPetKind());
        });
        // The premium item shop (ItemShopWindow): choice.outfit_id = the item, choice.addon_id = how many, sub_id = the
        // coins for all (selling_gold each; the stand-in runs no sale). Answered with misc.service_field.
        service.on("misc.blank_message", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            RequestProto.BlankMessage buy = msg.getMisc().getBlankMessage();
            int id = buy.getChoice().getOutfitId(), amount = buy.getChoice().getAddonId();
            int price = NpcArea.itemFields(id).getSellingGold() * amount;
            RequestProto.Settlement.Builder reply = RequestProto.Settlement.newBuilder().setStatus(RequestProto.Settlement.SettlementStatus.OTHER_ERROR);
            if (price > 0 && buy.getSubId() != price) {
                reply.setStatus(RequestProto.Settlement.SettlementStatus.DISCOUNT_MISMATCH);
            } else if (price > 0 && player.account.coins + player.account.shopCoins >= price) {
                List<InventoryProto.Item> added = NpcArea.add(player.backpack, id, amount, BACKPACK_SLOTS);
                if (added != null && pay(player.account, price)) {
                    reply.setStatus(RequestProto.Settlement.SettlementStatus.SUCCESSFUL).setResult(InventoryProto.ItemList.newBuilder().addAllItems(added));
                }
            }
            settle(conn, reply);
        });
        // The clothing shop's fast pass (ClothingShopScreen): addon_id = the addon, sub_id = its coins.
        service.on("misc.purchase", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            RequestProto.BlankMessage buy = msg.getMisc().getPurchase();
            app.item.ObjectDefinitions.ObjectInfo addon = NpcArea.addons.get(buy.getAddonId());
            int price = addon == null ? 0 : addon.getFastpassKakeleCoinsCost();
            RequestProto.Settlement.Builder reply = RequestProto.Settlement.newBuilder().setStatus(RequestProto.Settlement.SettlementStatus.OTHER_ERROR);
            if (price > 0 && buy.getSubId() != price) {
                reply.setStatus(RequestProto.Settlement.SettlementStatus.DISCOUNT_MISMATCH);
            } else if (price > 0 && !NpcArea.goods(player).addons.contains(buy.getAddonId()) && pay(player.account, price)) {
                NpcArea.goods(player).addons.add(buy.getAddonId());
                reply.setStatus(RequestProto.Settlement.SettlementStatus.SUCCESSFUL);
            }
            settle(conn, reply);
        });
        // Player boosts (BoostShopTab): the gold price the shop showed (duration) buys 60 minutes of the boost, added to its end.
        service.on("boost.boost", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            BoostProto.PlayerBoost2 boost = msg.getBoost().getBoost();
            boolean paid = boost.getDuration() > 0 && player.gold >= boost.getDuration();
            if (paid) {
                player.gold -= boost.getDuration();
                long now = System.currentTimeMillis() / 1000;
                boosts(player).merge(boost.getBoostType().name(), now + 3600, (end, hour) -> Math.max(end, now) + 3600);
            }
            boost(conn, BoostProto.BoostResponse.newBuilder().setPlayerBoost(BoostProto.ActionResult.newBuilder()
                    .setOutcome(paid ? BoostProto.ActionResult.PaymentStatus.SUCCESSFUL : BoostProto.ActionResult.PaymentStatus.ERROR)));
        });
        // Server boosts (BoostsScreen): max_count = the price (BonusCalculator2's percent, no sale here), min_count = a
        // contribution (0: the whole price). Once the contributions reach the price the boost runs for an hour for
        // everyone, announced to each player online. Level 100 or more, or a moderator, as the screen asks.
        service.on("boost.purchase", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            BoostProto.BoostConfig buy = msg.getBoost().getPurchase();
            int price = BonusCalculator2.getMultiplierPercent(buy.getBoostType());
            int pays = buy.getMinCount() > 0 ? buy.getMinCount() : price;
            BoostProto.StatusResponse.ServerBoostStatus status = BoostProto.StatusResponse.ServerBoostStatus.ERROR;
            if (buy.getMaxCount() != price) {
                status = BoostProto.StatusResponse.ServerBoostStatus.DISCOUNT_MISMATCH;
            } else if ((player.character.level >= 100 || WorldArea.creature(player).getClan() == app.geometry2.ClanProto.ClanInfo.Clan.MODERATOR)
                    && pays <= price && pay(player.account, pays)) {
                status = BoostProto.StatusResponse.ServerBoostStatus.SUCCESSFUL;
                Map<Long, Integer> given = CONTRIBUTIONS.computeIfAbsent(buy.getBoostType(), type -> new ConcurrentHashMap<>());
                given.merge(player.id, pays, Integer::sum);
                if (given.values().stream().mapToInt(Integer::intValue).sum() >= price) {
                    given.clear();
                    // The client counts the timestamp down as the boost's remaining seconds (WorldTicker.tickBoostTimers).
                    int until = 3600;
                    RUNNING.put(buy.getBoostType(), System.currentTimeMillis() / 1000 + until);
                    for (Channel channel : service.channels()) {
                        if (channel.isOpen() && WorldService.player(channel) != null) boost(channel, BoostProto.BoostResponse.newBuilder()
                                .setServerBoostAnnouncement(BoostProto.NamedMessage.newBuilder().setName(player.character.name)
                                        .setInner(BoostProto.TimedBoost.newBuilder().setBoostType(buy.getBoostType()).setTimestamp(until))));
                    }
                }
            }
            boost(conn, BoostProto.BoostResponse.newBuilder().setServerBoost(BoostProto.StatusResponse.newBuilder().setStatus(status)));
        });
        // What this player has given towards each server boost not yet running.
        service.on("boost.status_request", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            BoostProto.Bundle2.Builder bundle = BoostProto.Bundle2.newBuilder();
            CONTRIBUTIONS.forEach((type, given) -> {
                if (given.containsKey(player.id)) bundle.addContributions(BoostProto.BoostEntry.newBuilder().setType(type).setAmount(given.get(player.id)));
            });
            boost(conn, BoostProto.BoostResponse.newBuilder().setServerBoostContributions(bundle));
        });
        // The bestiary (BestiaryTab, AchievementsScreen): the player's kills of each monster of data/monsters.data, as
        // BestiaryTab reads an entry (count = the monster, total = its kills) and PlayerStats (npc_id, value).
        service.on("boost.bestiary", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            BoostProto.Batch2.Builder book = BoostProto.Batch2.newBuilder();
            kills(player).forEach((monster, kills) -> book.addItem(BoostProto.BoostRequest.newBuilder()
                    .setCount(monster).setNpcId(monster).setTotal(kills).setValue(kills)));
            boost(conn, BoostProto.BoostResponse.newBuilder().setBestiary(book));
        });
    }

    private static final Map<Long, Map<Integer, Integer>> kills = new ConcurrentHashMap<>();

    /** The player's kills, by monster (its data/monsters.data name). */
    public static Map<Integer, Integer> kills(World.Player player) {
        return kills.computeIfAbsent(player.id, id -> new ConcurrentHashMap<>());
    }

    /** Counts a kill (CombatArea). */
    static void killed(World.Player player, int monster) {
        kills(player).merge(monster, 1, Integer::sum);
    }

    private static final Map<BoostProto.BoostType, Map<Long, Integer>> CONTRIBUTIONS = new ConcurrentHashMap<>();
    /** The end (unix seconds) of each server boost that ran, by its type. */
    private static final Map<BoostProto.BoostType, Long> RUNNING = new ConcurrentHashMap<>();
    private static final Map<Long, Map<String, Long>> playerBoosts = new ConcurrentHashMap<>();

    /** The end (unix seconds) of each player boost the player bought, by PlayerBoostType name. */
    public static Map<String, Long> boosts(World.Player player) {
        return playerBoosts.computeIfAbsent(player.id, id -> new ConcurrentHashMap<>());
    }

    /** The server boosts still running, with their seconds left, as house_info carries them (owned_houses, GameRoom's EffectProfile). */
    static List<BoostProto.TimedBoost> serverBoosts() {
        long now = System.currentTimeMillis() / 1000;
        return RUNNING.entrySet().stream().filter(boost -> boost.getValue() > now).map(boost -> BoostProto.TimedBoost.newBuilder()
                .setBoostType(boost.getKey()).setTimestamp((int) (boost.getValue() - now)).build()).toList();
    }

    /** The player's boosts still running, with their seconds left, as house_info carries them (bid_houses). */
    static List<BoostProto.PlayerBoost> playerBoosts(World.Player player) {
        long now = System.currentTimeMillis() / 1000;
        return boosts(player).entrySet().stream().filter(boost -> boost.getValue() > now).map(boost -> BoostProto.PlayerBoost.newBuilder()
                .setType(BoostProto.PlayerBoost.PlayerBoostType.valueOf(boost.getKey())).setAmount((int) (boost.getValue() - now)).build()).toList();
    }

    static void boost(Channel conn, BoostProto.BoostResponse.Builder boost) {
        conn.send(ClientMessages.Request.newBuilder().setBoost(boost.build()).build());
    }

    static void settle(Channel conn, RequestProto.Settlement.Builder settlement) {
        conn.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder().setServiceField(settlement).build()).build());
    }

    static final int COSMETIC_PRICE = 100;
    private static final Map<Long, Map<String, String>> cosmetics = new ConcurrentHashMap<>();

    /** The player's new look (a name or light colour bought) to all who see it, as an outfit goes (map.field16). */
    static void look(World world, World.Player player) {
        WorldArea.show(world, app.proto.MessageTypes.Envelope2.newBuilder().setField16(app.proto.MessageTypes.TimedValue.newBuilder()
                .setValue((int) player.id).setItem(WorldArea.appearance(player))).build());
    }

    /** What the player bought in the cosmetics window: name and light colour, pet names and their colours. */
    public static Map<String, String> cosmetics(World.Player player) {
        return cosmetics.computeIfAbsent(player.id, id -> new ConcurrentHashMap<>());
    }

    /** Takes the price from the coins first and then from the shop coins, as the client's wallet does; false when short. */
    static synchronized boolean pay(Store.Account account, long price) {
        if (account.coins + account.shopCoins < price) return false;
        long fromCoins = Math.min(price, account.coins);
        account.coins -= fromCoins;
        account.shopCoins -= price - fromCoins;
        return true;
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
