/*
 * Draws a square minimap in order: a background tinted by level, that level's tile frames clipped
 * around the viewed point, an optional crosshair, a nine-patch frame, and then the child actors.
 * The viewed point is home plus offset: offset x and y pan it, and home z plus offset z gives the
 * level. scale is pixels per tile, and size is the view's side in pixels.
 */
package app.ui.minimap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

import app.geometry.NavProto.Position;

public class MapView extends Group {

    static final Color frameColor = Color.valueOf("4287f5ff");
    static final Color backgroundColor = Color.valueOf("3300ccff");
    static final Color shadowColor = Color.BLACK;

    private final TextureRegion clipRegion;
    private final NinePatch patch;
    private final TextureRegion region;
    private final TileGrid tileGrid;

    /**
     * Indexed by level, and each inner list holds tile regions that are drawn in order; while this
     * is null, draw does nothing.
     */
    private Array<Array<TextureRegion>> frames;

    private int size;
    /**
     * The integer divisions by scale need it to be non-zero.
     */
    int scale;

    private Position home;
    private Position offset;
    private boolean hidden;

    MapView(NinePatch noNeighbours,
            TextureRegion region,
            int size) {

        this.patch = noNeighbours;
        this.region = region;
        this.home = Position.getDefaultInstance();
        this.offset = Position.getDefaultInstance();
        this.scale = 1;
        this.size = size;

        tileGrid = new TileGrid();
        clipRegion = new TextureRegion();
        setSize(size, size);
        setTransform(false);
    }

    private void updateRegion(TextureRegion region) {

        // Counts the tiles on each side of the center, truncated: size 100 at scale 2 gives 25, so
        // the clip spans 51 tiles starting 25 before the viewed tile.
        int radius = (int) (size / 2f / scale);
        int xTile = home.getXCoord() - radius + offset.getXCoord();
        int yTile = home.getYCoord() - radius + offset.getYCoord();
        Rectangle clippingRect = tileGrid.getClipRect(xTile, yTile, radius * 2 + 1);

        // Copies the full region first and then narrows it, because the clip coordinates are
        // relative to the region's own origin.
        clipRegion.setRegion(region);
        int clipStartX = region.getRegionX() + (int) clippingRect.x;
        int clipStartY = region.getRegionY() + (int) clippingRect.y;
        clipRegion.setRegion(clipStartX, clipStartY, (int) clippingRect.width, (int) clippingRect.height);
    }

    private void drawBackground(Batch batch, float parentAlpha, float x, float y) {
        setColorAlpha(getBackgroundColor(), parentAlpha, batch);
        batch.draw(region, x, y, size, size);
    }

    private void drawPatch(Batch batch, float parentAlpha, float x, float y) {
        setColorAlpha(getColor(), parentAlpha, batch);
        // Grown by one pixel and shifted by half a pixel so the frame straddles the view edge.
        patch.draw(batch, x - 0.5f, y - 0.5f, size + 1, size + 1);
    }

    private void drawTile(TextureRegion tile, Batch batch, float parentAlpha, float x, float y) {
        updateRegion(tile);
        setColorAlpha(Color.WHITE, parentAlpha, batch);

        float offset = getTileOffset();
        int width = clipRegion.getRegionWidth();
        float origX = x + tileGrid.getOffsetX() * scale + offset;
        int height = clipRegion.getRegionHeight();
        float origY = y + tileGrid.getOffsetY() * scale + offset;
        batch.draw(clipRegion, origX, origY, 0, 0, width, height, scale, scale, 0);
    }

