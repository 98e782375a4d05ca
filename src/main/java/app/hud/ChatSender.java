/*
 * Sends a chat text to the server as a tracked guild-badge request and records it locally in the
 * room's message list and pending label. A send that comes less than 50 ms after the last accepted
 * one is dropped with no effect.
 */
package app.hud;

import app.network.HeartbeatConnection;
import app.game.Clock;
import app.proto.ClientMessages;
import app.proto.SettingsProto;
import app.state2.GameRoom;

public class ChatSender {
  private final HeartbeatConnection connection;
  private final GameRoom player;
  private final Clock timer;
  private long lastSendTime;

  public ChatSender(
      HeartbeatConnection connection,
      GameRoom player, Clock timer) {
    this.connection = connection;
    this.player = player;
    this.timer = timer;
  }

  public void sendMessage(String text) {
    if (text == null) return;
    long timeMillis = timer.currentTimeMillis();
    // lastSendTime starts at 0, so the first call passes unless the clock reads below 50.
    if (timeMillis - lastSendTime < 50) {
      return;
    }
    // The time is only stored for accepted sends, so dropped calls never push the 50 ms window
    // further out.
    lastSendTime = timeMillis;
    connection.sendTracked(
        ClientMessages.Response.newBuilder()
            .setGuild(SettingsProto.Envelope.newBuilder()
                .setGetGuildBadge(SettingsProto.Envelope.GetGuildBadge
                    .newBuilder()
                    .setText(text)))
            .build());
    player.getMessages().add(text);
    // The name waits in the pending label until its badge (guild metadata) arrives, so it is asked once.
    player.getGameObjectData().setLabel(text);
  }
}
