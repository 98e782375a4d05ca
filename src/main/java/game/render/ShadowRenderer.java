/*
 * Draws a shadow sprite under each room entity when creature shadows are enabled. The shadow frame
 * follows the walk step of the entity's nearest walker, or cycles with the clock when there is
 * none. The frame is aligned to the bottom center of the entity's sprite bounds, with an alpha
 * from calculateSpeed.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.client.ChatLine;
import app.walk.Walker;
import app.walk.Walker.FootStep;
import app.overlay.Actor2;
import app.state2.GameRoom;
import app.services.StyleSet;
import app.textlayout.NearestFinder;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

import static app.game.CreatureOverlayRenderer.fillSpriteSize;
import static app.game.CreatureOverlayRenderer.positionCreatureOverlay;
import static app.game.StatusIcon.CREATURE_SHADOW;
import static app.game.TileSpeed.calculateSpeed;
import static app.walk.Walker.allSteps;
import static app.walk.Walker.FootStep.STANDING;
import static app.textlayout.VisibilityTester.isShown;

public class ShadowRenderer extends EntityRenderer {
  private final ChatLine shadowSize = new ChatLine();
  private final Vector2 shadowOffset = new Vector2();

  public ShadowRenderer(RenderContext context) {
    super(context);
  }

  private void drawShadow(final Actor2 creature) {
    // Highlighted entities get no shadow.
    if (creature.isHighlighted())
      return;
    final GameRoom room = context.getGame();
    final StyleSet styles = context.getCamera().getStyles();
    final WorldViewport metrics = context.getMetrics();
    final Walker walker = NearestFinder.findNearest(room.getWalkers().get(creature.getTimestamp()));
    // Without a walker, a visible entity cycles through the steps and a hidden one stands still.
    FootStep footStep =
        walker == null ?
            pickShadowFrame(creature)
            : walker.currentStep();
    Array<TextureRegion> regions = styles.getIcon().getRegions(CREATURE_SHADOW.getKey());
    // Shadow regions are indexed by step ordinal, so their order must follow FootStep.
    int index = footStep.ordinal();
    fillSpriteSize(creature, styles, shadowSize);
    positionCreatureOverlay(creature, room, styles, metrics, shadowOffset);
    TextureRegion region = regions.get(index);
    int bonus = creature.getBonus();
    // Bottom-aligns the shadow with the sprite and lowers it by 3 plus the bonus. Offset y 100,
    // sprite height 32, shadow height 8 and bonus 0 give 127.
    float yOffset = shadowOffset.y + shadowSize.getHeight() - region.getRegionHeight() + 3 + bonus;
    // Centers the shadow horizontally; with widths 32 and 16 it starts 8 units right of the
    // offset.
    float xOffset = shadowOffset.x + (shadowSize.getWidth() - region.getRegionWidth()) / 2;
    final float speed = calculateSpeed(creature, 1, room);
    context.getBatch().setColor(1, 1, 1, speed);
    drawRegionAt(region, xOffset, yOffset);
  }

  private FootStep pickShadowFrame(Actor2 creature) {
    if (!isShown(creature, context))
      return STANDING;
    int steps = allSteps.size;
    // Three steps per clock unit; at clock 2.5 with 4 steps, the index is 7 % 4 = 3.
    return allSteps.get((int) (context.getGame().clock() * 3 * 1) % steps);
  }

  public void render() {
    final GameRoom room = context.getGame();
    // The whole pass is skipped when creature shadows are turned off.
    if (!room.getWidgetFlags().getCreatureShadows())
      return;
    for (Actor2 character :
        room.getEntities().values()) {
      drawShadow(character);
    }
  }

}
