/*
 * Checks ProgressTracker on a condition's effects. It sums the values of effects that have not yet
 * expired and gives the time left on timed effects. It also reports completion, which an untimed
 * effect prevents and an empty condition has from the start. Conditions are parsed from raw bytes
 * with each effect in field 2. The clock returns the field now, which starts at 10_000.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import app.game.Clock;
import game.condition.ConditionProto.Condition2;

public class ProgressTrackerTest {

    private long now = 10_000L;

    private final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return now;
        }
    };

    /** A condition whose effects are (value, duration in ms; -1 for untimed). */
    private ProgressTracker tracker(int... valueAndDuration) throws Exception {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < valueAndDuration.length; i += 2) {
            Condition2.Effect.Builder effect = Condition2.Effect.newBuilder().setValue(valueAndDuration[i]);
            // A negative duration leaves the field unset, which makes the effect untimed.
            if (valueAndDuration[i + 1] >= 0) {
                effect.setDurationMilliseconds(valueAndDuration[i + 1]);
            }
            out.writeMessage(2, effect.build());
        }
        out.flush();
        return new ProgressTracker(Condition2.PARSER.parseFrom(bytes.toByteString()), clock);
    }

    @Test
    public void timedEffectsCountUntilTheyExpireAndRoundRemainingTimeUp() throws Exception {
        ProgressTracker tracker = tracker(5, 1000, 3, 3500);
        now += 1000;
        // The first effect still counts at the exact millisecond it expires.
        assertEquals(8, tracker.countPending());
        // With the clock at 10_000 when the tracker is built, the second effect runs to 13_500. It
        // has 2500 ms left here, which rounds up to 3 s.
        assertEquals(3, tracker.getRemainingSeconds());
        assertFalse(tracker.isComplete());
        now += 2500;
        assertEquals(3, tracker.countPending());
        // At 13_500 the second effect ends: it still counts, no time is left and the tracker is
        // complete.
        assertEquals(0, tracker.getRemainingSeconds());
        assertTrue(tracker.isComplete());
        now += 1;
        // One millisecond later nothing counts.
        assertEquals(0, tracker.countPending());
    }

    @Test
    public void untimedEffectsAlwaysCountAndNeverComplete() throws Exception {
        ProgressTracker tracker = tracker(4, -1, 2, 100);
        now += 60_000;
        // The timed effect of 2 expired long ago, while the untimed 4 still counts.
        assertEquals(4, tracker.countPending());
        assertEquals(0, tracker.getRemainingSeconds());
        // The untimed effect keeps the tracker from completing.
        assertFalse(tracker.isComplete());
        // A condition with no effects is complete at once.
        assertTrue(tracker().isComplete());
    }
}
