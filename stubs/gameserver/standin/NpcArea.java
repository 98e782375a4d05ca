package standin;

import app.geometry.NavProto.Position;
import app.geometry2.ClanProto;
import app.items.ItemsProto;
import app.proto.ClientMessages;
import app.proto.CreatureProto;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;
import app.proto.MessageTypes;
import app.proto.house.ShopProto;
import app.game.RewardCalc;
import app.game.RewardMath;
import app.game.UpgradeCostCalculator;
import app.item.ItemProto;
import app.item.ObjectDefinitions;
import app.proto.ShopMessages;
import cards.CardProto;
import cards.SpeechProto;
import game.spell.SpellProto;
import game.condition.ItemsProto.Item.ItemStat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The NPCs of the world (data/npcs.data, one of each shop kind, placed near the start) and their
 * requests (the `npc` field): buy and sell, the bank, dialogue, blacksmith, herbalist, blesser,
 * addons, spells, mounts, outfits and pets. Each answer is computed from what was sent, against the
 * player's gold, coins and items as the stand-in keeps them.
 */
public class NpcArea {
    /** Where NPC n (its speech_id) stands: round the start of the room (107,105), in sight of it. */
    private static final int[][] CELLS = {
            {105, 103}, {107, 103}, {109, 103}, {111, 103}, {103, 103}, {103, 105},
            {103, 108}, {105, 108}, {107, 108}, {109, 108}, {111, 108}, {107, 101}, {113, 105}, {105, 101}, {109, 101}};

    /** What a player has from the NPCs, beside World.Player: the bank, the loot, what was bought. */
    public static class Goods {
        public final List<InventoryProto.Item> bank = new CopyOnWriteArrayList<>();
        public final List<InventoryProto.Item> loot = new CopyOnWriteArrayList<>();
        public final Set<Integer> spells = ConcurrentHashMap.newKeySet();
        public final Set<Integer> addons = ConcurrentHashMap.newKeySet();
        public final Set<Integer> mounts = ConcurrentHashMap.newKeySet();
        public final Set<Integer> outfits = ConcurrentHashMap.newKeySet();
        public final Set<Integer> pets = ConcurrentHashMap.newKeySet();
        /** Each pet's experience (its stage), by pet id; the actor id of the pet the player has out (0: none). */
        public final Map<Integer, Long> petExperience = new ConcurrentHashMap<>();
        long petActor;
        /** The pet out as the client's actor, sent again when it comes back into the player's view (WorldArea). */
        CreatureProto.Creature petOut;
        /** The pet settings the player last sent (PetScreen's health check). */
        public InventoryProto2.PetSettings petSettings = InventoryProto2.PetSettings.getDefaultInstance();
    }

    private static final Map<Long, Goods> goods = new ConcurrentHashMap<>();
    static final Map<Integer, SpeechProto.NpcSpeech> speeches = new HashMap<>();
    static final Map<Integer, ItemsProto.ItemFields> items = new HashMap<>();
    /** The same items as the client's registry, for its stacking rule (ItemUtils.canStack). */
    static final app.registry2.RuneRegistry runes = new app.registry2.RuneRegistry();
    static final Map<Integer, ObjectDefinitions.ObjectInfo> addons = new HashMap<>();
    static final Map<Integer, SpellProto.Spell> spells = new HashMap<>();
    static final Map<Integer, app.item.ShopProto.ShopFloor> mounts = new HashMap<>();
    static final Map<Integer, ItemProto.Item> outfits = new HashMap<>();
    static final Map<Integer, CardProto.Card> pets = new HashMap<>();

    public static Goods goods(World.Player player) {
        return goods.computeIfAbsent(player.id, id -> new Goods());
    }

