/*
 * A radial blur trigger that fires only while the teleport effect flag is on and no more than 100
 * ms have passed since the room's start time. On each firing call it ramps the blur strength
 * linearly with elapsed time. The package-private constructor takes the clock directly instead of
 * creating one.
 */
package app.trigger;

import app.game.Clock;
import app.state2.GameRoom;

import com.crashinvaders.vfx.effects.ChainVfxEffect;
import com.crashinvaders.vfx.effects.RadialBlurEffect;

public class FadeTrigger extends Trigger {
    private final Clock clock;
    private final RadialBlurEffect renderer;

    public FadeTrigger(GameRoom room) {
        this(room, new Clock());
    }

    @Override
    public boolean shouldTrigger() {
        if (!this.context.getWidgetFlags().getTeleportEffect()) {
            return false;
        }
        long startTime = this.context.getStartTime();
        // Elapsed ms since start; 50 ms gives strength 0.5 and 100 gives 1.0. A start time later
        // than the clock gives a negative value, which still passes the check.
        long currentTimeMillis = this.clock.currentTimeMillis() - startTime;
        if (currentTimeMillis > 100) {
            return false;
        }
        this.renderer.setStrength(((float) currentTimeMillis) / 100.0f);
        return true;
    }

    FadeTrigger(GameRoom room, Clock clock2) {
        super(room);
        this.clock = clock2;
        this.renderer = new RadialBlurEffect(8);
    }

    @Override
    public ChainVfxEffect getRenderer() {
        return this.renderer;
    }

    public void dispose() {
        this.renderer.dispose();
    }
}
