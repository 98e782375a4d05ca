/*
 * Converts top-left, y-down positions into the batch's y-up world coordinates and draws texture
 * regions and text through the shared render context. Every draw reads the font, batch and
 * viewport metrics from the context at call time and can add the viewport offset. The region draws
 * reset the batch color to white afterwards, so a tint a caller sets just before one of them
 * applies to that draw only.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

import app.textlayout.LayoutFactory;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

/** Base type for all rendering operations. */
public abstract class EntityRenderer {
  protected final LayoutFactory layouter;
  protected final RenderContext context;
  /**
   * When false, every draw uses a zero offset instead of the viewport metrics' offset.
   */
  private final boolean applyOffset;

  public EntityRenderer(final RenderContext context) {
    this(context, true);
  }

  public EntityRenderer(final RenderContext context, final boolean applyOffset) {
    this.context = context;
    this.layouter = new LayoutFactory();
    this.applyOffset = applyOffset;
  }

  private void drawLayout(final Layout layout, final float x,
                          final float y) {
    final Font font = context.getFont();
    final Batch batch = context.getBatch();
    final WorldViewport metrics = context.getMetrics();
    final Vector2 viewport = metrics.getWorldSize();
    final Vector2 offset = applyOffset ? metrics.getOffset() : Vector2.Zero;
    // The layout is drawn centered, so its center is found from the top-left point: x plus half
    // the width, and y flipped against the world height after adding half the height. With world
    // height 480, y 100 and layout height 20, the center is at 480 - 110 = 370.
    font.drawGlyphs(batch, layout,
        (x + offset.x) + layout.getWidth() / 2,
        viewport.y - (y + offset.y + layout.getHeight() / 2), Align.center);
  }

  public void drawRegion(TextureRegion region, float x, float y,
                         float width, float height) {
    final Batch batch = context.getBatch();
    final WorldViewport metrics = context.getMetrics();
    final Vector2 offset = applyOffset ? metrics.getOffset() : Vector2.Zero;
    final float vpYSize = context.getMetrics().getWorldSize().y;
    // The batch measures y upward from the bottom, so the region's bottom edge is the world height
    // minus (top y plus height). With height 480, y 10, region height 32 and no offset, this gives
    // 438.
    batch.draw(region, offset.x + x,
        vpYSize - (y + height + offset.y), width, height);
    // Resetting to white keeps a caller's tint from carrying into later draws.
    batch.setColor(Color.WHITE);
  }

  public void drawText(String line, float x, float y, Color color, float width, final int maxLines) {
    final Layout layout = layouter.buildLayout(context.getFont(), line, color, width, maxLines);
    drawLayout(layout, x, y);
  }

  public void drawRegionRotated(TextureRegion region, float x, float y, float rotDeg) {
    final WorldViewport metrics = context.getMetrics();
    final Vector2 offset = applyOffset ? metrics.getOffset() : Vector2.Zero;
    float w = region.getRegionWidth(), h = region.getRegionHeight();
    x += offset.x;
    final float vpYSize = context.getMetrics().getWorldSize().y;
    y = vpYSize - (y + h + offset.y);
    final Batch batch = context.getBatch();
    // Draws at the region's own pixel size, rotated around its center because the origin is half
    // the width and half the height.
    batch.draw(region, x, y, w/2, h/2, w, h, 1, 1, rotDeg);
    batch.setColor(Color.WHITE);
  }

  public void drawRegionAt(TextureRegion region, float x, float y) {
    drawRegion(region, x, y, region.getRegionWidth(), region.getRegionHeight());
  }

  public void drawTextAt(final String line, float x, float y, final Color color) {
    // Passes width 0 and no line limit to the layout factory.
    drawText(line, x, y, color, 0, Integer.MAX_VALUE);
  }

  public void drawTextScaled(final String line, float x, float y, final Color color, final float width) {
    drawText(line, x, y, color, width, Integer.MAX_VALUE);
  }

  public RenderContext getContext() {
    return context;
  }
}
