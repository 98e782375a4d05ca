/*
 * Checks SingleInstanceLock against a fake stamp store. The overridden read and write keep the
 * stamp in the field stored and count reads, the clock returns now, and a Random seeded with 1
 * makes the jitter repeatable. The first isLockHeld call writes the current time as the stamp.
 * Later calls read the stamp back only once a check is due.
 */
package app.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import app.game.Clock;

public class SingleInstanceLockTest {

    private long now = 1_000_000L;
    private long stored;
    private int reads;

    private final SingleInstanceLock lock = new SingleInstanceLock(new Clock() {
        @Override
        public long currentTimeMillis() {
            return now;
        }
    }, new Random(1)) {
        @Override
        protected long readLockTimestamp() {
            reads++;
            return stored;
        }

        @Override
        protected void writeLockTimestamp(long stamp) {
            stored = stamp;
        }
    };

    private void pastNextCheck() {
        // Advancing by the timeout plus the largest jitter gets past the next check whatever
        // jitter was drawn.
        now += SingleInstanceLock.LOCK_TIMEOUT_MILLIS + SingleInstanceLock.JITTER_MAX_MILLIS;
    }

    @Test
    public void heldWhileTheFileKeepsOurStampAndLostWhenAnotherInstanceWritesIt() {
        assertTrue(lock.isLockHeld());
        assertEquals(1_000_000L, stored);
        // Before the next check the file is not read at all.
        now += SingleInstanceLock.LOCK_TIMEOUT_MILLIS - 1;
        assertTrue(lock.isLockHeld());
        assertEquals(0, reads);
        pastNextCheck();
        assertTrue(lock.isLockHeld());
        assertEquals(1, reads);
        // Another instance writing its own stamp makes the next due check fail.
        stored = 42L;
        pastNextCheck();
        assertFalse(lock.isLockHeld());
    }

    @Test
    public void onlyTwoFailedReadsInARowLoseTheLock() {
        lock.isLockHeld();
        // A stored -1 stands for a failed read, and one such read alone keeps the lock.
        stored = -1L;
        pastNextCheck();
        assertTrue(lock.isLockHeld());
        stored = 1_000_000L;
        // A good read in between resets the run of failures.
        pastNextCheck();
        assertTrue(lock.isLockHeld());
        stored = -1L;
        pastNextCheck();
        assertTrue(lock.isLockHeld());
        // A second failed read in a row loses the lock.
        pastNextCheck();
        assertFalse(lock.isLockHeld());
    }
}
