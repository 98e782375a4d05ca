/*
 * Builds scene2d Labels that show the translation of a chat or item text. Each label starts as a
 * sky-coloured "translating" placeholder, and its settings go into a TranslationLabelParams that
 * is handed to the TranslationQueue. The queue's callbacks are re-posted to the render thread.
 * There the label is rewritten with the translation or a red failure or undetected message, and an
 * analytics event is sent. When the translation has characters the label's font lacks, the same
 * params are queued again with the fallback language.
 */
package app.translate;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.ObjectMap;

import app.analytics.AnalyticsSink;
import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Constants;
import app.game.Emoticons;
import app.game.GameSettings;
import app.game.Language;
import app.game.NumberFormatter;
import app.game.Localizer;
import app.hud.ChatChannels;
import app.overlay.ItemInfo;
import app.proto.ChatProto;

import java.util.Locale;

public class TranslationLabelFactory {
    private final GameSettings settings;
    private final GameAssets assets;
    private final AnalyticsSink analytics;
    /**
     * Runs translation requests one at a time and is shared by every label this factory builds.
     */
    private final TranslationQueue translator;

    public TranslationLabelFactory(GameSettings settings, GameAssets assets, AnalyticsSink analytics) {
        this(settings, assets, analytics, new TranslationQueue());
    }

    /**
     * Returns the label at once, before any translation arrives; its text is replaced later on the
     * render thread.
     */
    private Label buildLabel(String text, String style, String prefix, Localizer bundle, TranslationLabelCallback callback) {
        Label label = new Label(bundle.translate("translating"), assets.show(), style);
        label.setColor(Color.SKY);

        boolean usePhoneLanguage = settings.isTranslateUsingDeviceLanguage();
        String language = settings.getLanguage().getCode();
        // With the device-language setting on, the target is the device locale's language and the
        // game language becomes the fallback, e.g. device "ja" and game "en" target "ja" and fall
        // back to "en". With it off, the game language is the only target.
        String languageCode = usePhoneLanguage ? Locale.getDefault().getLanguage() : language;
        String fallbackLanguage = usePhoneLanguage ? language : null;
        requestTranslation(new TranslationLabelParams()
                .setText(text)
                .setLanguage(languageCode)
                .setFallbackLanguage(fallbackLanguage)
                .setLabel(label)
                .setPrefix(prefix)
                .setBundle(bundle)
                .setCallback(callback));
        return label;
    }

    private void applyTranslation(TranslationLabelParams params, String text, String language) {
        // A translation the label's font cannot draw is retried in the fallback language, if any.
        if (!LanguageUtils.canRender(text, params.getLabel().getStyle().font)) {
            // With no fallback, either from the start or because it was already used, the label
            // shows the failure message.
            if (params.getFallbackLanguage() == null) {
                showFailure(params);
            } else {
                // The same params object is reused, and clearing the fallback means a second
                // result the font can't draw ends in failure rather than another retry.
                requestTranslation(params
                        .setLanguage(params.getFallbackLanguage())
                        .setFallbackLanguage(null));
            }
            return;
        }

        showTranslation(params, text, language);
    }

    /**
     * True when the weight reaches Constants.ZOOM_FACTOR and chat auto-moderation is on;
     * createAutoLabel then builds no label.
     */
    private boolean isTranslatable(ItemInfo traderData, GameSettings settings) {
        return traderData.getWeight() >= Constants.ZOOM_FACTOR
                && settings.isChatAutoModerationEnabled();
    }

    /**
     * Reports the outcome with the requested target language, not the detected source language.
     */
    private void logEvent(boolean success, String language) {
        ObjectMap<String, String> params = new ObjectMap<>();
        params.put("succeeded", success ? "true" : "false");
        params.put("language", language);
        analytics.sendEvent("translation", params);
    }

    private void showFailure(TranslationLabelParams params) {
        logEvent(false, params.getLanguage());

        Label label = params.getLabel();
        Localizer bundle = params.getBundle();
        label.setText(bundle.translate("translationFailed"));
        label.setColor(ColorScheme.red);
    }

    private void showUndetected(TranslationLabelParams params) {
        logEvent(false, params.getLanguage());

        Label label = params.getLabel();
        Localizer bundle = params.getBundle();
        label.setText(bundle.translate("translationLanguageNotDetected"));
        label.setColor(ColorScheme.red);
    }

