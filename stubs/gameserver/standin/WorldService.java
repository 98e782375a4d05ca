package standin;

import app.proto.ClientMessages;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The world port (40001): reads ClientMessages.Response, answers ClientMessages.Request. Its
 * messages nest one level deeper than the login's, so handlers are registered by the path of the
 * two field names, e.g. {@code on("action.move", ...)} or {@code on("misc.named_value", ...)}; a
 * plain top-level name such as {@code on("chat", ...)} takes the whole field.
 */
public class WorldService extends Service<ClientMessages.Response> {
    public final World world = new World();
    private final Map<String, Handler<ClientMessages.Response>> nested = new ConcurrentHashMap<>();

    WorldService(GameServer server) {
        super(server, "world", ClientMessages.Response.PARSER::parseFrom);
        for (Descriptors.FieldDescriptor field : ClientMessages.Response.getDescriptor().getFields()) {
            super.on(field.getName(), this::route);
        }
    }

    @Override
    public void on(String field, Handler<ClientMessages.Response> handler) {
        if (field.contains(".")) {
            nested.put(field, handler);
        } else {
            super.on(field, handler);
        }
    }

    private void route(Channel conn, ClientMessages.Response message) throws Exception {
        String outer = firstField(message);
        Object value = message.getField(message.getDescriptorForType().findFieldByName(outer));
        String path = outer + "." + (value instanceof Message ? firstField((Message) value) : null);
        Handler<ClientMessages.Response> handler = nested.get(path);
        if (handler == null) {
            GameServer.log(name + " no handler for '" + path + "'");
            return;
        }
        handler.handle(conn, message);
    }

    /**
     * A player whose connection ended without a logout (e.g. its window closed) leaves the world as at a logout, unless it
     * entered again on another connection.
     */
    @Override
    void ended(Channel conn) {
        World.Player player = player(conn);
        if (player != null && player.channel == conn) SocialArea.leave(world, player);
    }

    /** The player of this connection, once it entered the world, else null. */
    public static World.Player player(Channel conn) {
        return (World.Player) conn.state.get("player");
    }
}
