/*
 * Draws a status bar from one square sprite in up to three passes tinted through the batch colour:
 * a background rectangle padded by the viewport scale, a black track when the background is not
 * black, and a foreground fill sized by the ratio. Every pass uses the same alpha value.
 * drawHorizontalBar fixes the bar's second dimension to 3 and fills along x.
 */
package app.textlayout;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.game.StatusIcon;
import game.render.EntityRenderer;

public class ShapeDrawer {
    enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    static final Color blackColor = Color.BLACK;

    static void drawBar(EntityRenderer region,
                        Vector2 rect,
                        float barHeight,
                        float indicatorWidth,
                        float transform,
                        Orientation orientation,
                        Color hueForeground,
                        Color hueBackground,
                        float val) {

        RenderContext input = region.getContext();
        TextureRegion square = input.getCamera()
                .getStyles()
                .getSheet()
                .findRegion(StatusIcon.SHAPE.getKey());
        Batch batcher = input.getBatch();

        float tileSize = input.getMetrics().getScale();

        batcher.setColor(hueBackground.r, hueBackground.g, hueBackground.b, val);
        // The background is widened by tileSize on each side horizontally and grown by 2*tileSize
        // from rect.y vertically, forming the border.
        region.drawRegion(square,
                rect.x - tileSize,
                rect.y,
                barHeight + tileSize * 2,
                indicatorWidth + tileSize * 2);

        // Only the chosen axis is scaled by transform; for example horizontal with transform 0.5
        // and barHeight 20 gives a fill 10 wide and indicatorWidth tall.
        float width = orientation == Orientation.HORIZONTAL ? transform : 1;
        float height = orientation == Orientation.VERTICAL ? transform : 1;
        float scaleWidth = barHeight * width;
        float scaleHeight = indicatorWidth * height;

        // Compares by reference to the shared Color.BLACK, so an equal but distinct black instance
        // still gets a track.
        if (hueBackground != blackColor) {
            batcher.setColor(blackColor.r, blackColor.g, blackColor.b, val);
            // The track covers the full bar inside the background border, behind the fill.
            region.drawRegion(square,
                    rect.x,
                    rect.y + tileSize,
                    barHeight,
                    indicatorWidth);
        }

        batcher.setColor(hueForeground.r, hueForeground.g, hueForeground.b, val);
        // The fill's y is shifted by indicatorWidth minus its height, so a partial vertical fill
        // is anchored at the rect.y + indicatorWidth + tileSize edge.
        region.drawRegion(square,
                rect.x,
                rect.y + indicatorWidth - scaleHeight + tileSize,
                scaleWidth,
                scaleHeight);
    }

    public static void drawHorizontalBar(EntityRenderer region,
                                  Vector2 rect,
                                  float tileSize,
                                  float ratio,
                                  Color nuanceHigh,
                                  Color nuanceLow,
                                  float intensity) {

        drawBar(region, rect, tileSize, 3, ratio, Orientation.HORIZONTAL, nuanceHigh, nuanceLow, intensity);
    }

    public static float scaledSize(float size, RenderContext input) {
        return size + input.getMetrics().getScale();
    }

    public static float defaultSize(RenderContext layer) {
        return scaledSize(3, layer);
    }
}
