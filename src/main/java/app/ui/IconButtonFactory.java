package app.ui;

import app.assets.GameAssets;
import app.game.Constants;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Creates single icon buttons with a pressed-state color shift.
 *
 * <p>The up state is the region as a {@link TextureRegionDrawable}; the down state is the same
 * drawable tinted with {@link app.game.Constants#LIGHT_GRAY_COLOR}.
 */
public class IconButtonFactory {

  /**
   * Creates a {@code SoundImageButton} with a static icon from {@code region}.
   *
   * @param region TextureRegion for the button icon
   * @param skin   UI skin passed to the button
   * @return a {@code SoundImageButton} that tints on press
   */
  public static SoundImageButton create(TextureRegion region, Skin skin) {
    // The up drawable wraps the region itself, so both states show the same icon and only the tint
    // differs.
    TextureRegionDrawable up = new TextureRegionDrawable(region);
    // tint returns a new drawable, leaving the up drawable's color untouched.
    Drawable down = up.tint(Constants.LIGHT_GRAY_COLOR);
    return new SoundImageButton(up, down, skin);
  }

  /**
   * Creates a {@code SoundImageButton} by region name from the assets' skin.
   * Delegates to {@link #create(TextureRegion, Skin)} after resolving the region.
   *
   * @param uiAssets      game assets containing the skin
   * @param regionName    name of the icon region in the skin
   */
  public static SoundImageButton createNamed(GameAssets uiAssets, String regionName) {
    // The region and the button both come from the same skin returned by show(); a missing region
    // name is not handled here.
    return create(uiAssets.show().getRegion(regionName), uiAssets.show());
  }
}
