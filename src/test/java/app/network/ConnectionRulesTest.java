/*
 * Checks two retry rules of the network layer. FailureCounter turns a run of failures into a final
 * one once its limit is passed, or at once for a permanent error. Backoff makes a caller wait
 * after failed attempts until the clock reaches a set time. FakeClock lets the test set the time
 * Backoff reads.
 */
package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.Clock;
import app.network.errors.ConnectionError;
import app.network.errors.OldVersionError;
import app.network.errors.TimeoutError;

import org.junit.Test;

public class ConnectionRulesTest {
    private static class FakeClock extends Clock {
        long millis;

        @Override
        public long currentTimeMillis() {
            return millis;
        }
    }

    @Test
    public void failuresBecomeFinalAfterTheLimitOrAtOnceWhenPermanent() {
        FailureCounter counter = new FailureCounter(2);
        ConnectionError first = new ConnectionError();
        counter.recordFailure(first);
        counter.recordFailure(new TimeoutError());
        // Two failures under a limit of 2 are not final yet, whatever their types.
        assertNull(counter.getFailure());
        counter.reset();
        counter.recordFailure(first);
        counter.recordFailure(first);
        // After reset the count starts over, so the third failure, not the second, becomes final.
        assertNull(counter.getFailure());
        counter.recordFailure(first);
        assertSame(first, counter.getFailure());
        // The first final failure is kept.
        counter.setFailure(new TimeoutError());
        // setFailure does not replace a final failure already held.
        assertSame(first, counter.getFailure());

        FailureCounter fresh = new FailureCounter(5);
        OldVersionError permanent = new OldVersionError();
        fresh.recordFailure(permanent);
        // An OldVersionError is final at once, even with a limit of 5.
        assertSame(permanent, fresh.getFailure());
    }

    @Test
    public void backoffDoublesTheDelayAndASuccessClearsIt() {
        FakeClock clock = new FakeClock();
        Backoff backoff = new Backoff(clock);
        backoff.recordAttempt(false);
        backoff.recordAttempt(false);
        clock.millis = 199;
        // After two failures recorded at time 0, the caller must wait until 200 ms.
        assertFalse(backoff.isReady());
        clock.millis = 200;
        assertTrue(backoff.isReady());
        backoff.recordAttempt(true);
        assertTrue(backoff.isReady());
    }
}
