/*
 * Turns game and settings state into analytics calls on a sink each time report() runs. Each call
 * writes the wallet log pairs, then runs four steps in order: first run, tutorial start, max level
 * and daily login. The first-run, tutorial and daily steps each latch a boolean field on their
 * first call, so within one reporter they do their work at most once. The flags and counters
 * persisted in GameSettings keep them from repeating across reporters. The max-level step runs on
 * every call but only reports a level above the stored maximum.
 */
package app.analytics;

import static app.analytics.EventSender.sendEvent;

import java.util.concurrent.TimeUnit;

import app.game.Clock;
import app.game.GameSettings;
import app.game.PairWriter;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.text.ModeProto;

public class AnalyticsReporter {
	private final AnalyticsSink sink;
	private final GameRoom player;
	private final GameSettings settings;
	private final Clock clock;
	/**
	 * Set on the first reportFirstRun call, whether or not anything is sent.
	 */
	private boolean firstRunSent;
	/**
	 * Latched by reportTutorialStart on its first call, whatever the outcome.
	 */
	private boolean achievementsSent;
	/**
	 * Latched by countDailyLogin on its first call.
	 */
	private boolean dailyCounted;

	/**
	 * Uses a fresh Clock; the package-private constructor below lets a clock be passed in.
	 */
	public AnalyticsReporter(AnalyticsSink sink, GameRoom player, GameSettings settings) {
		this(sink, player, settings, new Clock());
	}

	private void countDailyLogin() {
		if (dailyCounted) {
			return;
		}
		// Latched before the day check, so a reporter still alive after the day changes won't
		// count the new day.
		dailyCounted = true;
		long now = clock.currentTimeMillis();
		// Whole days since the epoch, truncated; e.g. 172,800,000 ms gives day 2, and any later
		// time within that day compares equal to the stored day.
		long nowDays = TimeUnit.MILLISECONDS.toDays(now);
		if (nowDays == settings.getLastDailyLogDay()) {
			// Day already counted.
			return;
		}
		settings.setLastDailyLogDay(nowDays);
		int dailyLogCount = settings.getDailyLogCount() + 1;
		settings.setDailyLogCount(dailyLogCount);
		sink.setDayCount(dailyLogCount);
		// The day count above is already stored and sent at any level; only the settings events
		// depend on this check.
		if (player.getPlayer().getLevel() < 20) {
			// Settings are only reported from level 20 on.
			return;
		}
		reportScreenshotSettings();
		reportSettings();
	}

	private void reportMaxLevel() {
		int level = player.getPlayer().getLevel();
		// E.g. a stored maximum of 10 and level 12 stores and sends 12; level 10 or lower sends
		// nothing.
		if (level <= settings.getMaxLevelReached()) {
			// Current level is already reported before.
			return;
		}
		settings.setMaxLevelReached(level);
		sink.setMaxLevel(level);
	}

	private void reportSettings() {
		// Each setting goes out as its own event with one parameter.
		sendEvent(sink, "touchpad", "type", settings.loadTouchpadType(ModeProto.Mode.NONE).toString());
		sendEvent(sink, "weather_effects", "enabled", Boolean.toString(settings.isWeatherEffectsEnabled()));
		sendEvent(sink, "show_roofs", "enabled", Boolean.toString(settings.isShowRoofs()));
		sendEvent(sink, "static_camera", "enabled", Boolean.toString(settings.isStaticCameraEnabled()));
		sendEvent(sink, "attack_animations", "enabled", Boolean.toString(settings.isAttackAnimationsEnabled()));
		sendEvent(sink, "movement_blur", "enabled", Boolean.toString(settings.isMovementBlurEnabled()));
		sendEvent(sink, "teleport_effect", "enabled", Boolean.toString(settings.isTeleportEffectEnabled()));
		sendEvent(sink, "creature_shadows", "enabled", Boolean.toString(settings.isCreatureShadowsEnabled()));
		sendEvent(sink, "particle_effects", "enabled", Boolean.toString(settings.isParticleEffectsEnabled()));
		sendEvent(sink, "hotkeys_cooldown", "enabled", Boolean.toString(settings.isHotkeysCooldownEnabled()));
		// Sound and music count as enabled for any volume above zero.
		sendEvent(sink, "sound", "enabled", Boolean.toString(settings.getSoundVolume() > 0));
		sendEvent(sink, "music", "enabled", Boolean.toString(settings.getMusicVolume() > 0));
	}

	private void reportFirstRun() {
		if (firstRunSent) {
			return;
		}
		firstRunSent = true;
		// An install already marked registered sends nothing; otherwise the first-run event is
		// sent and the flag persisted, so later reporters skip it.
		if (settings.isRegisterCompleted()) {
			return;
		}
		sink.sendFirstRun();
		settings.setRegisterCompleted(true);
	}

	private void reportScreenshotSettings() {
		sendEvent(sink, "take_level_up_screenshots", "enabled", Boolean.toString(settings.isTakeLevelUpScreenshots()));
		sendEvent(sink, "take_pet_level_up_screenshots", "enabled", Boolean.toString(settings.isTakePetLevelUpScreenshots()));
		sendEvent(sink, "take_rare_loot_drop_screenshots", "enabled", Boolean.toString(settings.isTakeRareLootDropScreenshots()));
		sendEvent(sink, "take_player_died_screenshots", "enabled", Boolean.toString(settings.isTakePlayerDiedScreenshots()));
		sendEvent(sink, "take_boss_died_screenshots", "enabled", Boolean.toString(settings.isTakeBossDiedScreenshots()));
		sendEvent(sink, "take_quest_completed_screenshots", "enabled", Boolean.toString(settings.isTakeQuestCompletedScreenshots()));
	}

	private void reportTutorialStart() {
		if (achievementsSent) {
			return;
		}
		achievementsSent = true;
		if (settings.isTutorialCompleted()) {
			return;
		}
		// Only in phase NONE is the tutorial marked completed and the session-start event sent; in
		// other phases the latch above still stops later calls from retrying.
		if (player.getPhase() != PlayerState.NONE) {
			return;
		}
		settings.setTutorialCompleted(true);
		sink.sendSessionStart();
	}

	public void report() {
		// The wallet's logged pairs are written to the sink on every call, unlike the guarded steps
		// after it.
		PairWriter.writePairs(player.getWallet().getLog(), sink);
		reportFirstRun();
		reportTutorialStart();
		reportMaxLevel();
		countDailyLogin();
	}

	AnalyticsReporter(AnalyticsSink sink, GameRoom player, GameSettings settings, Clock clock) {
		this.sink = sink;
		this.player = player;
		this.settings = settings;
		this.clock = clock;
	}
}
