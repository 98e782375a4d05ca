/*
 * Base for effect triggers: subclasses decide per call whether to fire and supply the effect to
 * chain.
 */
package app.trigger;

import com.crashinvaders.vfx.effects.ChainVfxEffect;
import app.state2.GameRoom;

public abstract class Trigger {
    protected final GameRoom context;

    public abstract ChainVfxEffect getRenderer();

    public abstract boolean shouldTrigger();

    protected Trigger(GameRoom room) {
        this.context = room;
    }
}
