/*
 * Picks a three-number typewriter timing for each language; Spanish, Polish and Portuguese have
 * their own values, any other language shares one set, and defaults() uses 15 for all three.
 */
package app.game;

public class LanguageDefaults {

  public static TypewriterText forLanguage(Language language) {
    switch(language) {
      case SPANISH: return new TypewriterText(35L, 620L, 180L);
      case POLISH: return new TypewriterText(40L, 900L, 220L);
      case PORTUGUESE: return new TypewriterText(34L, 600L, 180L);
      default:  return new TypewriterText(35L, 600L, 200L);
    }
  }

  public static TypewriterText defaults() {
    return new TypewriterText(15L, 15L, 15L);
  }

}
