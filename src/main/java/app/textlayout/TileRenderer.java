/*
 * Picks the texture region for one map tile at a position and appends it to a RegionBuffer. draw
 * tries the sources in a fixed order: the used animation when the position has a positive used
 * time, then a variant chosen for the position, then a weather overlay, and finally the tile's
 * base frames. The first step that returns true ends the chain. A weather overlay that is still
 * blending in is drawn, but it returns false, so the base tile is added as well. Region sets are
 * looked up in the badge styles by keys built from the tile's minimap colour id in one shared
 * builder.
 */
package app.textlayout;

import app.geometry.NavProto.Position;
import app.geometry.WeatherProto.Weather.WeatherType;
import app.overlay.BlendedState;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.ObjectMap;
import game.tile.proto.TileProto.Tile;
import game.tile.proto.TileProto.Tile.AnimationType;
import game.tile.proto.TileProto.Tile.UsedAnimationType;
import java.util.Locale;
import app.state2.GameRoom;

public class TileRenderer {
   /**
    * Lower-case name of each weather type, built once when the class loads and used in region
    * keys.
    */
   private static final ObjectMap<WeatherType, String> animationNames = buildAnimationNames();
   private final RenderContext context;
   /**
    * Reused for every region key; each load method clears it before appending, so no part of one
    * key carries into the next.
    */
   private final com.badlogic.gdx.utils.StringBuilder keyBuilder;
   private final RandomTable firstHasher;
   private final RandomTable secondHasher;

   public TileRenderer(RenderContext context) {
      this.context = context;
      this.keyBuilder = new com.badlogic.gdx.utils.StringBuilder();
      this.firstHasher = RandomTable.withSeedA();
      this.secondHasher = RandomTable.withSeedB();
   }

   private int frameIndex(float usedTime, int frameCount) {
      // The clamp makes a sequence hold its final frame once the time runs past the end, e.g.
      // usedTime 9.25 gives frame 7, which is clamped to 3 when there are 4 frames.
      return Math.min(this.frameFromTime(usedTime), frameCount - 1);
   }

   private Array<TextureRegion> loadRegions(int tileId) {
      this.keyBuilder.clear();
      this.keyBuilder.append(tileId);
      // The key is only the id, e.g. "42".
      return this.context.getCamera().getStyles().getBadge().getRegions(this.keyBuilder);
   }

   private void drawBase(Tile tile, int x, int y, RegionBuffer drawList) {
      Array<TextureRegion> regions = this.loadRegions(tile.getMinimapColorId());
      TextureRegion region = this.pickRegion(regions, tile, x, y);
      drawList.addRegion(region);
   }

   private int pickFrameIndex(Tile tile, int frameCount, int x, int y, float time) {
      // Requires frameCount > 0, or the modulo throws ArithmeticException. Example with 4 frames
      // at time 5.3: frame 21 and cycle 5. A non-random tile shows 21 % 4 = 1; a random one shows
      // 1 only when its slot is 5, and frame 0 otherwise.
      int frame = (int)(time / 0.25F);
      int cycle = (int)(time / ((float)frameCount * 0.25F));
      if (tile.getAnimationType() != AnimationType.RANDOM) {
         return frame % frameCount;
      } else {
         // random tiles play their animation only in one cycle out of ten, picked per position
         int slot = this.firstHasher.lookup(x, y) % 10;
         return cycle % 10 == slot ? frame % frameCount : 0;
      }
   }

   private TextureRegion pickRegion(Array<TextureRegion> regions, Tile tile, int x, int y) {
      // Every tile reads the same game animation time, so tiles with the same frame count step
      // together unless they are random.
      float time = this.context.getGame().getAnimationTime();
      int index = this.pickFrameIndex(tile, regions.size, x, y, time);
      return regions.get(index);
   }

   /**
    * Builds "<id>_used", or "<id>_variant<n>_used" when a variant other than -1 is given.
    */
   private Array<TextureRegion> loadUsedRegions(int tileId, int variant) {
      this.keyBuilder.clear();
      this.keyBuilder.append(tileId);
      if (variant != -1) {
         this.keyBuilder.append("_variant").append(variant);
      }

      this.keyBuilder.append("_used");
      return this.context.getCamera().getStyles().getBadge().getRegions(this.keyBuilder);
   }

