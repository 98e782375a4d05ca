/*
 * Watches a progress bar and its label text and plays an animation on the label whenever either
 * changes. update is meant to be called repeatedly: it compares the bar value and text with the
 * last seen pair and, if life bar effects are enabled in the settings, starts the subclass's
 * decrease or increase action. The same setting switches the bar's own animation on or off. reset
 * resynchronises the stored pair without animating.
 */
package ui.label;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.StringBuilder;

import app.game.GameSettings;

import app.ui.RedProgressBar;

/**
 * Used to visualise decrease or increase of some stat value.
 */
public abstract class AnimatedLabel {

    private final GameSettings source;
    private final RedProgressBar slider;
    private final Label label;

    private float lastValue;
    /**
     * Kept as a separate copy, so it doesn't change when the label's own text buffer is edited.
     */
    private final StringBuilder lastText;

    protected AnimatedLabel(GameSettings source, RedProgressBar slider, Label label) {
        this.source = source;
        this.slider = slider;
        this.label = label;

        lastText = new StringBuilder();

        reset();
    }

    private void setAnimation(boolean enabled) {
        // With effects on the bar eases over 0.5 with a swing; zero duration makes it jump
        // straight to the new value.
        slider.setAnimateDuration(enabled ? 0.5f : 0);
        slider.setAnimateInterpolation(enabled ? Interpolation.swing : Interpolation.linear);
    }

    public void reset() {
        lastValue = slider.getValue();
        lastText.clear();
        lastText.append(label.getText());

        label.setColor(Color.WHITE);
        label.clearActions();

        slider.updateVisualValue();
        label.invalidateHierarchy();
    }

    public void update() {
        boolean enabled = source.isLifeBarsEffectsEnabled();
        setAnimation(enabled);

        float value = slider.getValue();
        StringBuilder text = label.getText();

        if (value == lastValue && text.equals(lastText)) return;

        // A change in text with an equal value counts as an increase; for example value 5 to 5
        // with new text plays the increase action.
        boolean decrease = value < lastValue;

        lastValue = value;
        lastText.clear();
        lastText.append(text);

        // The snapshot is updated even with effects off, so turning them back on later doesn't
        // replay an old change.
        if (!enabled) return;

        // Removes any running action first so effects don't stack.
        label.clearActions();
        label.invalidateHierarchy();
        if (decrease) {
            label.addAction(getDecreaseAction());
        } else {
            label.addAction(getIncreaseAction());
        }
    }

    protected abstract Action getDecreaseAction();

    protected abstract Action getIncreaseAction();
}
