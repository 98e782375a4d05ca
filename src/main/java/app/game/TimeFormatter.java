/*
 * Formats epoch times as day/month/year 24-hour strings in a given time zone, and turns second
 * counts into a localized duration of at most two units.
 */
package app.game;

import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeFormatter {

    public static String formatDateTime(long time, TimeZone timeZone) {
        // A new SimpleDateFormat per call means no instance is shared between threads; the root
        // locale keeps the output independent of the device language.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT);
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(new Date(time));
    }

    /**
     * Splits the seconds into days, hours, minutes and seconds, skips zero units, and joins only
     * the first two that are present. For example, 90061 is 1 day, 1 hour, 1 minute and 1 second,
     * shown as days and hours only. 3600 gives hours alone, and 0 gives 0 seconds, because seconds
     * are added whenever nothing else was.
     */
    public static String formatDuration(long duration, GameAssets assets) {
        Localizer localizer = new Localizer(assets, "Time");
        Array<String> times = new Array<>();
        long days = TimeUnit.SECONDS.toDays(duration);
        if (days > 0) {
            times.add(NumberFormatter.formatText(localizer.translate("days"), days));
        }
        long remainingSeconds = duration - days * TimeUnit.DAYS.toSeconds(1);
        long hours = TimeUnit.SECONDS.toHours(remainingSeconds);
        if (hours > 0) {
            times.add(NumberFormatter.formatText(localizer.translate("hours"), hours));
        }
        remainingSeconds = remainingSeconds - hours * TimeUnit.HOURS.toSeconds(1);
        long minutes = TimeUnit.SECONDS.toMinutes(remainingSeconds);
        if (minutes > 0) {
            times.add(NumberFormatter.formatText(localizer.translate("minutes"), minutes));
        }
        remainingSeconds = remainingSeconds - minutes * TimeUnit.MINUTES.toSeconds(1);
        if (times.isEmpty() || remainingSeconds > 0) {
            times.add(NumberFormatter.formatText(localizer.translate("seconds"), remainingSeconds));
        }
        if (times.size > 1) {
            return times.get(0) + ", " + times.get(1);
        }
        return times.get(0);
    }

    public static String formatDateTimeFromSeconds(long timestamp, TimeZone timeZone) {
        return formatDateTime(TimeUnit.SECONDS.toMillis(timestamp), timeZone);
    }
}
