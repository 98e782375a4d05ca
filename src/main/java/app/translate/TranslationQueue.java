/*
 * Sends translation requests to an HTTP translation service one at a time, in arrival order.
 * enqueue expands slang, appends the request, drops the oldest waiting one when the backlog is too
 * long, and starts the next request if none is in flight. The response listener turns the JSON
 * reply into a TranslationCallback outcome. It then posts finishRequest to the render thread,
 * which clears busy and starts the next request.
 */
package app.translate;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.net.HttpStatus;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Queue;

import java.util.HashMap;
import java.util.Map;

import net.AdminMenuScreen;

public class TranslationQueue {
    /**
     * Holds only waiting requests; the one in flight has already been removed.
     */
    private final Queue<TranslationRequest> queue;
    /**
     * Form parameters reused by every request, which works because only one request is built at a
     * time.
     */
    private final Map<String, String> params;
    private final int maxQueued;
    /**
     * True while a request is in flight, and cleared only on the render thread by finishRequest.
     */
    private boolean busy;
    private final int timeoutMillis;

    public TranslationQueue() {
        // Defaults to at most 10 waiting requests and passes a timeout value of 1 to sendRequest.
        this(10, 1);
    }

    private Net.HttpRequest buildRequest(TranslationRequest request) {
        // Clears the previous request's values so none carry over.
        params.clear();
        params.put("q", request.getText());
        params.put("source", "auto");
        params.put("target", request.getTargetLanguage());

        Net.HttpRequest httpRequest = new Net.HttpRequest();
        httpRequest.setMethod("POST");
        httpRequest.setTimeOut(15_000);
        httpRequest.setUrl("http://mt.vexora.example:5050/api/translate");
        httpRequest.setContent(HttpParametersUtils.convertHttpParameters(params));
        return httpRequest;
    }

    private void parseResponse(String body, TranslationCallback callback) {
        JsonReader reader = new JsonReader();
        // Apostrophes are masked while parsing and restored in the translated text.
        JsonValue response = reader.parse(body.replace("'", "&sqt;"));

        // A reply missing translatedText or detectedLanguage counts as failure, and so does a
        // detectedLanguage without language and confidence.
        if (response == null || !response.has("translatedText") || !response.has("detectedLanguage")) {
            callback.onFailure();
            return;
        }

        JsonValue language = response.get("detectedLanguage");
        if (!language.has("language") || !language.has("confidence")) {
            callback.onFailure();
            return;
        }

        double confidence = language.getDouble("confidence");
        // A confidence below 0.5, e.g. 0.49, counts as undetected; exactly 0.5 goes on to success.
        if (confidence < 0.5) {
            callback.onUndetected();
            return;
        }

        String translatedText = response.getString("translatedText");
        String detectedLanguageCode = language.getString("language");
        callback.onSuccess(translatedText.replace("&sqt;", "'"), detectedLanguageCode);
    }

    private void finishRequest() {
        busy = false;
        processNext();
    }

    private void trimQueue() {
        // Drops at most one request per call, and since it runs after every addLast the waiting
        // queue never grows past maxQueued; e.g. with 10 waiting, an 11th enqueue fails the oldest
        // at once.
        if (queue.size <= maxQueued) {
            return;
        }

        TranslationRequest request = queue.removeFirst();
        TranslationCallback callback = request.getCallback();
        callback.onFailure();
    }

    private void processNext() {
        // Nothing starts while another request is in flight; finishRequest calls this again after
        // each one ends.
        if (queue.isEmpty() || busy) {
            return;
        }

        busy = true;
        TranslationRequest request = queue.removeFirst();

        Net.HttpRequest httpRequest = buildRequest(request);
        TranslationCallback callback = request.getCallback();
        // Listener methods may run off the render thread, so each reports its outcome and then
        // hands queue advancement to the render thread through scheduleNext.
        AdminMenuScreen.sendRequest(httpRequest, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                HttpStatus status = httpResponse.getStatus();

                // Any status other than 200 is a failure, and the body is read only for 200.
                if (status.getStatusCode() != HttpStatus.SC_OK) {
                    callback.onFailure();
                } else {
                    String body = httpResponse.getResultAsString();
                    parseResponse(body, callback);
                }

                scheduleNext();
            }

            @Override
            public void failed(Throwable throwable) {
                callback.onFailure();
                scheduleNext();
            }

            @Override
            public void cancelled() {
                callback.onFailure();
                scheduleNext();
            }
        }, timeoutMillis);
    }

    /**
     * Changes the queue and busy flag without locking, like finishRequest, which runs on the
     * render thread.
     */
    public void enqueue(String text, String targetLanguage, TranslationCallback callback) {
        String expanded = SlangExpander.expandSlang(text);
        queue.addLast(new TranslationRequest()
                .setText(expanded)
                .setTargetLanguage(targetLanguage)
                .setCallback(callback));

        trimQueue();
        processNext();
    }

    TranslationQueue(int maxQueued, int timeoutMillis) {
        this.maxQueued = maxQueued;
        this.timeoutMillis = timeoutMillis;
        this.queue = new Queue<>();
        this.params = new HashMap<>();
    }

    /**
     * Posting instead of calling finishRequest directly keeps all changes to the queue and busy on
     * the render thread.
     */
    private void scheduleNext() {
        Gdx.app.postRunnable(this::finishRequest);
    }
}
