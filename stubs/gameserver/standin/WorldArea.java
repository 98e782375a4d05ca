package standin;

import app.geometry.NavProto.Heading.Direction;
import app.geometry.NavProto.Position;
import app.geometry2.AssetLoader.Item.Faction;
import app.game.HealthColors;
import app.proto.ClientMessages;
import app.proto.CreatureProto;
import app.proto.MessageTypes;
import app.proto.OutfitProto;
import app.proto.RequestProto;

/**
 * Entering the world (misc.named_value: the login key and the character's name), the clothing a
 * new character picks (inventory.change_outfit) and walking (action.move: one step, confirmed with
 * map.field1 or refused with map.field17).
 */
public class WorldArea {
    public static void register(WorldService service) {
        World world = service.world;
        service.on("misc.named_value", (conn, msg) -> {
            RequestProto.NamedValue value = msg.getMisc().getNamedValue();
            Store.Account account = conn.store().byLoginKey(conn.decrypt(value.getData().toByteArray()));
            Store.Character character = account == null ? null : account.character(value.getName());
            if (character == null || character.deleted) {
                GameServer.log("world: refused the entry of '" + value.getName() + "' (login key or name unknown)");
                return;
            }
            character.world = GameServer.worldAt(conn.port());
            World.Player player = world.enter(account, character);
            long previousEntry = character.lastPlayed;
            character.lastPlayed = System.currentTimeMillis();
            if (player.health == 0) {
                player.health = maxHealth(player);
                player.mana = maxMana(player);
            }
            player.channel = conn;
            conn.state.put("player", player);
            conn.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder()
                    .setHouseInfo(houseInfo(player, previousEntry)).build()).build());
            NpcArea.show(conn, world);
            CombatArea.show(conn, world);
            SocialArea.arrive(conn, world, player);
        });
        service.on("inventory.change_outfit", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player != null) player.clothing = msg.getInventory().getChangeOutfit().getOutfit();
        });
        service.on("action.move", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            Direction direction = msg.getAction().getMove().getDirection();
            Position target = World.step(player.position, direction);
            MessageTypes.Envelope2.Builder answer = MessageTypes.Envelope2.newBuilder();
            if (direction != Direction.UNKNOWN && world.isFree(target)) {
                player.position = target;
                player.facing = direction;
                answer.setField1(MessageTypes.Measurement.newBuilder().setTimestamp(player.id).setUnit(direction));
            } else {
                answer.setField17(MessageTypes.VisitResult.newBuilder().setStatus(MessageTypes.VisitResult.Code.OTHER_ERROR));
            }
            conn.send(ClientMessages.Request.newBuilder().setMap(answer.build()).build());
        });
    }

    /**
     * The first message in the world: where the player stands and what it has. update_time is the
     * time of the character's last entry: 0 on its first, when a new character picks its clothing.
     */
    static RequestProto.HouseInfo houseInfo(World.Player player, long previousEntry) {
        return RequestProto.HouseInfo.newBuilder()
                .setDetail(player.position)
                .setSummary(creature(player))
                .setEndTime(player.gold)
                .setRevision(player.mana)
                .setTimeLimit(player.character.experience)
                .setUpdateTime(previousEntry)
                // coins/offset = the account's coins and shop coins (GameRoom's wallet; the character list gets them back after the game).
                .setCoins(player.account.coins).setOffset(player.account.shopCoins)
                // bid_house_id / owns_house_id = the house the player bids on / owns (GameRoom's GridState).
                .setBidHouseId(HouseArea.bidOn(player)).setOwnsHouseId(HouseArea.ownedId(player))
                .setInventory(RequestProto.HouseInfo.Inventory.newBuilder().addAllItems(player.backpack))
                // counters = what the player wears (GameRoom.getEquipment); equipment = the bank (GameRoom.getStorage).
                .setCounters(RequestProto.HouseInfo.Counters.newBuilder().addAllItems(player.equipment))
                .setCursor(RequestProto.HouseInfo.Cursor.newBuilder().addAllStatuses(ItemArea.quests(player).values()))
                .setDeviceInfo(RequestProto.HouseInfo.DeviceInfo.newBuilder().addAllIds(ItemArea.album(player)))
                .setSettings(ItemArea.loginState(player))
                .setEquipment(RequestProto.HouseInfo.Equipment.newBuilder().addAllItems(NpcArea.goods(player).bank))
                // limits.id = the spells the player learned (GameRoom.getSpells).
                .setLimits(RequestProto.HouseInfo.Limits.newBuilder().addAllId(NpcArea.goods(player).spells))
                .build();
    }

    /**
     * The player as the client's Character reads it (app.overlay.Character): seed = id, player.exp =
     * level, player.level = health, id_string = name, faction = vocation, position = the outfit
     * (its clothing, once picked), alignment = the player's
     * verdict (a plain player is innocent; 0 would be DOOMED), active_state = ACTIVE_PLAYER (0 would
     * be a character just bought on the market), alive = premium (Character.isPremium).
     */
    public static CreatureProto.Creature creature(World.Player player) {
        return CreatureProto.Creature.newBuilder()
                .setSeed((int) player.id)
                .setPosition(player.position)
                .setPlayer(player(player))
                .build();
    }

    private static CreatureProto.Creature.Group2.Builder player(World.Player player) {
        CreatureProto.Creature.Group2.Builder group = CreatureProto.Creature.Group2.newBuilder()
                .setIdString(player.character.name)
                .setExp(player.character.level)
                .setFaction(vocation(player))
                .setAlignment(CreatureProto.Jury.Verdict.INNOCENT)
                .setActiveState(CreatureProto.PlayerStatus.PlayerStatusKind.ACTIVE_PLAYER)
                .setAlive(player.account.premiumUntil > System.currentTimeMillis() / 1000)
                .setLevel(player.health);
        if (player.clothing != null) group.setPosition(OutfitProto.PlayerOutfit.newBuilder().setClothing(player.clothing));
        return group;
    }

    public static Faction vocation(World.Player player) {
        return Faction.valueOf(player.character.vocation);
    }

    public static int maxHealth(World.Player player) {
        return HealthColors.calcMaxHealth(player.character.level, vocation(player));
    }

    public static int maxMana(World.Player player) {
        return HealthColors.calcMaxMana(player.character.level, vocation(player));
    }
}
