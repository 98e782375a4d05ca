/*
 * Runs the version handshake: sends the device info with a token taken from the secure channel's
 * wrapped AES key, reads one reply, and turns it into an error or null. The result codes for an
 * old client, a server that is updating and other errors are checked first. Only after those is
 * the reply payload compared with the key hash, so a code error takes precedence over a
 * fingerprint error. On success it records whether the server reported a patch mismatch.
 */
package server;

import app.crypto.SecureChannel;
import app.proto.ChannelProto;
import com.google.protobuf.ByteString;
import app.network.errors.InvalidFingerprintError;
import app.network.errors.OldVersionError;
import app.network.errors.ServerUpdatingError;
import packet.Packet;
import packet.PacketReader;
import packet.PacketWriter;

public class VersionChecker {
   private boolean patchMismatch;
   private final SecureChannel settings;
   private final PacketReader serverClient;
   private final PacketWriter eventSender;

   public VersionChecker(SecureChannel settings, PacketReader serverClient, PacketWriter eventSender) {
      this.settings = settings;
      this.serverClient = serverClient;
      this.eventSender = eventSender;
   }

   private Exception requestPatch(ChannelProto.Request.DeviceInfo.Builder builder) throws Exception {
      ChannelProto.Request.DeviceInfo deviceInfo = builder.setToken(ByteString.copyFrom(this.settings.wrapAesKey())).build();
      ChannelProto.Request request = ChannelProto.Request.newBuilder().setDeviceInfo(deviceInfo).build();
      this.eventSender.write(new Packet(request, 0));
      ChannelProto.Response response = ChannelProto.Response.parseFrom(this.serverClient.read().getData());
      ChannelProto.Response.HandshakeResult result = response.getHandshakeResult();
      if (result.getResult() == ChannelProto.Response.HandshakeResult.ResultCode.OLD_CLIENT_VERSION) {
         return new OldVersionError();
      } else if (result.getResult() == ChannelProto.Response.HandshakeResult.ResultCode.SERVER_UPDATING) {
         return new ServerUpdatingError();
      } else if (result.getResult() == ChannelProto.Response.HandshakeResult.ResultCode.OTHER_ERROR) {
         return new Exception();
      } else if (!this.settings.matchesAesKeyHash(result.getPayload())) {
         return new InvalidFingerprintError();
      } else {
         // Set only on success, so after a failed check the flag keeps its earlier value, which is
         // false if no check has succeeded.
         this.patchMismatch = result.getResult() == ChannelProto.Response.HandshakeResult.ResultCode.SUCCESSFUL_BUT_PATCH_MISMATCH;
         return null;
      }
   }

   public boolean getPatchMismatch() {
      return this.patchMismatch;
   }

   public Exception checkPatch(ChannelProto.Request.DeviceInfo.Builder builder) {
      try {
         return this.requestPatch(builder);
      } catch (Exception e) {
         // Thrown failures are returned in the same way as handshake errors, so only null means
         // success.
         return e;
      }
   }
}
