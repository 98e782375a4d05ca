/*
 * Case-insensitive string key with value equality and a matching hash, built from a chat tag or
 * from a raw string. For example, a LANGUAGE channel tag yields "_language_" followed by the
 * lowercased language name.
 */
package app.overlay;

import java.util.Locale;

import app.proto.ChatProto.Tag;
import app.proto.ChatProto.Tag.Channel;

public class LocaleKey {
    private LocaleKey(String key) { this.key = key; }

    private final String key;
    public String getKey() { return key; }

    // Builds "_channel", plus "_language" for language channels, in lower case.
    public static LocaleKey fromSettings(Tag settings) { com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder(); sb.append('_').append(settings.getChannel().name()); if (settings.getChannel() == Channel.LANGUAGE) { sb.append('_').append(settings.getLanguage().name()); } return new LocaleKey(sb.toString().toLowerCase(Locale.ROOT)); }

    /**
     * Lowercasing makes "Trade" and "TRADE" equal keys.
     */
    public static LocaleKey fromString(String value) { return new LocaleKey(value.toLowerCase(Locale.ROOT)); }

    @Override
    public boolean equals(Object obj) { if (!(obj instanceof LocaleKey k)) return false; return k.key.equals(key); }

    @Override
    public int hashCode() { return key.hashCode(); } }
