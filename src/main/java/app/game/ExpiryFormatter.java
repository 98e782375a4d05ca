/*
 * Turns a sync item's end, in seconds, into text in the clock's default time zone, using a fixed
 * string when the end is Long.MAX_VALUE.
 */
package app.game;

import app.proto.PaymentProto.PaymentStatus.SyncItem;

public class ExpiryFormatter {
  public static String formatExpiry(SyncItem item, Clock clock) {
    return item.getEnd() == Long.MAX_VALUE
        ? "01/01/2100 12:00"
        : TimeFormatter.formatDateTimeFromSeconds(item.getEnd(), clock.getDefaultTimeZone());
  }
}