    public static void register(WorldService service) {
        World world = service.world;
        for (byte[] record : World.records("data/npcs.data")) {
            SpeechProto.NpcSpeech speech = parse(() -> SpeechProto.NpcSpeech.parseFrom(record));
            speeches.put(speech.getSpeechId(), speech);
            int[] cell = CELLS[(speech.getSpeechId() - 1) % CELLS.length];
            Position position = Position.newBuilder().setXCoord(cell[0]).setYCoord(cell[1]).setZCoord(0).build();
            long id = world.nextId();
            world.npcs.put(id, new World.Npc(id, speech.getSpeechId(), position));
        }
        for (byte[] record : World.records("data/items.data")) {
            ItemsProto.ItemFields item = parse(() -> ItemsProto.ItemFields.parseFrom(record));
            items.put(item.getId(), item);
            runes.add(item);
        }
        for (byte[] record : World.records("data/addons.data")) {
            ObjectDefinitions.ObjectInfo addon = parse(() -> ObjectDefinitions.ObjectInfo.parseFrom(record));
            addons.put(addon.getObjectId(), addon);
        }
        for (byte[] record : World.records("data/spells.data")) {
            SpellProto.Spell spell = parse(() -> SpellProto.Spell.parseFrom(record));
            spells.put(spell.getName(), spell);
        }
        for (byte[] record : World.records("data/mounts.data")) {
            app.item.ShopProto.ShopFloor mount = parse(() -> app.item.ShopProto.ShopFloor.parseFrom(record));
            mounts.put(mount.getId(), mount);
        }
        for (byte[] record : World.records("data/outfits.data")) {
            ItemProto.Item outfit = parse(() -> ItemProto.Item.parseFrom(record));
            outfits.put(outfit.getItemId(), outfit);
        }
        for (byte[] record : World.records("data/pets.data")) {
            CardProto.Card pet = parse(() -> CardProto.Card.parseFrom(record));
            pets.put(pet.getName(), pet);
        }
        GameServer.log("npcs: " + speeches.size() + " NPCs, " + items.size() + " items");

        service.on("npc.buy", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.Reading buy = msg.getNpc().getBuy();
            SpeechProto.NpcSpeech npc = npc(world, buy.getTimestamp());
            ShopProto.Ping.Builder answer = ShopProto.Ping.newBuilder().setStatus(ShopProto.Ping.Status2.ERROR);
            ItemStat ware = null;
            if (npc != null) {
                for (ItemStat stat : npc.getItemShop().getItemList()) {
                    if (stat.getItemId() == buy.getItemId()) ware = stat;
                }
            }
            long gold = ware == null ? 0 : (long) ware.getGold() * buy.getAmount();
            if (ware != null && buy.getAmount() > 0 && player.gold >= gold) {
                List<InventoryProto.Item> added = add(player.backpack, buy.getItemId(), buy.getAmount(), 40);
                if (added != null) {
                    player.gold -= gold;
                    answer.setStatus(ShopProto.Ping.Status2.SUCCESSFUL).setGoldCost((int) gold)
                            .setItems(ShopProto.Ping.Items.newBuilder().addAllItems(added));
                }
            }
            reply(conn, ShopProto.Envelope.newBuilder().setItemBought(answer));
        });

