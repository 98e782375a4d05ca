package standin;

import app.geometry.NavProto.Heading.Direction;
import app.geometry.NavProto.Position;
import app.geometry.TileIdsProto.TileIds;
import app.proto.InventoryProto;
import app.proto.OutfitProto;
import game.tile.proto.MapUpdateProto.MapSection;
import game.tile.proto.TileProto.Tile;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

/**
 * The stand-in's one small world: the room as the client's own data files draw it (data/maps.data,
 * data/tiles.data), the players in it, its creatures and NPCs, and the one id sequence they all
 * take their ids from. Area classes keep their own state beside it and use these.
 */
public class World {
    /** The room every character plays in (CharacterEntry.details; 0 for a new character): entry 0 of data/worlds.data, section 0 of data/maps.data. */
    public static final int ROOM = 0;

    /** A character in the world; kept after logout, so the next entry starts where it left. */
    public static class Player {
        public final long id;
        /** The account that owns the character now (a character bought on the market changes it). */
        public volatile Store.Account account;
        public final Store.Character character;
        /** The world connection while the player is online, else null. */
        public volatile Channel channel;
        public volatile Position position;
        public volatile Direction facing = Direction.SOUTH;
        public volatile int health;
        public volatile int mana;
        public volatile long gold;
        /** The clothing the player picked (inventory.change_outfit), or null while it has none. */
        public volatile OutfitProto.PlayerOutfit.Clothing clothing;
        /** The outfit worn (inventory.outfit_choice; its primary index is the outfit id) or null, and the mount ridden (0: none). */
        public volatile OutfitProto.PlayerOutfit.OutfitColors outfit;
        public volatile int mount;
        /** What the player carries, as house_info and the inventory messages send it. */
        public final List<InventoryProto.Item> backpack = new CopyOnWriteArrayList<>();
        public final List<InventoryProto.Item> equipment = new CopyOnWriteArrayList<>();

        Player(long id, Store.Account account, Store.Character character, Position position) {
            this.id = id;
            this.account = account;
            this.character = character;
            this.position = position;
        }

        public boolean isOnline() {
            return channel != null && channel.isOpen();
        }
    }

    /** A monster, by its entry in data/monsters.data. */
    public static class Creature {
        public final long id;
        public final int type;
        public volatile Position position;
        public volatile int health;
        public volatile int maxHealth;

        public Creature(long id, int type, Position position, int maxHealth) {
            this.id = id;
            this.type = type;
            this.position = position;
            this.health = this.maxHealth = maxHealth;
        }
    }

    /** An NPC, by its entry in data/npcs.data. */
    public static class Npc {
        public final long id;
        public final int type;
        public final Position position;

        public Npc(long id, int type, Position position) {
            this.id = id;
            this.type = type;
            this.position = position;
        }
    }

    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, Player> players = new ConcurrentHashMap<>();
    public final Map<Long, Creature> creatures = new ConcurrentHashMap<>();
    public final Map<Long, Npc> npcs = new ConcurrentHashMap<>();
    /** The ground tile id of each cell of the room, by {@link #key}. */
    private final Map<Long, Integer> cells = new HashMap<>();
    private final List<Position> cellList = new ArrayList<>();
    private final Set<Integer> blocking = new HashSet<>();
    /** The tiles that are mailboxes (TileProperties.mailbox): stepping on one uses it (MailArea). */
    private final Set<Integer> mailboxes = new HashSet<>();
    private final Position start;

