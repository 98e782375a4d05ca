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

    /** A guild: its id (tag), name, description, badge, and members (character name -> role), invitees. */
    public static class Guild {
        public final String id;
        public final String name;
        public volatile String description = "";
        public volatile SettingsProto.Group2 badge = SettingsProto.Group2.getDefaultInstance();
        public final Map<String, SettingsProto.CreateRequest.Role> members = new ConcurrentHashMap<>();
        public final java.util.Set<String> invitees = ConcurrentHashMap.newKeySet();

        public Guild(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The guilds by lower-case id. */
    public static final Map<String, Guild> guilds = new ConcurrentHashMap<>();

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

    /** The id (tag) of the character's guild, "" when it has none: the title its creature carries. */
    public static String guildId(String character) {
        Guild guild = guildOf(character);
        return guild == null ? "" : guild.id;
    }

    static SettingsProto.CreateRequest.Role role(Guild guild, World.Player player) {
        SettingsProto.CreateRequest.Role role = guild == null ? null : guild.members.get(player.character.name);
        return role == null ? SettingsProto.CreateRequest.Role.UNKNOWN : role;
    }

    /** Tells every player online that a character's guild changed (its creature's title). */
    static void title(World world, World.Player player) {
        String id = guildId(player.character.name);
        SettingsProto.Reply.Label2.Builder label = SettingsProto.Reply.Label2.newBuilder().setSize((int) player.id).setText(id)
                .setAlignment(id.isEmpty() ? SettingsProto.Reply.Label2.Alignment.LEFT : SettingsProto.Reply.Label2.Alignment.JOINED);
        for (World.Player other : world.online()) guild(other.channel, SettingsProto.Reply.newBuilder().setMessage(label));
    }

    /** The guild's details as GuildPanel reads them: members with role and whether online, invitees. */
    static SettingsProto.Reply.BatchResult details(World world, Guild guild) {
        SettingsProto.Reply.BatchResult.Builder details = SettingsProto.Reply.BatchResult.newBuilder().addAllResults(guild.invitees);
        guild.members.forEach((name, role) -> {
            World.Player member = world.player(name);
            boolean online = member != null && member.isOnline();
            // status = the vocation, active = online, updated_at = the last activity (s), which the overthrow waits on.
            details.addNames(SettingsProto.Reply.BatchResult.Member.newBuilder().setName(name).setKind(role)
                    .setCount(member == null ? 1 : member.character.level).setActive(online)
                    .setUpdatedAt(online ? System.currentTimeMillis() / 1000 : member == null ? 0 : member.character.lastPlayed / 1000));
            if (member != null) details.getNamesBuilder(details.getNamesCount() - 1).setStatus(WorldArea.vocation(member));
        });
        return details.build();
    }

    /**
     * The guild's details anew to each other player online whose guild page shows it (its last query), as
     * the client reads an answer to that query (GuildEventHandler.handleGuildBankUpdate); the player who
     * changed it asks again itself.
     */
    static void shown(World world, Guild guild, World.Player changer) {
        for (World.Player other : world.online()) {
            if (other != changer && guild.id.equalsIgnoreCase((String) other.channel.state.get("guild"))) {
                guild(other.channel, SettingsProto.Reply.newBuilder().setNotice(details(world, guild)));
            }
        }
    }

    /** What a guild costs, and a new badge (coins, then shop coins), as the client counts it. */
    static final long GUILD_PRICE = 1500, BADGE_PRICE = 1000;

    /** Takes the coins when the account has them all (coins first, then shop coins). */
    static synchronized boolean pay(Store.Account account, long amount) {
        if (account.coins + account.shopCoins < amount) return false;
        long fromCoins = Math.min(account.coins, amount);
        account.coins -= fromCoins;
        account.shopCoins -= amount - fromCoins;
        return true;
    }

    /** The reports by id, in order. */
    public static final Map<Integer, RequestProto.Dialog2> reports = new java.util.concurrent.ConcurrentSkipListMap<>();

    /** The reports a player sees: its own, or all for an account above a plain player. */
    static RequestProto.Request2.Batch2 reportList(World.Player player) {
        RequestProto.Request2.Batch2.Builder list = RequestProto.Request2.Batch2.newBuilder();
        for (RequestProto.Dialog2 report : reports.values()) {
            if (!report.getReporter().equals(player.character.name) && "PLAYER".equals(player.account.role)) continue;
            if (report.getActive()) list.addClosedReports(report); else list.addOpenReports(report);
        }
        return list.build();
    }

    static void reports(Channel conn, RequestProto.Request2.Builder reports) {
        misc(conn, RequestProto.Element.newBuilder().setExtensionRangeField(reports));
    }

    /** A message of a report's thread (item; its time in count, seconds). */
    static RequestProto.Dialog2 withMessage(RequestProto.Dialog2 report, String author, String text) {
        long now = System.currentTimeMillis() / 1000;
        RequestProto.Dialog2.Item.Builder message = RequestProto.Dialog2.Item.newBuilder().setName(author).setValue(text);
        return report.toBuilder().addItem(message.setCount((int) now)).setLastMessage(text).setTimestamp(now).build();
    }

    /** A mute: its end (ms) and reason. */
    record Mute(long until, String reason) {}

    /** The muted characters by lower-case name. */
    static final Map<String, Mute> muted = new ConcurrentHashMap<>();

    /** The mute of a character that still runs, or null. */
    static Mute mute(World.Player player) {
        Mute mute = muted.get(player.character.name.toLowerCase());
        return mute != null && mute.until() > System.currentTimeMillis() ? mute : null;
    }

    /** A ban of an account (a moderator's custom command "ban NAME HOURS COMMENT"): its end (ms) and public comment. */
    public record Ban(long until, String comment) {}

    /** The banned accounts. */
    static final Map<Store.Account, Ban> banned = new ConcurrentHashMap<>();

    /** The ban of an account that still runs, or null. */
    public static Ban ban(Store.Account account) {
        Ban ban = banned.get(account);
        return ban != null && ban.until() > System.currentTimeMillis() ? ban : null;
    }

    /** The settings each character last sent (misc.wrapper: peaceful mode, mail from friends only, streams), by lower-case name. */
    static final Map<String, RequestProto.Toggles> toggles = new ConcurrentHashMap<>();

    public static RequestProto.Toggles toggles(World.Player player) {
        return toggles.getOrDefault(player.character.name.toLowerCase(), RequestProto.Toggles.getDefaultInstance());
    }

    /**
     * Moves a player at once (a moderator's go to, the temple): its client builds the room anew at
     * the new place (map.field18 with its own creature), and whoever sees it sees it there.
     */
    static void teleport(World world, World.Player player, app.geometry.NavProto.Position to) {
        player.position = to;
        CombatArea.map(player.channel, MessageTypes.Envelope2.newBuilder().setField18(MessageTypes.Envelope3.newBuilder()
                .setHeader(to).setOptions(WorldArea.creature(player))));
        NpcArea.show(player.channel, world);
        HouseArea.show(player.channel, world);
        CombatArea.show(player.channel, world);
        arrive(player.channel, world, player);
    }

    public static void register(WorldService service) {
        World world = service.world;
        // Moderation (ModeratorPanel, "*mod name" in chat): only accounts above a plain player; each
        // command names a player online, and the answer says what was done.
        service.on("misc.command", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            app.proto.CommandProto.Command command = msg.getMisc().getCommand();
            app.proto.CommandProto.ErrorInfo.Builder answer = app.proto.CommandProto.ErrorInfo.newBuilder();
            // The custom command (ascii_command) takes one form, "ban NAME HOURS COMMENT"; any other text names no one.
            String[] words = command.getAsciiCommand().trim().split("\\s+", 4);
            boolean banning = words.length == 4 && words[0].equalsIgnoreCase("ban") && words[2].matches("[1-9][0-9]{0,4}");
            String name = command.hasKick() ? command.getKick().getText() : command.hasGotoTarget() ? command.getGotoTarget().getPlayerName()
                    : command.hasHeader() ? command.getHeader().getValue() : command.hasEntry() ? command.getEntry().getName()
                    : command.hasKick2() ? command.getKick2().getReason() : command.hasCaptcha() ? command.getCaptcha().getMessage()
                    : command.hasLabel2() ? command.getLabel2().getText() : command.hasPair() ? command.getPair().getKey() : banning ? words[1] : "";
            // A go to with a destination (ModerationScreen's temple) takes the moderator there.
            boolean destination = command.hasGotoTarget() && !command.getGotoTarget().getDestination().isEmpty();
            World.Player target = destination ? player : world.player(name);
            if ("PLAYER".equals(player.account.role)) {
                answer.setCode(app.proto.CommandProto.ErrorInfo.ErrorCode.INSUFFICIENT_PRIVILEDGES);
            } else if (target == null || (!target.isOnline() && !command.hasLabel2())) {
                answer.setCode(app.proto.CommandProto.ErrorInfo.ErrorCode.OTHER_ERROR);
            } else {
                answer.setCode(app.proto.CommandProto.ErrorInfo.ErrorCode.SUCCESSFUL);
                String who = target.character.name;
                if (command.hasKick() || banning) {
                    // A ban holds the account out (login BANNED, its login key refused) and logs the player out; a kick's client reconnects.
                    if (banning) banned.put(target.account, new Ban(System.currentTimeMillis() + Integer.parseInt(words[2]) * 3_600_000L, words[3]));
                    leave(world, target);
                    target.channel.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder()
                            .setDisconnect(RequestProto.Disconnect.newBuilder().setReason(banning ? RequestProto.Disconnect.Reason.LOGOUT
                                    : RequestProto.Disconnect.Reason.FORCE_RECONNECT)).build()).build());
                    target.channel.close(); // its client reconnects (GameScreen2, FORCE_RECONNECT) or goes to its character list (LOGOUT)
                    answer.setMessage(who + (banning ? " is banned for " + words[2] + " h: " + words[3] : " was kicked"));
                } else if (destination) {
                    teleport(world, player, world.start());
                    answer.setMessage("went to " + command.getGotoTarget().getDestination());
                } else if (command.hasGotoTarget()) {
                    teleport(world, player, target.position);
                    answer.setMessage("went to " + who + " at " + target.position.getXCoord() + "," + target.position.getYCoord());
                } else if (command.hasHeader()) {
                    teleport(world, target, world.start());
                    answer.setMessage(who + " was sent to the temple");
                } else if (command.hasCaptcha()) {
                    // The target's client shows the captcha (misc.nested_field: its title, question and button) and answers with a stroke.
                    captcha(target.channel);
                    answer.setMessage(who + " was shown a captcha");
                } else if (command.hasKick2()) {
                    // A pet's name (the pet's id in duration_seconds) goes back to none (seen when the pet is next called or at the next entry).
                    boolean named = ItemArea.cosmetics(target).remove("pet_name_" + command.getKick2().getDurationSeconds()) != null;
                    answer.setMessage(who + (named ? "'s pet name was reset" : " has no such pet name"));
                } else if (command.hasEntry()) {
                    muted.put(who.toLowerCase(), new Mute(System.currentTimeMillis() + command.getEntry().getCount() * 3_600_000L, command.getEntry().getTitle()));
                    answer.setMessage(who + " is muted for " + command.getEntry().getCount() + " h: " + command.getEntry().getTitle());
                } else if (command.hasLabel2()) {
                    answer.setMessage(who + (target.isOnline() ? " is online" : " is offline"));
                } else if (command.hasPair()) {
                    target.channel.send(ClientMessages.Request.newBuilder().setChat(app.proto.ChatProto.Message.newBuilder()
                            .setPlayer(player.character.name.toLowerCase()).setContent(player.character.name).setPlayerSource(player.character.level)
                            .setValue(command.getPair().getValue()).build()).build());
                }
            }
            misc(conn, RequestProto.Element.newBuilder().setEnumValueField(answer));
        });
        // Reports: list, create (offense, text, what is reported), add a message (the reporter or a moderator), close.
        service.on("misc.reports", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            RequestProto.Request request = msg.getMisc().getReports();
            String name = player.character.name;
            if (request.hasAddMessageRequest()) {
                RequestProto.Request.AddMessageRequest2 create = request.getAddMessageRequest();
                boolean fine = !create.getText().isBlank() && create.getOffenseType() != RequestProto.Dialog2.Offense.OffenseType.UNKNOWN_TYPE;
                if (fine) {
                    int id = reports.size() + 1;
                    reports.put(id, withMessage(RequestProto.Dialog2.newBuilder().setId(id).setReporter(name).setDetail(create.getTurn())
                            .setType(create.getOffenseType()).setSubject(create.getOffenseType().name()).build(), name, create.getText()));
                    // A report on a player (its player panel) is also an entry of that player on the admin pages, by the reporter.
                    if (!create.getTurn().getName().isEmpty()) AdminArea.ENTRIES.add(app.proto.CommandProto.Report.newBuilder()
                            .setTarget(create.getTurn().getName()).setDescription(create.getText())
                            .setTimestamp(System.currentTimeMillis() / 1000).setNotes(name).build());
                }
                reports(conn, RequestProto.Request2.newBuilder().setCreate(RequestProto.Request2.StatusResult.newBuilder().setStatus(fine
                        ? RequestProto.Request2.StatusResult.Status2.SUCCESSFUL : RequestProto.Request2.StatusResult.Status2.OTHER_ERROR)));
            } else if (request.hasAddMessage() || request.hasCloseRequest()) {
                int id = (int) (request.hasAddMessage() ? request.getAddMessage().getId() : request.getCloseRequest().getId());
                RequestProto.Dialog2 report = reports.get(id);
                boolean fine = report != null && !report.getActive() && (report.getReporter().equals(name) || !"PLAYER".equals(player.account.role));
                if (fine && request.hasAddMessage()) {
                    String text = request.getAddMessage().getName();
                    reports.put(id, withMessage(report, name, text));
                    // The other side of the thread is told of the new message.
                    World.Player other = report.getReporter().equals(name) ? null : world.player(report.getReporter());
                    if (other != null && other.isOnline()) {
                        reports(other.channel, RequestProto.Request2.newBuilder().setUpdate(RequestProto.Request2.Event2.newBuilder()
                                .setValue(id).setMessage(text).setNewMessage(true).setSubject(report.getSubject())
                                .setTimestamp(System.currentTimeMillis() / 1000)));
                        reports(other.channel, RequestProto.Request2.newBuilder().setList(reportList(other)));
                    }
                } else if (fine) {
                    reports.put(id, report.toBuilder().setActive(true).build());
                    World.Player reporter = world.player(report.getReporter());
                    if (reporter != null && reporter != player && reporter.isOnline()) {
                        reports(reporter.channel, RequestProto.Request2.newBuilder().setList(reportList(reporter)));
                    }
                }
                if (request.hasAddMessage()) {
                    reports(conn, RequestProto.Request2.newBuilder().setAddMessage(RequestProto.Request2.Close.newBuilder().setResult(fine
                            ? RequestProto.Request2.Close.ResultCode.SUCCESSFUL : RequestProto.Request2.Close.ResultCode.OTHER_ERROR)));
                } else {
                    reports(conn, RequestProto.Request2.newBuilder().setClose(RequestProto.Request2.Result.newBuilder().setResultCode(fine
                            ? RequestProto.Request2.Result.ResultCode.SUCCESSFUL : RequestProto.Request2.Result.ResultCode.OTHER_ERROR)));
                }
            }
            reports(conn, RequestProto.Request2.newBuilder().setList(reportList(player)));
        });
        // The players online: name, level and vocation.
        service.on("misc.online_players_request", (conn, msg) -> {
            RequestProto.Response.Builder list = RequestProto.Response.newBuilder();
            for (World.Player player : world.online()) {
                list.addItems(RequestProto.StatusResponse.Item.newBuilder().setName(player.character.name)
                        .setPriority(player.character.level).setType(WorldArea.vocation(player)));
            }
            misc(conn, RequestProto.Element.newBuilder().setFileField(list));
        });
        service.on("guild.get_batch2", (conn, msg) -> {
            SettingsProto.Reply.Batch2.Builder list = SettingsProto.Reply.Batch2.newBuilder();
            for (Guild guild : guilds.values()) {
                list.addItems(SettingsProto.Reply.Batch2.Item.newBuilder().setId(guild.id).setName(guild.name).setLabel(guild.description));
            }
            guild(conn, SettingsProto.Reply.newBuilder().setReply(list));
        });
        service.on("guild.query", (conn, msg) -> {
            Guild guild = guilds.get(msg.getGuild().getQuery().getUserIds().toLowerCase());
            // The guild whose page the player opened, shown anew there when its members or invitees change (shown).
            conn.state.put("guild", msg.getGuild().getQuery().getUserIds().toLowerCase());
            guild(conn, SettingsProto.Reply.newBuilder().setNotice(guild == null ? SettingsProto.Reply.BatchResult.getDefaultInstance() : details(world, guild)));
        });
        // Creating: name (label), id (street) and description (zip); neither name nor id may be taken.
        service.on("guild.create_guild", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            SettingsProto.Envelope.Address create = msg.getGuild().getCreateGuild();
            String name = create.getLabel().trim(), id = create.getStreet().trim();
            SettingsProto.Reply.Mode.ModeCode code = SettingsProto.Reply.Mode.ModeCode.SUCCESSFUL;
            if (player == null || name.isEmpty() || id.isEmpty() || guildOf(player.character.name) != null
                    || player.account.premiumUntil <= System.currentTimeMillis() / 1000) {
                code = SettingsProto.Reply.Mode.ModeCode.OTHER_ERROR;
            } else {
                for (Guild guild : guilds.values()) {
                    if (guild.id.equalsIgnoreCase(id) || guild.name.equalsIgnoreCase(name)) code = SettingsProto.Reply.Mode.ModeCode.NAME_EXISTS;
                }
            }
            if (code == SettingsProto.Reply.Mode.ModeCode.SUCCESSFUL && !pay(player.account, GUILD_PRICE)) {
                code = SettingsProto.Reply.Mode.ModeCode.OTHER_ERROR;
            }
            if (code == SettingsProto.Reply.Mode.ModeCode.SUCCESSFUL) {
                Guild guild = new Guild(id, name);
                guild.description = create.getZip();
                guild.members.put(player.character.name, SettingsProto.CreateRequest.Role.LEADER);
                guilds.put(id.toLowerCase(), guild);
            }
            guild(conn, SettingsProto.Reply.newBuilder().setEvent(SettingsProto.Reply.Mode.newBuilder().setCode(code)));
            if (code == SettingsProto.Reply.Mode.ModeCode.SUCCESSFUL) title(world, player);
        });
        service.on("guild.label", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            Guild guild = player == null ? null : guildOf(player.character.name);
            boolean leader = role(guild, player) == SettingsProto.CreateRequest.Role.LEADER;
            if (leader) guild.description = msg.getGuild().getLabel().getName();
            guild(conn, SettingsProto.Reply.newBuilder().setCommand(SettingsProto.Reply.Status2.newBuilder()
                    .setCode(leader ? SettingsProto.Reply.Status2.StatusCode.SUCCESSFUL : SettingsProto.Reply.Status2.StatusCode.OTHER_ERROR)));
        });
        // Inviting takes a leader or vice leader and a player online who is in no guild.
        service.on("guild.tag", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            Guild guild = player == null ? null : guildOf(player.character.name);
            World.Player invited = world.player(msg.getGuild().getTag().getPlayerName());
            SettingsProto.CreateRequest.Role role = role(guild, player);
            SettingsProto.Reply.JoinResult.JoinResultCode code = role != SettingsProto.CreateRequest.Role.LEADER && role != SettingsProto.CreateRequest.Role.VICE_LEADER
                    ? SettingsProto.Reply.JoinResult.JoinResultCode.OTHER_ERROR
                    : invited == null || !invited.isOnline() ? SettingsProto.Reply.JoinResult.JoinResultCode.PLAYER_OFFLINE
                    : guildOf(invited.character.name) != null ? SettingsProto.Reply.JoinResult.JoinResultCode.OTHER_ERROR
                    : SettingsProto.Reply.JoinResult.JoinResultCode.SUCCESSFUL;
            if (code == SettingsProto.Reply.JoinResult.JoinResultCode.SUCCESSFUL) guild.invitees.add(invited.character.name);
            guild(conn, SettingsProto.Reply.newBuilder().setRequest(SettingsProto.Reply.JoinResult.newBuilder().setCode(code)));
            if (code == SettingsProto.Reply.JoinResult.JoinResultCode.SUCCESSFUL) shown(world, guild, player);
        });
        // Joining the guild of an invitation (page.name = the guild's id).
        service.on("guild.page", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            Guild guild = guilds.get(msg.getGuild().getPage().getName().toLowerCase());
            boolean fine = player != null && guild != null && guildOf(player.character.name) == null && guild.invitees.remove(player.character.name);
            if (fine) guild.members.put(player.character.name, SettingsProto.CreateRequest.Role.MEMBER);
            guild(conn, SettingsProto.Reply.newBuilder().setError(SettingsProto.Reply.Cooldown.newBuilder()
                    .setCode(fine ? SettingsProto.Reply.Cooldown.CooldownCode.SUCCESSFUL : SettingsProto.Reply.Cooldown.CooldownCode.OTHER_ERROR)));
            if (fine) title(world, player);
            if (fine) shown(world, guild, player);
        });
        // Kicking takes a leader or vice leader, and a member or invitee below the leader.
        service.on("guild.note", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            Guild guild = player == null ? null : guildOf(player.character.name);
            String name = msg.getGuild().getNote().getPlayerName();
            SettingsProto.CreateRequest.Role role = role(guild, player);
            boolean fine = (role == SettingsProto.CreateRequest.Role.LEADER || role == SettingsProto.CreateRequest.Role.VICE_LEADER)
                    && (guild.invitees.remove(name) || (guild.members.containsKey(name) && guild.members.get(name) != SettingsProto.CreateRequest.Role.LEADER
                    && guild.members.remove(name) != null));
            guild(conn, SettingsProto.Reply.newBuilder().setToken(SettingsProto.Reply.LoginResult.newBuilder()
                    .setCode(fine ? SettingsProto.Reply.LoginResult.LoginResultCode.SUCCESSFUL : SettingsProto.Reply.LoginResult.LoginResultCode.OTHER_ERROR)));
            World.Player kicked = world.player(name);
            if (fine && kicked != null) title(world, kicked);
            if (fine) shown(world, guild, player);
        });
        // A role change by the leader (a new leader makes it a vice leader); a vice leader (the leader idle
        // 30 days) or a member (35 days) who sets the leader to member overthrows it and leads, as GuildPanel counts.
        service.on("guild.attribute", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            Guild guild = player == null ? null : guildOf(player.character.name);
            SettingsProto.Envelope.Attribute change = msg.getGuild().getAttribute();
            SettingsProto.CreateRequest.Role mine = role(guild, player), theirs = guild == null ? null : guild.members.get(change.getPlayerName());
            World.Player leader = world.player(change.getPlayerName());
            long idleDays = leader == null ? Long.MAX_VALUE : leader.isOnline() ? 0 : (System.currentTimeMillis() - leader.character.lastPlayed) / 86_400_000L;
            boolean overthrow = theirs == SettingsProto.CreateRequest.Role.LEADER && change.getRole() == SettingsProto.CreateRequest.Role.MEMBER
                    && (mine == SettingsProto.CreateRequest.Role.VICE_LEADER && idleDays >= 30 || mine == SettingsProto.CreateRequest.Role.MEMBER && idleDays >= 35);
            boolean fine = overthrow || (mine == SettingsProto.CreateRequest.Role.LEADER && theirs != null && theirs != SettingsProto.CreateRequest.Role.LEADER
                    && change.getRole() != SettingsProto.CreateRequest.Role.UNKNOWN);
            if (fine) guild.members.put(change.getPlayerName(), change.getRole());
            if (overthrow) guild.members.put(player.character.name, SettingsProto.CreateRequest.Role.LEADER);
            else if (fine && change.getRole() == SettingsProto.CreateRequest.Role.LEADER) guild.members.put(player.character.name, SettingsProto.CreateRequest.Role.VICE_LEADER);
            guild(conn, SettingsProto.Reply.newBuilder().setStatus(SettingsProto.Reply.Result.newBuilder()
                    .setCode(fine ? SettingsProto.Reply.Result.ResultCode.SUCCESSFUL : SettingsProto.Reply.Result.ResultCode.OTHER_ERROR)));
            if (fine) shown(world, guild, player);
        });
        // Leaving; the leader's leaving disbands the guild.
        service.on("guild.clear", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            Guild guild = player == null ? null : guildOf(player.character.name);
            guild(conn, SettingsProto.Reply.newBuilder().setSession(SettingsProto.Reply.Outcome.newBuilder().setOutcome(guild == null
                    ? SettingsProto.Reply.Outcome.OutcomeCode.OTHER_ERROR : SettingsProto.Reply.Outcome.OutcomeCode.SUCCESSFUL)));
            if (guild == null) return;
            java.util.List<String> gone = role(guild, player) == SettingsProto.CreateRequest.Role.LEADER
                    ? new java.util.ArrayList<>(guild.members.keySet()) : java.util.List.of(player.character.name);
            if (gone.size() == guild.members.size()) guilds.remove(guild.id.toLowerCase());
            for (String name : gone) {
                guild.members.remove(name);
                World.Player member = world.player(name);
                if (member != null) title(world, member);
            }
            shown(world, guild, player);
        });
        // The badge, by the leader.
        service.on("guild.toggle", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            Guild guild = player == null ? null : guildOf(player.character.name);
            boolean leader = role(guild, player) == SettingsProto.CreateRequest.Role.LEADER
                    && (msg.getGuild().getToggle().getEnabled() || pay(player.account, BADGE_PRICE));
            if (leader) guild.badge = msg.getGuild().getToggle().getSettings();
            guild(conn, SettingsProto.Reply.newBuilder().setFile(SettingsProto.Reply.StatusResult.newBuilder()
                    .setStatus(leader ? SettingsProto.Reply.StatusResult.StatusResultCode.SUCCESSFUL : SettingsProto.Reply.StatusResult.StatusResultCode.OTHER_ERROR)));
        });
        // Settings (MailScreen's mail from friends only, peaceful mode, streams): kept, and handed back at entry (house_info.header).
        service.on("misc.wrapper", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player != null) toggles.put(player.character.name.toLowerCase(), msg.getMisc().getWrapper().getPayload());
        });
        // A captcha's answer (CaptchaPopup's stroke, the button pressed): passed when a captcha was asked and the press comes
        // within its minute; a late one is asked again. The client reads no answer to it.
        service.on("misc.stroke", (conn, msg) -> {
            Long asked = (Long) conn.state.remove("captcha");
            boolean late = asked != null && System.currentTimeMillis() - asked > CAPTCHA_MS;
            GameServer.log("captcha " + (asked == null ? "answered, but none was asked" : late ? "answered too late, asked again" : "passed")
                    + " (pressed at " + msg.getMisc().getStroke().getStartX() + "," + msg.getMisc().getStroke().getStartY() + ")");
            if (late) captcha(conn);
        });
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
            guild(conn, badge(msg.getGuild().getGetGuildBadge().getText()));
        });
        service.on("trade.trade_offer", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            TradeProto.TradeOffer offer = msg.getTrade().getTradeOffer();
            World.Player partner = world.player(offer.getPlayerId());
            boolean fine = player != null && partner != null && partner != player && partner.isOnline()
                    && offer.getGold() >= 0 && offer.getGold() + CoinLimits.tenPercent(offer.getGold()) <= player.gold
                    && offer.getKakeleCoins() >= 0 && offer.getKakeleCoins() <= player.account.shopCoins
                    && NpcArea.holds(player.backpack, offer.getItems().getItemsList());
            // The partner's standing offer, if any, is shown again (before the answer, which the client pairs with its offer):
            // the client's cancel sends nothing, and the partner's client keeps its own offer as confirmed.
            TradeProto.TradeOffer theirs = fine ? offers.get(partner.id + ">" + player.id) : null;
            if (theirs != null) trade(conn, shown(partner, theirs));
            trade(conn, TradeProto.Response.newBuilder().setTradeOfferStatus(TradeProto.TradeOfferStatus.newBuilder()
                    .setStatus(fine ? TradeProto.TradeOfferStatus.TradeOfferResult.SUCCESSFUL : TradeProto.TradeOfferStatus.TradeOfferResult.OTHER_ERROR)));
            if (!fine) return;
            // A new offer undoes what either side accepted before.
            offers.put(player.id + ">" + partner.id, offer);
            accepted.remove(player.id + ">" + partner.id);
            accepted.remove(partner.id + ">" + player.id);
            trade(partner.channel, shown(player, offer));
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

    /** The badge of a guild, named or by a member's name (none for no guild), as the metadata answer the client reads. */
    static SettingsProto.Reply.Builder badge(String name) {
        Guild guild = guildOf(name);
        if (guild == null) guild = guilds.get(name.toLowerCase());
        return SettingsProto.Reply.newBuilder().setMetadata(SettingsProto.Reply.TweakPayload.newBuilder()
                .setTweak(guild == null ? SettingsProto.Group2.getDefaultInstance() : guild.badge));
    }

    private static final long CAPTCHA_MS = 60_000;

    /** Asks the player the captcha's question (in each language slot the client picks from) and notes when. */
    static void captcha(Channel conn) {
        conn.state.put("captcha", System.currentTimeMillis());
        misc(conn, RequestProto.Element.newBuilder().setNestedField(RequestProto.Segment.newBuilder()
                .setTitle(text("Are you still there?"))
                .setText(text("A moderator asks whether a player is at the controls. Press the button below within a minute."))
                .setLabel(text("I am here"))));
    }

    private static app.proto.ReferralProto.Details text(String english) {
        return app.proto.ReferralProto.Details.newBuilder().setFirstText(english).setSecondText(english).setThirdText(english).setFourthText(english).build();
    }

    /** The player leaves the world (a logout, a kick or a connection that ended): it goes off the screens of all who were sent it (map.field10). */
    static void leave(World world, World.Player player) {
        for (World.Player other : world.online()) {
            if (other != player && CombatArea.known(other.channel).remove(player.id)) CombatArea.map(other.channel,
                    MessageTypes.Envelope2.newBuilder().setField10(MessageTypes.LongValue.newBuilder().setValue((int) player.id)));
        }
    }

    /**
     * Shows the other players online in its world to a player who entered it, and the player to them
     * (map.field7, as monsters are spawned), each now known to the other's connection.
     */
    public static void arrive(Channel conn, World world, World.Player player) {
        MessageTypes.RepeatedItems.Builder others = MessageTypes.RepeatedItems.newBuilder();
        for (World.Player other : world.online(player)) {
            if (other == player) continue;
            others.addItems(WorldArea.creature(other));
            CombatArea.known(conn).add(other.id);
            CombatArea.map(other.channel, MessageTypes.Envelope2.newBuilder().setField7(MessageTypes.RepeatedItems.newBuilder()
                    .addItems(WorldArea.creature(player))));
            CombatArea.known(other.channel).add(player.id);
        }
        if (others.getItemsCount() > 0) CombatArea.map(conn, MessageTypes.Envelope2.newBuilder().setField7(others));
        for (World.Player other : world.online(player)) if (other != player) CombatArea.flags(conn, other);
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
        return offer.getGold() + CoinLimits.tenPercent(offer.getGold()) <= player.gold && offer.getKakeleCoins() <= player.account.shopCoins
                && NpcArea.holds(player.backpack, offer.getItems().getItemsList());
    }

    /**
     * Moves one side's offer to the other (the sender pays the tenth that the trade takes on its gold,
     * as the client caps an offer for it: CoinLimits.parseCappedAmount; shop coins and items into free
     * backpack slots), and returns what the giving side's client is told: its gold and coins as a
     * change, what it sent and what it got.
     */
    private static TradeProto.CompletedTrade.Builder exchange(World.Player giver, TradeProto.TradeOffer given, TradeProto.TradeOffer taken) {
        long change = taken.getGold() - given.getGold() - CoinLimits.tenPercent(given.getGold());
        TradeProto.CompletedTrade.Builder done = TradeProto.CompletedTrade.newBuilder()
                .setGold((int) change)
                .setShopCoins((int) (taken.getKakeleCoins() - given.getKakeleCoins()))
                .setSentItems(TradeProto.CompletedTrade.SentItems.newBuilder().addAllItems(given.getItems().getItemsList()));
        giver.gold += change;
        giver.account.shopCoins += taken.getKakeleCoins() - given.getKakeleCoins();
        for (InventoryProto.Item item : given.getItems().getItemsList()) NpcArea.remove(giver.backpack, item);
        TradeProto.CompletedTrade.ReceivedItems.Builder got = TradeProto.CompletedTrade.ReceivedItems.newBuilder();
        for (InventoryProto.Item item : taken.getItems().getItemsList()) {
            List<InventoryProto.Item> added = NpcArea.add(giver.backpack, item, 40);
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
