/*
 * Outcome of one queued translation: failure, an undetected source language, or translated text
 * with its detected language code.
 */
package app.translate;

public interface TranslationCallback {
    void onFailure();
    void onUndetected();
    void onSuccess(String translated, String language);
}
