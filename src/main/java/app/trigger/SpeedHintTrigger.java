/*
 * A motion blur trigger that shows a brief hint when the pending count of the INCREASE_SPEED
 * condition rises while the room reports finished. Each flip of the finished flag resets the latch
 * and records a new baseline count. Once the count exceeds the baseline, the trigger fires for 1.5
 * s from the recorded time. It stays off while an attack cooldown remains or the movement blur
 * flag is off.
 */
package app.trigger;

import com.badlogic.gdx.graphics.Pixmap;

import app.game.Clock;
import app.overlay.ProgressTracker;
import app.state2.GameRoom;

import com.crashinvaders.vfx.effects.ChainVfxEffect;
import com.crashinvaders.vfx.effects.MotionBlurEffect;
import com.crashinvaders.vfx.effects.util.MixEffect;

import game.condition.ConditionProto;

public class SpeedHintTrigger extends Trigger {
    /**
     * Pending count read at the last finished flip; the hint needs the current count to be above
     * it.
     */
    private int baseSpeedLevel;
    private final Clock clock;
    private boolean levelChanged;
    private long lastChangeTime;
    private final MotionBlurEffect renderer;
    private boolean speedActive;

    public SpeedHintTrigger(GameRoom room) {
        this(room, new Clock());
    }

    /**
     * Returns 0 when the room has no INCREASE_SPEED tracker, so the baseline and later reads are
     * both 0 and the hint never fires.
     */
    private int currentSpeedLevel() {
        ProgressTracker progressTracker = (ProgressTracker) this.context.getConditions().get(ConditionProto.Condition2.ConditionType.INCREASE_SPEED);
        if (progressTracker == null) {
            return 0;
        }
        return progressTracker.countPending();
    }

    @Override
    public boolean shouldTrigger() {
        if (!this.context.getWidgetFlags().getMovementBlur()) {
            return false;
        }
        boolean isFinished = this.context.isFinished();
        // Runs on the first call where finished is true, since speedActive starts false, and again
        // on every later flip.
        if (isFinished != this.speedActive) {
            this.speedActive = isFinished;
            this.levelChanged = false;
            this.baseSpeedLevel = currentSpeedLevel();
        }
        if (!isFinished) {
            return false;
        }
        boolean speedIncreased = currentSpeedLevel() > this.baseSpeedLevel;
        // The first rise latches levelChanged and stamps the time; for example, baseline 2 and
        // count 3 at t=1000 fire until t=2500. After the latch, each call where the count is back
        // at or below the baseline re-stamps the time, so a later rise is timed from the last such
        // call.
        if (speedIncreased != this.levelChanged) {
            this.levelChanged = true;
            this.lastChangeTime = this.clock.currentTimeMillis();
        }
        // The hint stays for 1.5 s after the speed level rose
        boolean withinWindow = this.clock.currentTimeMillis() < this.lastChangeTime + 1500;
        // Any remaining cooldown suppresses the hint but does not extend the window.
        boolean underAttack = this.context.getAttackCooldownRemaining() > 0;
        if (speedIncreased && withinWindow && !underAttack) {
            return true;
        }
        return false;
    }

    SpeedHintTrigger(GameRoom room, Clock clock2) {
        super(room);
        this.renderer = new MotionBlurEffect(Pixmap.Format.RGBA8888, MixEffect.Method.MIX, 0.7f);
        this.clock = clock2;
    }

    @Override
    public ChainVfxEffect getRenderer() {
        return this.renderer;
    }

    public void dispose() {
        this.renderer.dispose();
    }
}
