/*
 * Holds the rules for timed purchases: expiry timestamps in seconds, a room limit that depends on
 * premium status, and the price and day count for each payment period.
 */
package app.game;

import app.proto.PaymentProto;
import app.state2.GameRoom;
import java.util.concurrent.TimeUnit;

public class ExpiryRules {

  /**
   * Extending starts from the later of the current expiry and now, so a lapsed expiry restarts
   * from now; with expiry 1,000, now 2,000 and 7 extra days the result is 2,000 + 604,800.
   */
  public static long expiryTime(Clock clock, long expiry7Days, long extraDays) {
    long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    return Math.max(expiry7Days, now) + TimeUnit.DAYS.toSeconds(extraDays);
  }

  public static int extendedLimit(GameRoom room) {
    return baseLimit(room);
  }

  public static int baseLimit(GameRoom room) {
    return room.getPlayer().isPremium() ? 60 : 40;
  }

  public static int priceForDuration(PaymentProto.PaymentError.Period d) {
    switch (d) {
      case DAYS_7: return 150;
      case DAYS_15: return 300;
      case DAYS_30: return 500;
      case DAYS_90: return 1500;
    }
    // Any period not listed in the switch is priced at 0.
    return 0;
  }

  public static int daysForDuration(PaymentProto.PaymentError.Period d) {
    switch (d) {
      case DAYS_7: return 7;
      case DAYS_15: return 15;
      case DAYS_30: return 30;
      case DAYS_90: return 90;
    }
    return 0;
  }

}
