/*
 * Creates TextraLabels that re-wrap their stored markup to the label's width minus the
 * background's left and right padding.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

public class TextraLabelFactory {
    public static TextraLabel createLabel(String text, Font font) {
        return new WrappingTextraLabel(text, font);
    }

    private static final class WrappingTextraLabel extends TextraLabel {
        public WrappingTextraLabel(String text, Font font) {
            super(text, font);
        }

        // Re-wraps the markup when the width available inside the background changes
        @Override
        public void layout() {
            float width = getWidth();
            if (style != null) {
                Drawable background = style.background;
                if (background != null) {
                    // For example, width 200 with 10 padding on each side wraps at 180.
                    width -= background.getLeftWidth() + style.background.getRightWidth();
                }
            }
            // Re-marks up the text only when wrapping is on and the target width has changed;
            // invalidateHierarchy lets parents pick up the new preferred size.
            if (wrap && layout.getTargetWidth() != width) {
                layout.setTargetWidth(width);
                font.markup(storedText, layout.clear());
                invalidateHierarchy();
            }
        }
    }
}
