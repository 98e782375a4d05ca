/*
 * Mutable holder for all that one translation label needs across the asynchronous round trip. It
 * carries the source text, the target and fallback languages, the label, its prefix, the localizer
 * and an optional completion callback. Setters return the same instance so calls chain. The
 * factory keeps this one instance through a retry, switching its language to the fallback and
 * clearing the fallback.
 */
package app.translate;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.game.Localizer;

class TranslationLabelParams {
    private Localizer bundle;
    /**
     * Null means no retry is left, so a result the font can't draw goes straight to the failure
     * message.
     */
    private String fallbackLanguage;
    private String language;
    /**
     * Null for labels from createAutoLabel.
     */
    private TranslationLabelFactory.TranslationLabelCallback callback;
    private Label label;
    private String text;
    private String prefix;

    public Localizer getBundle() {
        return bundle;
    }

    public String getFallbackLanguage() {
        return fallbackLanguage;
    }

    public Label getLabel() {
        return label;
    }

    public String getLanguage() {
        return language;
    }

    public TranslationLabelFactory.TranslationLabelCallback getCallback() {
        return callback;
    }

    public String getText() {
        return text;
    }

    public String getPrefix() {
        return prefix;
    }

    public TranslationLabelParams setBundle(Localizer bundle) {
        this.bundle = bundle;
        return this;
    }

    public TranslationLabelParams setFallbackLanguage(String fallbackLanguage) {
        this.fallbackLanguage = fallbackLanguage;
        return this;
    }

    public TranslationLabelParams setLabel(Label label) {
        this.label = label;
        return this;
    }

    public TranslationLabelParams setLanguage(String language) {
        this.language = language;
        return this;
    }

    public TranslationLabelParams setCallback(TranslationLabelFactory.TranslationLabelCallback callback) {
        this.callback = callback;
        return this;
    }

    public TranslationLabelParams setText(String text) {
        this.text = text;
        return this;
    }

    public TranslationLabelParams setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }
}
