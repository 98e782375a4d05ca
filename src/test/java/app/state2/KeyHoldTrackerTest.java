/*
 * Checks that KeyHoldTracker forwards a key press once to the wrapped listener, then forwards a
 * key release on every update while the key stays held.
 */
package app.state2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class KeyHoldTrackerTest {

    @Test
    public void heldKeyIsReplayedAsAReleaseEachFrameUntilReleased() {
        List<String> events = new ArrayList<>();
        KeyHoldTracker tracker = new KeyHoldTracker(new KeyListener() {
            @Override
            public void keyDown(int keycode) {
                events.add("down " + keycode);
            }

            @Override
            public void keyUp(int keycode) {
                events.add("up " + keycode);
            }
        });

        // An update with nothing held sends no event.
        tracker.update();
        tracker.keyDown(19);
        tracker.update();
        tracker.update();
        tracker.keyUp(19);
        // The two held frames and the release account for the three ups, so this update after the
        // release must add none.
        tracker.update();

        // Movement fires on release, so a held arrow key moves once a frame and stops with the key.
        assertEquals(Arrays.asList("down 19", "up 19", "up 19", "up 19"), events);
    }
}
