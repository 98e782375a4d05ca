/*
 * Per-draw settings for one sprite layer, built by chained setters and recycled through a libGDX
 * Pool via reset. Readers get the colour, shader and scales directly, while xOffsetAt and
 * yOffsetAt add the fixed offsets to the frame's entry at a given index.
 */
package app.textlayout;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.geometry2.FrameProto.Frame;
import app.geometry2.FrameProto.Offset;

public final class DrawParams implements Pool.Poolable {
    private float scale;
    private Array<TextureRegion> regions = new Array<>();
    private Frame spacing = Frame.getDefaultInstance();
    private int offsetX;
    private int offsetY;
    private Color color;
    private ShaderProgram shader;
    private float scaleFactor = 1f;

    /**
     * Returns the frame's offset at the given index, or the default Offset when the frame has too
     * few entries, so a short or default frame yields only the fixed offsets; for example with 2
     * entries, index 3 falls back to the default.
     */
    private Offset metricsAt(Frame offset, int direction) {
        return offset
                .getFrameCount() > direction
                ? offset.getFrame(direction) :
                Offset.getDefaultInstance();
    }

    /**
     * Copies every field, but the region list, frame, colour and shader are shared by reference,
     * not duplicated.
     */
    public DrawParams copyFrom(DrawParams other) {
        color = other.color;
        regions = other.regions;
        spacing = other.spacing;
        offsetX = other.offsetX;
        offsetY = other.offsetY;
        scale = other.scale;
        shader = other.shader;
        scaleFactor = other.scaleFactor;
        return this;
    }

    /**
     * Puts fields back to their defaults for reuse from the pool; scaleFactor returns to 1,
     * matching its initial value, while scale returns to 0.
     */
    @Override
    public void reset() {
        color = null;
        regions = null;
        spacing = Frame.getDefaultInstance();
        offsetX = 0;
        offsetY = 0;
        scale = 0;
        shader = null;
        scaleFactor = 1;
    }

    public Color getColor() {
        return color;
    }

    public float getScale() {
        return scale;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    /**
     * For example a frame entry with first value 5 and offsetX 10 gives 15.
     */
    public int xOffsetAt(int p) {
        return metricsAt(spacing, p).getFirstValue() + offsetX;
    }

    public int yOffsetAt(int p) {
        return metricsAt(spacing, p).getSecondValue() + offsetY;
    }

    public Array<TextureRegion> getRegions() {
        return regions;
    }

    public ShaderProgram getShader() {
        return shader;
    }

    public DrawParams setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public DrawParams setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public DrawParams setColor(Color color) {
        this.color = color;
        return this;
    }

    public DrawParams setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public DrawParams setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
        return this;
    }

    public DrawParams setSpacing(Frame spacing) {
        this.spacing = spacing;
        return this;
    }

    public DrawParams setRegions(Array<TextureRegion> regions) {
        this.regions = regions;
        return this;
    }

    public DrawParams setShader(ShaderProgram shader) {
        this.shader = shader;
        return this;
    }
}
