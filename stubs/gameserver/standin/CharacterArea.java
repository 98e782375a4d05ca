/*
 * Registers two login handlers, each checking the account signature first. create_player answers
 * NAME_IN_USE for a taken name, SUCCESSFUL when the store creates the character, and OUT_OF_SYNC
 * otherwise. list_worlds counts the open world channels on each world's port.
 */
package standin;

import app.geometry2.AssetLoader;
import app.proto.ConfigProto;

/** Creating a character (name and vocation as typed) and the world list. */
public class CharacterArea {
    public static void register(LoginService login) {
        login.on("create_player", (conn, msg) -> {
            ConfigProto.Label2 request = msg.getCreatePlayer();
            Store.Account account = login.account(conn, request.getSignature());
            ConfigProto.JoinResponse.Status2 status = ConfigProto.JoinResponse.Status2.OUT_OF_SYNC;
            if (account != null && conn.store().ownerOf(request.getName()) != null) {
                status = ConfigProto.JoinResponse.Status2.NAME_IN_USE;
            } else if (account != null && request.getVocation() != AssetLoader.Item.Faction.UNKNOWN && !RosterArea.full(account)
                    && conn.store().createCharacter(account, request.getName(), request.getVocation().name()) != null) {
                status = ConfigProto.JoinResponse.Status2.SUCCESSFUL;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder()
                    .setCreatePlayer(ConfigProto.JoinResponse.newBuilder().setStatus(status)).build());
        });
        login.on("list_worlds", (conn, msg) -> {
            ConfigProto.EmptyMessage.Builder reply = ConfigProto.EmptyMessage.newBuilder();
            if (login.account(conn, msg.getListWorlds().getSignature()) == null) {
                reply.setType(ConfigProto.EmptyMessage.Status2.OTHER_ERROR);
            } else {
                reply.setType(ConfigProto.EmptyMessage.Status2.SUCCESSFUL);
                for (String world : new String[] {GameServer.WORLD_NAME, GameServer.SECOND_WORLD}) {
                    int online = 0;
                    for (Channel channel : conn.server().world.channels()) {
                        if (channel.isOpen() && channel.port() == GameServer.portOf(world)) online++;
                    }
                    // flag_a: the world takes players (joining, moving there).
                    reply.addEntries(ConfigProto.EmptyMessage.SyncEntry.newBuilder()
                            .setName(world)
                            .setMessage(conn.server().host)
                            .setCount(GameServer.portOf(world))
                            .setLevel(online)
                            .setOpenPvp(GameServer.openPvp(world))
                            .setFlagA(true));
                }
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setListWorlds(reply).build());
        });
    }
}