    World() {
        for (byte[] record : records("data/tiles.data")) {
            Tile tile = parse(() -> Tile.parseFrom(record));
            if (tile.getBlocking() != Tile.BlockingType.DOES_NOT_BLOCK) blocking.add(tile.getMinimapColorId());
            if (tile.getAttributes().getMailbox()) mailboxes.add(tile.getMinimapColorId());
        }
        for (byte[] record : records("data/maps.data")) {
            MapSection section = parse(() -> MapSection.parseFrom(record));
            if (section.getPosition() != ROOM) continue;
            for (MapSection.PlainSqms.TileStackEntry entry : section.getPlainSqms().getEntryList()) {
                TileIds stack = section.getTileStack(entry.getTileStackId());
                cells.put(key(entry.getPosition()), stack.getGroundTileId());
                cellList.add(entry.getPosition());
            }
        }
        start = firstFreeCell();
        GameServer.log("world: room " + ROOM + " has " + cells.size() + " cells, start " + start.getXCoord() + "," + start.getYCoord());
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** The character's player, made at the room's start the first time it enters. */
    public Player enter(Store.Account account, Store.Character character) {
        Player entered = players.computeIfAbsent(character.name.toLowerCase(), name -> {
            // Placed at the start, or the free cell nearest it where another player stands there.
            Player player = new Player(nextId(), account, character, freeCellNear(start, character.world));
            // The stand-in's setting -Dstandin.start.gold (README): the gold a character has at its first entry, 0 by default.
            player.gold = Long.getLong("standin.start.gold", 0);
            return player;
        });
        // A character sold on the market enters with its buyer's account (its coins are the game's wallet).
        entered.account = account;
        return entered;
    }

    public Player player(String name) {
        return name == null ? null : players.get(name.toLowerCase());
    }

    public Player player(long id) {
        for (Player player : players.values()) {
            if (player.id == id) return player;
        }
        return null;
    }

    public List<Player> online() {
        List<Player> online = new ArrayList<>();
        for (Player player : players.values()) {
            if (player.isOnline()) online.add(player);
        }
        return online;
    }

    /**
     * The players online in the player's world ("Standin" or "Standin Two", its character's world, that of the port
     * it entered on): the same room stands behind both, but a player sees, meets and fights only those of its own.
     */
    public List<Player> online(Player player) {
        List<Player> online = online();
        online.removeIf(other -> !java.util.Objects.equals(other.character.world, player.character.world));
        return online;
    }

    /**
     * True when the cell is in the room, not a wall, and no player online (of the world named, or of any for null),
     * creature or NPC stands there: a cell to place one on.
     */
    public boolean isFree(Position cell, String world) {
        Integer tile = cells.get(key(cell));
        if (tile == null || blocking.contains(tile)) return false;
        for (Player player : online()) {
            if ((world == null || world.equals(player.character.world)) && key(player.position) == key(cell)) return false;
        }
        for (Creature creature : creatures.values()) {
            if (key(creature.position) == key(cell)) return false;
        }
        for (Npc npc : npcs.values()) {
            if (key(npc.position) == key(cell)) return false;
        }
        return true;
    }

    /**
     * True when the walker may step onto the cell, as the client's walk paths see it (TargetCollector): not a wall;
     * monsters and players (of its world) block, but NPCs and moderators are passed; a moderator, whose client sees no creature, passes all.
     * A step the client plans and the stand-in refuses is tried again at once, back and forth.
     */
    public boolean canStep(Player walker, Position cell) {
        Integer tile = cells.get(key(cell));
        if (tile == null || blocking.contains(tile)) return false;
        if (moderator(walker)) return true;
        for (Player player : online(walker)) {
            if (player != walker && !moderator(player) && key(player.position) == key(cell)) return false;
        }
        for (Creature creature : creatures.values()) {
            if (key(creature.position) == key(cell)) return false;
        }
        return true;
    }

    /** A moderator's character (volunteer and above): the clients show it as one (WorldArea.creature). */
    static boolean moderator(Player player) {
        return app.game.Roles.isVolunteerOrAbove(app.proto.CommandProto.RoleInfo.RoleType.valueOf(player.account.role));
    }

    /** The ground tile id the map gives the cell, 0 outside the room. */
    public int ground(Position cell) {
        return cells.getOrDefault(key(cell), 0);
    }

    public boolean isMailbox(Position cell) {
        return mailboxes.contains(cells.get(key(cell)));
    }

    /** One number for a cell, so positions compare by their coordinates alone. */
    public static long key(Position cell) {
        return ((long) cell.getXCoord() << 40) ^ ((long) cell.getYCoord() << 16) ^ cell.getZCoord();
    }

    /** The cell one step from this one; north is y - 1, as the client counts. */
    public static Position step(Position from, Direction direction) {
        Position.Builder to = from.toBuilder();
        switch (direction) {
            case NORTH: to.setYCoord(from.getYCoord() - 1); break;
            case SOUTH: to.setYCoord(from.getYCoord() + 1); break;
            case EAST: to.setXCoord(from.getXCoord() + 1); break;
            case WEST: to.setXCoord(from.getXCoord() - 1); break;
            default: break;
        }
        return to.build();
    }

    /** The free cell nearest the room's middle, e.g. for spawns (where no player of any world stands). */
    public Position freeCellNear(Position middle) {
        return freeCellNear(middle, null);
    }

    /** The free cell nearest the room's middle where no player of the world named stands (of any world: null). */
    public Position freeCellNear(Position middle, String world) {
        Position best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (Position cell : cellList) {
            int distance = Math.abs(cell.getXCoord() - middle.getXCoord()) + Math.abs(cell.getYCoord() - middle.getYCoord());
            if (distance < bestDistance && isFree(cell, world)) {
                best = cell;
                bestDistance = distance;
            }
        }
        return best;
    }

    public Position start() {
        return start;
    }

    private Position firstFreeCell() {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (Position cell : cellList) {
            minX = Math.min(minX, cell.getXCoord());
            maxX = Math.max(maxX, cell.getXCoord());
            minY = Math.min(minY, cell.getYCoord());
            maxY = Math.max(maxY, cell.getYCoord());
        }
        Position middle = Position.newBuilder().setXCoord((minX + maxX) / 2).setYCoord((minY + maxY) / 2).setZCoord(0).build();
        return freeCellNear(middle);
    }

    private interface Parse<T> {
        T parse() throws IOException;
    }

    private static <T> T parse(Parse<T> parse) {
        try {
            return parse.parse();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The records of a data file as the client reads it: XOR 0x16, gzip, 4-byte little-endian lengths. */
    static List<byte[]> records(String resource) {
        List<byte[]> records = new ArrayList<>();
        try (InputStream in = World.class.getClassLoader().getResourceAsStream(resource)) {
            byte[] raw = in.readAllBytes();
            for (int i = 0; i < raw.length; i++) raw[i] ^= 0x16;
            DataInputStream data = new DataInputStream(new GZIPInputStream(new ByteArrayInputStream(raw)));
            byte[] header = new byte[4];
            while (true) {
                try {
                    data.readFully(header);
                } catch (EOFException end) {
                    return records;
                }
                byte[] record = new byte[ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt()];
                data.readFully(record);
                records.add(record);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }
}
