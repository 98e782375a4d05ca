package app.hud;

import app.state2.GameContext;

public class SessionResetter {
  /**
   * Resets the client before clearing the chat.
   */
  public static void resetSession(GameContext context) {
    context.getClient().reset();
    context.getUi().getHud().getChat().clear();
  }
}
