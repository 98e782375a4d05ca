/*
 * Draws the skin's "rule" nine-patch over the widget's full bounds. The patch is tinted with the
 * widget's color, with its alpha multiplied by the parent alpha. The minimum size of 3 by 3 keeps
 * the line from collapsing to nothing in a layout that gives it no space.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class RuleLine extends Widget {
    private final NinePatch rulePatch;

    public RuleLine(Skin skin) {
        rulePatch = skin.getPatch("rule");
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        rulePatch.draw(batch, getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public float getMinHeight() {
        return 3;
    }

    @Override
    public float getMinWidth() {
        return 3;
    }
}
