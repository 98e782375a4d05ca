/*
 * Checks NeighborChecker.hasNeighbor with a player at (10, 10) amid a 5 by 5 block of ground
 * tiles. A roof tile on one of the eight cells touching the player counts, while one two cells
 * away does not. The lambda turns coordinates into positions on floor 7, matching the keys the
 * tiles were stored under.
 */
package app.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import app.geometry2.ClanProto.ClanInfo.Clan;
import app.overlay.Character;
import app.proto.CreatureProto;
import app.proto.RequestProto;
import app.state2.GameRoom;
import com.badlogic.gdx.utils.ObjectMap;
import org.junit.Test;
import world.tiles.CellMap;

public class NeighborCheckerTest {
    private static NavProto.Position at(int x, int y) {
        return NavProto.Position.newBuilder().setXCoord(x).setYCoord(y).setZCoord(7).build();
    }

    @Test
    public void aRoofOverTheCellsAroundThePlayerCountsAndOneFurtherAwayDoesNot() {
        GameRoom room = new GameRoom(RequestProto.HouseInfo.getDefaultInstance(), 1, new Character(
                CreatureProto.Creature.newBuilder().setClan(Clan.values()[0]).build()));
        room.setPosition(at(10, 10));
        ObjectMap<NavProto.Position, TileIdsProto.TileIds> tiles = new ObjectMap<>();
        for (int x = 8; x <= 12; x++) {
            for (int y = 8; y <= 12; y++) {
                // Every cell from 8 to 12 on both axes gets a plain ground tile, so the roofs
                // below are the only roofs in the map.
                tiles.put(at(x, y), TileIdsProto.TileIds.newBuilder().setGroundTileId(1).build());
            }
        }
        CellMap cells = new CellMap(null, tiles);
        // (12, 10) is two cells east of the player, outside the ring of touching cells, so it must
        // not count.
        tiles.put(at(12, 10), TileIdsProto.TileIds.newBuilder().setRoofTileId(5).build());
        assertFalse(NeighborChecker.hasNeighbor(room, cells, (x, y, z) -> at(x, y)));
        // (11, 9) touches the player diagonally, which is enough.
        tiles.put(at(11, 9), TileIdsProto.TileIds.newBuilder().setRoofTileId(5).build());
        assertTrue(NeighborChecker.hasNeighbor(room, cells, (x, y, z) -> at(x, y)));
    }
}
