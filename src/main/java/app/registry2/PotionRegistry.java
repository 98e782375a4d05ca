/*
 * Registry of MapSection protos, each stored under the int from getPosition.
 */
package app.registry2;

import game.tile.proto.MapUpdateProto;

public class PotionRegistry extends IdRegistry<MapUpdateProto.MapSection> {
    @Override
    int key(MapUpdateProto.MapSection p) {
        return p.getPosition();
    }
}
