package standin;

import app.messages.SettingsProto;

/** The watch port (the world port + 100): reads SettingsProto.Request and answers SettingsProto.Payload. */
public class WatchService extends Service<SettingsProto.Request> {
    WatchService(GameServer server) {
        super(server, "watch", SettingsProto.Request::parseFrom);
    }
}
