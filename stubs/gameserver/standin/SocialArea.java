package standin;

import app.hud.CoinLimits;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.MessageTypes;
import app.proto.RequestProto;
import app.proto.SettingsProto;
import app.proto.TradeProto;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's jobs with other players: players see each other in the world (map.field7 on
 * entry), trade (trade.trade_offer, trade.accept_trade), friends, ignore, guilds, mail, players
 * online, reports and moderation. Everything is kept in memory and passed on to the other player
 * as the protocol says.
 */
public class SocialArea {
    /** The open offer of each trade, by "from id > to id". */
    private static final Map<String, TradeProto.TradeOffer> offers = new ConcurrentHashMap<>();
    /** The partner's offer each side accepted, by "accepting id > partner id". */
    private static final Map<String, TradeProto.AcceptTrade> accepted = new ConcurrentHashMap<>();

    /** A guild: its name, description, badge, and members (character name -> role), invitees. */
    public static class Guild {
        public final String name;
        public volatile String description = "";
        public volatile SettingsProto.Group2 badge = SettingsProto.Group2.getDefaultInstance();
        public final Map<String, SettingsProto.CreateRequest.Role> members = new ConcurrentHashMap<>();
        public final java.util.Set<String> invitees = ConcurrentHashMap.newKeySet();

        Guild(String name) {
            this.name = name;
        }
    }

    /** The guilds by lower-case name. */
    static final Map<String, Guild> guilds = new ConcurrentHashMap<>();

    /** The guild of a character, or null. */
    static Guild guildOf(String character) {
        for (Guild guild : guilds.values()) {
            for (String member : guild.members.keySet()) {
                if (member.equalsIgnoreCase(character)) return guild;
            }
        }
        return null;
    }

    /** Each character's friends (lower-case name -> friend's name and icon) and ignored players, by lower-case name. */
    static final Map<String, Map<String, RequestProto.IconMessage>> friends = new ConcurrentHashMap<>();
    static final Map<String, java.util.Set<String>> ignored = new ConcurrentHashMap<>();

    static Map<String, RequestProto.IconMessage> friends(World.Player player) {
        return friends.computeIfAbsent(player.character.name.toLowerCase(), name -> new java.util.LinkedHashMap<>());
    }

    /** The friend list as the client shows it: each friend enabled while online. */
    static RequestProto.StatusReply3 friendList(World world, World.Player player) {
        RequestProto.StatusReply3.Builder list = RequestProto.StatusReply3.newBuilder().setStatus(RequestProto.StatusReply3.Status2.SUCCESSFUL);
        for (RequestProto.IconMessage friend : friends(player).values()) {
            World.Player other = world.player(friend.getLabel());
            list.addItems(friend.toBuilder().setEnabled(other != null && other.isOnline()));
        }
        return list.setSize(list.getItemsCount()).build();
    }

    static void misc(Channel conn, RequestProto.Element.Builder misc) {
        conn.send(ClientMessages.Request.newBuilder().setMisc(misc.build()).build());
    }

