// Stand-in for Google Play services tasks (com.google.android.gms.tasks), which no Maven registry
// serves: only the members this project calls. A task here is already complete when it is made.
package com.google.android.gms.tasks;

public class Task<T> {
    private final boolean successful;
    private final T result;

    public Task(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T getResult() {
        return result;
    }

    /**
     * Calls the listener at once, unlike Play services' asynchronous Task.
     */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
