package app.hud;

import app.state2.GameContext;

public class SessionResetter {
  /**
   * Disposes the game renderer before clearing the chat lines waiting to be sent.
   */
  public static void resetSession(GameContext context) {
    context.getRenderer().dispose();
    context.getRoom().getMessages().clear();
  }
}
