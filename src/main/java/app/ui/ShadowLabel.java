package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Label that draws black copies of its text offset diagonally by one screen
 * pixel, then redraws the text in its own color on top, as an outline shadow.
 */
public class ShadowLabel extends Label {
    private final Vector2 offset = new Vector2();
    private final Color shadowColor = new Color(Color.BLACK);

    public ShadowLabel(CharSequence text, Skin skin, String styleName) {
        super(text, skin, styleName);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The first draw is covered by the final redraw, which uses the same color and alpha.
        super.draw(batch, parentAlpha);

        // draw shadow from bitmap font cache
        BitmapFontCache cache = getBitmapFontCache();
        Viewport viewport = getStage().getViewport();
        // Unprojecting screen point (1, height - 1), which is one pixel from the bottom-left
        // corner, gives the size of one screen pixel in stage units, so the shadow stays one pixel
        // thick at any viewport scale.
        offset.set(1, viewport.getScreenHeight() - 1);
        viewport.unproject(offset);

        // The shadow fades together with the label and its parents.
        float alphaTimesParentAlpha = parentAlpha * getColor().a;
        shadowColor.set(0, 0, 0, alphaTimesParentAlpha);
        cache.tint(shadowColor);
        cache.setPosition(getX() - offset.x, getY() + offset.y);
        cache.draw(batch);
        cache.setPosition(getX() + offset.x, getY() + offset.y);
        cache.draw(batch);
        cache.setPosition(getX() - offset.x, getY() - offset.y);
        cache.draw(batch);
        cache.setPosition(getX() + offset.x, getY() - offset.y);
        cache.draw(batch);

        // The cache is left tinted with the label's own color at the original position, so later
        // draws match plain label output.
        shadowColor.set(getColor());
        shadowColor.a = alphaTimesParentAlpha;
        cache.tint(shadowColor);
        cache.setPosition(getX(), getY());
        cache.draw(batch);
    }
}
