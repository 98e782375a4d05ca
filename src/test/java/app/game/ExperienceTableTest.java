/*
 * Pins ExperienceTable's level curve and stage helpers. Experience 0 is level 1, 10,000 starts
 * level 11, and the level caps at 10,000 even for the largest long.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExperienceTableTest {
    @Test
    public void levelsStartWhereTheCurveOfThePreviousOneEnds() {
        assertEquals(1, ExperienceTable.levelFor(0));
        // One point short of 10,000 is still level 10, so the start of level 11 is exact.
        assertEquals(10, ExperienceTable.levelFor(9_999));
        assertEquals(11, ExperienceTable.levelFor(10_000));
        assertEquals(2_710, ExperienceTable.expToNextLevel(10));
        assertEquals(200, ExperienceTable.levelFor(78_805_990));
        assertEquals(201, ExperienceTable.levelFor(80_000_000));
        // At the cap of 10,000 nothing remains to gain, so the result is 0.
        assertEquals(0, ExperienceTable.expToNextLevel(10_000));
        // Long.MAX_VALUE must not overflow the lookup; it lands on the cap.
        assertEquals(10_000, ExperienceTable.levelFor(Long.MAX_VALUE));
    }

    @Test
    public void stagesBeginAtZeroAndCountGainedExperience() {
        assertEquals(1, ExperienceTable.stageFor(0));
        assertEquals(0, ExperienceTable.stageSpan(200));
        // 10,005 experience sits 5 past the 10,000 start of level 11.
        assertEquals(5, ExperienceTable.expRemainingInLevel(10_005, 11));
    }
}
