/*
 * Checks that premium status comes from the account's limit counter, read as an expiry in seconds
 * against a clock in milliseconds. It also checks that premium raises the number of characters
 * allowed.
 */
package app.hud;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.game.Clock;
import app.session.UnitState;

public class PremiumLimitsTest {

    private static Clock at(long millis) {
        return new Clock() {
            @Override
            public long currentTimeMillis() {
                return millis;
            }
        };
    }

    @Test
    public void premiumLastsWhileTheExpiryInSecondsIsAheadOfTheClock() {
        UnitState account = new UnitState();
        account.getCounters().setLimit(100);
        // A limit of 100 s is 100_000 ms, so premium holds at 99_999 and ends at exactly 100_000.
        assertTrue(PremiumChecker.isPremium(account, at(99_999)));
        assertFalse(PremiumChecker.isPremium(account, at(100_000)));
    }

    @Test
    public void premiumAccountsMayHoldMoreCharacters() {
        UnitState account = new UnitState();
        int free = CharacterLimits.maxCharacters(account, at(0));
        account.getCounters().setLimit(100);
        // Only the direction is pinned here, not either limit's value.
        assertTrue(CharacterLimits.maxCharacters(account, at(0)) > free);
    }
}
