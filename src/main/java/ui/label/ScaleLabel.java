/*
 * Animated label that flashes yellow for 1 on both a drop and a rise, so the direction of change
 * isn't shown.
 */
package ui.label;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.game.GameSettings;
import app.game.ColorScheme;

import app.ui.ColorActions;

import app.ui.RedProgressBar;

public class ScaleLabel extends AnimatedLabel {

    public ScaleLabel(GameSettings source, RedProgressBar slider, Label label) {
        super(source, slider, label);
    }

    @Override
    protected Action getDecreaseAction() {
        return ColorActions.colorFlash(ColorScheme.yellow, 1);
    }

    @Override
    protected Action getIncreaseAction() {
        return ColorActions.colorFlash(ColorScheme.yellow, 1);
    }
}
