/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package text.regex;

/**
 * Thrown when a pattern cannot be built, e.g. a repeat of an element that cannot repeat.
 */
public class RegexException extends Exception {

  private static final long serialVersionUID = 1L;

  public RegexException(String message) {
    super(message);
  }
}
