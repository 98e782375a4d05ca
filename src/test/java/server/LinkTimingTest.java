/*
 * Drives RequestThrottle and StatsReporter by hand with a clock whose nanoTime and
 * currentTimeMillis both return one settable number, so every step in time is exact and the same
 * in either unit.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.game.Clock;
import app.proto.ChannelProto;

import org.junit.Test;

public class LinkTimingTest {
    private static class FakeClock extends Clock {
        long time;

        @Override
        public long nanoTime() {
            return time;
        }

        @Override
        public long currentTimeMillis() {
            return time;
        }
    }

    @Test
    public void keepAliveGoesOutAfterTheIntervalAndSilenceTimesOut() throws Exception {
        FakeClock clock = new FakeClock();
        RequestThrottle throttle = new RequestThrottle(clock, 3, 6);
        clock.time = 3;
        // At exactly the interval of 3 from the start, nothing is due yet; a ping needs more than
        // 3.
        assertNull(throttle.maybePing());
        clock.time = 4;
        assertTrue(ChannelProto.Request.parseFrom(throttle.maybePing().getData()).hasKeepAlive());
        // Sending a ping restarts the wait, so a second call at the same time gives null.
        assertNull(throttle.maybePing());
        assertFalse(throttle.isTimedOut());
        clock.time = 7;
        // At 7, more than 6 units have passed with nothing received; the ping sent at 4 doesn't
        // count.
        assertTrue(throttle.isTimedOut());
        throttle.markReceived();
        assertFalse(throttle.isTimedOut());
    }

    @Test
    public void latencyTakesTheFirstSampleThenTheLowerOfSampleAndMean() {
        FakeClock clock = new FakeClock();
        StatsReporter reporter = new StatsReporter(clock);
        clock.time = 100;
        reporter.updateLatency();
        assertEquals(100, reporter.getSmoothedLatency());
        clock.time = 300;
        reporter.updateLatency();
        // The mean of 100 and 300 is 200, which is lower than the sample 300.
        assertEquals(200, reporter.getSmoothedLatency());
        clock.time = 60;
        reporter.updateLatency();
        // The mean of 200 and 60 is 130, so the sample 60 is lower and wins.
        assertEquals(60, reporter.getSmoothedLatency());
    }
}
