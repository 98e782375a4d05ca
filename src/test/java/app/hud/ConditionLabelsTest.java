/*
 * Checks TextFormatter's short badge texts: durations shown as seconds, minutes or hours, and
 * counts that shorten thousands and hide a count of one for most types.
 */
package app.hud;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import game.condition.ConditionProto.Condition2.ConditionType;

/**
 * The count and time texts of the condition badges.
 */
public class ConditionLabelsTest {
    private final TextFormatter formatter = new TextFormatter();

    @Test
    public void durationsShowSecondsThenMinutesThenHours() {
        assertEquals("", formatter.formatDuration(0).toString());
        assertEquals("180", formatter.formatDuration(180).toString());
        // Up to 180 s the raw seconds show, and 181 s becomes 3m, rounded down.
        assertEquals("3m", formatter.formatDuration(181).toString());
        assertEquals("90m", formatter.formatDuration(5400).toString());
        // 5460 s is 91 minutes, past the 90-minute limit, so the text switches to hours and about
        // 1.5 h shows as 1h.
        assertEquals("1h", formatter.formatDuration(5460).toString());
    }

    @Test
    public void countsOfOneStayBlankExceptForAlwaysCountedTypes() {
        assertEquals("", formatter.formatCount(1, ConditionType.GOLDEN).toString());
        assertEquals("1", formatter.formatCount(1, ConditionType.BESTIARY).toString());
        assertEquals("999", formatter.formatCount(999, ConditionType.GOLDEN).toString());
        // 1250 keeps one truncated decimal, and 2049 shows as 2k with no trailing .0.
        assertEquals("1.2k", formatter.formatCount(1250, ConditionType.GOLDEN).toString());
        assertEquals("2k", formatter.formatCount(2049, ConditionType.GOLDEN).toString());
    }
}
