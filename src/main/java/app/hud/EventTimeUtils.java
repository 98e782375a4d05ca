/*
 * Auction bid helpers: the lowest acceptable bid with markup, a clamped parse of typed input, and
 * a minimum bid step based on time left.
 */
package app.hud;

import com.badlogic.gdx.graphics.Color;

import java.util.concurrent.TimeUnit;

import app.game.ColorScheme;
import app.game.Clock;
import app.proto.CharacterMarketProto;
import app.session.UnitState;

public class EventTimeUtils {
    public static final Color primaryColor = ColorScheme.blue;
    public static final Color secondaryColor = ColorScheme.green;

    public static long parseClampedAmount(CharacterMarketProto.AuctionInfo reward,
                                   String rawInput,
                                   UnitState coinWallet) {
        long minIn = withMarkup(reward);
        long offset = reward.getInstantBuyPrice();
        long maxPending = coinWallet.getCounters().getPending();
        // An instant-buy price of 0 leaves the wallet's pending count as the only cap; otherwise
        // bids stay one below that price. If minIn exceeds maxIn, the outer min returns maxIn.
        long maxIn = offset != 0
                ? Math.min(offset - 1, maxPending)
                : maxPending;

        try {
            long parsed = Long.parseLong(rawInput);
            // Example: bid 1000 with a buyer gives minIn 1100; instant price 5000 and pending 3000
            // give maxIn 3000; input 200 returns 1100, 9000 returns 3000, and non-numeric text
            // returns 1100.
            return Math.min(Math.max(minIn, parsed), maxIn);
        } catch (NumberFormatException e) {
            return minIn;
        }
    }

    public static long minimumStep(CharacterMarketProto.AuctionInfo reward, Clock clock) {
        boolean olderThan1h = isOlderThanOneHour(reward, clock);
        // The step is 50 when at least 3600 seconds remain before the end time, else 500, but
        // never below a tenth of the bid: a bid of 8000 gives 800.
        return Math.max(olderThan1h ? 50 : 500, reward.getCurrentBid() / 10);
    }

    // Adds 10% on top of the base value when the flag is set.
    public static long withMarkup(CharacterMarketProto.AuctionInfo reward) {
        long baseTime = reward.getCurrentBid();
        return reward.getHasBuyer()
                ? baseTime * 11 / 10
                : baseTime;
    }

    private static boolean isOlderThanOneHour(CharacterMarketProto.AuctionInfo reward, Clock clock) {
        long introTime = reward.getEndTime();
        long currentTime = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        long elapsedTime = introTime - currentTime;
        return elapsedTime >= TimeUnit.HOURS.toSeconds(1);
    }
}
