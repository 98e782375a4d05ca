/*
 * Stores Position protos by index and, for each index, builds a HashSet of that position's
 * coordinates on first request and caches it.
 */
package app.registry2;

import app.text.PositionProto;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ItemRegistry extends IdRegistry<PositionProto.Position> {
    /**
     * Coordinate sets, built on first request and cached by id.
     */
    private final Map<Integer, Set<PositionProto.Position.Coordinate>> itemsByLevel = new HashMap<>();

    @Override
    int key(PositionProto.Position p) {
        return p.getIndex();
    }

    /**
     * Requires a Position stored under this index. Equal coordinates collapse into one set
     * element, and every caller gets the same cached set.
     */
    public Set<PositionProto.Position.Coordinate> getGroup(int levelIndex) {
        var set = itemsByLevel.get(levelIndex);
        if (set != null) {
            return set;
        }
        var info = get(levelIndex);
        set = new HashSet<>(info.getCoordinatesList());
        itemsByLevel.put(levelIndex, set);
        return set;
    }

}
