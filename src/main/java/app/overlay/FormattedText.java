/*
 * Keeps the given text and a copy escaped once by Emoticons.escapeAndWhite; only the escaped copy
 * is exposed.
 */
package app.overlay;

import app.game.Emoticons;

public class FormattedText {
    private final String raw;

    public String getFormatted() { return formatted; }

    private final String formatted;

    public FormattedText(String text) { this.raw = text; this.formatted = Emoticons.escapeAndWhite(text); } }
