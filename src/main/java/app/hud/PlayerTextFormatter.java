/*
 * Picks the phrase's text for the language in the settings and puts the room player's name in
 * place of the token.
 */
package app.hud;

import app.game.GameSettings;
import app.state2.GameRoom;
import app.text.SampleProto;

/**
 * Turns a phrase an NPC or the story says into the text shown to the player: the phrase in the
 * player's language, with the token "$player" replaced by the player's name.
 */
public class PlayerTextFormatter {

  public static String formatPlayerText(SampleProto.Sample phrase, GameRoom room, GameSettings settings) {
    String text = settings.getLanguage().pickDescription(phrase);
    // String.replace matches the token literally and replaces every occurrence of it.
    return text.replace("$player", room.getPlayer().getName());
  }
}
