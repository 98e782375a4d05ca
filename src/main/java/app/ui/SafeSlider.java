/*
 * A slider that reports its percent and visual percent as 1, a full bar, whenever min equals max;
 * otherwise the base values are used.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;

public class SafeSlider extends Slider {

    public SafeSlider(float min, float max, float stepSize, boolean vertical, Skin skin, String styleName) {
        super(min, max, stepSize, vertical, skin, styleName);
    }

    @Override
    public float getPercent() {
        return getMinValue() == getMaxValue() ? 1f : super.getPercent();
    }

    @Override
    public float getVisualPercent() {
        return getMinValue() == getMaxValue() ? 1f : super.getVisualPercent();
    }
}
