/*
 * Builds the device-info message once, at construction, from the game version, the account host's
 * device string, the settings id, and libGDX graphics and file data. Gdx.graphics, Gdx.files and a
 * current GL context must already be available, because they are read immediately.
 */
package server;

import app.account.AccountCallbackHost;
import app.config.GameVersion;
import app.game.GameSettings;
import app.proto.ChannelProto;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.BufferUtils;
import java.nio.IntBuffer;

public class ClientInfo {
   private final ChannelProto.Request.DeviceInfo clientInfo;

   public ClientInfo(GameVersion version, AccountCallbackHost accountHost, GameSettings settings) {
      this.clientInfo = buildClientInfo(version, accountHost, settings);
   }

   private static ChannelProto.Request.DeviceInfo buildClientInfo(GameVersion version, AccountCallbackHost accountHost, GameSettings settings) {
      return ChannelProto.Request.DeviceInfo.newBuilder().setVersionMajor(version.getMajor()).setVersionMinor(version.getMinor()).setVersionPatch(version.getPatch()).setPlatform(version.getPlatform()).setOsVersion(accountHost.getDeviceInfo()).setRequiredId(settings.getRequiredId()).setGlVersion(Gdx.graphics.getGLVersion().getDebugVersionString()).setGl30Available(Gdx.graphics.isGL30Available()).setMaxTextureSize(getMaxTextureSize()).setStoragePath(Gdx.files.getLocalStoragePath()).setDensity(Gdx.graphics.getDensity()).build();
   }

   // 3379 is GL_MAX_TEXTURE_SIZE
   private static int getMaxTextureSize() {
      IntBuffer buffer = BufferUtils.newIntBuffer(16);
      Gdx.gl20.glGetIntegerv(3379, buffer);
      // glGetIntegerv writes the value at the start of the buffer, and get() reads that first int.
      return buffer.get();
   }

   public ChannelProto.Request.DeviceInfo.Builder getClientVersion() {
      // Returns a new builder on each call, so callers can add fields without changing the stored
      // message.
      return this.clientInfo.toBuilder();
   }
}