   /**
    * Returns false so that draw falls through when there is nothing to show: no used regions, a
    * ONCE animation past its last frame, or any other used-animation type. CONTINUOUS loops on the
    * shared clock like a base tile, and SEQUENCE follows the used time.
    */
   private boolean drawAnimation(Tile tile, Position position, RegionBuffer drawList, float usedTime) {
      int variant = this.pickVariant(tile, position.getXCoord(), position.getYCoord());
      Array<TextureRegion> regions = this.loadUsedRegions(tile.getMinimapColorId(), variant);
      if (regions.isEmpty()) {
         return false;
      } else if (tile.getUsedAnimationType() == UsedAnimationType.USED_ANIMATION_CONTINUOUS) {
         TextureRegion region = this.pickRegion(regions, tile, position.getXCoord(), position.getYCoord());
         drawList.addRegion(region);
         return true;
      } else if (tile.getUsedAnimationType() == UsedAnimationType.USED_ANIMATION_SEQUENCE) {
         drawList.addRegion(regions.get(this.frameIndex(usedTime, regions.size)));
         return true;
      } else if (tile.getUsedAnimationType() == UsedAnimationType.USED_ANIMATION_ONCE) {
         int frame = this.frameFromTime(usedTime);
         if (frame >= regions.size) {
            return false;
         } else {
            drawList.addRegion(regions.get(frame));
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Returns -1 when the weighted selection yields no candidate for this position. Otherwise the
    * position's lookup value modulo the candidate count indexes the list.
    */
   private int pickVariant(Tile tile, int x, int y) {
      IntArray candidates = this.firstHasher.selectWeighted(x, y, tile.getVariantHashFactorList());
      return candidates.isEmpty() ? -1 : candidates.get(this.firstHasher.lookup(x, y) % candidates.size);
   }

   private Array<TextureRegion> loadVariantRegions(int tileId, int variant) {
      this.keyBuilder.clear();
      // The key has the form "<id>_variant<n>".
      this.keyBuilder.append(tileId).append("_variant").append(variant);
      return this.context.getCamera().getStyles().getBadge().getRegions(this.keyBuilder);
   }

   private boolean drawVariant(Tile tile, int x, int y, RegionBuffer drawList) {
      int variant = this.pickVariant(tile, x, y);
      if (variant == -1) {
         return false;
      } else {
         // Needs at least one region for the chosen variant, because pickRegion indexes into the
         // list.
         Array<TextureRegion> regions = this.loadVariantRegions(tile.getMinimapColorId(), variant);
         TextureRegion region = this.pickRegion(regions, tile, x, y);
         drawList.addRegion(region);
         return true;
      }
   }

   /**
    * Same scheme as pickVariant, but it uses the weather hash factors and secondHasher, so the
    * weather choice varies independently of the variant choice.
    */
   private int pickTypedVariant(Tile tile, int x, int y) {
      IntArray candidates = this.secondHasher.selectWeighted(x, y, tile.getWeatherHashFactorList());
      return candidates.isEmpty() ? -1 : candidates.get(this.secondHasher.lookup(x, y) % candidates.size);
   }

   private static ObjectMap<WeatherType, String> buildAnimationNames() {
      ObjectMap<WeatherType, String> names = new ObjectMap<>();
      WeatherType[] types = WeatherType.values();
      int count = types.length;

      for(int index = 0; index < count; ++index) {
         WeatherType type = types[index];
         names.put(type, type.name().toLowerCase(Locale.ROOT));
      }

      return names;
   }

   private Array<TextureRegion> loadTypedRegions(Tile tile, WeatherType type, int variant) {
      String typeName = animationNames.get(type);
      this.keyBuilder.clear();
      // The key is the id, '_', the lower-case type name and the variant, with no separator before
      // the variant number.
      this.keyBuilder.append(tile.getMinimapColorId()).append('_').append(typeName).append(variant);
      return this.context.getCamera().getStyles().getBadge().getRegions(this.keyBuilder);
   }

   private Array<TextureRegion> loadTypedOrNull(Tile tile, WeatherType type, int x, int y) {
      int variant = this.pickTypedVariant(tile, x, y);
      return variant == -1 ? null : this.loadTypedRegions(tile, type, variant);
   }

   /**
    * Draws only when weather effects are enabled, the current type is not NONE and regions exist.
    * The region is added with the blend factor, and true is returned only at a blend of exactly
    * 1.0.
    */
   private boolean drawTyped(Tile tile, int x, int y, RegionBuffer drawList) {
      GameRoom game = this.context.getGame();
      BlendedState weather = game.getWeatherBlend();
      WeatherType type = weather.getCurrent();
      boolean enabled = game.getWidgetFlags().getWeatherEffects();
      if (enabled && type != WeatherType.NONE) {
         Array<TextureRegion> regions = this.loadTypedOrNull(tile, type, x, y);
         if (regions != null && !regions.isEmpty()) {
            TextureRegion region = this.pickRegion(regions, tile, x, y);
            drawList.addScaled(region, weather.getBlend());
            return weather.getBlend() == 1.0F;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public void draw(int tileId, Position position, RegionBuffer drawList) {
      Tile tile = this.context.getCamera().getServices().getSceneRegistry().get(tileId);
      GameRoom game = this.context.getGame();
      // A position with no entry reads as 0, which skips the used animation. Positive values are
      // the countdown that frameFromTime turns into a frame.
      float usedTime = game.getFloats().get(position, 0.0F);
      if (usedTime > 0.0F && this.drawAnimation(tile, position, drawList, usedTime)) {
         return;
      }

      if (this.drawVariant(tile, position.getXCoord(), position.getYCoord(), drawList)) {
         return;
      }

      if (this.drawTyped(tile, position.getXCoord(), position.getYCoord(), drawList)) {
         return;
      }

      this.drawBase(tile, position.getXCoord(), position.getYCoord(), drawList);
   }

   // used times count down from 10; each tenth of a second advances one frame
   private int frameFromTime(float usedTime) {
      // Example: usedTime 9.65 gives 0.35 / 0.1 = 3.5, which truncates to frame 3.
      return (int)((10.0F - usedTime) / 0.1F);
   }
}
