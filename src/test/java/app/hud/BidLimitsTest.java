/*
 * Checks how EventTimeUtils turns typed bid text into a coin amount and how large the minimum
 * raise is. The wallet's pending counter holds 5000 coins. Each offer is built from a price and a
 * buyout, and a buyout of 0 puts no cap on the bid. The second test pins the clock at 0, so the
 * end time set on the offer decides which step rule applies.
 */
package app.hud;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.game.Clock;
import app.proto.CharacterMarketProto;
import app.session.UnitState;

/**
 * The coin limits of a character-market bid.
 */
public class BidLimitsTest {

    private static CharacterMarketProto.AuctionInfo offer(int price, int buyout) {
        return CharacterMarketProto.AuctionInfo.newBuilder().setCurrentBid(price).setInstantBuyPrice(buyout).build();
    }

    @Test
    public void bidIsClampedBetweenThePriceAndTheCoinsBelowTheBuyout() {
        UnitState wallet = new UnitState();
        wallet.getCounters().setPending(5000);
        // Text below the price of 1000 is raised to it, and 9000 is cut to the 5000 coins the
        // wallet holds.
        assertEquals(1000, EventTimeUtils.parseClampedAmount(offer(1000, 0), "100", wallet));
        assertEquals(5000, EventTimeUtils.parseClampedAmount(offer(1000, 0), "9000", wallet));
        // Text that does not parse falls back to the price instead of throwing.
        assertEquals(1000, EventTimeUtils.parseClampedAmount(offer(1000, 0), "abc", wallet));
        // A buyout of 3000 caps the bid at 2999, one coin below it, even though the wallet could
        // pay more.
        assertEquals(2999, EventTimeUtils.parseClampedAmount(offer(1000, 3000), "9000", wallet));
        // An offer that already has a bid needs 10% more.
        CharacterMarketProto.AuctionInfo bidded = offer(1000, 0).toBuilder().setHasBuyer(true).build();
        // 1050 is below 1000 plus 10%, so it is raised to 1100.
        assertEquals(1100, EventTimeUtils.parseClampedAmount(bidded, "1050", wallet));
    }

    @Test
    public void minimumStepIsATenthOfThePriceWithAHigherFloorInTheLastHour() {
        Clock start = new Clock() {
            @Override
            public long currentTimeMillis() {
                return 0;
            }
        };
        CharacterMarketProto.AuctionInfo endsInTwoHours = offer(100, 0).toBuilder().setEndTime(7200).build();
        // Outside the last hour the step is a tenth of the price but at least 50: a price of 100
        // gives 50 and a price of 8000 gives 800.
        assertEquals(50, EventTimeUtils.minimumStep(endsInTwoHours, start));
        assertEquals(800, EventTimeUtils.minimumStep(endsInTwoHours.toBuilder().setCurrentBid(8000).build(), start));
        CharacterMarketProto.AuctionInfo endsInHalfAnHour = endsInTwoHours.toBuilder().setEndTime(1800).build();
        // An end 1800 s away falls in the last hour, where the floor is 500 for the same price of
        // 100.
        assertEquals(500, EventTimeUtils.minimumStep(endsInHalfAnHour, start));
    }
}
