/*
 * Sets the ScreenViewport's scale from the window size and a reference size, then derives a grid
 * of 32-unit tiles that covers the visible world. update must run before the getters are used;
 * until then they return null or zero. Each call recomputes every derived value.
 */
package app.textlayout;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class WorldViewport {
   private Vector2 worldSize;
   private int widthTiles;
   private int heightTiles;
   private Vector2 offset;
   private float scale;
   private final ScreenViewport viewport;

   public WorldViewport(ScreenViewport viewport) {
      this.viewport = viewport;
   }

   private void resize(int width, int height, int referenceWidth, int referenceHeight) {
      // Example: width 640 with a 640x640 reference gives zoom = max(2, 1.82) = 2 and 0.5 units
      // per pixel. The world is 320 wide, which is 10 tiles raised to 11, so the overflow is 352 -
      // 320 = 32 and the x offset is -16.
      float zoom = Math.max(2.0F, (float)referenceHeight / 352.0F);
      this.viewport.setUnitsPerPixel((float)referenceWidth / (float)width / zoom);
      this.viewport.update(width, height, true);
      this.scale = this.viewport.getUnitsPerPixel() * (float)width / (float)referenceWidth;
      this.widthTiles = this.toTiles(this.viewport.getScreenWidth());
      this.heightTiles = this.toTiles(this.viewport.getScreenHeight());
      this.worldSize = new Vector2(this.viewport.getWorldWidth(), this.viewport.getWorldHeight());
      Vector2 overflow = new Vector2((float)(this.widthTiles * 32), (float)(this.heightTiles * 32));
      overflow.sub(this.worldSize);
      // Shifting back by half the overflow centres the odd tile grid on the world.
      this.offset = new Vector2(-overflow.x / 2.0F, -overflow.y / 2.0F);
   }

   // rounds up to an odd tile count so there is always a center tile
   private int toTiles(float pixels) {
      int tiles = (int)Math.ceil(pixels * this.viewport.getUnitsPerPixel() / 32.0F);
      return tiles % 2 == 0 ? tiles + 1 : tiles;
   }

   public int getHalfWidth() {
      return this.widthTiles / 2;
   }

   public int getHalfHeight() {
      return this.heightTiles / 2;
   }

   public int getWidthTiles() {
      return this.widthTiles;
   }

   public Vector2 getWorldSize() {
      return this.worldSize;
   }

   public Vector2 getOffset() {
      return this.offset;
   }

   public float getScale() {
      return this.scale;
   }

   public int getHeightTiles() {
      return this.heightTiles;
   }

   public ScreenViewport getViewport() {
      return this.viewport;
   }

   public void update(int width, int height, int referenceWidth, int referenceHeight) {
      this.resize(width, height, referenceWidth, referenceHeight);
   }
}
