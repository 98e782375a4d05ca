/*
 * Draws actors of one kind in depth order, using layered per-frame sprites. render filters
 * entities through toStructure and sorts them by row, then by column. Each actor is drawn through
 * collectOverlays and its attack step when attack animations are on and a step progress exists;
 * otherwise it is drawn through collectLayers and walk-step frames. Layers come from a pool and
 * are freed after each entity, and each frame gets status tints, an alpha from calculateSpeed, and
 * the layer's shader.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.Pools;

import java.util.Comparator;

import app.game.PoolUtils;
import app.client.ChatLine;
import app.geometry.NavProto.Position;
import app.walk.Walker;
import app.overlay.Actor2;
import app.overlay.StepProgress;
import app.state.WidgetFlags;
import app.state2.GameRoom;
import app.services.StyleSet;
import app.textlayout.DrawParams;
import app.textlayout.NearestFinder;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

import static app.game.CreatureOverlayRenderer.fillSpriteSize;
import static app.game.CreatureOverlayRenderer.positionOverlay;
import static app.game.TileSpeed.calculateSpeed;
import static app.walk.Walker.allSteps;
import static app.walk.Walker.FootStep.STANDING;
import static app.textlayout.VisibilityTester.isShown;

abstract class SortedEntityRenderer<C extends Actor2> extends EntityRenderer {
  /**
   * Scratch offset, bounds, sort list and layer list, all reused across entities and frames.
   */
  private final Vector2 offset = new Vector2();
  private final ChatLine bounds = new ChatLine();
  private final Array<C> sorted = new Array<>();
  private final Array<DrawParams> layers = new Array<>();
  /**
   * Held as a field and reused by every sort.
   */
  private final Comparator<Actor2> depthOrder = (item1, item2) -> compareDepth(item1, item2);

  public SortedEntityRenderer(RenderContext context) {
    super(context);
  }

  /**
   * Works from the batch's current color, which already holds any layer tint, so these effects
   * stack on top of it.
   */
  private void applyStatusTint(final Actor2 actor, float alpha) {
    final Batch batch = context.getBatch();
    final GameRoom room = context.getGame();
    WidgetFlags flags = room.getWidgetFlags();
    float weight = actor.getWeight();
    if (weight > 0 && flags.getReceivingExperienceEffect()) {
      // Blends each channel toward white by weight / 0.5: weight 0.25 gives 0.5, so red 0.2
      // becomes 0.6. Alpha is set to 1.
      float weight1 = weight / .5f;
      Color color = batch.getColor();
      float g = color.g;
      float b = color.b;
      float r = color.r;
      batch.setColor(r + (1 - r) * weight1, g + (1 - g) * weight1, b + (1 - b) * weight1, 1);
    }
    float progress = actor.getProgress();
    if (progress > 0 && flags.getDamagedEffect()) {
      float progress1 = progress / .5f;
      Color color = batch.getColor();
      float g = color.g;
      float b = color.b;
      float r = color.r;
      // Damage pushes red toward 1 and scales green and blue down by the same factor. Progress
      // 0.25 gives a factor of 0.5, so 0.4, 0.8, 0.8 becomes 0.7, 0.4, 0.4.
      batch.setColor(r + (1 - r) * progress1, g * (1 - progress1), b * (1 - progress1), 1);
    }
    float speed = calculateSpeed(actor, alpha, room);
    // Alpha is replaced only when calculateSpeed returns something other than 1.
    if (speed != 1) {
      Color c = batch.getColor();
      batch.setColor(c.r, c.g, c.b, speed);
    }
  }

  private int compareDepth(final Actor2 me, final Actor2 you) {
    final Position a = me.getPosition();
    final Position b = you.getPosition();
    // Rows are compared first, then columns, so actors with a larger y are drawn later and end up
    // on top.
    int compare = a.getYCoord() - b.getYCoord();
    if (compare != 0)
      return compare;
    return a.getXCoord() - b.getXCoord();
  }

  private void drawCustomLayer(C creature, StepProgress subject, DrawParams layer) {
    final Batch batch = context.getBatch();
    if (layer.getColor() != null)
      batch.setColor(layer.getColor());
    drawFrame(creature, subject, layer);
  }

  private void drawLayer(C creature, DrawParams layer) {
    final Batch batch = context.getBatch();
    if (layer.getColor() != null)
      batch.setColor(layer.getColor());
    if (isShown(creature, context))
      drawCycling(creature, layer);
    else
      drawStanding(creature, layer);
  }

  private void drawScaledRegion(Actor2 actor, TextureRegion frame, float alpha, float rx, float ry, float scale) {
    applyStatusTint(actor, alpha);
    StyleSet styles = context.getCamera().getStyles();
    WorldViewport metrics = context.getMetrics();
    fillSpriteSize(actor, styles, bounds);
    positionOverlay(actor, bounds, context.getGame(), metrics, offset);
    // Scale 0 draws the frame at its native size.
    if (scale == 0)
      drawRegionAt(frame, offset.x - rx, offset.y - ry);
    else {
      // Otherwise the frame grows by scale units relative to the sprite bounds. Bounds of 32x32
      // with scale 4 give a factor of 1.125, so a 32-unit frame becomes 36 and is moved back by 2
      // to stay centered.
      float xScale = (bounds.getWidth() + scale) / bounds.getWidth();
      float yScale = (bounds.getHeight() + scale) / bounds.getHeight();
      float width = frame.getRegionWidth() * xScale;
      float height = frame.getRegionHeight() * yScale;
      float x = offset.x - rx * xScale;
      float y = offset.y - ry * yScale;
      drawRegion(frame, x - scale / 2, y - scale / 2, width, height);
    }
  }

  private void drawEntity(final C entity) {
    final GameRoom room = context.getGame();
    StepProgress animation = room.getStepProgressMap().get(entity.getTimestamp());
    // The attack animation is used only when it is enabled and a step progress exists for this
    // actor's timestamp.
    if (room.getWidgetFlags().getAttackAnimations() && animation != null)
      drawAnimatedEntity(entity, animation);
    else
      drawLayered(entity);
  }

  private void drawAnimatedEntity(final C creature, final StepProgress subject) {
    // Layers are cleared before collecting and returned to the pool afterwards, so subclasses must
    // take each one from obtainLayer.
    layers.clear();
    collectOverlays(creature, layers);
    for (DrawParams layer : layers) {
      drawCustomLayer(creature, subject, layer);
    }
    Pools.freeAll(layers);
  }

  private void drawFrame(Actor2 actor, StepProgress animation, DrawParams layer) {
    // Frames are grouped by facing, with the animation's step count per group: step 1, facing 3
    // and 4 steps give index 9.
    int stepIdx = animation.getCurrentStep() +
        (actor.getFacing().getNumber() - 1) * animation.getSteps();
    int rX = layer.xOffsetAt(stepIdx), rY = layer.yOffsetAt(stepIdx);
    float weight1 = layer.getScale();
    final Array<TextureRegion> regions = layer.getRegions();
    // An index past the end draws the last region instead.
    drawWithShader(actor,
        regions.get(stepIdx >= regions.size ? regions.size - 1 : stepIdx),
        layer.getShader(), layer.getScaleFactor(), -rX, -rY, weight1);

  }

  private void drawWithShader(final Actor2 character, final TextureRegion spriteMap, final ShaderProgram shader, final float alpha, final float v, final float v2, final float frameSize) {
    // The shader stays on the batch until drawIndexed or render resets it to null.
    context.getBatch().setShader(shader);
    drawScaledRegion(character, spriteMap, alpha, v, v2, frameSize);
  }

  private void drawIndexed(Actor2 actor, DrawParams layer, int index) {
    final GameRoom room = context.getGame();
    final Walker walker = NearestFinder.findNearest(room.getWalkers().get(actor.getTimestamp()));
    // The nearest walker's current step overrides the given index when a walker exists.
    int index1 = walker != null ? walker.currentStep().ordinal() : index;
    // Walk frames come in groups of three per facing; facing 2 at step 1 gives index 4.
    int directionOffset = (actor.getFacing().getNumber() - 1) * 3;
    boolean allowPose = room.getWidgetFlags().getDamagedEffect();
    int stepIdx = directionOffset +
        (actor.getProgress() > 0 && allowPose ? 0 : index1);
    int rX = layer.xOffsetAt(stepIdx), rY = layer.yOffsetAt(stepIdx);
    float weight = layer.getScale();
    drawWithShader(actor, layer.getRegions().get(stepIdx), layer.getShader(),
        layer.getScaleFactor(), -rX, -rY, weight);
    context.getBatch().setShader(null);
  }

  private void drawCycling(Actor2 actor, DrawParams layer) {
    int steps = allSteps.size;
    // Cycles three steps per clock unit for shown actors; hidden ones use STANDING instead.
    int index = (int) (context.getGame().clock() * 3 * 1) % steps;
    drawIndexed(actor, layer, index);
  }

  private void drawLayered(C entry) {
    layers.clear();
    collectLayers(entry, layers);
    for (DrawParams layer : layers) {
      drawLayer(entry, layer);
    }
    Pools.freeAll(layers);
  }

  private void drawStanding(final Actor2 actor, final DrawParams layer) {
    drawIndexed(actor, layer, STANDING.ordinal());
  }

  /**
   * Pooled layer, freed by the draw pass right after its entity is drawn, so it must not be kept.
   */
  protected DrawParams obtainLayer() {
    return PoolUtils.obtainPooled(DrawParams.class);
  }

  protected abstract void collectOverlays(final C creature, final Array<DrawParams> result);

  protected abstract C toStructure(final Actor2 item);

  protected abstract void collectLayers(final C creature, final Array<DrawParams> result);

  public void render() {
    final LongMap.Values<Actor2> entries = context.getGame().getEntities().values();
    // Rebuilt each frame from the room's entities, keeping only those that toStructure accepts.
    sorted.clear();
    for (Actor2 actor : entries) {
      C entry = toStructure(actor);
      if (entry != null)
        sorted.add(entry);
    }
    sorted.sort(depthOrder);
    for (C entry : sorted) {
      drawEntity(entry);
    }
    // Clears any shader left on the batch by the animation path.
    context.getBatch().setShader(null);
  }

}
