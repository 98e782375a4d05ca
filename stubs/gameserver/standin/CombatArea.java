package standin;

import app.game.ExperienceTable;
import app.geometry.NavProto.Position;
import app.geometry2.ClanProto;
import app.proto.ClientMessages;
import app.proto.CreatureProto;
import app.proto.InventoryProto;
import app.proto.MessageTypes;
import app.proto.SyncProto;
import cards.NpcProto;
import game.condition.ConditionProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Fighting in the world: the monsters of data/monsters.data (one of each, near the start, back at
 * once under a new id when killed), the attack (map.count), spells (map.cast_spell), using an item
 * (inventory.use_item), the loot of a kill (inventory.policy LOOT, inventory.pick_up_all_loot) and
 * the player's death. A player hits for 10 + 5 x its level, a monster hits back for 10 x its combat
 * level; a kill gives the monster's combat experience. Events name only actors this connection was
 * sent (spawned).
 */
public class CombatArea {
    static final Map<Integer, NpcProto.Npc> monsters = new HashMap<>();
    /** The last cast of each player (ms), for "exhausted". */
    private static final Map<Long, Long> lastCast = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "standin-combat");
        thread.setDaemon(true);
        return thread;
    });
    private static final long BATTLE_MS = 10000;
    private static final Map<Long, Long> battleUntil = new ConcurrentHashMap<>();
    private static final Map<Long, Long> pvpUntil = new ConcurrentHashMap<>();
    /** The last item use of each player (ms), for "exhausted". */
    private static final Map<Long, Long> lastUse = new ConcurrentHashMap<>();

    public static void register(WorldService service) throws java.io.IOException {
        World world = service.world;
        for (byte[] record : World.records("data/monsters.data")) {
            NpcProto.Npc npc = NpcProto.Npc.parseFrom(record);
            monsters.put(npc.getName(), npc);
        }
        Position start = world.start();
        for (NpcProto.Npc npc : monsters.values()) {
            spawn(world, npc.getName(), world.freeCellNear(start.toBuilder().setXCoord(start.getXCoord() + 1 + 2 * npc.getName()).build()));
        }
        GameServer.log("combat: " + monsters.size() + " monsters");

        service.on("map.count", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            long target = msg.getMap().getCount().getTargetId();
            // A second count for the target already fought changes nothing.
            if (player == null || Long.valueOf(target).equals(conn.state.put("target", target))) return;
            // The target may be another player online: refused where the world or the peaceful mode forbids it.
            World.Player other = world.player(target);
            World.Player victim = other != null && other != player && other.isOnline() ? other : null;
            if (victim != null && refused(player, victim)) {
                conn.state.remove("target");
                map(conn, MessageTypes.Envelope2.newBuilder().setOutcome(MessageTypes.Outcome.newBuilder()
                        .setOutcomeCode(MessageTypes.Outcome.OutcomeCode.ERROR)));
                return;
            }
            // The player goes on hitting its target every half second while it lives and stays the target.
            ScheduledFuture<?>[] attack = new ScheduledFuture<?>[1];
            attack[0] = TIMER.scheduleAtFixedRate(() -> {
                World.Creature creature = world.creatures.get(target);
                if (creature == null && (victim == null || victim.health == 0 || !victim.isOnline())
                        || !known(conn).contains(target) || !conn.state.getOrDefault("target", -1L).equals(target)
                        || player.health == 0 || WorldService.player(conn) != player) {
                    // A fight that ended leaves no target: a player killed comes back under the same id.
                    conn.state.remove("target", target);
                    attack[0].cancel(false);
                    return;
                }
                if (creature != null) hit(service, conn, player, creature, 10 + 5 * player.character.level);
                else fight(world, player, victim, 10 + 5 * player.character.level);
            }, 100, 500, TimeUnit.MILLISECONDS);
        });
        service.on("map.cast_spell", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            game.spell.SpellProto.Spell spell = NpcArea.spells.get(msg.getMap().getCastSpell().getSpellName());
            if (player == null || spell == null || !NpcArea.goods(player).spells.contains(spell.getName())) return;
            long now = System.currentTimeMillis();
            Long last = lastCast.get(player.id);
            // A second cast within two seconds, or without the spell's mana (is_passive, as SpellCaster reads it).
            if (last != null && now - last < 2000 || player.mana < spell.getIsPassive()) {
                map(conn, MessageTypes.Envelope2.newBuilder().setOutcome(MessageTypes.Outcome.newBuilder()
                        .setOutcomeCode(MessageTypes.Outcome.OutcomeCode.EXHAUSTED)));
                return;
            }
            // A targeted spell on another player hits it as the attack does, where the attack is not refused.
            World.Player other = spell.getTargetless() ? null : world.player(msg.getMap().getCastSpell().getSeconds());
            World.Player victim = other != null && other != player && other.isOnline() && known(conn).contains(other.id) ? other : null;
            if (victim != null && refused(player, victim)) {
                map(conn, MessageTypes.Envelope2.newBuilder().setOutcome(MessageTypes.Outcome.newBuilder()
                        .setOutcomeCode(MessageTypes.Outcome.OutcomeCode.ERROR)));
                return;
            }
            lastCast.put(player.id, now);
            if (spell.getIsPassive() > 0) {
                player.mana -= spell.getIsPassive();
                map(conn, MessageTypes.Envelope2.newBuilder().setSample(MessageTypes.Sample.newBuilder()
                        .setValue((int) player.id).setDelta(spell.getIsPassive())));
            }
            World.Creature creature = world.creatures.get(msg.getMap().getCastSpell().getSeconds());
            if (victim != null) {
                fight(world, player, victim, 2 * (10 + 5 * player.character.level));
            } else if (!spell.getTargetless() && creature != null && known(conn).contains(creature.id)) {
                hit(service, conn, player, creature, 2 * (10 + 5 * player.character.level));
            } else {
                int healed = Math.min(WorldArea.maxHealth(player) - player.health, 10 * player.character.level + 20);
                player.health += healed;
                map(conn, MessageTypes.Envelope2.newBuilder().setReward(MessageTypes.Reward.newBuilder()
                        .setTimestamp(player.id).setLevel(healed)));
            }
        });
        service.on("inventory.use_item", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            InventoryProto.Item used = msg.getInventory().getUseItem().getItem();
            InventoryProto.Item held = NpcArea.at(player.backpack, used.getSecond());
            long now = System.currentTimeMillis();
            Long last = lastUse.get(player.id);
            SyncProto.ActionResult.Outcome outcome = held == null || held.getFirst() != used.getFirst()
                    ? SyncProto.ActionResult.Outcome.ERROR
                    : last != null && now - last < 1000 ? SyncProto.ActionResult.Outcome.EXHAUSTED : SyncProto.ActionResult.Outcome.SUCCESSFUL;
            if (outcome == SyncProto.ActionResult.Outcome.SUCCESSFUL) {
                lastUse.put(player.id, now);
                NpcArea.remove(player.backpack, used.toBuilder().setThird(1).build());
                app.items.ItemsProto.ItemFields item = NpcArea.itemFields(used.getFirst());
                int health = Math.min(WorldArea.maxHealth(player) - player.health, item.getFood().getHealthGain());
                int mana = Math.min(WorldArea.maxMana(player) - player.mana, item.getFood().getManaGain());
                player.health += health;
                player.mana += mana;
                map(conn, MessageTypes.Envelope2.newBuilder().setReward(MessageTypes.Reward.newBuilder()
                        .setTimestamp(player.id).setLevel(health).setCount(mana)));
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setActionResult(SyncProto.ActionResult.newBuilder()
                    .setResult(outcome).setTarget(player.position)));
        });
        service.on("inventory.pick_up_all_loot", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            List<InventoryProto.Item> loot = NpcArea.goods(player).loot;
            List<InventoryProto.Item> taken = new ArrayList<>(), room = new ArrayList<>(player.backpack);
            // The client reads BACKPACK_IS_FULL as nothing taken (the loot stays, the backpack as it was): all goes, or none.
            boolean fits = true;
            for (InventoryProto.Item item : loot) fits &= NpcArea.add(room, item, 40) != null;
            SyncProto.TakeLootResponse.ResultCode status = fits ? SyncProto.TakeLootResponse.ResultCode.SUCCESSFUL
                    : SyncProto.TakeLootResponse.ResultCode.BACKPACK_IS_FULL;
            for (InventoryProto.Item item : fits ? loot : List.<InventoryProto.Item>of()) {
                taken.addAll(NpcArea.add(player.backpack, item, 40));
                loot.remove(item);
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setTakeLootResponse(SyncProto.TakeLootResponse.newBuilder()
                    .setStatus(status).setItem(SyncProto.AddItemResponse.Item.newBuilder().addAllItems(taken))));
        });
    }

    /** The player hits the creature; it hits back; a kill gives experience and loot, a death ends the player. */
    private static synchronized void hit(WorldService service, Channel conn, World.Player player, World.Creature creature, int damage) {
        World world = service.world;
        battle(world, player, ConditionProto.Condition2.ConditionType.BATTLE);
        wear(player);
        creature.health = Math.max(0, creature.health - damage);
        map(conn, MessageTypes.Envelope2.newBuilder().setSample(MessageTypes.Sample.newBuilder().setValue((int) creature.id).setAlpha(damage)));
        NpcProto.Npc npc = monsters.get(creature.type);
        if (creature.health == 0) {
            world.creatures.remove(creature.id);
            ItemArea.killed(player, creature.type);
            // Everyone who was sent the monster sees it die.
            for (World.Player other : world.online()) {
                if (known(other.channel).remove(creature.id)) map(other.channel, MessageTypes.Envelope2.newBuilder()
                        .setExpressionMessage(MessageTypes.ExpressionMessage.newBuilder().setValue((int) creature.id)));
            }
            long experience = npc.getCombat().getExperience();
            int level = player.character.level;
            player.character.experience += experience;
            player.character.level = Math.max(level, ExperienceTable.levelFor(player.character.experience));
            if (player.character.level > level) {
                // A level up fills health and mana, as the client does; the player and all who see it get the new level,
                // before the experience, which the client's XP label reckons with the level it has (StatusBarsPanel).
                player.health = WorldArea.maxHealth(player);
                player.mana = WorldArea.maxMana(player);
                for (World.Player other : world.online()) {
                    if (other == player || known(other.channel).contains(player.id)) map(other.channel, MessageTypes.Envelope2.newBuilder()
                            .setFlagChange(MessageTypes.FlagChange.newBuilder().setEntityId((int) player.id).setFlag(player.character.level)));
                }
            }
            map(conn, MessageTypes.Envelope2.newBuilder().setListMessage(MessageTypes.ListMessage.newBuilder()
                    .setExpiresAt(player.id).setCreatedAt(experience).setMeta(creature.position)));
            List<InventoryProto.Item> dropped = new ArrayList<>();
            for (int id : npc.getCombat().getLootItemIdsList()) {
                List<InventoryProto.Item> added = NpcArea.add(NpcArea.goods(player).loot, id, 1, 8);
                if (added != null) dropped.addAll(added);
            }
            inventory(conn, SyncProto.Envelope.newBuilder().setPolicy(SyncProto.Policy.newBuilder()
                    .setLevel(InventoryProto.AttributesAccessors.SectionKey.LOOT).setOptions(creature.position)
                    .setTarget(SyncProto.Policy.Target.newBuilder().addAllItems(dropped))));
            // The monster is back at once, for every player in the world.
            World.Creature next = spawn(world, creature.type, creature.position);
            for (World.Player other : world.online()) {
                map(other.channel, MessageTypes.Envelope2.newBuilder().setField7(MessageTypes.RepeatedItems.newBuilder()
                        .addItems(creature(next))));
                known(other.channel).add(next.id);
            }
            // The kill counts toward the player's monster quests, and the pet out gains its experience.
            QuestArea.killed(conn, player, creature.type);
            NpcArea.petGains(conn, player, npc.getCombat().getExperience(), creature.position);
            return;
        }
        int back = 10 * npc.getCombat().getLevel();
        player.health = Math.max(0, player.health - back);
        map(conn, MessageTypes.Envelope2.newBuilder().setSample(MessageTypes.Sample.newBuilder().setValue((int) player.id).setAlpha(back)));
        if (player.health == 0) die(world, player);
    }

    /**
     * The player's death: the death stamp, whose time is the experience lost (a tenth of it), and the level follows the
     * experience left, as at a level up (the client gets it at the next entry); all others who see the player see it die,
     * and it leaves the world, as at a logout, until its next entry, back at the start.
     */
    private static void die(World world, World.Player player) {
        long loss = player.character.experience / 10;
        player.character.experience -= loss;
        player.character.level = ExperienceTable.levelFor(player.character.experience);
        map(player.channel, MessageTypes.Envelope2.newBuilder().setField13(MessageTypes.Stamp.newBuilder().setTime((int) loss)));
        for (World.Player other : world.online()) {
            if (other != player && known(other.channel).remove(player.id)) map(other.channel, MessageTypes.Envelope2.newBuilder()
                    .setExpressionMessage(MessageTypes.ExpressionMessage.newBuilder().setValue((int) player.id)));
        }
        player.position = world.freeCellNear(world.start());
        player.channel.state.remove("player");
        player.channel = null;
    }

    /**
     * Whether the attack on another player is refused: a player in peaceful mode (its toggles' active, as the client's
     * TargetCollector reads it) attacks no player; in an optional PvP world (unless both stand in an open PvP one,
     * GameServer.openPvp) no player in peaceful mode is attacked either, as players there fight only if both choose to.
     */
    private static boolean refused(World.Player player, World.Player victim) {
        return SocialArea.toggles(player).getActive() || SocialArea.toggles(victim).getActive()
                && !(GameServer.openPvp(GameServer.worldAt(player.channel.port())) && GameServer.openPvp(GameServer.worldAt(victim.channel.port())));
    }

    /**
     * The player hits another player, as it hits a monster: both are in PvP battle and both see the blow; a killed
     * player dies as one killed by a monster.
     */
    private static synchronized void fight(World world, World.Player player, World.Player victim, int damage) {
        battle(world, player, ConditionProto.Condition2.ConditionType.PVP_BATTLE);
        battle(world, victim, ConditionProto.Condition2.ConditionType.PVP_BATTLE);
        wear(player);
        victim.health = Math.max(0, victim.health - damage);
        MessageTypes.Envelope2.Builder blow = MessageTypes.Envelope2.newBuilder().setSample(MessageTypes.Sample.newBuilder()
                .setValue((int) victim.id).setAlpha(damage));
        map(player.channel, blow);
        map(victim.channel, blow);
        if (victim.health == 0) die(world, victim);
    }

    /**
     * Each blow spends energy of the weapon worn: its energy used (attributes.duration, which the blacksmith's fix
     * energy reads) grows by one. The client reads it with the item when it is taken off (the unequip's detail)
     * and at entry (house_info.counters).
     */
    private static void wear(World.Player player) {
        InventoryProto.Item weapon = NpcArea.at(player.equipment, app.game.EquipmentSlots.slotIndex(items.ItemProto.EquipmentInfo.EquipmentSlot.WEAPON));
        if (weapon == null) return;
        InventoryProto.Item.RecordBuilder worn = weapon.toBuilder();
        worn.getAttributesBuilder().setDuration(weapon.getAttributes().getDuration() + 1);
        NpcArea.replace(player.equipment, weapon, worn.build());
    }

    /**
     * A fight puts the player in battle (a monster's: BATTLE; a player's: PVP_BATTLE) until ten seconds after its last
     * hit: the player's conditions (map.field6) and its flags, one bit for each condition's number (map.function_message:
     * size, read as Actor2's deadline by CombatPanel, and for the others who see it by ActionButtonsPanel and the icon over it).
     */
    private static void battle(World world, World.Player player, ConditionProto.Condition2.ConditionType type) {
        Map<Long, Long> battles = type == ConditionProto.Condition2.ConditionType.PVP_BATTLE ? pvpUntil : battleUntil;
        long now = System.currentTimeMillis();
        Long until = battles.put(player.id, now + BATTLE_MS);
        if (until == null || until < now) {
            map(player.channel, MessageTypes.Envelope2.newBuilder().setField6(MessageTypes.ItemList.newBuilder().addItems(
                    ConditionProto.Condition2.newBuilder().setType(type)
                            .addValue(ConditionProto.Condition2.Effect.newBuilder().setValue(1).setDurationMilliseconds((int) BATTLE_MS).build()))));
            flags(world, player);
        }
        TIMER.schedule(() -> {
            Long end = battles.get(player.id);
            if (end != null && end <= System.currentTimeMillis() && battles.remove(player.id, end)) {
                map(player.channel, MessageTypes.Envelope2.newBuilder().setField6(MessageTypes.ItemList.newBuilder().addItems(
                        ConditionProto.Condition2.newBuilder().setType(type))));
                flags(world, player);
            }
        }, BATTLE_MS, TimeUnit.MILLISECONDS);
    }

    /** Sends the player's battle flags to it and to all who see it. */
    private static void flags(World world, World.Player player) {
        for (World.Player other : world.online()) {
            if (other == player || known(other.channel).contains(player.id)) map(other.channel, flags(player));
        }
    }

    /** Sends the player's battle flags, where it is in battle, to one it was sent to again (an entry or a step brought it into view). */
    static void flags(Channel conn, World.Player player) {
        if (battleUntil.containsKey(player.id) || pvpUntil.containsKey(player.id)) map(conn, flags(player));
    }

    private static MessageTypes.Envelope2.Builder flags(World.Player player) {
        long flags = (battleUntil.containsKey(player.id) ? 1L << ConditionProto.Condition2.ConditionType.BATTLE.getNumber() - 1 : 0)
                | (pvpUntil.containsKey(player.id) ? 1L << ConditionProto.Condition2.ConditionType.PVP_BATTLE.getNumber() - 1 : 0);
        return MessageTypes.Envelope2.newBuilder().setFunctionMessage(MessageTypes.FunctionMessage.newBuilder().setTimestamp(player.id).setSize(flags));
    }

    private static World.Creature spawn(World world, int type, Position position) {
        World.Creature creature = new World.Creature(world.nextId(), type, position, monsters.get(type).getEnergy());
        world.creatures.put(creature.id, creature);
        return creature;
    }

    /**
     * Spawns the monsters of the world on the client (map.field7), now known to this connection. A
     * monster is a MarketEntry: market_entry.shop_id = its data id, monster.level = the same id (its
     * sprite, as the render layers read it), monster.health.
     */
    public static void show(Channel conn, World world) {
        MessageTypes.RepeatedItems.Builder creatures = MessageTypes.RepeatedItems.newBuilder();
        for (World.Creature creature : world.creatures.values()) {
            creatures.addItems(creature(creature));
            known(conn).add(creature.id);
        }
        map(conn, MessageTypes.Envelope2.newBuilder().setField7(creatures));
    }

    static CreatureProto.Creature creature(World.Creature creature) {
        return CreatureProto.Creature.newBuilder()
                .setSeed((int) creature.id)
                .setPosition(creature.position)
                .setClan(ClanProto.ClanInfo.Clan.MONSTER)
                .setMarketEntry(CreatureProto.Creature.MarketEntry.newBuilder().setShopId(creature.type))
                .setMonster(CreatureProto.Creature.Attributes.newBuilder().setHealth(creature.health).setLevel(creature.type))
                .build();
    }

    @SuppressWarnings("unchecked")
    static Set<Long> known(Channel conn) {
        return (Set<Long>) conn.state.computeIfAbsent("known", key -> ConcurrentHashMap.newKeySet());
    }

    static void map(Channel conn, MessageTypes.Envelope2.Builder map) {
        conn.send(ClientMessages.Request.newBuilder().setMap(map.build()).build());
    }

    static void inventory(Channel conn, SyncProto.Envelope.Builder inventory) {
        conn.send(ClientMessages.Request.newBuilder().setInventory(inventory.build()).build());
    }
}
