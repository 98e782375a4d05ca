/*
 * Reports whether the entry stored under a position's packed key in a map's table exists as a
 * MapMusic with its mute flag set.
 */
package app.game;

import app.geometry.NavProto.Position;
import app.map.MapProto.MapMusic;
import app.registry2.DropTableRegistry;

public class ActiveConditionCheck {

    public static boolean hasActiveCondition(int mapId, Position position, DropTableRegistry soundTable) {
        var musicMap = soundTable.getMaps(mapId);
        MapMusic mapMusic = (MapMusic) musicMap.get(PackedCoords.packEntity(position));
        return mapMusic != null && mapMusic.getMute();
    }
}
