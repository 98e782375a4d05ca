/*
 * Two constants, DEAD and EXPERIENCE, with no fields or methods.
 */
package app.game;

public enum DeathOutcome {
  DEAD,
  EXPERIENCE
}
