/*
 * Pairs a waiting check with a callback setter; the callback has two snooze outcomes, a week or
 * long.
 */
package app.review;

/**
 * The platform's in-app review flow. A review request is waiting while the store's review dialog
 * has been asked for and has not answered yet; the answer comes back through the callback, maybe
 * on another thread.
 */
public interface ReviewState {

    interface Callback {
        void onSnoozeWeek();

        void onSnoozeLong();
    }

    boolean isWaiting();

    void setCallback(Callback callback);
}