    /**
     * The label text becomes the prefix, then the detected-language template filled with the
     * source language name, a space, and the translation. The language argument is the detected
     * source code and is used only for this name.
     */
    private void showTranslation(TranslationLabelParams params, String text, String language) {
        logEvent(true, params.getLanguage());

        Language gameLanguage = settings.getLanguage();
        Localizer bundle = params.getBundle();
        String detectedTemplate = bundle.translate("detectedLanguageTemplate");
        String languageName = LanguageUtils.getLanguageName(language, gameLanguage);
        String detectedText = NumberFormatter.formatText(detectedTemplate, languageName);
        params.getLabel().setText(params.getPrefix() + detectedText + " " + text);

        // The callback, if there is one, runs only on success; failure and undetected results
        // never call it.
        if (params.getCallback() != null) {
            params.getCallback().onComplete();
        }
    }

    /**
     * The queue may call back from another thread, so each outcome is posted to the render thread
     * before the label is touched.
     */
    private void requestTranslation(TranslationLabelParams params) {
        translator.enqueue(params.getText(), params.getLanguage(), new TranslationCallback() {
            @Override
            public void onFailure() {
                Gdx.app.postRunnable(() -> failure(params));
            }

            @Override
            public void onUndetected() {
                Gdx.app.postRunnable(() -> undetected(params));
            }

            @Override
            public void onSuccess(String text, String code) {
                Gdx.app.postRunnable(() -> translated(params, text, code));
            }

            private void failure(TranslationLabelParams params) {
                showFailure(params);
            }

            private void undetected(TranslationLabelParams params) {
                showUndetected(params);
            }

            private void translated(TranslationLabelParams params, String text, String code) {
                applyTranslation(params, text, code);
            }
        });
    }

    /**
     * For an active item, the translate-enabled setting is checked for its state and for whether
     * its channel is not trade; otherwise the private-message setting decides.
     */
    private boolean isAllowed(ItemInfo traderData, GameSettings settings) {
        if (traderData.isActive()) {
            boolean isChat = ChatChannels.isNotTrade(traderData.getItem());
            return settings.isTranslateEnabled(traderData.getState(), isChat);
        }

        return settings.isTranslatePrivateMessages();
    }

    /**
     * Returns null and builds nothing in these cases: the rarity is not UNKNOWN, isTranslatable
     * holds, slang is false for an active item outside the LOCAL channel, translation is not
     * allowed, or the name is blank once emoticons are stripped. Otherwise it builds a "tiny"
     * label with the "translatedTo" prefix and no completion callback.
     */
    public Label createAutoLabel(ItemInfo traderData, boolean slang) {
        boolean profane = traderData.getRarity() != ChatProto.Message.ErrorCode.UNKNOWN;
        boolean mine = traderData.getItem().getChannel() != ChatProto.Tag.Channel.LOCAL && traderData.isActive();
        boolean ignoreTraits = !slang && mine;
        boolean allow = isAllowed(traderData, settings);
        boolean allowed = isTranslatable(traderData, settings);
        if (profane || allowed || ignoreTraits || !allow) {
            return null;
        }

        Localizer bundle = new Localizer(assets, "TranslatedLabel");
        String text = Emoticons.plainText(traderData.getName());
        if (!isNonBlank(text)) {
            return null;
        }
        return buildLabel(text, "tiny", bundle.translate("translatedTo"), bundle, null);
    }

    /**
     * Strips emoticons first and returns null if only whitespace remains; the label uses the
     * "small" style and has no prefix.
     */
    public Label createLabel(String text, TranslationLabelCallback callback) {
        Localizer bundle = new Localizer(assets, "TranslatedLabel");
        String plainText = Emoticons.plainText(text);
        if (!isNonBlank(plainText)) {
            return null;
        }
        return buildLabel(plainText, "small", "", bundle, callback);
    }

    /**
     * Lets a given TranslationQueue be supplied in place of a new default one.
     */
    TranslationLabelFactory(GameSettings settings, GameAssets assets, AnalyticsSink analytics, TranslationQueue translator) {
        this.settings = settings;
        this.assets = assets;
        this.analytics = analytics;
        this.translator = translator;
    }

    private boolean isNonBlank(String text) {
        return !text.trim().isEmpty();
    }

    /**
     * Notified when a label shows a successful translation.
     */
    public interface TranslationLabelCallback {
        void onComplete();
    }
}
