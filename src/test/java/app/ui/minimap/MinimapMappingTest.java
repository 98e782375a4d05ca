/*
 * Checks the minimap's tile arithmetic: TileGrid.getClipRect cuts a square of tiles to the map and
 * records how far the drawing must shift, and MapView.pan moves by whole tiles while keeping home
 * plus offset on the 0..1250 map.
 */
package app.ui.minimap;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

import app.geometry.NavProto.Position;

public class MinimapMappingTest {

    private static Position at(int x, int y, int z) {
        return Position.newBuilder().setXCoord(x).setYCoord(y).setZCoord(z).build();
    }

    @Test
    public void clipInsideTheMapIsTheWholeSquare() {
        TileGrid grid = new TileGrid();
        assertEquals(new Rectangle(10, 20, 5, 5), grid.getClipRect(10, 20, 5));
        assertEquals(0, grid.getOffsetX());
        assertEquals(0, grid.getOffsetY());
    }

    @Test
    public void clipPastTheEdgesIsCutAndShifted() {
        TileGrid grid = new TileGrid();
        // Left and top of the map: the cut starts at 0 and the drawing moves right by 3 tiles.
        assertEquals(new Rectangle(0, 0, 4, 5), grid.getClipRect(-3, -2, 7));
        assertEquals(3, grid.getOffsetX());
        assertEquals(0, grid.getOffsetY());
        // Right and bottom: the cut ends at 1250 and the drawing moves up by the rows cut off.
        assertEquals(new Rectangle(1248, 1247, 2, 3), grid.getClipRect(1248, 1247, 5));
        // At 1248 + 5 = 1253 only the width shrinks, to 2, and offsetX goes back to 0; rows run to
        // 1247 + 5 = 1252, so 2 are cut, leaving height 3 and offsetY 2.
        assertEquals(0, grid.getOffsetX());
        assertEquals(2, grid.getOffsetY());
    }

    @Test
    public void panMovesByWholeTilesAndStaysOnTheMap() {
        MapView view = new MapView(null, new TextureRegion(), 100);
        view.setHome(at(100, 1200, 1));
        view.setScale(3);
        view.pan(7, -8);
        // 7 / 3 = 2 tiles right, -8 / 3 = -2 tiles up.
        assertEquals(2, view.getOffset().getXCoord());
        assertEquals(-2, view.getOffset().getYCoord());
        // At scale 3 this is -1000 and 1000 tiles, far past both edges, so x is held at 100 - 100
        // = 0 and y at 1200 + 50 = 1250.
        view.pan(-3000, 3000);
        // home + offset is held within 0..1250.
        assertEquals(-100, view.getOffset().getXCoord());
        assertEquals(50, view.getOffset().getYCoord());
        // The zoom offset adds to the home z of 1, and resetOffset brings the level back to that
        // z.
        view.setOffsetZoom(2);
        assertEquals(3, view.getLevel());
        view.resetOffset();
        assertEquals(1, view.getLevel());
    }
}
