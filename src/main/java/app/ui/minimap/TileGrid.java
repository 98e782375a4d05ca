/*
 * Computes clip rectangles and drawing offsets for square tile views over the minimap image. One
 * Rectangle and the offsets are reused, so each call overwrites the previous result.
 */
package app.ui.minimap;

import com.badlogic.gdx.math.Rectangle;

/**
 * Cuts a square of tiles out of the minimap image, which holds one pixel per tile of the
 * 1250 x 1250 map, and keeps how far the cut was shifted where the square passes the map's edge.
 */
class TileGrid {
    static final int MAP_SIZE = 1250;

    private final Rectangle clipRect = new Rectangle();
    private int offsetX;
    private int offsetY;

    /**
     * The part of the square of count tiles from (x, y) that lies on the map. Tiles left of the map
     * move the drawing right by as many tiles; tiles below the map's last row move it up, since map
     * y grows downwards on the screen.
     */
    Rectangle getClipRect(int x, int y, int count) {
        int left = Math.max(0, x);
        int top = Math.max(0, y);
        int right = Math.min(MAP_SIZE, x + count);
        int bottom = Math.min(MAP_SIZE, y + count);
        offsetX = left - x;
        // For y = 1240 and count 20, bottom is 1250 and offsetY is 10; x = -5 gives left 0,
        // offsetX 5 and width 15.
        offsetY = y + count - bottom;
        // Clamped at 0, so a square wholly off the map, such as one at x = 1300, yields an empty
        // rectangle.
        return clipRect.set(left, top, Math.max(0, right - left), Math.max(0, bottom - top));
    }

    int getOffsetX() {
        return offsetX;
    }

    int getOffsetY() {
        return offsetY;
    }
}
