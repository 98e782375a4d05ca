/*
 * Wraps a KeyListener as a libGDX input processor. Presses and releases are forwarded and tracked
 * in a set of key codes that update() reads every frame.
 */
package app.state2;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.IntSet;

/**
 * Passes key presses and releases on to its listener and remembers which keys are held; each
 * {@link #update()} replays every held key as a release, so holding a movement key repeats the move
 * as the held touch button does.
 */
public class KeyHoldTracker extends InputAdapter {
    private final KeyListener listener;
    private final IntSet heldKeys = new IntSet();

    public KeyHoldTracker(KeyListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean keyDown(int keycode) {
        heldKeys.add(keycode);
        listener.keyDown(keycode);
        // Returning false leaves the event unhandled, so any later processor in a multiplexer also
        // sees it.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        heldKeys.remove(keycode);
        listener.keyUp(keycode);
        return false;
    }

    /** Called once a frame. */
    public void update() {
        // Keys stay in the set until a real keyUp, so the listener gets one extra keyUp per held
        // key each frame but never a repeated keyDown.
        IntSet.IntSetIterator keys = heldKeys.iterator();
        while (keys.hasNext) {
            listener.keyUp(keys.next());
        }
    }
}
