/*
 * Animated label that, on a drop, flashes red and shakes at once, and on a rise or text-only
 * change flashes green.
 */
package ui.label;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.game.GameSettings;
import app.game.ColorScheme;

import app.ui.ColorActions;

import app.ui.RedProgressBar;

public class FlashLabel extends AnimatedLabel {

    public FlashLabel(GameSettings source, RedProgressBar slider, Label label) {
        super(source, slider, label);
    }

    @Override
    protected Action getDecreaseAction() {
        // Actions.parallel starts both actions together, so the shake lasts exactly as long as the
        // red flash.
        return Actions.parallel(ColorActions.colorFlash(ColorScheme.red, 0.5f), ColorActions.shake(0.5f, 4, 4));
    }

    @Override
    protected Action getIncreaseAction() {
        return ColorActions.colorFlash(ColorScheme.green, 0.5f);
    }
}
