/*
 * keyUp also arrives once a frame for each key still held, not only on real releases.
 */
package app.state2;

/**
 * Receives the key presses and releases that a {@link KeyHoldTracker} passes on.
 */
public interface KeyListener {
    void keyDown(int keycode);

    void keyUp(int keycode);
}
