/*
 * Covers the screen with the vignette icon tinted red when the damage vignette flag is set and the
 * player's progress is not 0. It uses no viewport offset, so the region spans the world size from
 * the origin.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

import static app.game.StatusIcon.VIGNETTE;

/** Red vignette over the whole screen, scaled by the local actor's progress. */
public class VignetteRenderer extends EntityRenderer {
  private final Color tint = new Color(Color.RED);

  public VignetteRenderer(RenderContext context) {
    super(context, false);
  }

  public void render() {
    final GameRoom room = context.getGame();
    if (!room.getWidgetFlags().getDamageVignette())
      return;
    float alpha = room.getPlayer().getProgress();
    // Zero progress draws nothing.
    if (alpha == 0)
      return;
    TextureRegion vignette = context.getCamera().getStyles()
        .getIcon().getRegion(VIGNETTE.getKey());
    final WorldViewport metrics = context.getMetrics();
    final Vector2 bounds = metrics.getWorldSize();
    // Dividing by 0.5 and then multiplying by 0.5 leaves the progress unchanged as the alpha;
    // progress 0.3 gives 0.3.
    tint.a = (alpha / .5f) * .5f;
    final Batch batch = context.getBatch();
    batch.setColor(tint);
    drawRegion(vignette, 0, 0, bounds.x, bounds.y);
  }
}
