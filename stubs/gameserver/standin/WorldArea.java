package standin;

import app.geometry.NavProto.Heading.Direction;
import app.geometry.NavProto.Position;
import app.geometry2.AssetLoader.Item.Faction;
import app.geometry2.TrackProto.Timing.TimingDuration;
import app.geometry2.TutorialProto.Tutorial.TutorialStep;
import app.game.HealthColors;
import app.proto.ClientMessages;
import app.proto.CreatureProto;
import app.proto.MessageTypes;
import app.proto.OutfitProto;
import app.proto.RequestProto;
import app.walk.PathUtils;
import proto.Session.BlinkSettings;
import proto.Session.ButtonInterface;

/**
 * Entering the world (misc.named_value: the login key and the character's name), the clothing a
 * new character picks (inventory.change_outfit), walking (action.move: one step, confirmed with
 * map.field1 or refused with map.field17) and a new character's tutorial (map.page).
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
            if (SocialArea.ban(account) != null) { // a banned account is logged out (its client goes back to its character list)
                conn.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder().setDisconnect(
                        RequestProto.Disconnect.newBuilder().setReason(RequestProto.Disconnect.Reason.LOGOUT)).build()).build());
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
            // A new character's first entry (level 1, no earlier entry: the client's own test for picking clothing) runs the tutorial.
            if (previousEntry == 0 && player.character.level == 1) conn.state.put("tutorial", TutorialStep.LEARN_INVENTORY);
            else conn.state.remove("tutorial");
            conn.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder()
                    .setHouseInfo(houseInfo(player, previousEntry)).build()).build());
            NpcArea.show(conn, world);
            NpcArea.goods(player).petActor = 0; // an entry starts with no pet out
            NpcArea.goods(player).loot.clear(); // and with no loot, as the client starts it (GameRoom)
            HouseArea.show(conn, world);
            CombatArea.show(conn, world);
            SocialArea.arrive(conn, world, player);
        });
        service.on("inventory.change_outfit", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            player.clothing = msg.getInventory().getChangeOutfit().getOutfit();
            // The new clothing (its body colour, addons) goes to all who see the player, as an outfit does.
            show(world, MessageTypes.Envelope2.newBuilder().setField16(MessageTypes.TimedValue.newBuilder()
                    .setValue((int) player.id).setItem(appearance(player))).build());
        });
        // A worn outfit (map.field16: player id, appearance) and a ridden mount (map.field33: player id, mount id) go to all who see the player.
        service.on("inventory.outfit_choice", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            OutfitProto.PlayerOutfit.OutfitColors outfit = msg.getInventory().getOutfitChoice();
            if (player == null || !NpcArea.goods(player).outfits.contains(outfit.getPrimaryColorIndex())) return;
            player.outfit = outfit;
            show(world, MessageTypes.Envelope2.newBuilder().setField16(MessageTypes.TimedValue.newBuilder()
                    .setValue((int) player.id).setItem(appearance(player))).build());
        });
        service.on("inventory.change_mount", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            int mount = msg.getInventory().getChangeMount().getPage();
            if (player == null || mount != 0 && !NpcArea.goods(player).mounts.contains(mount)) return;
            player.mount = mount;
            show(world, MessageTypes.Envelope2.newBuilder().setField33(MessageTypes.Measurement2.newBuilder()
                    .setTimestamp(player.id).setCount(mount)).build());
        });
        service.on("action.move", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            Direction direction = msg.getAction().getMove().getDirection();
            Position from = player.position, target = World.step(from, direction);
            MessageTypes.Envelope2.Builder answer = MessageTypes.Envelope2.newBuilder();
            if (direction != Direction.UNKNOWN && world.canStep(player, target)) {
                player.position = target;
                player.facing = direction;
                answer.setField1(MessageTypes.Measurement.newBuilder().setTimestamp(player.id).setUnit(direction));
            } else {
                answer.setField17(MessageTypes.VisitResult.newBuilder().setStatus(MessageTypes.VisitResult.Code.OTHER_ERROR));
            }
            conn.send(ClientMessages.Request.newBuilder().setMap(answer.build()).build());
            if (answer.hasField1()) tutorial(conn, player);
            if (answer.hasField1() && world.isMailbox(target)) MailArea.use(conn, player);
            if (answer.hasField1()) sendBackInView(conn, world, player, from);
            // Whoever sees the player sees it step: the same field1, for its actor (helper "social2"), or the actor again back in view.
            for (World.Player other : answer.hasField1() ? world.online() : java.util.List.<World.Player>of()) {
                if (other != player && CombatArea.known(other.channel).contains(player.id)) other.channel.send(ClientMessages.Request.newBuilder().setMap(backInView(other.position, from, target)
                        ? MessageTypes.Envelope2.newBuilder().setField7(MessageTypes.RepeatedItems.newBuilder().addItems(creature(player))).build() : answer.build()).build());
                if (other != player && CombatArea.known(other.channel).contains(player.id) && backInView(other.position, from, target)) CombatArea.flags(other.channel, player);
            }
        });
    }

    /**
     * The tutorial's server side (the client's TutorialController steps on the map.page labels it
     * gets): the player walked, so it learns the inventory (the page, and the inventory button
     * shown); on its next step it is welcomed, after which the client shows the whole HUD.
     */
    static void tutorial(Channel conn, World.Player player) {
        TutorialStep step = (TutorialStep) conn.state.get("tutorial");
        if (step == null) return;
        if (step == TutorialStep.LEARN_INVENTORY) {
            conn.state.put("tutorial", TutorialStep.WELCOME);
            conn.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder().setNoticePayload(RequestProto.ServiceIdentity.newBuilder()
                    .setInterfaceId(ButtonInterface.ButtonId.INVENTORY_BUTTON_ID).setKind(BlinkSettings.BlinkType.GLOW)).build()).build());
        } else {
            conn.state.remove("tutorial");
        }
        conn.send(ClientMessages.Request.newBuilder().setMap(MessageTypes.Envelope2.newBuilder().setPage(MessageTypes.Page.newBuilder()
                .setKind(step).setPosition(player.position).setDuration(TimingDuration.DURATION_10_SECONDS)).build()).build());
    }

    /**
     * The client drops each actor that leaves its view (GameActions.refreshVisibleEntities and resolveHit:
     * PathUtils.isModeratelyFar, more than 11 columns or 6 rows from the player), so one that a step brings
     * back into view is sent again (map.field7): true when the step from one cell to the other does so.
     */
    static boolean backInView(Position viewer, Position from, Position to) {
        return PathUtils.isModeratelyFar(viewer, from) && !PathUtils.isModeratelyFar(viewer, to);
    }

    /** Sends the player the NPCs, monsters, other players (with their battle flags), its pet and built house cells that its step from this cell brought back into view. */
    static void sendBackInView(Channel conn, World world, World.Player player, Position from) {
        java.util.List<CreatureProto.Creature> actors = new java.util.ArrayList<>(NpcArea.creatures(world));
        world.creatures.values().forEach(creature -> actors.add(CombatArea.creature(creature)));
        world.online(player).forEach(other -> { if (other != player) actors.add(creature(other)); });
        if (NpcArea.goods(player).petActor != 0) actors.add(NpcArea.goods(player).petOut);
        actors.removeIf(actor -> !backInView(actor.getPosition(), from, player.position));
        actors.forEach(actor -> CombatArea.known(conn).add((long) actor.getSeed()));
        if (!actors.isEmpty()) CombatArea.map(conn, MessageTypes.Envelope2.newBuilder().setField7(MessageTypes.RepeatedItems.newBuilder().addAllItems(actors)));
        world.online(player).forEach(other -> { if (other != player && backInView(other.position, from, player.position)) CombatArea.flags(conn, other); });
        if (HouseArea.houses.values().stream().anyMatch(house -> house.data.getRegionList().stream().anyMatch(cell -> house.built.containsKey(World.key(cell)) && backInView(cell, from, player.position)))) HouseArea.show(conn, world);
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
                .setStatus2(app.proto.CommandProto.RoleInfo.RoleType.valueOf(player.account.role))
                .setHeader(SocialArea.toggles(player))
                // coins/offset = the account's coins and shop coins (GameRoom's wallet; the character list gets them back after the game).
                .setCoins(player.account.coins).setOffset(player.account.shopCoins)
                // bid_house_id / owns_house_id = the house the player bids on / owns (GameRoom's GridState).
                .setBidHouseId(HouseArea.bidOn(player)).setOwnsHouseId(HouseArea.ownedId(player))
                // owned_houses / bid_houses = the server boosts running / the player's boosts, by seconds left (GameRoom's EffectProfile).
                .addAllOwnedHouses(ItemArea.serverBoosts()).addAllBidHouses(ItemArea.playerBoosts(player))
                .setInventory(RequestProto.HouseInfo.Inventory.newBuilder().addAllItems(player.backpack))
                // counters = what the player wears (GameRoom.getEquipment); equipment = the bank (GameRoom.getStorage).
                .setCounters(RequestProto.HouseInfo.Counters.newBuilder().addAllItems(player.equipment))
                .setCursor(RequestProto.HouseInfo.Cursor.newBuilder().addAllStatuses(ItemArea.quests(player).values()))
                .setDeviceInfo(RequestProto.HouseInfo.DeviceInfo.newBuilder().addAllIds(ItemArea.album(player)))
                .setSettings(ItemArea.loginState(player))
                .setEquipment(RequestProto.HouseInfo.Equipment.newBuilder().addAllItems(NpcArea.goods(player).bank))
                // limits.id = the spells the player learned (GameRoom.getSpells), hidden_ids its outfits (getOutfits).
                .setLimits(RequestProto.HouseInfo.Limits.newBuilder().addAllId(NpcArea.goods(player).spells).addAllHiddenIds(NpcArea.goods(player).outfits))
                // quota = its mounts (getMounts), points = its addons (getAddons), snapshot = its pets (getPets: value = id = the pet, timestamp = its experience).
                .setQuota(RequestProto.HouseInfo.Quota.newBuilder().addAllLockedIds(NpcArea.goods(player).mounts))
                .setPoints(RequestProto.HouseInfo.Points.newBuilder().addAllAddons(NpcArea.goods(player).addons.stream()
                        .map(id -> OutfitProto.AddonList.AddonEntry.newBuilder().setColorIndex(id).build()).toList()))
                .setSnapshot(RequestProto.HouseInfo.Snapshot.newBuilder().addAllPoints(NpcArea.goods(player).pets.stream()
                        .map(id -> CreatureProto.Series.Point.newBuilder().setValue(id).setId(id).setTimestamp(NpcArea.goods(player).petExperience.getOrDefault(id, 0L))
                                .setName(ItemArea.cosmetics(player).getOrDefault("pet_name_" + id, "")).build()).toList()))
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
                // A moderator's character (volunteer and above) is one to the clients (ChatPanel's "*mod").
                .setClan(app.game.Roles.isVolunteerOrAbove(app.proto.CommandProto.RoleInfo.RoleType.valueOf(player.account.role))
                        ? app.geometry2.ClanProto.ClanInfo.Clan.MODERATOR : app.geometry2.ClanProto.ClanInfo.Clan.PLAYER)
                .setPlayer(player(player))
                .build();
    }

    private static CreatureProto.Creature.Group2.Builder player(World.Player player) {
        CreatureProto.Creature.Group2.Builder group = CreatureProto.Creature.Group2.newBuilder()
                .setIdString(player.character.name)
                .setNameString(SocialArea.guildId(player.character.name))
                .setExp(player.character.level)
                .setFaction(vocation(player))
                .setAlignment(CreatureProto.Jury.Verdict.INNOCENT)
                .setActiveState(CreatureProto.PlayerStatus.PlayerStatusKind.ACTIVE_PLAYER)
                .setAlive(player.account.premiumUntil > System.currentTimeMillis() / 1000)
                .setLevel(player.health);
        group.setPosition(appearance(player));
        group.setHp(player.mount);
        return group;
    }

    /**
     * The player's look as the client's Character reads it (whole, replacing the last): its clothing, the
     * outfit it wears (drawn over the clothing), and the name colour (clothing_slot) and light colour
     * (clothing_type) bought in the cosmetics window (ItemArea).
     */
    static OutfitProto.PlayerOutfit appearance(World.Player player) {
        OutfitProto.PlayerOutfit.Builder look = OutfitProto.PlayerOutfit.newBuilder();
        if (player.clothing != null) look.setClothing(player.clothing);
        if (player.outfit != null) look.setOutfit(player.outfit);
        String name = ItemArea.cosmetics(player).get("name_color"), light = ItemArea.cosmetics(player).get("light_color");
        if (name != null) look.setClothingSlot(OutfitProto.EmptyMessage.ColorName.valueOf(name));
        if (light != null) look.setClothingType(app.geometry2.BrushProto.Brush.Type.valueOf(light));
        return look.build();
    }

    /** Sends this map message to every player online in the world. */
    static void show(World world, MessageTypes.Envelope2 message) {
        for (World.Player other : world.online()) other.channel.send(ClientMessages.Request.newBuilder().setMap(message).build());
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
