/*
 * Callers check isAvailable, then start the flow with loadPurchases and learn through the callback
 * whether it completed or failed.
 */
package app.platform;

/**
 * The platform's in-app review flow: whether it can be offered, and starting it.
 */
public interface RewardHandler {

    boolean isAvailable();

    /**
     * Starts the flow; the callback hears how it ended.
     */
    void loadPurchases(Callback callback);

    interface Callback {
        void onComplete();

        void onFailure();
    }
}
