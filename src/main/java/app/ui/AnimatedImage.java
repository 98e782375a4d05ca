package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

/**
 * An Image that can display an animation, and optionally compute a color.
 *
 * <p>Example:
 *
 * <pre>
 * AnimatedImage ti = new AnimatedImage(regions);
 * ti.act( 0.25f); // changes the region
 * ti.act(0.06f); // time delta
 * ti.setRainbow(true);
 * </pre>
 */
public class AnimatedImage extends Image {
  private final float frameDuration;
  private final Array<TextureRegion> frames;
  private final TextureRegion region;
  private final TextureRegionDrawable drawable;
  private final Color rainbowColor;
  private float elapsed;
  private int frameIndex;
  private boolean rainbowEnabled;

  public AnimatedImage(AnimatedImage copyFrom) {
    this(copyFrom.frames, copyFrom.frameDuration);
    // Shares the same frames array with the source; only the color is copied.
    setColor(copyFrom.getColor());
  }

  /** Create a new instance with a default frameDuration of 0.25f. */
  public AnimatedImage(Array<TextureRegion> frames) {
    this(frames, 0.25f);
  }

  /**
   * @param frames the frames of the animation
   * @param frameDuration the duration of each frame
   */
  public AnimatedImage(Array<TextureRegion> frames, float frameDuration) {
    this.frames = frames;
    this.frameDuration = frameDuration;
    this.region = new TextureRegion();
    this.drawable = new TextureRegionDrawable(region);
    // -1 never matches a real index, so the first updateFrame always sets the region.
    frameIndex = -1;
    rainbowColor = new Color(Color.WHITE);
    updateFrame();
    setDrawable(drawable);
    setSize(getPrefWidth(), getPrefHeight());
  }

  @Override
  public TextureRegionDrawable getDrawable() {
    return drawable;
  }

  public TextureRegion getCurrentRegion() {
    return frames.get(frameIndex);
  }

  private void updateFrame() {
    // With frameDuration 0.25 and elapsed 0.6, frame 2 is shown; the modulo wraps it over
    // frames.size. An empty frames array makes the modulo divide by zero.
    long frameNumber = (long) (elapsed / frameDuration);
    final int newIndex = (int) (frameNumber % frames.size);
    if (newIndex == frameIndex) {
      return;
    }
    frameIndex = newIndex;
    TextureRegion frame = frames.get(frameIndex);
    region.setRegion(frame);
    drawable.setRegion(region);
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    elapsed += delta;
    updateFrame();
    if (rainbowEnabled) {
      long millis = (long) (elapsed * 1000);
      // Only red cycles, from 0 to about 1 every 255 ms; green, blue and alpha stay at the initial
      // white.
      rainbowColor.r = (millis % 0xFFL) / 255f;
      setColor(rainbowColor);
    }
  }

  public void setRainbow(boolean enable) {
    this.rainbowEnabled = enable;
  }
}
