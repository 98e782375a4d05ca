/*
 * Samples the frame rate every thirty seconds and, after eight samples in a row below 40 frames
 * per second, turns on the setting that suggests performance improvements.
 */
package app.hud;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.TimeUnit;

import app.game.Clock;
import app.game.GameSettings;

/**
 * Changes settings based on whether the user is maintaining a good FPS.
 */
public class FpsWatcher {
    private static final long checkInterval = TimeUnit.SECONDS.toMillis(30);
    private final GameSettings settings;
    private final Clock clock;
    private int lowFpsTicks;
    private long lastCheckTime;
    private boolean enabled;

    public FpsWatcher(GameSettings settings) {
        this(settings, new Clock());
    }

    public void tick() {
        long currentTime = clock.currentTimeMillis();
        // The interval counts from the last sample, starting at construction time, so the first
        // sample comes thirty seconds after creation.
        if (currentTime - lastCheckTime < checkInterval || !enabled) {
            return;
        }
        lastCheckTime = currentTime;
        if (Gdx.graphics.getFramesPerSecond() < 40) {
            lowFpsTicks += 1;
        } else {
            lowFpsTicks = 0;
        }
        // Equality fires only once per streak; a good sample resets the count to zero.
        if (lowFpsTicks == 8) {
            settings.setSuggestPerformanceImprovements(true);
        }
    }

    FpsWatcher(GameSettings settings, Clock clock) {
        this.settings = settings;
        this.clock = clock;
        lastCheckTime = clock.currentTimeMillis();
        enabled = true;
    }
}
