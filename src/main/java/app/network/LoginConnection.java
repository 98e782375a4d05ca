/*
 * Connection that sends ConfigProto.Envelope messages and decodes incoming packets as
 * ConfigProto.ActionMessage.
 */
package app.network;

import app.crypto.SecureChannel;
import app.network.core.HostAddress;
import app.proto.ConfigProto;
import com.google.protobuf.InvalidProtocolBufferException;

public class LoginConnection extends BaseConnection<ConfigProto.Envelope, ConfigProto.ActionMessage> {
    public LoginConnection(SecureChannel sessionContext, String region) {
        // The region string becomes the first label of a fixed host name, always on port 40000.
        this(new HostAddress(region + ".gameserver.example", 40000), sessionContext);
    }

    public LoginConnection(HostAddress hostAddress, SecureChannel sessionContext) {
        super(hostAddress, sessionContext);
    }

    @Override
    protected ConfigProto.ActionMessage parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        return ConfigProto.ActionMessage.parseFrom(bytes);
    }
}
