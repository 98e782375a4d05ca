/*
 * Classifies a jury into a verdict and turns that verdict into a penalty factor. classifyVerdict
 * compares the total juror count and the recent-juror count with fixed thresholds.
 * computeAdjustedPenalty then takes a base factor from the verdict and halves it under auto
 * revive. halveIfDoomed and isPunishable act on the same verdict.
 */
package app.game;

import app.proto.CreatureProto.Jury;
import app.proto.CreatureProto.Jury.Verdict;

import java.util.concurrent.TimeUnit;

/**
 * Determines the severity of player punishment based on jury verdict and game rules.
 */

public class PunishmentRules {

    /**
     * INNOCENT scales with level only. GUILTY gives half the juror count but at least 1, so 3
     * jurors give 1.5. Every other verdict gives the juror count, at least 1.
     */
    private static float computeBaseFactor(int level, Verdict verdict, int jurorCount) {
        switch (verdict) {
            case INNOCENT:
                return penaltyForLevel(level);
            case GUILTY:
                return Math.max(1.0f, jurorCount / 2.0f);
            default:
                return Math.max(1, jurorCount);
        }
    }

    private static int countRecentDeaths(Jury jury, Clock clock) {
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        int recentCount = 0;
        for (Jury.Juror juror : jury.getJurorsList()) {
            // Treats each juror id as a timestamp in seconds and counts the juror when it is at
            // most 86,400 seconds old. An id in the future gives a negative age and is counted
            // too.
            long handledSeconds = nowSeconds - juror.getId();
            if (handledSeconds <= TimeUnit.DAYS.toSeconds(1)) {
                recentCount++;
            }
        }
        return recentCount;
    }

    /**
     * Checks run from harshest to mildest: 15 or more jurors is DOOMED.
     */
    public static Verdict classifyVerdict(Jury jury, Clock clock) {
        if (jury.getJurorsList().size() >= 15) {
            return Verdict.DOOMED;
        }
        // Below 15 jurors, five or more jurors, or at least three within a day, give PUNISHED. One
        // to four jurors with fewer than three recent give GUILTY, and none gives INNOCENT.
        if (jury.getJurorsList().size() >= 5
                || countRecentDeaths(jury, clock) >= 3) {
            return Verdict.PUNISHED;
        }
        if (!jury.getJurorsList().isEmpty()) {
            return Verdict.GUILTY;
        }
        return Verdict.INNOCENT;
    }

    /**
     * Example: GUILTY with 4 jurors and auto revive gives max(1, 2) * 0.5 = 1.0. INNOCENT at level
     * 300 without auto revive gives 0.75.
     */
    public static float computeAdjustedPenalty(boolean autoRevive, int level, Verdict verdict, int jurorCount) {
        float baseFactor = computeBaseFactor(level, verdict, jurorCount);
        float autoReviveFactor = autoRevive ? 0.5f : 1;
        return baseFactor * autoReviveFactor;
    }

    private static float penaltyForLevel(int level) {
        if (level < 100) {
            return 0.25f;
        } else if (level < 250) {
            return 0.5f;
        } else if (level < 500) {
            return 0.75f;
        }
        return 1.0f;
    }

    public static int halveIfDoomed(Verdict verdict, int penalty) {
        // Integer division rounds down, so a penalty of 7 becomes 3.
        return verdict == Verdict.DOOMED ? penalty / 2 : penalty;
    }

    public static boolean isPunishable(Verdict verdict) {
        return verdict == Verdict.PUNISHED || verdict == Verdict.DOOMED;
    }
}
