/*
 * Wraps a VfxManager around the world pass. begin starts capturing, and end stops it, rebuilds the
 * effect chain from the two triggers and draws the result, so begin must come before end in each
 * frame.
 */
package app.state2;

import com.badlogic.gdx.graphics.Pixmap;
import com.crashinvaders.vfx.VfxManager;

import app.trigger.FadeTrigger;
import app.trigger.SpeedHintTrigger;
import app.trigger.Trigger;

/**
 * Post-processing of the world pass: what is drawn between begin and end is captured, and the
 * effects whose triggers fire this frame (the fade as the room starts, the motion blur as the
 * speed rises) are applied to it before it reaches the screen.
 */
public class OverlayRenderer {
    private final VfxManager vfxManager = new VfxManager(Pixmap.Format.RGBA8888);
    private final FadeTrigger fadeTrigger;
    private final SpeedHintTrigger speedHintTrigger;

    /**
     * Both triggers read the room passed in here to decide each frame whether they fire.
     */
    public OverlayRenderer(GameRoom game) {
        fadeTrigger = new FadeTrigger(game);
        speedHintTrigger = new SpeedHintTrigger(game);
    }

    public void begin() {
        vfxManager.cleanUpBuffers();
        vfxManager.beginInputCapture();
    }

    public void end() {
        vfxManager.endInputCapture();
        // The chain is emptied every frame and rebuilt, so an effect applies only on frames where
        // its trigger fires.
        vfxManager.removeAllEffects();
        addIfTriggered(fadeTrigger);
        addIfTriggered(speedHintTrigger);
        vfxManager.applyEffects();
        vfxManager.renderToScreen();
    }

    private void addIfTriggered(Trigger trigger) {
        if (trigger.shouldTrigger()) {
            vfxManager.addEffect(trigger.getRenderer());
        }
    }

    public void resize(int width, int height) {
        vfxManager.resize(width, height);
    }

    /**
     * Disposes the manager and both triggers; none of them is usable afterwards.
     */
    public void dispose() {
        vfxManager.dispose();
        fadeTrigger.dispose();
        speedHintTrigger.dispose();
    }
}
