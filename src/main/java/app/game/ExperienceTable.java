package app.game;

import java.util.Arrays;

/**
 * Maps cumulative experience to level (1..10000) and stage (1..200) through sorted threshold
 * tables searched by binary search.
 */
public class ExperienceTable {

	private static final long[] levelThresholds;
	private static final long[] stageThresholds;

	static {
		levelThresholds = buildLevelTable();
		stageThresholds = buildStageTable();
	}

	private static long[] buildLevelTable() {
		// Index is the level, so entries 1..10000 hold the experience at which each level starts;
		// the table must stay ascending for binary search.
		long[] table = new long[10001];

		// level 0 starts at -1 (nothing requires level 0)
		table[0] = -1;

		for (int level = 1; level <= 10000; level++) {
			table[level] = levelExpStart(level);
		}

		return table;
	}

	private static long levelExpRaw(int level) {
		long l = level;
		// Cubic below level 200; for example level 10 ends at 10*1000-1 = 9999, so level 11 starts
		// at 10000.
		if (level < 200)  return 10L * l * l * l - 1;
		if (level < 1200) return (10L * l * l * l * l / 200) - 1;
		// Multiplying before dividing keeps precision; at level 10000 the product 10*l^4 is 1e17,
		// still within long range.
		return (10L * l * l * l * l / 200 * l / 1200) - 1;
	}

	private static long levelExpStart(int level) {
		// A level starts one past the raw end of the previous one, so level 1 starts at
		// levelExpRaw(0)+1 = 0.
		return levelExpRaw(level - 1) + 1;
	}

	public static int levelFor(long exp) {
		int index = Arrays.binarySearch(levelThresholds, exp);
		// when not found, the entry just below the insertion point is the level reached
		return index < 0 ? -index - 2 : index;
	}

	public static long expToNextLevel(int level) {
		// At level 10000 the index is clamped to itself, so the result is 0.
		return levelThresholds[Math.min(level + 1, 10000)] - levelThresholds[level];
	}

	private static long[] buildStageTable() {
		long[] table = new long[201];

		// stage 0 starts at -1 (nothing requires stage 0)
		table[0] = -1;

		// stage 1 starts at 0 (you always begin here)
		table[1] = 0;

		for (int stage = 2; stage <= 200; stage++) {
			// Stage n starts where stage n-1 ends; the double sum is truncated before scaling by
			// 180.
			table[stage] = stageExp(stage - 1);
		}

		return table;
	}

	private static long stageExp(int level) {
		double power = Math.pow(level, 1.5);
		double curve = Math.pow(1.11, level);
		double x = power + curve;
		long exp = (long) x * 180 - 300;
		return exp + 1;
	}

	public static int stageFor(long exp) {
		int index = Arrays.binarySearch(stageThresholds, exp);
		// when not found, the entry just below the insertion point is the stage reached
		return index < 0 ? -index - 2 : index;
	}

	public static long stageSpan(int stage) {
		// At stage 200 the span is 0 because the index is clamped.
		return stageThresholds[Math.min(stage + 1, 200)] - stageThresholds[stage];
	}

	/**
	 * Returns experience gained past the stage's start, not what is still missing.
	 */
	public static long expRemainingInStage(long exp, int stage) {
		return exp - stageThresholds[stage];
	}

	public static long expRemainingInLevel(long exp, int level) {
		return exp - levelThresholds[level];
	}

}
