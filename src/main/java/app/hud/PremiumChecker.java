/*
 * Converts the clock to whole seconds and compares the result with the stored expiry.
 */
package app.hud;

import java.util.concurrent.TimeUnit;

import app.game.Clock;
import app.session.UnitState;

/**
 * Premium lasts while the account's premium expiry, kept in seconds in its counters' limit, is
 * still ahead of the clock.
 */
public class PremiumChecker {

    public static boolean isPremium(UnitState account, Clock clock) {
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        // The comparison is strict, so an expiry equal to the current second already counts as
        // expired.
        return account.getCounters().getLimit() > now;
    }
}
