package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Static helpers for toggling {@link Actor#setTouchable(Touchable)} while keeping the mutation readable at
 * call sites (e.g. {@code TouchableUtils.disable(button)}).
 */
public class TouchableUtils {

    public static <T extends Actor> T disable(T actor) {
        return setEnabled(actor, false);
    }

    /**
     * Disabled actors ignore input events. The actor is returned so the call can be chained.
     */
    public static <T extends Actor> T setEnabled(T actor, boolean enabled) {
        actor.setTouchable(enabled ? Touchable.enabled : Touchable.disabled);
        return actor;
    }
}
