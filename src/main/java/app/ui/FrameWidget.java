/*
 * Places an AnimatedImage inside a fixed-size frame cell, using per-frame offsets from a
 * FrameProto.Frame. The table is laid out again only when the atlas index of the image's current
 * region changes. Padding stretches the offsets by (frameSize + padding) / frameSize and enlarges
 * the image, and scale multiplies every size and pad.
 */
package app.ui;

import app.geometry2.FrameProto;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class FrameWidget extends Table {
  private final FrameProto.Frame frames;
  private final int frameSize;
  private final float scale;
  private final float padding;
  private final AnimatedImage image;
  private int lastFrameIndex;

  public FrameWidget(AnimatedImage image, FrameProto.Frame frames, int frameSize, float scale) {
    this(image, frames, frameSize, scale, 0f);
  }

  public FrameWidget(
      AnimatedImage image, FrameProto.Frame frames, int frameSize, float scale, float padding) {
    this.image = image;
    this.frames = frames;
    this.frameSize = frameSize;
    this.scale = scale;
    this.padding = padding;
    // getFrameIndex returns at least 0, so it can never match MAX_VALUE, and the first
    // updateLayout always builds the cell.
    lastFrameIndex = Integer.MAX_VALUE;
    setRound(false);
    updateLayout();
  }

  private int getFrameIndex() {
    // The image's frames must be atlas regions. A negative atlas index is clamped to 0.
    return Math.max(0, ((TextureAtlas.AtlasRegion) image.getCurrentRegion()).index);
  }

  private FrameProto.Offset getOffset(FrameProto.Frame frames, int index) {
    // Indices past the stored frame offsets fall back to the default offset instead of failing.
    return index < frames.getFrameCount()
        ? frames.getFrame(index)
        : FrameProto.Offset.getDefaultInstance();
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    updateLayout();
  }

  private void updateLayout() {
    int frameIndex = getFrameIndex();
    if (frameIndex == lastFrameIndex) {
      return;
    }
    lastFrameIndex = frameIndex;
    clearChildren();
    FrameProto.Offset offset = getOffset(frames, frameIndex);
    // Example: frameSize 16 and padding 2 give s = 1.125, so an offset of (8, 4) becomes (9, 4.5).
    // The right and bottom pads then fill the rest of frameSize.
    float s = (frameSize + padding) / frameSize;
    float x = offset.getFirstValue() * s;
    float y = offset.getSecondValue() * s;
    float w = image.getPrefWidth() + padding;
    float h = image.getPrefHeight() + padding;
    add(image)
        .width(w * scale)
        .height(h * scale)
        .padLeft(x * scale)
        .padTop(y * scale)
        .padRight((frameSize - x - w) * scale)
        .padBottom((frameSize - y - h) * scale);
  }

  public FrameWidget withPadding(float padding) {
    // The image is copied because one actor cannot sit in two tables. The copy shares the frames
    // but keeps its own animation time.
    return new FrameWidget(new AnimatedImage(image), frames, frameSize, scale, padding);
  }
}
