/*
 * Drives the SpriteProgressTable it is attached to; attaching it to any other actor fails at the
 * cast. Each frame the action subtracts delta from the remaining time and sets the elapsed
 * fraction as a whole percentage.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

public class CountdownAction extends Action {
    private final float duration;
    private float remaining;

    public CountdownAction(float duration, float remaining) {
        this.duration = duration;
        this.remaining = remaining;
    }

    @Override
    public boolean act(float delta) {
        remaining -= delta;

        // With duration 2 and remaining 1.5, a delta of 0.5 leaves 1, so progress is 1 - 1/2 = 0.5
        // and the table shows 50. Once progress is clamped to 1, act returns true and the action
        // finishes.
        float progress = Math.min(1, 1 - remaining / duration);
        ((SpriteProgressTable) getActor()).setProgress((int) (100 * progress));

        return progress == 1;
    }
}
