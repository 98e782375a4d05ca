/*
 * Copies the text one character at a time, skipping whitespace only while nothing has been kept
 * yet.
 */
package app.text;

/**
 * Rewrites the spaces of a typed text.
 */
public class TextFormatter {

    public enum FormatMode {
        /** Drops the whitespace a text starts with; spaces between words stay. */
        REMOVE
    }

    public static String format(String text, FormatMode mode) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // With REMOVE, "  go  home" becomes "go  home", and a text of only whitespace becomes
            // empty.
            if (!(mode == FormatMode.REMOVE && out.length() == 0 && Character.isWhitespace(c))) {
                out.append(c);
            }
        }
        return out.toString();
    }
}
