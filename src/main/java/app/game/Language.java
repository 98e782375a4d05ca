/*
 * Lists the supported UI languages with their code, display label and Locale, and picks the
 * matching text slot from content messages. Every pick method and toContentLanguage share one
 * switch layout. Portuguese reads the second slot, Spanish the third and Polish the fourth, while
 * English, as the default branch, reads the first.
 */
package app.game;

import java.util.Locale;

import app.proto.ReferralProto;
import app.text.SampleProto;

public enum Language {
    ENGLISH("en", "English", Locale.ENGLISH),
    PORTUGUESE("pt", "Português", new Locale("pt")),
    SPANISH("es", "Español", new Locale("es")),
    POLISH("pl", "Polski", new Locale("pl"));

    private final String code;
    private final String label;
    private final Locale locale;
    /**
     * The constant's name in lower case, for example portuguese.
     */
    private final String tag;

    Language(String code, String label, Locale locale) {
        this.code = code;
        this.label = label;
        this.locale = locale;
        // toString on an enum constant returns its name, which is already set before the
        // constructor body runs.
        this.tag = toString().toLowerCase(Locale.ROOT);
    }

    /**
     * Matches the constant name, such as SPANISH, not the two-letter code field, and any unmatched
     * string falls back to ENGLISH. A null code is not caught, because valueOf throws
     * NullPointerException for null.
     */
    public static Language fromCode(String code) {
        try {
            return Language.valueOf(code);
        } catch (IllegalArgumentException e) {
            return ENGLISH;
        }
    }

    public String pickText(ReferralProto.Details strings) {
        switch (this) {
            case PORTUGUESE:
                return strings.getSecondText();
            case SPANISH:
                return strings.getThirdText();
            case POLISH:
                return strings.getFourthText();
            default:
                return strings.getFirstText();
        }
    }

    public String pickDescription(SampleProto.Sample sample) {
        switch (this) {
            case PORTUGUESE:
                return StringObfuscator.decodeCached(sample.getSecondPart());
            case SPANISH:
                return StringObfuscator.decodeCached(sample.getThirdPart());
            case POLISH:
                return StringObfuscator.decodeCached(sample.getFourthPart());
            default:
                return StringObfuscator.decodeCached(sample.getFirstPart());
        }
    }

    /**
     * Same slots as pickDescription, but decoded with decode instead.
     */
    public String pickNote(SampleProto.Sample sample) {
        switch (this) {
            case PORTUGUESE:
                return StringObfuscator.decode(sample.getSecondPart());
            case SPANISH:
                return StringObfuscator.decode(sample.getThirdPart());
            case POLISH:
                return StringObfuscator.decode(sample.getFourthPart());
            default:
                return StringObfuscator.decode(sample.getFirstPart());
        }
    }

    /**
     * Maps each constant to the content-side language enum, with the default branch giving
     * ENGLISH.
     */
    public ReferralProto.LanguageSettings.Language toContentLanguage() {
        switch (this) {
            case PORTUGUESE:
                return ReferralProto.LanguageSettings.Language.PORTUGUESE;
            case SPANISH:
                return ReferralProto.LanguageSettings.Language.SPANISH;
            case POLISH:
                return ReferralProto.LanguageSettings.Language.POLISH;
            default:
                return ReferralProto.LanguageSettings.Language.ENGLISH;
        }
    }

    public String getCode() {
        return code;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }
}
