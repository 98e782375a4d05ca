/*
 * Connection that sends SettingsProto.Request messages and decodes every incoming packet as a
 * SettingsProto.Payload; the host-and-port constructor only builds the HostAddress.
 */
package app.network;

import app.crypto.SecureChannel;
import app.messages.SettingsProto;
import app.network.core.HostAddress;
import com.google.protobuf.InvalidProtocolBufferException;

public class GameConnection extends BaseConnection<SettingsProto.Request, SettingsProto.Payload> {
    public GameConnection(HostAddress hostAddress, SecureChannel sessionContext) {
        super(hostAddress, sessionContext);
    }

    public GameConnection(SecureChannel sessionContext, String host, int port) {
        this(new HostAddress(host, port), sessionContext);
    }

    /**
     * A parse error here makes BaseConnection fail every worker with a corrupted-connection error.
     */
    @Override
    protected SettingsProto.Payload parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        return SettingsProto.Payload.parseFrom(bytes);
    }
}
