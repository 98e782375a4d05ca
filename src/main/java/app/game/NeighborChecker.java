package app.game;

import app.geometry.NavProto;

import app.state2.GameRoom;

import world.tiles.CellMap;

/**
 * Checks the player's cell and its eight horizontal neighbours for a roof.
 */
public class NeighborChecker {
    public static interface CellLookup {
        NavProto.Position cellAt(int x, int y, int z);
    }

    /**
     * The offsets include 0,0, so a roof over the player cell alone returns true. Only the player's
     * own z level is checked.
     */
    public static boolean hasNeighbor(GameRoom game, CellMap cells, CellLookup cellLookup) {
        NavProto.Position position = game.getPosition();
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                NavProto.Position coord = cellLookup.cellAt(position.getXCoord() + x, position.getYCoord() + y, position.getZCoord());
                if (cells.getTile(coord).getRoofTileId() != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