        service.on("npc.sell", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.Span2 sell = msg.getNpc().getSell();
            Goods goods = goods(player);
            ShopProto.GoldResult.GoldStatus status = ShopProto.GoldResult.GoldStatus.ERROR;
            if (npc(world, sell.getTimestamp()) != null && holds(goods.loot, sell.getItems().getItemsList())) {
                long value = 0;
                for (InventoryProto.Item item : sell.getItems().getItemsList()) {
                    value += (long) itemFields(item.getFirst()).getSellingGold() * item.getThird();
                }
                if (value != sell.getGold()) {
                    status = ShopProto.GoldResult.GoldStatus.MISMATCH_GOLD;
                } else {
                    for (InventoryProto.Item item : sell.getItems().getItemsList()) remove(goods.loot, item);
                    player.gold += value;
                    status = ShopProto.GoldResult.GoldStatus.SUCCESSFUL;
                }
            }
            reply(conn, ShopProto.Envelope.newBuilder().setItemSold(ShopProto.GoldResult.newBuilder().setStatus(status)));
        });

        WorldService.Handler<ClientMessages.Response> bank = (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.BankShop request = msg.getNpc().hasBank() ? msg.getNpc().getBank() : msg.getNpc().getBankShop();
            ShopProto.Range.Builder range = ShopProto.Range.newBuilder();
            if (request.getAction().hasList() && npc(world, request.getNpcId()) != null) GlobalMarketArea.collect(player, range);
            reply(conn, ShopProto.Envelope.newBuilder().setBankCollected(range.setResult(bank(world, player, request))));
        };
        service.on("npc.bank", bank);
        service.on("npc.bank_shop", bank);

        service.on("npc.start_task", (conn, msg) -> {
            ShopProto.AltPairMessage start = msg.getNpc().getStartTask();
            task(conn, world, start.getEntryId(), start.getQuestId());
        });
        // The quick item panel's "get task": the task of that NPC again, once it is completed.
        service.on("npc.task", (conn, msg) -> task(conn, world, msg.getNpc().getTask().getNpcId(), msg.getNpc().getTask().getQuestId()));

        // Items delivered to a task at its NPC's panel (QuickItemNpc): the stack leaves the loot or
        // the backpack (inventory.item_bag), and the task's progress answers (inventory.header).
        service.on("quest.deliver", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            app.proto.QuestMessages.DeliverItems deliver = msg.getQuest().getDeliver();
            quest.QuestProto.Quest quest = ItemArea.QUESTS.get(deliver.getQuestId());
            app.proto.QuestProto.Quest.QuestStatus status = ItemArea.quests(player).get(deliver.getQuestId());
            List<InventoryProto.Item> from = deliver.hasBackpackItem() ? player.backpack : goods(player).loot;
            InventoryProto.Item item = deliver.hasBackpackItem() ? deliver.getBackpackItem() : deliver.getLootItem();
            if (quest != null && status != null && status.getQuestState().hasItemsCount()
                    && item.getFirst() == quest.getItemQuest().getItemId()
                    && status.getQuestState().getItemsCount() + item.getThird() <= quest.getItemQuest().getCount()
                    && holds(from, List.of(item))) {
                remove(from, item);
                int count = status.getQuestState().getItemsCount() + item.getThird();
                status = QuestArea.progressed(status, count == quest.getItemQuest().getCount()
                        ? progress.ProgressProto.State.newBuilder().setCompleted(progress.ProgressProto.State.Completed.getDefaultInstance()).build()
                        : progress.ProgressProto.State.newBuilder().setItemsCount(count).build());
                ItemArea.quests(player).put(quest.getId(), status);
                ItemArea.inventory(conn, app.proto.SyncProto.Envelope.newBuilder().setItemBag(app.proto.SyncProto.ItemBag.newBuilder()
                        .setSource(deliver.hasBackpackItem() ? app.proto.SyncProto.ItemBag.ItemSource.BACKPACK : app.proto.SyncProto.ItemBag.ItemSource.LOOT)
                        .addItems(item)));
                progress(conn, quest.getId(), status.getQuestState());
            } else if (status != null && !status.getQuestState().hasCompleted()) {
                // Refused: the progress as it was answers the pending delivery (a completed one again would reward again).
                progress(conn, deliver.getQuestId(), status.getQuestState());
            }
        });

        service.on("npc.span", (conn, msg) -> {
            ShopProto.Span span = msg.getNpc().getSpan();
            SpeechProto.NpcSpeech npc = npc(world, span.getPlayerId());
            boolean known = false;
            if (npc != null) {
                for (SpeechProto.NpcSpeech.SpeechState state : npc.getSpeechStatesList()) {
                    known |= state.getStateId() == span.getNpcId()
                            && span.getCount() >= 0 && span.getCount() < state.getConditionalPhrasesCount();
                }
            }
            reply(conn, ShopProto.Envelope.newBuilder().setEquipSet(ShopProto.StatusReply.newBuilder()
                    .setStatus(known ? ShopProto.StatusReply.Status2.SUCCESSFUL : ShopProto.StatusReply.Status2.ERROR)));
        });
        service.on("npc.blacksmith", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.BlacksmithShop request = msg.getNpc().getBlacksmith();
            ShopProto.Batch2.Builder answer = ShopProto.Batch2.newBuilder().setStatus(ShopProto.Batch2.Status2.ERROR);
            SpeechProto.NpcSpeech npc = near(world, player, SpeechProto.NpcSpeech::hasBlacksmithShop);
            InventoryProto.Item held = at(player.backpack, request.getItem().getSecond());
            if (npc != null && holds(player.backpack, List.of(request.getItem())) && itemFields(held.getFirst()).hasEquipment()) {
                ItemsProto.ItemFields def = itemFields(held.getFirst());
                var attributes = held.getAttributes().getEquipmentAttributes();
                int value = attributes.getAttack();
                if (request.getBuff() == ShopProto.BlacksmithShop.BuffType.ARMOR) value = attributes.getArmor();
                if (request.getBuff() == ShopProto.BlacksmithShop.BuffType.MAGIC) value = attributes.getMagic();
                if (request.getFixEnergy()) {
                    long gold = request.getUseShopCoins() ? 0 : RewardCalc.rewardAmount(def);
                    long coins = request.getUseShopCoins() ? RewardCalc.minRewardAmount(def) : 0;
                    if (held.getAttributes().getAmount() > 0 && pay(player, gold, coins, List.of()) != null) {
                        InventoryProto.Item.RecordBuilder fixed = held.toBuilder();
                        // As the client's fix (ShopResponseHandler.fixEnergy): the energy is no longer broken; the energy used stays.
                        fixed.getUpgradeBuilder().setEnabled(false);
                        replace(player.backpack, held, fixed.build());
                        answer.setStatus(ShopProto.Batch2.Status2.SUCCESSFUL).setGoldCost((int) gold).setPremiumCost((int) coins);
                    }
                } else if (request.getDowngrade()) {
                    if (value >= 5) {
                        long reward = RewardCalc.experienceFor(held) / 2;
                        replace(player.backpack, held, buff(held, request.getBuff(), -5));
                        player.gold += reward;
                        answer.setStatus(ShopProto.Batch2.Status2.SUCCESSFUL).setReward(reward);
                    }
                } else if (request.getBuff() != ShopProto.BlacksmithShop.BuffType.UNKNOWN) {
                    int level = (attributes.getAttack() + attributes.getArmor() + attributes.getMagic()) / 5 + 1;
                    List<int[]> costs = new ArrayList<>();
                    for (var requirement : npc.getBlacksmithShop().getUpgradeItemRequirementList()) {
                        if (requirement.getUpgradeLevel() > level) continue;
                        costs.add(new int[] {requirement.getItemId(),
                                requirement.getCount() + requirement.getExtraCountPerLevel() * (level - requirement.getUpgradeLevel())});
                    }
                    List<InventoryProto.Item> consumed = pay(player, RewardCalc.experienceFor(held), 0, costs);
                    if (consumed != null) {
                        replace(player.backpack, at(player.backpack, held.getSecond()), buff(held, request.getBuff(), 5));
                        answer.setStatus(ShopProto.Batch2.Status2.SUCCESSFUL).addAllConsumedItems(consumed);
                    }
                }
            }
            reply(conn, ShopProto.Envelope.newBuilder().setFixResult(answer));
        });

        service.on("npc.herbalist", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.EventRecord request = msg.getNpc().getHerbalist();
            ShopProto.Result.Code status = ShopProto.Result.Code.ERROR;
            InventoryProto.Item held = at(player.backpack, request.getItem().getSecond());
            ItemsProto.ItemFields herb = itemFields(request.getHerb().getFirst());
            if (near(world, player, SpeechProto.NpcSpeech::hasHerbalistShop) != null
                    && holds(player.backpack, List.of(request.getItem(), request.getHerb()))
                    && request.getHerb().getSecond() != held.getSecond() && itemFields(held.getFirst()).hasFood()
                    && (herb.getOther().getHerbHealthPoints() > 0 || herb.getOther().getHerbManaPoints() > 0)) {
                long gold = UpgradeCostCalculator.calculateUpgradeCost(held, herb) * held.getThird();
                if (pay(player, gold, 0, List.of()) != null) {
                    remove(player.backpack, request.getHerb().toBuilder().setThird(1).build());
                    InventoryProto.Item.RecordBuilder upgraded = held.toBuilder();
                    var food = upgraded.getUpgradeBuilder().getFoodAttributesBuilder();
                    food.setHealth(food.getHealth() + herb.getOther().getHerbHealthPoints());
                    food.setMana(food.getMana() + herb.getOther().getHerbManaPoints());
                    replace(player.backpack, held, upgraded.build());
                    status = ShopProto.Result.Code.SUCCESSFUL;
                }
            }
            reply(conn, ShopProto.Envelope.newBuilder().setItemUpgraded(ShopProto.Result.newBuilder().setStatus(status)));
        });

        service.on("npc.action", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.ActionRequest request = msg.getNpc().getAction();
            ShopProto.ActionResult.ResultStatus status = ShopProto.ActionResult.ResultStatus.ERROR;
            InventoryProto.Item held = at(player.backpack, request.getItem().getSecond());
            if (near(world, player, SpeechProto.NpcSpeech::hasBlesserShop) != null
                    && holds(player.backpack, List.of(request.getItem())) && itemFields(held.getFirst()).hasEquipment()) {
                ItemsProto.ItemFields def = itemFields(held.getFirst());
                int level = RewardMath.getSkillLevel(held);
                InventoryProto.Item.RecordBuilder blessed = held.toBuilder();
                if (request.hasReset() && level > 0) {
                    player.gold += RewardMath.computeScaledValue(def, level);
                    blessed.getUpgradeBuilder().getEquipmentAttributesBuilder().setDamage(0);
                    app.game.StatsUtil.clearEmptyStats(blessed);
                    replace(player.backpack, held, blessed.build());
                    status = ShopProto.ActionResult.ResultStatus.SUCCESSFUL;
                } else if (request.hasBatch() && level < 10 && request.getBatch().getItemsCount() > 0
                        && holds(player.backpack, request.getBatch().getItemsList())
                        && pay(player, RewardMath.computeScaledValueNext(def, level), 0, List.of()) != null) {
                    for (InventoryProto.Item sacrificed : request.getBatch().getItemsList()) remove(player.backpack, sacrificed);
                    blessed.getUpgradeBuilder().getEquipmentAttributesBuilder().setDamage(level + 1);
                    replace(player.backpack, at(player.backpack, held.getSecond()), blessed.build());
                    status = ShopProto.ActionResult.ResultStatus.SUCCESSFUL;
                }
            }
            reply(conn, ShopProto.Envelope.newBuilder().setEnhanceResult(ShopProto.ActionResult.newBuilder().setStatus(status)));
        });

        service.on("npc.sample", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.Sample request = msg.getNpc().getSample();
            ObjectDefinitions.ObjectInfo addon = addons.get(request.getAddonId());
            ShopProto.Window.Builder answer = ShopProto.Window.newBuilder().setStatus(ShopProto.Window.Status2.ERROR);
            SpeechProto.NpcSpeech npc = npc(world, request.getTimestamp());
            if (npc != null && npc.hasAddonShop() && addon != null && addon.hasShopCost() && !goods(player).addons.contains(addon.getObjectId())) {
                List<int[]> costs = new ArrayList<>();
                for (var item : addon.getShopCost().getItemsList()) costs.add(new int[] {item.getItemId(), item.getItemCount()});
                List<InventoryProto.Item> consumed = pay(player, addon.getShopCost().getGoldCost(), addon.getShopCost().getKakeleCoinsCost(), costs);
                if (consumed != null) {
                    goods(player).addons.add(addon.getObjectId());
                    answer.setStatus(ShopProto.Window.Status2.SUCCESSFUL).addAllConsumedItems(consumed);
                }
            }
            reply(conn, ShopProto.Envelope.newBuilder().setAddonBought(answer));
        });

        service.on("npc.counter", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.Counter2 request = msg.getNpc().getCounter();
            SpellProto.Spell spell = spells.get(request.getSpellName());
            ShopProto.Result.Code status = ShopProto.Result.Code.ERROR;
            SpeechProto.NpcSpeech npc = npc(world, request.getTimestamp());
            if (npc != null && npc.hasSpellShop() && spell != null && !goods(player).spells.contains(spell.getName())
                    && pay(player, spell.getHealthCost(), 0, List.of()) != null) {
                goods(player).spells.add(spell.getName());
                status = ShopProto.Result.Code.SUCCESSFUL;
            }
            reply(conn, ShopProto.Envelope.newBuilder().setSpellBought(ShopProto.Result.newBuilder().setStatus(status)));
        });

        service.on("npc.measurement", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopMessages.Measurement request = msg.getNpc().getMeasurement();
            app.item.ShopProto.ShopFloor mount = mounts.get(request.getMountId());
            ShopProto.Measurement.Builder answer = ShopProto.Measurement.newBuilder().setStatus(ShopProto.Measurement.Status2.ERROR);
            SpeechProto.NpcSpeech npc = npc(world, request.getNpcId());
            if (npc != null && npc.hasMountShop() && mount != null && !goods(player).mounts.contains(mount.getId())) {
                List<int[]> costs = new ArrayList<>();
                for (var item : mount.getItemCostList()) costs.add(new int[] {item.getItemId(), item.getItemCount()});
                List<InventoryProto.Item> consumed = pay(player, mount.getShopGoldCost(), mount.getShopKakeleCoinsCost(), costs);
                if (consumed != null) {
                    goods(player).mounts.add(mount.getId());
                    answer.setStatus(ShopProto.Measurement.Status2.SUCCESSFUL).addAllConsumedItems(consumed);
                }
            }
            reply(conn, ShopProto.Envelope.newBuilder().setMountBought(answer));
        });

        service.on("npc.outfit_purchase", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.Counter request = msg.getNpc().getOutfitPurchase();
            ItemProto.Item outfit = outfits.get(request.getItemId());
            ShopProto.BatchReply.Builder answer = ShopProto.BatchReply.newBuilder().setStatus(ShopProto.BatchReply.Status2.OTHER_ERROR);
            if (near(world, player, SpeechProto.NpcSpeech::hasOutfitShop) != null && outfit != null
                    && !goods(player).outfits.contains(outfit.getItemId())) {
                List<int[]> costs = new ArrayList<>();
                for (var item : outfit.getItemCostList()) costs.add(new int[] {item.getItemId(), item.getItemCount()});
                List<InventoryProto.Item> consumed = pay(player, outfit.getShopCost(), outfit.getShopKakeleCoinsCost(), costs);
                if (consumed != null) {
                    goods(player).outfits.add(outfit.getItemId());
                    answer.setStatus(ShopProto.BatchReply.Status2.SUCCESSFUL).addAllConsumedItems(consumed);
                }
            }
            reply(conn, ShopProto.Envelope.newBuilder().setOutfitBought(answer));
        });

        service.on("npc.pet_purchase", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.Window request = msg.getNpc().getPetPurchase();
            CardProto.Card pet = pets.get(request.getPetId());
            ShopProto.Heartbeat.Builder answer = ShopProto.Heartbeat.newBuilder().setStatus(ShopProto.Heartbeat.Status2.ERROR);
            if (near(world, player, SpeechProto.NpcSpeech::hasPetShop) != null && pet != null && !goods(player).pets.contains(pet.getName())) {
                List<int[]> costs = new ArrayList<>();
                for (var item : pet.getCost().getItemCostsList()) costs.add(new int[] {item.getItemId(), item.getCount()});
                List<InventoryProto.Item> consumed = pay(player, pet.getCost().getGold(), pet.getCost().getKakeleCoins(), costs);
                if (consumed != null) {
                    goods(player).pets.add(pet.getName());
                    startStage(goods(player), pet.getName());
                    answer.setStatus(ShopProto.Heartbeat.Status2.SUCCESSFUL).addAllConsumedItems(consumed);
                }
            }
            reply(conn, ShopProto.Envelope.newBuilder().setPetBought(answer));
        });

        // The pet the player picks in its pet panel (payload.count, none when unset) or on its hotkey
        // (inventory.pet_summon, 0 for the pet already out) comes out next to it; none takes the pet
        // out there off the map (map.field10, its actor id). The panel's health check
        // (request.wrapper) is kept; the client reads no answer to it.
        service.on("payload.count", (conn, msg) -> pet(conn, world, msg.getPayload().getCount().getValue()));
        service.on("inventory.pet_summon", (conn, msg) -> pet(conn, world, msg.getInventory().getPetSummon().getValue()));
        service.on("request.wrapper", (conn, msg) -> goods(WorldService.player(conn)).petSettings = msg.getRequest().getWrapper().getPayload());

        service.on("npc.evolve_pet", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            ShopProto.PairMessage request = msg.getNpc().getEvolvePet();
            ShopProto.Reply.Status2 status = ShopProto.Reply.Status2.ERROR;
            // The client charges a fixed 50,000,000 gold and 100 coins for an evolution.
            if (near(world, player, SpeechProto.NpcSpeech::hasPetEvolver) != null && request.getTimestamp() == player.id
                    && goods(player).pets.contains(request.getCount()) && pay(player, 50_000_000L, 100, List.of()) != null) {
                status = ShopProto.Reply.Status2.SUCCESSFUL;
            }
            reply(conn, ShopProto.Envelope.newBuilder().setPetEvolved(ShopProto.Reply.newBuilder().setStatus(status)));
        });
    }

    /** The stand-in's setting -Dstandin.pet.stage (README): the stage a bought pet starts at, 0 by default. */
    static void startStage(Goods goods, int pet) {
        for (int stage = 0; stage < Integer.getInteger("standin.pet.stage", 0); stage++) {
            goods.petExperience.merge(pet, app.game.ExperienceTable.stageSpan(stage), Long::sum);
        }
    }

    /** Takes the pet out there off the map (id 0: none), then brings out this owned pet. */
    static void pet(Channel conn, World world, int petId) {
        World.Player player = WorldService.player(conn);
        Goods goods = goods(player);
        if (petId == 0 && goods.petActor != 0) {
            conn.send(ClientMessages.Request.newBuilder().setMap(MessageTypes.Envelope2.newBuilder()
                    .setField10(MessageTypes.LongValue.newBuilder().setValue((int) goods.petActor)).build()).build());
            goods.petActor = 0;
        }
        if (!goods.pets.contains(petId)) return;
        if (goods.petActor == 0) goods.petActor = world.nextId();
        Position at = player.position.toBuilder().setXCoord(player.position.getXCoord() + 1).build();
        conn.send(ClientMessages.Request.newBuilder().setMap(MessageTypes.Envelope2.newBuilder().setField7(MessageTypes.RepeatedItems.newBuilder()
                .addItems(goods.petOut = CreatureProto.Creature.newBuilder().setSeed((int) goods.petActor).setPosition(at)
                        .setTraining(CreatureProto.Creature.Training.newBuilder().setDialogId(petId))
                        .setPet(CreatureProto.Creature.Pet.newBuilder().setStartTime(player.id).setRemaining(1)
                                // The name and its colour bought in the cosmetics window (ItemArea).
                                .setLabel(ItemArea.cosmetics(player).getOrDefault("pet_name_" + petId, ""))
                                .setTier(app.proto.OutfitProto.EmptyMessage.ColorName.valueOf(ItemArea.cosmetics(player).getOrDefault("pet_color_" + petId, "UNKNOWN")))).build()))
                .build()).build());
    }

    /**
     * The pet the player has out gains the experience of the player's kill, shown over it as the client reads a gain
     * (map.list_message), and its new experience goes to the pet window (map.field27: level = the pet, timestamp = its experience).
     */
    static void petGains(Channel conn, World.Player player, long experience, Position at) {
        Goods goods = goods(player);
        if (goods.petActor == 0 || goods.petOut == null) return;
        int pet = goods.petOut.getTraining().getDialogId();
        long total = goods.petExperience.merge(pet, experience, Long::sum);
        conn.send(ClientMessages.Request.newBuilder().setMap(MessageTypes.Envelope2.newBuilder().setListMessage(MessageTypes.ListMessage.newBuilder()
                .setExpiresAt(goods.petActor).setCreatedAt(experience).setMeta(at)).build()).build());
        conn.send(ClientMessages.Request.newBuilder().setMap(MessageTypes.Envelope2.newBuilder().setField27(MessageTypes.Sample2.newBuilder()
                .setLevel(pet).setTimestamp(total)).build()).build());
    }

    /**
     * Starts a task of that NPC: one not started or completed starts again with nothing delivered
     * (its completions and claimed reward box kept, as the client keeps them); one under way keeps
     * its progress. The progress answers the request.
     */
    private static void task(Channel conn, World world, long npcId, int questId) {
        World.Player player = WorldService.player(conn);
        SpeechProto.NpcSpeech npc = npc(world, npcId);
        if (npc == null || !npc.getTaskGiver().getQuestIdList().contains(questId)) return;
        app.proto.QuestProto.Quest.QuestStatus status = ItemArea.quests(player).get(questId);
        if (status == null || !status.getQuestState().hasItemsCount() && !status.getQuestState().hasMonstersCount()) {
            // A monster quest counts kills (QuestArea.killed), an item quest deliveries.
            progress.ProgressProto.State.Builder state = ItemArea.QUESTS.containsKey(questId) && ItemArea.QUESTS.get(questId).hasMonsterQuest()
                    ? progress.ProgressProto.State.newBuilder().setMonstersCount(0) : progress.ProgressProto.State.newBuilder().setItemsCount(0);
            status = (status == null ? app.proto.QuestProto.Quest.QuestStatus.newBuilder().setQuestId(questId).build() : status)
                    .toBuilder().setQuestState(state.build()).build();
            ItemArea.quests(player).put(questId, status);
        }
        progress(conn, questId, status.getQuestState());
    }

    static void progress(Channel conn, int questId, progress.ProgressProto.State state) {
        ItemArea.inventory(conn, app.proto.SyncProto.Envelope.newBuilder()
                .setHeader(app.proto.SyncProto.Header.newBuilder().setValue(questId).setDetail(state)));
    }

    /** Shows the world's NPCs to a player who just entered (map.field7, as the client adds entities). */
    public static void show(Channel conn, World world) {
        conn.send(ClientMessages.Request.newBuilder().setMap(MessageTypes.Envelope2.newBuilder()
                .setField7(MessageTypes.RepeatedItems.newBuilder().addAllItems(creatures(world))).build()).build());
    }

    /** The NPCs as the client's actors: clan NPC, title.craft_id = the speech_id of data/npcs.data. */
    public static List<CreatureProto.Creature> creatures(World world) {
        List<CreatureProto.Creature> creatures = new ArrayList<>();
        for (World.Npc npc : world.npcs.values()) {
            creatures.add(CreatureProto.Creature.newBuilder()
                    .setSeed((int) npc.id)
                    .setPosition(npc.position)
                    .setClan(ClanProto.ClanInfo.Clan.NPC)
                    .setNpc(CreatureProto.Creature.Npc.getDefaultInstance())
                    .setTitle(CreatureProto.Creature.Title.newBuilder().setCraftId(npc.type))
                    .build());
        }
        return creatures;
    }

    /** Applies a bank action as the client's SyncEventHandler does, or refuses it. */
    private static InventoryProto.ActionResult bank(World world, World.Player player, ShopProto.BankShop request) {
        var result = InventoryProto.ActionResult.newBuilder().setStatus(InventoryProto.ActionResult.ActionStatus.ERROR);
        SpeechProto.NpcSpeech npc = npc(world, request.getNpcId());
        if (npc == null || !npc.hasBankShop() && !npc.hasMarketBroker()) return result.build();
        return store(player, goods(player).bank, request.getAction());
    }

    /** Applies an action on a container beside the backpack (the bank, a house's vault) as SyncEventHandler does, or refuses it. */
    static InventoryProto.ActionResult store(World.Player player, List<InventoryProto.Item> bank, InventoryProto.Action2 action) {
        var result = InventoryProto.ActionResult.newBuilder().setStatus(InventoryProto.ActionResult.ActionStatus.ERROR);
        boolean done = false;
        if (action.hasList()) {
            done = true;
        } else if (action.hasDeposit() && holds(player.backpack, List.of(action.getDeposit().getItem()))) {
            remove(player.backpack, action.getDeposit().getItem());
            put(bank, action.getDeposit().getItem(), action.getDeposit().getSlot());
            done = true;
        } else if (action.hasWithdraw() && holds(bank, List.of(action.getWithdraw().getItem()))) {
            remove(bank, action.getWithdraw().getItem());
            put(player.backpack, action.getWithdraw().getItem(), action.getWithdraw().getSlot());
            done = true;
        } else if (action.hasOrganize() && holds(bank, List.of(action.getOrganize().getItem()))) {
            remove(bank, action.getOrganize().getItem());
            put(bank, action.getOrganize().getItem(), action.getOrganize().getCount());
            done = true;
        } else if (action.hasSwapItems()) {
            InventoryProto.Item first = at(bank, action.getSwapItems().getFirstItem().getSecond());
            InventoryProto.Item second = at(bank, action.getSwapItems().getSecondItem().getSecond());
            if (first != null && second != null) {
                bank.remove(first);
                bank.remove(second);
                bank.add(first.toBuilder().setSecond(second.getSecond()).build());
                bank.add(second.toBuilder().setSecond(first.getSecond()).build());
                done = true;
            }
        }
        if (!done) return result.build();
        return result.setStatus(InventoryProto.ActionResult.ActionStatus.SUCCESSFUL)
                .mergeContents(InventoryProto.ItemList.newBuilder().addAllItems(bank).build()).build();
    }

    /** The NPC with such a shop that stands next to the player (requests that name no NPC), or null. */
    static SpeechProto.NpcSpeech near(World world, World.Player player, Predicate<SpeechProto.NpcSpeech> shop) {
        for (World.Npc npc : world.npcs.values()) {
            SpeechProto.NpcSpeech speech = speeches.get(npc.type);
            if (speech != null && shop.test(speech)
                    && Math.abs(npc.position.getXCoord() - player.position.getXCoord()) <= 1
                    && Math.abs(npc.position.getYCoord() - player.position.getYCoord()) <= 1) {
                return speech;
            }
        }
        return null;
    }

    /**
     * Charges gold, coins (then shop coins) and items ({item id, count} pairs, taken from the backpack's stacks in
     * slot order) when the player has them all. Returns the items taken, or null when it charged
     * nothing because something is short.
     */
    static List<InventoryProto.Item> pay(World.Player player, long gold, long coins, List<int[]> costs) {
        List<InventoryProto.Item> consumed = new ArrayList<>();
        for (int[] cost : costs) {
            int left = cost[1];
            for (InventoryProto.Item held : player.backpack) {
                if (held.getFirst() != cost[0] || left == 0) continue;
                int taken = Math.min(left, held.getThird());
                consumed.add(held.toBuilder().setThird(taken).build());
                left -= taken;
            }
            if (left > 0) return null;
        }
        if (player.gold < gold || player.account.coins + player.account.shopCoins < coins) return null;
        for (InventoryProto.Item item : consumed) remove(player.backpack, item);
        player.gold -= gold;
        // The coins first, then the shop coins, as the client's wallet (XpTracker.deduct).
        ItemArea.pay(player.account, coins);
        return consumed;
    }

    static void replace(List<InventoryProto.Item> container, InventoryProto.Item old, InventoryProto.Item item) {
        container.remove(old);
        container.add(item);
    }

    /** The item with one attribute raised (or lowered) by the amount. */
    static InventoryProto.Item buff(InventoryProto.Item item, ShopProto.BlacksmithShop.BuffType buff, int amount) {
        InventoryProto.Item.RecordBuilder builder = item.toBuilder();
        var attributes = builder.getUpgradeBuilder().getEquipmentAttributesBuilder();
        if (buff == ShopProto.BlacksmithShop.BuffType.ATTACK) attributes.setAttack(attributes.getAttack() + amount);
        if (buff == ShopProto.BlacksmithShop.BuffType.ARMOR) attributes.setArmor(attributes.getArmor() + amount);
        if (buff == ShopProto.BlacksmithShop.BuffType.MAGIC) attributes.setMagic(attributes.getMagic() + amount);
        // No stats left: the block goes, as the client's downgrade does.
        app.game.StatsUtil.clearEmptyStats(builder);
        return builder.build();
    }

    /** The speech record of the NPC with this actor id, or null. */
    static SpeechProto.NpcSpeech npc(World world, long actorId) {
        World.Npc npc = world.npcs.get(actorId);
        return npc == null ? null : speeches.get(npc.type);
    }

    static ItemsProto.ItemFields itemFields(int id) {
        return items.getOrDefault(id, ItemsProto.ItemFields.getDefaultInstance());
    }

    static InventoryProto.Item at(List<InventoryProto.Item> container, int slot) {
        for (InventoryProto.Item item : container) {
            if (item.getSecond() == slot) return item;
        }
        return null;
    }

    /** True when each item stands at its slot with its id and at least its count. */
    static boolean holds(List<InventoryProto.Item> container, List<InventoryProto.Item> wanted) {
        for (InventoryProto.Item item : wanted) {
            InventoryProto.Item held = at(container, item.getSecond());
            if (held == null || held.getFirst() != item.getFirst() || held.getThird() < item.getThird() || item.getThird() <= 0) {
                return false;
            }
        }
        return true;
    }

    /** Takes the item's count from the stack at its slot. */
    static void remove(List<InventoryProto.Item> container, InventoryProto.Item item) {
        InventoryProto.Item held = at(container, item.getSecond());
        container.remove(held);
        if (held.getThird() > item.getThird()) {
            container.add(held.toBuilder().setThird(held.getThird() - item.getThird()).build());
        }
    }

    /** Puts the item at the slot, onto the stack already there (which keeps its attributes), as the client's ItemMaps.addItem. */
    static void put(List<InventoryProto.Item> container, InventoryProto.Item item, int slot) {
        InventoryProto.Item held = at(container, slot);
        if (held != null) container.remove(held);
        int count = held == null ? item.getThird() : held.getThird() + item.getThird();
        container.add((held == null ? item : held).toBuilder().setSecond(slot).setThird(count).build());
    }

    /** Adds a count of a new item (made as the game hands it out), as the item itself is added. */
    static List<InventoryProto.Item> add(List<InventoryProto.Item> container, int id, int count, int slots) {
        return add(container, made(id).setThird(count).build(), slots);
    }

    /**
     * Adds an item (its count, with its own attributes: one a player sent or left keeps them): onto a
     * stack of the same item and attributes with room left (as the client stacks, ItemUtils.canStack),
     * else into the first free slot below the limit. Returns what was added at each slot, or null
     * (nothing added) when it does not fit.
     */
    static List<InventoryProto.Item> add(List<InventoryProto.Item> container, InventoryProto.Item item, int slots) {
        int count = item.getThird();
        int maxStack = Math.max(1, itemFields(item.getFirst()).getMaxStack());
        if (count > maxStack) return null;
        for (InventoryProto.Item held : container) {
            if (held.getThird() + count <= maxStack && app.inventory.ItemUtils.canStack(item, held, runes)) {
                InventoryProto.Item part = item.toBuilder().setSecond(held.getSecond()).build();
                put(container, part, held.getSecond());
                return List.of(part);
            }
        }
        for (int slot = 0; slot < slots; slot++) {
            if (at(container, slot) == null) {
                InventoryProto.Item part = item.toBuilder().setSecond(slot).build();
                container.add(part);
                return List.of(part);
            }
        }
        return null;
    }

    /**
     * A new item as the game hands it out: equipment carries its upgrades (equipment_attributes) and
     * food its herb upgrades (food_attributes), none yet, as the blacksmith, the blesser, the herbalist
     * and the market read them (TradeRules.isListable, ItemCombiner); other items carry none.
     */
    static InventoryProto.Item.RecordBuilder made(int id) {
        InventoryProto.Item.RecordBuilder item = InventoryProto.Item.newBuilder().setFirst(id);
        if (itemFields(id).hasEquipment()) item.setAttributes(InventoryProto.Upgrade.newBuilder().setEquipmentAttributes(InventoryProto.Upgrade.EquipmentAttributes.getDefaultInstance()));
        else if (itemFields(id).hasFood()) item.setAttributes(InventoryProto.Upgrade.newBuilder().setFoodAttributes(InventoryProto.Upgrade.EquipmentAttributes2.getDefaultInstance()));
        return item;
    }

    static void reply(Channel conn, ShopProto.Envelope.Builder envelope) {
        conn.send(ClientMessages.Request.newBuilder().setNpc(envelope.build()).build());
    }

    private interface Parse<T> {
        T parse() throws Exception;
    }

    private static <T> T parse(Parse<T> parse) {
        try {
            return parse.parse();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
