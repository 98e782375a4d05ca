/*
 * Collects an appearance's layers as DrawParams and then turns them into a Stack of sized, offset
 * images for one animation frame. The public builders differ only in which layers they collect and
 * which facing they pass. The DrawListBuilder is shared by every call on this instance. Layers
 * added first lie lowest in the stack, so the collection order is the draw order.
 */
package app.hud;

import app.client.ClientServices;
import app.game.AnimationSelector;
import app.game.AnimationSelector.PoseType;
import app.geometry.NavProto.Heading.Direction;
import app.item.ShopProto.ShopFloor;
import app.proto.OutfitProto.PlayerOutfit;
import app.services.Session;
import app.services.StyleSet;
import app.textlayout.DrawListBuilder;
import app.textlayout.DrawParams;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * Builds scene2d previews of an appearance (outfit or clothing with addons), alone or riding a
 * mount. The layers come from the same DrawListBuilder calls the world renderers make, in the same
 * order, and each becomes one image of the stack.
 */
public class OutfitStackBuilder {
  private final Session session;
  private final float scale;
  private final boolean correctMissingPixels;
  private final DrawListBuilder builder = new DrawListBuilder(DrawParams::new);

  public OutfitStackBuilder(Session session, boolean correctMissingPixels) {
    // A scale of 1 draws the layers at their sprite size.
    this(session, 1, correctMissingPixels);
  }

  /**
   * With correctMissingPixels set, each layer also gets the slightly shrunk copy beneath it that
   * fills the gaps between sprite parts.
   */
  public OutfitStackBuilder(Session session, float scale, boolean correctMissingPixels) {
    this.session = session;
    this.scale = scale;
    this.correctMissingPixels = correctMissingPixels;
  }

  /**
   * Facing south in the standing pose, as list icons show an appearance.
   */
  public Stack buildStandingStack(PlayerOutfit appearance) {
    return buildOutfitStack(appearance, Direction.SOUTH, PoseType.STANDING);
  }

  public Stack buildOutfitStack(PlayerOutfit appearance, Direction direction, PoseType pose) {
    Array<DrawParams> layers = new Array<>();
    // An offset of 0 draws the appearance on the ground; only a mount lifts it.
    addAppearance(layers, appearance, direction, pose, 0);
    return toStack(layers, direction);
  }

  /**
   * Facing south, as the world's addon layer adds them: the mount's front part, the rider
   * floorOffsetPx above it, then the mount's back part.
   */
  public Stack buildMountStack(ShopFloor mount, PlayerOutfit rider) {
    Direction direction = Direction.SOUTH;
    Array<DrawParams> layers = new Array<>();
    ClientServices sprites = session.getStyles().getHover();
    // The addon sprites are named by the mount id with an "_addon" suffix, and each mount part
    // carries its own offset.
    layers.add(new DrawParams().setRegions(sprites.getRegions(mount.getId() + "_addon"))
        .setSpacing(mount.getAddonOffset()));
    addAppearance(layers, rider, direction, PoseType.STANDING_MOUNTED, mount.getFloorOffsetPx());
    layers.add(new DrawParams().setRegions(sprites.getRegions(mount.getId()))
        .setSpacing(mount.getMainOffset()));
    return toStack(layers, direction);
  }

  private void addAppearance(Array<DrawParams> layers, PlayerOutfit appearance,
      Direction direction, PoseType pose, int offsetY) {
    StyleSet styles = session.getStyles();
    // An appearance with an outfit is drawn from its icon layers. Any other appearance is drawn
    // from its clothing, with per-part sprites and animations chosen by the pose.
    if (appearance.hasOutfit()) {
      var outfit = appearance.getOutfit();
      var item = session.getServices().getNpcRegistry().get(outfit.getPrimaryColorIndex());
      builder.addIcons(layers, outfit, AnimationSelector.pickBackSprite(pose, styles),
          AnimationSelector.pickEffect(pose, item), 0, offsetY, correctMissingPixels);
    } else {
      // Entry 1 of the offsets registry holds the body's offsets.
      var bodyOffsets = session.getServices().getItemRegistry().get(1);
      builder.addMarker(layers, appearance.getClothing(), direction,
          session.getServices().getQuestRegistry(),
          AnimationSelector.pickAltSprite(pose, styles), AnimationSelector.pickSprite(pose, styles),
          AnimationSelector.pickItemAnimation(pose, bodyOffsets),
          info -> AnimationSelector.pickAnimation(pose, info), 0, offsetY, correctMissingPixels);
    }
  }

  /**
   * Each facing spans three frames and the first of them is the standing one.
   */
  private Stack toStack(Array<DrawParams> layers, Direction direction) {
    // A facing numbered 3 uses frame 6; a number of 0 or less would give a negative index, so the
    // frame is held at 0.
    int frame = Math.max(0, (direction.getNumber() - 1) * 3);
    Stack stack = new Stack();
    for (DrawParams layer : layers) {
      Array<TextureRegion> regions = layer.getRegions();
      // Layers with no sprite are skipped instead of being added as empty images.
      if (regions == null || regions.isEmpty()) {
        continue;
      }
      // Clamped to the last region so that a layer with fewer frames, such as a single image,
      // still shows its last one.
      TextureRegion region = regions.get(Math.min(frame, regions.size - 1));
      Image image = new Image(region);
      if (layer.getColor() != null) {
        image.setColor(layer.getColor());
      }
      // The scale is extra pixels on a 32 px cell, as the world renderer applies it.
      float stretch = (32 + layer.getScale()) / 32 * scale;
      // The container anchors the image at its bottom left, and the negative padding moves it by
      // the layer's frame offsets, scaled like the image.
      Container<Image> cell = new Container<>(image)
          .size(region.getRegionWidth() * stretch, region.getRegionHeight() * stretch)
          .align(Align.bottomLeft)
          .padLeft(-layer.xOffsetAt(frame) * scale)
          .padBottom(-layer.yOffsetAt(frame) * scale);
      stack.add(cell);
    }
    return stack;
  }
}