    public static void register(WorldService service) {
        World world = service.world;
        service.on("misc.friend_list_request", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player != null) misc(conn, RequestProto.Element.newBuilder().setOptionField(friendList(world, player)));
        });
        // A friend is added by the name of a character that is online; the answer names it as the world spells it.
        service.on("misc.add_friend", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            RequestProto.AddFriend add = msg.getMisc().getAddFriend();
            World.Player friend = world.player(add.getName());
            RequestProto.Close.Builder answer = RequestProto.Close.newBuilder().setValue(add.getName());
            if (player == null || friend == player) {
                answer.setStatus(RequestProto.Close.Status2.OTHER_ERROR);
            } else if (friend == null || !friend.isOnline()) {
                answer.setStatus(RequestProto.Close.Status2.OFFLINE_OR_DOES_NOT_EXIST);
            } else {
                String name = friend.character.name;
                friends(player).put(name.toLowerCase(), RequestProto.IconMessage.newBuilder().setLabel(name).setIcon(add.getIcon()).build());
                answer.setStatus(RequestProto.Close.Status2.SUCCESSFUL).setValue(name);
            }
            misc(conn, RequestProto.Element.newBuilder().setDescriptorField(answer));
        });
        service.on("misc.remove_friend", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            boolean removed = player != null && friends(player).remove(msg.getMisc().getRemoveFriend().getText().toLowerCase()) != null;
            misc(conn, RequestProto.Element.newBuilder().setMethodField(RequestProto.StatusReply.newBuilder()
                    .setResult(removed ? RequestProto.StatusReply.ResultCode.SUCCESSFUL : RequestProto.StatusReply.ResultCode.OTHER_ERROR)));
        });
        // Ignoring takes a character that exists (online or not); unignoring one that is ignored.
        service.on("misc.add_ignored_player", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            String name = msg.getMisc().getAddIgnoredPlayer().getName();
            World.Player other = world.player(name);
            RequestProto.ListMessage.ResultCode result = player == null || other == player ? RequestProto.ListMessage.ResultCode.OTHER_ERROR
                    : other == null || !other.isOnline() ? RequestProto.ListMessage.ResultCode.OFFLINE_OR_DOES_NOT_EXIST
                    : RequestProto.ListMessage.ResultCode.SUCCESSFUL;
            if (result == RequestProto.ListMessage.ResultCode.SUCCESSFUL) ignored(player).add(name.toLowerCase());
            misc(conn, RequestProto.Element.newBuilder().setFieldDescriptor(RequestProto.ListMessage.newBuilder().setResult(result)));
        });
        service.on("misc.remove_ignore", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            boolean removed = player != null && ignored(player).remove(msg.getMisc().getRemoveIgnore().getName().toLowerCase());
            misc(conn, RequestProto.Element.newBuilder().setJsonField(RequestProto.RemoveIgnoredReply.newBuilder()
                    .setResult(removed ? RequestProto.RemoveIgnoredReply.ResultCode.SUCCESSFUL : RequestProto.RemoveIgnoredReply.ResultCode.OTHER_ERROR)));
        });
        // The badge of a name the client sees (a character's guild, or a guild by its name); empty when it has none.
        service.on("guild.get_guild_badge", (conn, msg) -> {
            String name = msg.getGuild().getGetGuildBadge().getText();
            Guild guild = guildOf(name);
            if (guild == null) guild = guilds.get(name.toLowerCase());
            guild(conn, SettingsProto.Reply.newBuilder().setMetadata(SettingsProto.Reply.TweakPayload.newBuilder()
                    .setTweak(guild == null ? SettingsProto.Group2.getDefaultInstance() : guild.badge)));
        });
        service.on("trade.trade_offer", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            TradeProto.TradeOffer offer = msg.getTrade().getTradeOffer();
            World.Player partner = world.player(offer.getPlayerId());
            boolean fine = player != null && partner != null && partner != player && partner.isOnline()
                    && offer.getGold() >= 0 && offer.getGold() <= player.gold
                    && offer.getKakeleCoins() >= 0 && offer.getKakeleCoins() <= player.account.shopCoins
                    && NpcArea.holds(player.backpack, offer.getItems().getItemsList());
            trade(conn, TradeProto.Response.newBuilder().setTradeOfferStatus(TradeProto.TradeOfferStatus.newBuilder()
                    .setStatus(fine ? TradeProto.TradeOfferStatus.TradeOfferResult.SUCCESSFUL : TradeProto.TradeOfferStatus.TradeOfferResult.OTHER_ERROR)));
            if (!fine) return;
            // A new offer undoes what either side accepted before.
            offers.put(player.id + ">" + partner.id, offer);
            accepted.remove(player.id + ">" + partner.id);
            accepted.remove(partner.id + ">" + player.id);
            trade(partner.channel, shown(player, offer));
            // The partner's standing offer, if any, is shown again to the side that offered anew.
            TradeProto.TradeOffer theirs = offers.get(partner.id + ">" + player.id);
            if (theirs != null) trade(conn, shown(partner, theirs));
        });
        service.on("trade.accept_trade", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            TradeProto.AcceptTrade accept = msg.getTrade().getAcceptTrade();
            World.Player partner = world.player(accept.getOtherPlayerMapId());
            TradeProto.TradeOffer theirs = partner == null || player == null ? null : offers.get(partner.id + ">" + player.id);
            TradeProto.TradeOffer mine = partner == null || player == null ? null : offers.get(player.id + ">" + partner.id);
            // The accept must name the partner's offer as it stands now, and this side must have offered too.
            boolean fine = theirs != null && mine != null && partner.isOnline() && theirs.getGold() == accept.getGold()
                    && theirs.getKakeleCoins() == accept.getKakeleCoins() && theirs.getItems().equals(accept.getItems());
            trade(conn, TradeProto.Response.newBuilder().setAcceptTradeStatus(TradeProto.AcceptTradeStatus.newBuilder()
                    .setStatus(fine ? TradeProto.AcceptTradeStatus.ResultCode.SUCCESSFUL : TradeProto.AcceptTradeStatus.ResultCode.OTHER_ERROR)));
            if (!fine) return;
            accepted.put(player.id + ">" + partner.id, accept);
            if (!accepted.containsKey(partner.id + ">" + player.id)) return;
            // Both accepted: what each offered still has to be there.
            if (!holds(player, mine) || !holds(partner, theirs)) {
                GameServer.log("trade: " + player.character.name + " / " + partner.character.name + " no longer hold what they offered");
                return;
            }
            offers.remove(player.id + ">" + partner.id);
            offers.remove(partner.id + ">" + player.id);
            accepted.remove(player.id + ">" + partner.id);
            accepted.remove(partner.id + ">" + player.id);
            TradeProto.CompletedTrade.Builder toPlayer = exchange(player, mine, theirs);
            TradeProto.CompletedTrade.Builder toPartner = exchange(partner, theirs, mine);
            trade(conn, TradeProto.Response.newBuilder().setCompletedTrade(toPlayer.setOfferId((int) partner.id)));
            trade(partner.channel, TradeProto.Response.newBuilder().setCompletedTrade(toPartner.setOfferId((int) player.id)));
        });
    }

    /**
     * Shows the other players online to a player who entered the world, and the player to them
     * (map.field7, as monsters are spawned), each now known to the other's connection.
     */
    public static void arrive(Channel conn, World world, World.Player player) {
        MessageTypes.RepeatedItems.Builder others = MessageTypes.RepeatedItems.newBuilder();
        for (World.Player other : world.online()) {
            if (other == player) continue;
            others.addItems(WorldArea.creature(other));
            CombatArea.known(conn).add(other.id);
            CombatArea.map(other.channel, MessageTypes.Envelope2.newBuilder().setField7(MessageTypes.RepeatedItems.newBuilder()
                    .addItems(WorldArea.creature(player))));
            CombatArea.known(other.channel).add(player.id);
        }
        if (others.getItemsCount() > 0) CombatArea.map(conn, MessageTypes.Envelope2.newBuilder().setField7(others));
        // Whoever has the player as a friend sees it online.
        for (World.Player other : world.online()) {
            if (other != player && friends(other).containsKey(player.character.name.toLowerCase())) {
                misc(other.channel, RequestProto.Element.newBuilder().setOptionField(friendList(world, other)));
            }
        }
    }

    /** An offer as the other side sees it, keyed by the id of the player who made it. */
    private static TradeProto.Response.Builder shown(World.Player from, TradeProto.TradeOffer offer) {
        return TradeProto.Response.newBuilder().setOtherPlayerTradeOffer(TradeProto.OtherPlayerTradeOffer.newBuilder()
                .setId((int) from.id).setOtherPlayerMapId((int) from.id).setItems(offer.getItems())
                .setGold(offer.getGold()).setKakeleCoins(offer.getKakeleCoins()));
    }

    static java.util.Set<String> ignored(World.Player player) {
        return ignored.computeIfAbsent(player.character.name.toLowerCase(), name -> ConcurrentHashMap.newKeySet());
    }

    private static boolean holds(World.Player player, TradeProto.TradeOffer offer) {
        return offer.getGold() <= player.gold && offer.getKakeleCoins() <= player.account.shopCoins
                && NpcArea.holds(player.backpack, offer.getItems().getItemsList());
    }

    /**
     * Moves one side's offer to the other (gold less the tenth that the trade takes, shop coins and
     * items into free backpack slots), and returns what the giving side's client is told: its gold
     * and coins as a change, what it sent and what it got.
     */
    private static TradeProto.CompletedTrade.Builder exchange(World.Player giver, TradeProto.TradeOffer given, TradeProto.TradeOffer taken) {
        long received = taken.getGold() - CoinLimits.tenPercent(taken.getGold());
        TradeProto.CompletedTrade.Builder done = TradeProto.CompletedTrade.newBuilder()
                .setGold((int) (received - given.getGold()))
                .setShopCoins((int) (taken.getKakeleCoins() - given.getKakeleCoins()))
                .setSentItems(TradeProto.CompletedTrade.SentItems.newBuilder().addAllItems(given.getItems().getItemsList()));
        giver.gold += received - given.getGold();
        giver.account.shopCoins += taken.getKakeleCoins() - given.getKakeleCoins();
        for (InventoryProto.Item item : given.getItems().getItemsList()) NpcArea.remove(giver.backpack, item);
        TradeProto.CompletedTrade.ReceivedItems.Builder got = TradeProto.CompletedTrade.ReceivedItems.newBuilder();
        for (InventoryProto.Item item : taken.getItems().getItemsList()) {
            List<InventoryProto.Item> added = NpcArea.add(giver.backpack, item.getFirst(), item.getThird(), 40);
            if (added != null) got.addAllItems(added);
        }
        return done.setReceivedItems(got);
    }

    static void guild(Channel conn, SettingsProto.Reply.Builder guild) {
        conn.send(ClientMessages.Request.newBuilder().setGuild(guild.build()).build());
    }

    static void trade(Channel conn, TradeProto.Response.Builder trade) {
        conn.send(ClientMessages.Request.newBuilder().setTrade(trade.build()).build());
    }
}
