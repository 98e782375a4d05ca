/*
 * An icon button whose up image cycles through TextureRegion frames every 0.25 seconds. The down
 * image is a light-gray tinted copy. Until setFrames is called, act only adds up time.
 */
package app.ui;

import app.game.Constants;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class SpriteButton extends SoundImageButton {
  /** Seconds per animation frame. */
  private static final float ANIMATION_FRAME_TIME = 0.25f;

  private final Array<TextureRegion> frames = new Array<>();
  private final ImageButton.ImageButtonStyle buttonStyle = new ImageButton.ImageButtonStyle();
  private final TextureRegionDrawable regionDrawable = new TextureRegionDrawable();
  private SpriteDrawable spriteDrawable;
  private float elapsed;

  public SpriteButton(Skin skin) {
    super(null, null, skin);
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    elapsed += delta;
    if (frames.isEmpty()) {
      return;
    }
    // Example: 1.1 s over 3 frames gives frame 4 % 3 = 1. Elapsed keeps growing, so the index
    // wraps rather than the time.
    final int frameIndex = (int) (elapsed / ANIMATION_FRAME_TIME) % frames.size;
    regionDrawable.setRegion(frames.get(frameIndex));
    // The tinted sprite holds its own region, so it must be updated too for the pressed image to
    // follow the animation.
    spriteDrawable.getSprite().setRegion(frames.get(frameIndex));
  }

  /**
   * Replaces all animation frames and sets the up and tinted down images.
   *
   * @param newFrames replacement TextureRegions; must be non-empty
   */
  public void setFrames(Array<TextureRegion> newFrames) {
    frames.clear();
    frames.addAll(newFrames);
    regionDrawable.setRegion(newFrames.first());
    // The tinted drawable is rebuilt on each call from the new first frame.
    spriteDrawable = (SpriteDrawable) regionDrawable.tint(Constants.LIGHT_GRAY_COLOR);
    buttonStyle.imageUp = regionDrawable;
    buttonStyle.imageDown = spriteDrawable;
    setStyle(buttonStyle);
  }
}
