package app.trigger;

import app.render.Renderer;
import app.state2.GameRoom;

/**
 * Decides each frame whether an effect should show, and supplies the renderer for it.
 */
public abstract class Trigger {
    protected final GameRoom context;

    public abstract Renderer getRenderer();

    public abstract boolean shouldTrigger();

    protected Trigger(GameRoom room) {
        this.context = room;
    }
}
