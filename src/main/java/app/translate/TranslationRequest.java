/*
 * One waiting translation: the slang-expanded text, the target language code, and the callback
 * that receives its outcome. Setters return the instance so calls chain.
 */
package app.translate;

class TranslationRequest {
    private String text;
    private String targetLanguage;
    /**
     * Receives onFailure if the request is dropped from a full queue.
     */
    private TranslationCallback callback;

    public String getText() {
        return text;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public TranslationCallback getCallback() {
        return callback;
    }

    public TranslationRequest setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
        return this;
    }

    public TranslationRequest setCallback(TranslationCallback callback) {
        this.callback = callback;
        return this;
    }

    public TranslationRequest setText(String text) {
        this.text = text;
        return this;
    }
}
