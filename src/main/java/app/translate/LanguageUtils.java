/*
 * Text helpers for translation labels. One checks that a font has a glyph for every character, and
 * the other turns a language code into a title-cased display name in the game's language.
 */
package app.translate;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.Locale;

import app.game.Language;

class LanguageUtils {
    /**
     * Returns false at the first character that has no glyph in the font's data, so an empty
     * string returns true.
     */
    static boolean canRender(String text, BitmapFont font) {
        for (char c : text.toCharArray()) {
            BitmapFont.Glyph glyph = font.getData().getGlyph(c);
            if (glyph == null) {
                return false;
            }
        }

        return true;
    }

    static String getLanguageName(String languageCode, Language language) {
        Locale locale = language.getLocale();
        // The code is named in the game language's locale, e.g. code "de" under an English locale
        // gives "German"; an empty result, as from an empty code, shows as "?".
        String languageName = new Locale(languageCode).getDisplayLanguage(locale);
        return languageName.isEmpty()
                ? "?"
                : toTitleCase(languageName);
    }

    /**
     * Capitalises the first character after each space character and lowercases the rest, e.g.
     * "brazilian PORTUGUESE" becomes "Brazilian Portuguese".
     */
    static String toTitleCase(String text) {
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder(text.length());
        boolean nextTitleCase = true;

        for (char c : text.toCharArray()) {
            if (Character.isSpaceChar(c)) {
                nextTitleCase = true;
            } else if (nextTitleCase) {
                c = Character.toTitleCase(c);
                nextTitleCase = false;
            } else {
                c = Character.toLowerCase(c);
            }

            builder.append(c);
        }

        return builder.toString();
    }
}
