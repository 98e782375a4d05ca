/*
 * Registry of Tile protos, each stored under the value of getMinimapColorId.
 */
package app.registry2;

public class TitleRegistry extends IdRegistry<game.tile.proto.TileProto.Tile> {
    @Override
    int key(game.tile.proto.TileProto.Tile p) {
        return p.getMinimapColorId();
    }
}
