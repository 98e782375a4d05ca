/*
 * Checks ReachabilitySearch.exploreReachable, which spreads from a start position by a fixed set
 * of offsets over the cells a CellMap holds. A cell whose ground tile is 9 still counts as
 * reached, but the spread does not continue through it.
 */
package app.sync2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import app.game.PoolableArray;
import app.geometry.NavProto.Position;
import app.geometry.TileIdsProto.TileIds;
import app.registry2.TitleRegistry;
import app.text.PositionProto;
import com.badlogic.gdx.utils.ObjectMap;
import game.tile.proto.TileProto;
import org.junit.Test;
import world.tiles.CellMap;

public class ReachabilitySearchTest {
    private static Position at(int x, int y) {
        return Position.newBuilder().setXCoord(x).setYCoord(y).build();
    }

    private static PositionProto.Position.Coordinate offset(int row, int column) {
        return PositionProto.Position.Coordinate.newBuilder().setRow(row).setColumn(column).build();
    }

    @Test
    public void spreadsOnlyOverAllowedOffsetsAndStopsAtAnOccupiedCell() {
        // Tile 9 holds a house object: the cell counts, the search goes no further through it.
        TitleRegistry tiles = new TitleRegistry();
        tiles.add(TileProto.Tile.newBuilder().setMinimapColorId(9).setEnabledForHousing(true).build());
        ObjectMap<Position, TileIds> cells = new ObjectMap<>();
        // The grid covers x 3 to 9 and y 3 to 7, all with default tile ids, so every checked
        // position lies inside it.
        for (int x = 3; x <= 9; x++) {
            for (int y = 3; y <= 7; y++) {
                cells.put(at(x, y), TileIds.getDefaultInstance());
            }
        }
        cells.put(at(6, 5), TileIds.newBuilder().setGroundTileId(9).build());
        Set<PositionProto.Position.Coordinate> moves = new HashSet<>();
        moves.add(offset(0, 0));
        moves.add(offset(1, 0));
        moves.add(offset(2, 0));
        moves.add(offset(0, 1));

        // Offset (1,0) moves along x and (0,1) along y, as the reached cells (6,5) and (5,6) show.
        PoolableArray reached = ReachabilitySearch.exploreReachable(at(5, 5), moves, new CellMap(null, cells), tiles);

        assertTrue(reached.contains(at(5, 5), false));
        assertTrue(reached.contains(at(5, 6), false));
        assertTrue(reached.contains(at(6, 5), false));
        // Offset (2,0) from the start would land here directly, yet (7,5) stays unreached, so
        // moves past the occupied (6,5) are cut off.
        assertFalse(reached.contains(at(7, 5), false));
        // No offset has a negative part, so a lower x is never reached.
        assertFalse(reached.contains(at(4, 5), false));
    }
}
