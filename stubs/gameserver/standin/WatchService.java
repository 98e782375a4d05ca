package standin;

import app.messages.SettingsProto;

/** The watch ports (each world's port + 100, where the client watches a player of that world): reads SettingsProto.Request and answers SettingsProto.Payload. */
public class WatchService extends Service<SettingsProto.Request> {
    WatchService(GameServer server) {
        super(server, "watch", SettingsProto.Request::parseFrom);
    }
}
