/*
 * Draws each room label as an animated arrow sprite at its target tile. The frame is picked from
 * the room clock. The size comes from the frame and, for the welcome step, from the viewport
 * scale. The label's fade alpha is set on the batch just before drawRegion, which resets the color
 * afterwards.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.client.ChatLine;
import app.geometry.NavProto.Position;
import app.overlay.FadingLabel;
import app.state2.GameRoom;
import app.services.StyleSet;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

import static app.game.CreatureOverlayRenderer.positionAtTile;
import static app.geometry2.TutorialProto.Tutorial.TutorialStep.WELCOME;

/** Draws temporary animated labels on screen, each with its own fade alpha. */
public class MarkerRenderer extends EntityRenderer {
  /** Label kinds that are hidden while the room is dark. */
  private static final IntSet skipIds = IntSet.with(25, 1);
  private final ChatLine size = new ChatLine();
  private final Vector2 offset = new Vector2();

  public MarkerRenderer(RenderContext context) {
    super(context);
  }

  private void drawMarker(final FadingLabel entry) {
    final GameRoom room = context.getGame();
    // Kind numbers in skipIds are not drawn while the room has any darkness.
    if (room.getDarkness() != 0 && skipIds.contains(entry.getKind().getNumber()))
      return;
    final float period = .25f;
    // Frames advance every 0.25 time units and wrap modulo the frame count. At clock 1.3 the phase
    // is 5, so with 3 frames, frame 2 is drawn.
    int phase = (int) (context.getGame().clock() / period);
    final StyleSet styles = context.getCamera().getStyles();
    final Array<TextureRegion> regions = styles.getArrow().getRegions(entry.getName());
    final int length = regions.size;
    TextureRegion region = regions.get(phase % length);
    final Position position = entry.getTarget();
    final WorldViewport metrics = context.getMetrics();
    // Only the welcome kind is scaled by units per pixel; other kinds use the frame's own pixel
    // size. The scaled size is then truncated to int.
    float scale = entry.getKind() == WELCOME ? metrics.getViewport().getUnitsPerPixel() : 1;
    size.setWidth((int) (region.getRegionWidth() * scale));
    size.setHeight((int) (region.getRegionHeight() * scale));
    positionAtTile(position, size, room, metrics, offset);
    // The fade alpha applies to this one draw.
    context.getBatch().setColor(1, 1, 1, entry.getFadeAlpha());
    drawRegion(region, offset.x, offset.y, size.getWidth(), size.getHeight());
  }

  public void render() {
    for (FadingLabel entry : context.getGame().getLabels().values()) {
      drawMarker(entry);
    }
  }
}