    private Color getBackgroundColor() {
        // Levels 0 and 3 have their own tints, and every other level gets the shadow color.
        switch (getLevel()) {
            case 0:
                return backgroundColor;
            case 3:
                return frameColor;
            default:
                return shadowColor;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (frames == null)
            return;

        float x = getX();
        float y = getY();

        drawBackground(batch, parentAlpha, x, y);
        // getLevel must be a valid index into frames, or Array.get throws.
        for (TextureRegion frame : frames.get(getLevel()))
            drawTile(frame, batch, parentAlpha, x, y);

        if (!hidden)
            drawCrosshair(batch, parentAlpha, x, y);

        // The frame is drawn after the tiles and crosshair so it covers their edges, and children
        // come last so they sit on top.
        drawPatch(batch, parentAlpha, x, y);
        super.draw(batch, parentAlpha);
    }

    protected void drawCrosshair(Batch batch, float parentAlpha, float x, float y) {
        // With size 100 and scale 2, an offset of 25 or more tiles on either axis leaves the home
        // point out of view.
        int halfView = size / 2 / scale;
        if (Math.abs(offset.getXCoord()) >= halfView || Math.abs(offset.getYCoord()) >= halfView)
            return;

        float halfViewF = size / 2f;

        // x subtracts the offset while y adds it: offset (3,0) at scale 2 puts the home mark 6
        // pixels left of center.
        float originX = x + halfViewF - offset.getXCoord() * scale;
        float originY = y + halfViewF + offset.getYCoord() * scale;
        // A black 5-pixel square under a white 3-pixel one leaves a one-pixel black border.
        setColorAlpha(Color.BLACK, parentAlpha, batch);
        batch.draw(region, originX - 2.5f, originY - 2.5f, 5f, 5f);
        setColorAlpha(Color.WHITE, parentAlpha, batch);
        batch.draw(region, originX - 1.5f, originY - 1.5f, 3f, 3f);
    }

    public void pan(int xDelta, int yDelta) {
        // Integer division applies here: at scale 2 a 3-pixel drag moves 1 tile and a 1-pixel drag
        // moves none.
        int xOffset = offset.getXCoord() + xDelta / scale;
        int yOffset = offset.getYCoord() + yDelta / scale;

        // keeps home + offset within 0..1250 on both axes
        this.offset = offset.toBuilder()
                .setXCoord(Math.max(-home.getXCoord(), Math.min(xOffset, TileGrid.MAP_SIZE - home.getXCoord())))
                .setYCoord(Math.max(-home.getYCoord(), Math.min(yOffset, TileGrid.MAP_SIZE - home.getYCoord())))
                .build();
    }

    public void setViewSize(int value) {
        this.size = value;
        setSize(value, value);
    }

    private float getTileOffset() {
        int halfMapRadius = (int) (size / 2f / scale);
        // Centers the odd tile span in the view: size 100 at scale 3 gives 33 tiles, 99 pixels and
        // offset 0.5, while scale 2 gives 51 tiles, 102 pixels and offset -1.
        return (size - (halfMapRadius * 2 + 1) * scale) / 2f;
    }

    public boolean isHidden() {
        return hidden;
    }

    public Position getHome() {
        return home;
    }

    public Position getOffset() {
        return offset;
    }

    public int getScale() {
        return scale;
    }

    protected TextureRegion getRegion2() {
        return region;
    }

    public int getSize() {
        return size;
    }

    protected int getLevel() {
        return home.getZCoord() + offset.getZCoord();
    }

    public void resetOffset() {
        this.offset = Position.getDefaultInstance();
    }

    protected void setColorAlpha(Color color, float parentAlpha, Batch batch) {
        // Takes the smaller alpha rather than the product, so parent 0.5 with color alpha 0.5
        // gives 0.5.
        float a = Math.min(parentAlpha, color.a);
        batch.setColor(color.r, color.g, color.b, a);
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setFrames(Array<Array<TextureRegion>> frames) {
        this.frames = frames;
    }

    public void setHome(Position home) {
        this.home = home;
    }

    public void setOffset(Position offset) {
        this.offset = offset;
    }

    public void setOffsetZoom(int zoom) {
        this.offset = offset.toBuilder().setZCoord(zoom).build();
    }

    public void setScale(int scale) {
        this.scale = scale;
    }
}
