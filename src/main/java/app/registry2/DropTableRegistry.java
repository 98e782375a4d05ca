/*
 * Stores Map protos by maximum-player count and builds two lookups per map on demand. The first
 * maps each nav position to the size tier of the house whose region holds it. The second maps each
 * music id to the MapMusic entry that lists it, and a later entry wins when an id repeats. Each
 * lookup is built on its first request from the map stored under that key, then kept for later
 * calls.
 */
package app.registry2;

import app.geometry.NavProto;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectIntMap;

public class DropTableRegistry extends IdRegistry<app.map.MapProto.Map> {
    // Lookups built on first request and cached by id.
    private final IntMap<ObjectIntMap<NavProto.Position>> countsByKey = new IntMap<>();
    private final IntMap<IntMap<app.map.MapProto.MapMusic>> mapsByKey = new IntMap<>();

    /**
     * Requires a map stored under this key. If two houses share a position, the later house's tier
     * overwrites the earlier one.
     */
    public ObjectIntMap<NavProto.Position> getCounts(int maximumPlayers) {
        var counts = countsByKey.get(maximumPlayers);
        if (counts != null) {
            return counts;
        }
        var map = get(maximumPlayers);
        counts = new ObjectIntMap<>();
        for (var house : map.getHousesList()) {
            for (var pos : house.getRegionList()) {
                counts.put(pos, house.getSizeTier());
            }
        }

        countsByKey.put(maximumPlayers, counts);
        return counts;
    }

    public IntMap<app.map.MapProto.MapMusic> getMaps(int maximumPlayers) {
        var result = mapsByKey.get(maximumPlayers);
        if (result != null) {
            return result;
        }
        var mapInfo = get(maximumPlayers);
        result = new IntMap<>();

        for (var table : mapInfo.getEMapMusicsList()) {
            for (var id : table.getMusicList()) {
                result.put(id, table);
            }
        }
        mapsByKey.put(maximumPlayers, result);
        return result;
    }


    @Override
    int key(app.map.MapProto.Map p) {
        return p.getMaximumPlayers();
    }
}
