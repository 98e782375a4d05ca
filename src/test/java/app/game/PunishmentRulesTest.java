/*
 * Checks PunishmentRules against a clock fixed at 1,000,000 seconds. classifyVerdict grades a jury
 * by its size and by how many juror ids, read as death times in seconds, fall within the last day.
 * computeAdjustedPenalty, halveIfDoomed and isPunishable then turn a verdict into penalty values.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proto.CreatureProto.Jury;
import app.proto.CreatureProto.Jury.Verdict;
import org.junit.Test;

public class PunishmentRulesTest {
    private static final long NOW_SECONDS = 1_000_000L;

    /**
     * The fixed clock returns milliseconds, so the one-day window is checked against an exact now.
     */
    private final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return NOW_SECONDS * 1000L;
        }
    };

    /**
     * Each death time is stored as a juror id, and the cast to int fits because the test values
     * stay near 1,000,000.
     */
    private static Jury jury(long... deathSeconds) {
        Jury.Builder builder = Jury.newBuilder();
        for (long id : deathSeconds) {
            builder.addJurors(Jury.Juror.newBuilder().setId((int) id));
        }
        return builder.build();
    }

    @Test
    public void verdictFollowsJurySizeAndDeathsOfTheLastDay() {
        // An empty jury is innocent.
        assertEquals(Verdict.INNOCENT, PunishmentRules.classifyVerdict(jury(), clock));
        long old = NOW_SECONDS - 86_401L;
        // Four deaths, each one second older than a day, give GUILTY.
        assertEquals(Verdict.GUILTY, PunishmentRules.classifyVerdict(jury(old, old, old, old), clock));
        // Three deaths within a day (the limit of exactly one day included) punish.
        long dayAgo = NOW_SECONDS - 86_400L;
        assertEquals(Verdict.PUNISHED, PunishmentRules.classifyVerdict(jury(dayAgo, dayAgo, NOW_SECONDS), clock));
        // Five old deaths punish on count alone, with none in the last day.
        assertEquals(Verdict.PUNISHED, PunishmentRules.classifyVerdict(jury(old, old, old, old, old), clock));
        long[] fifteen = new long[15];
        java.util.Arrays.fill(fifteen, old);
        // Fifteen old deaths already doom, and sixteen stays doomed.
        assertEquals(Verdict.DOOMED, PunishmentRules.classifyVerdict(jury(fifteen), clock));
        long[] sixteen = new long[16];
        java.util.Arrays.fill(sixteen, old);
        assertEquals(Verdict.DOOMED, PunishmentRules.classifyVerdict(jury(sixteen), clock));
    }

    @Test
    public void penaltyScalesByVerdictAndHalvesOnAutoRevive() {
        // With the flag false and an innocent verdict, 99 gives a quarter penalty and 500 a full
        // one.
        assertEquals(0.25f, PunishmentRules.computeAdjustedPenalty(false, 99, Verdict.INNOCENT, 0), 0f);
        assertEquals(1.0f, PunishmentRules.computeAdjustedPenalty(false, 500, Verdict.INNOCENT, 0), 0f);
        assertEquals(1.25f, PunishmentRules.computeAdjustedPenalty(true, 1, Verdict.GUILTY, 5), 0f);
        assertEquals(1.0f, PunishmentRules.computeAdjustedPenalty(false, 1, Verdict.PUNISHED, 0), 0f);
        // DOOMED halves 5 to 2, so the halving truncates toward zero; PUNISHED leaves 5 as it is.
        assertEquals(2, PunishmentRules.halveIfDoomed(Verdict.DOOMED, 5));
        assertEquals(5, PunishmentRules.halveIfDoomed(Verdict.PUNISHED, 5));
        assertTrue(PunishmentRules.isPunishable(Verdict.DOOMED));
        assertFalse(PunishmentRules.isPunishable(Verdict.GUILTY));
    }
}
