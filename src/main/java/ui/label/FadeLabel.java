/*
 * Animated label that flashes cyan when the bar value drops and blue when it rises or only its
 * text changes, each flash lasting 0.5.
 */
package ui.label;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.game.GameSettings;
import app.game.ColorScheme;

import app.ui.ColorActions;

import app.ui.RedProgressBar;

public class FadeLabel extends AnimatedLabel {

    public FadeLabel(GameSettings source, RedProgressBar slider, Label label) {
        super(source, slider, label);
    }

    @Override
    protected Action getDecreaseAction() {
        return ColorActions.colorFlash(ColorScheme.cyan, 0.5f);
    }

    @Override
    protected Action getIncreaseAction() {
        return ColorActions.colorFlash(ColorScheme.blue, 0.5f);
    }
}
