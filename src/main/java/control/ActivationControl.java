/*
 * Contract for something activated by a press or long press that reports activation changes to a
 * listener.
 */
package control;

public interface ActivationControl {
    void activate(boolean longPress, ActivationListener callback);
    boolean isActive();

    interface ActivationListener {
        void onActivated();
        void onDeactivated();
    }
}
