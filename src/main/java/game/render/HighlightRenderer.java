/*
 * Builds the draw layers for training actors, which the sorted renderer then draws in depth order.
 * An actor without a cooldown timer for its kind gets one layer from its description mark. An
 * actor with a timer gets that mark plus its kind mark centered on it, both tinted with colors
 * that flicker and cross-fade as the timer runs down.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import app.client.ClientServices;
import app.overlay.Actor2;
import app.overlay.TrainingActor;
import app.state2.GameRoom;
import app.textlayout.DrawParams;
import app.textlayout.RenderContext;

public class HighlightRenderer extends SortedEntityRenderer<TrainingActor> {
  /**
   * Mutable tints reused for every cooling-down actor instead of allocating new colors.
   */
  private final Color tintA;
  private final Color tintB;

  public HighlightRenderer(RenderContext context) {
    super(context);
    tintA = new Color(Color.WHITE);
    tintB = new Color(Color.WHITE);
  }

  @Override
  protected void collectLayers(final TrainingActor creature, final Array<DrawParams> result) {
    final ClientServices styles = context.getCamera().getStyles().getActiveMark();
    final GameRoom room = context.getGame();
    if (!room.getCooldownTimers().containsKey(creature.getKind())) {
      result.add(obtainLayer().setRegions(styles.getRegions(creature.getDescription())));
    } else {
      final float lifeLeft = room.getCooldownTimers().get(creature.getKind(), 0f);
      // t = |cos(lifeLeft * 16)| swings between 0 and 1 as the timer changes, which makes the
      // flicker.
      final float t = Math.abs(MathUtils.cos(lifeLeft * 16));
      // The alphas cross-fade over a span of ten: the base mark's alpha is 1 - lifeLeft/10 and the
      // kind mark's is lifeLeft/10. At lifeLeft 7.5 they are 0.25 and 0.75.
      tintA.set(t, 1-t, t, 1 - lifeLeft / 10);
      tintB.set(t, t, 1-t, lifeLeft / 10);
      final Array<TextureRegion> basicMark = styles.getRegions(creature.getDescription());
      final Array<TextureRegion> kindMark = styles.getRegions(creature.getKind());
      // Half the size difference, in integers, centers the kind mark on the base mark using their
      // first frames. A 32-wide base and a 16-wide kind give an offset of 8.
      final int x = (basicMark.first().getRegionWidth() - kindMark.first().getRegionWidth()) / 2;
      final int y = (basicMark.first().getRegionHeight() - kindMark.first().getRegionHeight()) / 2;
      result.add(obtainLayer().setRegions(basicMark).setColor(tintA));
      result.add(obtainLayer().setRegions(kindMark).setColor(tintB).setOffsetX(x).setOffsetY(y));
    }
  }

  /**
   * Adds no layers, so this renderer draws nothing for actors on the attack-animation path.
   */
  @Override
  protected void collectOverlays(final TrainingActor creature, final Array<DrawParams> result) {
  }

  @Override
  protected TrainingActor toStructure(final Actor2 item) {
    // Returns null for other actor types, which the base render loop drops.
    return item instanceof TrainingActor ? (TrainingActor) item : null;
  }
}
