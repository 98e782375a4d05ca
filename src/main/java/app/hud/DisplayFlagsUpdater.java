/*
 * Each refresh writes all five flags from the current settings, so one call after any settings
 * change is enough and no flag keeps an older value.
 */
package app.hud;

import app.game.GameSettings;
import app.state.WidgetFlags;
import app.state2.GameRoom;

/**
 * Copies the world-drawing options of the settings into the room's widget flags, which the world
 * renderers read each frame (shadows, damage vignette, hit and damage tints, walk animation).
 */
public class DisplayFlagsUpdater {
    private final GameRoom room;
    private final GameSettings settings;

    public DisplayFlagsUpdater(GameRoom room, GameSettings settings) {
        this.room = room;
        this.settings = settings;
    }

    /**
     * Fetches the flags object from the room on each call instead of holding it, so the call
     * always writes to the room's current flags.
     */
    public void refreshDisplayFlags() {
        WidgetFlags flags = room.getWidgetFlags();
        flags.setCreatureShadows(settings.isCreatureShadowsEnabled());
        flags.setDamageVignette(settings.isDamageVignetteEnabled());
        flags.setReceivingExperienceEffect(settings.isReceivingExperienceEffectEnabled());
        flags.setDamagedEffect(settings.isDamagedEffectEnabled());
        flags.setAttackAnimations(settings.isAttackAnimationsEnabled());
    }
}
