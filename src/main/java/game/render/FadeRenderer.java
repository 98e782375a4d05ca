/*
 * Darkens the visible area by stretching the shape icon over it, tinted black at an alpha that
 * grows with the room's darkness. It uses no viewport offset and places the region from the camera
 * position instead.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import app.services.StyleSet;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

import static app.game.StatusIcon.SHAPE;

public class FadeRenderer extends EntityRenderer {
  private final Color color = new Color(Color.BLACK);

  public FadeRenderer(RenderContext context) {
    super(context, false);
  }

  public void render() {
    // No darkness means no overlay at all.
    if (context.getGame().getDarkness() == 0)
      return;
    final WorldViewport metrics = context.getMetrics();
    final Vector2 bounds = metrics.getWorldSize();
    final StyleSet styles = context.getCamera().getStyles();
    TextureRegion svetlo = styles.getIcon().getRegion(SHAPE.getKey());
    final Vector3 vector3 = metrics.getViewport().getCamera().position;
    // Camera position minus half the world size is the lower-left corner of the view. The y is
    // negated because drawRegion flips it: with offsetY = -(camY - h/2), the batch y becomes h -
    // (offsetY + h) = camY - h/2.
    final float offsetX = (vector3.x - bounds.x / 2);
    final float offsetY = - (vector3.y - bounds.y / 2);
    // Darkness 1 gives alpha 0.8, and darkness 0.5 gives 0.4.
    color.a = context.getGame().getDarkness() * .8f;
    context.getBatch().setColor(color);
    drawRegion(svetlo, offsetX, offsetY, bounds.x, bounds.y);
  }
}
