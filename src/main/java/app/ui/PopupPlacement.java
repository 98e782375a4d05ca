/*
 * Chooses popup coordinates on one axis around a touch point, keeping a gap from it. Horizontally
 * it prefers the left side, then the right side, and otherwise 0. Vertically it prefers above,
 * then below, and otherwise places the popup flush with the stage top.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PopupPlacement {
    public static float placeHorizontally(Actor popup, float touchX, float stageWidth, float gap) {
        float left = touchX - gap;
        if (left - popup.getWidth() >= 0f) return left - popup.getWidth();
        float right = touchX + gap;
        if (right + popup.getWidth() < stageWidth) return right;
        return 0f;
    }

    public static float placeVertically(Actor popup, float touchY, float stageHeight, float gap) {
        float above = touchY + gap;
        if (above + popup.getHeight() <= stageHeight) return above;
        float below = touchY - gap;
        if (below - popup.getHeight() >= 0f) return below - popup.getHeight();
        return stageHeight - popup.getHeight();
    }
}
