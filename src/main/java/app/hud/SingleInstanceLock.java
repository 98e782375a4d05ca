package app.hud;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.game.Clock;

/**
 * Writes the current timestamp to a lock file once and, at most every five minutes plus a random delay of up to
 * one minute, reads the file back. A value other than the written one means another instance has written the file.
 */
public class SingleInstanceLock {

    static final long LOCK_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5);
    static final int JITTER_MAX_MILLIS = (int) TimeUnit.MINUTES.toMillis(1);

    private final Clock clock;
    private final Random random;

    private long lastWrittenStamp;
    private long expiresAt;
    private boolean missingOnce;

    public SingleInstanceLock() {
        this(new Clock(), new Random());
    }

    SingleInstanceLock(Clock clock, Random random) {
        this.clock = clock;
        this.random = random;
    }

    /**
     * Returns true while the next check time has not been reached. After that it re-reads the file
     * and returns whether it still holds this instance's stamp: true means this instance still owns
     * the lock, or that the check is being skipped.
     */
    public boolean isLockHeld() {
        initialize();

        var stamp = clock.currentTimeMillis();

        if (stamp < expiresAt) return true;

        scheduleExpiry(stamp);

        var storedStamp = readLockTimestamp();

        // A value of -1 means the read or parse failed. One failure is reported as still held; a
        // second failure in a row falls through to the comparison and returns false.
        if (storedStamp == -1) {
            if (!missingOnce) {
                missingOnce = true;
                return true; // a single failed read is tolerated
            }
        }

        // Clearing the flag after any real read means only consecutive failures count.
        missingOnce = false;

        return lastWrittenStamp == storedStamp;
    }

    private FileHandle lockFile() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop ? Gdx.files.external(".kakele-lock") : Gdx.files.local(".kakele-lock");
    }

    private void initialize() {
        // expiresAt is zero only before the first call, so the stamp is written just once per
        // instance.
        if (expiresAt != 0) return; // already initialized

        var stamp = clock.currentTimeMillis();

        scheduleExpiry(stamp);
        lastWrittenStamp = stamp;
        writeLockTimestamp(stamp);
    }

    protected long readLockTimestamp() {
        try {
            // Any I/O or number-format failure is folded into the -1 sentinel.
            return Long.parseLong(lockFile().readString());
        } catch (Exception e) {
            return -1;
        }
    }

    protected void writeLockTimestamp(long stamp) {
        lockFile().writeString(Long.toString(stamp), false);
    }

    private void scheduleExpiry(long stamp) {
        // The next check falls 5 minutes plus 0 to 59,999 ms after the stamp. For example, a stamp
        // of 1,000,000 with jitter 30,000 gives 1,330,000.
        expiresAt = stamp + LOCK_TIMEOUT_MILLIS + random.nextInt(JITTER_MAX_MILLIS);
    }
}
