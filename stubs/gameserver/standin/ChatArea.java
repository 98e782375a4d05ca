/*
 * Both handlers look up the player through WorldService.player and do nothing without one; chat
 * with an empty value is ignored too. The mute check comes before any routing. Its minutes are the
 * whole minutes left plus one, so 90 seconds left gives 2. Logout calls SocialArea.leave first,
 * then clears the player's channel and the connection's "player" state.
 */
package standin;

import app.proto.ChatProto;
import app.proto.ClientMessages;
import app.proto.RequestProto;

/**
 * Chat (the `chat` field) and logging out (misc.logout). Local chat goes to every player online in the sender's world (other channels to all),
 * the sender included, with the sender's name; a whisper (player set) goes to the named player when
 * online and back to the sender; a muted sender gets the error MUTED instead. A logout is answered with disconnect LOGOUT,
 * and the player goes off the others' screens.
 */
public class ChatArea {
    public static void register(WorldService service) {
        World world = service.world;
        service.on("chat", (conn, msg) -> {
            World.Player sender = WorldService.player(conn);
            ChatProto.Command command = msg.getChat();
            if (sender == null || command.getValue().isEmpty()) return;
            String name = sender.character.name;
            // A muted player's message goes nowhere; it is told so (error MUTED: the minutes left and the reason).
            SocialArea.Mute mute = SocialArea.mute(sender);
            if (mute != null) {
                ChatProto.Message.Builder refused = ChatProto.Message.newBuilder().setPlayer(name.toLowerCase()).setError(ChatProto.Message.ErrorCode.MUTED)
                        .setMutedError(ChatProto.Message.MutedError.newBuilder().setReason(mute.reason())
                                .setDurationMinutes((int) ((mute.until() - System.currentTimeMillis()) / 60_000 + 1)));
                if (command.hasCanonical()) refused.setCanonical(command.getCanonical()); else refused.setContent(command.getPlayer());
                conn.send(ClientMessages.Request.newBuilder().setChat(refused.build()).build());
                return;
            }
            if (command.hasCanonical()) {
                ChatProto.Message said = ChatProto.Message.newBuilder().setCanonical(command.getCanonical())
                        .setContent(name).setPlayer(name.toLowerCase()).setPlayerSource(sender.character.level).setValue(command.getValue()).build();
                // Local talk is heard in the sender's world only.
                for (World.Player player : command.getCanonical().getChannel() == ChatProto.Tag.Channel.LOCAL ? world.online(sender) : world.online()) {
                    player.channel.send(ClientMessages.Request.newBuilder().setChat(said).build());
                }
                return;
            }
            World.Player to = world.player(command.getPlayer());
            if (to == null || !to.isOnline()) {
                GameServer.log("chat: " + command.getPlayer() + " is not online");
                return;
            }
            // The content is the speaker (ItemInfo.getDescription) with its level (player_source); the player names the
            // conversation (ItemInfo.resolveState): the sender for the addressee, the addressee on the sender's own copy.
            ChatProto.Message whisper = ChatProto.Message.newBuilder().setPlayer(name.toLowerCase())
                    .setContent(name).setPlayerSource(sender.character.level).setValue(command.getValue()).build();
            to.channel.send(ClientMessages.Request.newBuilder().setChat(whisper).build());
            if (to != sender) conn.send(ClientMessages.Request.newBuilder().setChat(whisper.toBuilder().setPlayer(to.character.name.toLowerCase()).build()).build());
        });
        service.on("misc.logout", (conn, msg) -> {
            World.Player player = WorldService.player(conn);
            if (player == null) return;
            conn.send(ClientMessages.Request.newBuilder().setMisc(RequestProto.Element.newBuilder()
                    .setDisconnect(RequestProto.Disconnect.newBuilder().setReason(RequestProto.Disconnect.Reason.LOGOUT)).build()).build());
            SocialArea.leave(world, player);
            player.channel = null;
            conn.state.remove("player");
        });
    }
}
