package standin;

import app.proto.ConfigProto;

/** The login port: reads ConfigProto.Envelope and answers ConfigProto.ActionMessage. */
public class LoginService extends Service<ConfigProto.Envelope> {
    LoginService(GameServer server) {
        super(server, "login", ConfigProto.Envelope::parseFrom);
    }

    /** The account whose login key the client sent encrypted, or null. */
    public Store.Account account(Channel conn, com.google.protobuf.ByteString encryptedLoginKey) {
        if (encryptedLoginKey.isEmpty()) return null;
        return store().byLoginKey(conn.decrypt(encryptedLoginKey.toByteArray()));
    }
}
