/*
 * Builds the terrain-description map and the object-hint list that a section shows for a set of
 * visible change IDs. Each entry starts from its base value and takes the value of any matching
 * visible change. Results equal to the default instance are left out. rebuild replaces both
 * collections, and the getters hand back the live collections, which the next rebuild changes.
 */
package world.tiles;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectMap;

import app.geometry.NavProto.Position;
import game.tile.proto.MapHintProto;
import game.tile.proto.MapHintProto.PositionHint;
import game.tile.proto.MapUpdateProto;
import app.text.SampleProto.Sample;

public class LayerFilter {
    private final ObjectMap<Position, Sample> terrain;
    private final Array<PositionHint> objects;

    private Sample resolveTerrain(MapUpdateProto.Hint hint, IntSet ids) {
        var result = hint.getDescription();

        for (int i = 0; i < hint.getMapChangeDescriptionCount(); i++) {
            MapUpdateProto.Hint.MapChangeDescription description = hint.getMapChangeDescription(i);

            // A later match overrides an earlier one, so the last visible change in list order
            // wins.
            if (ids.contains(description.getMapChangeId())) {
                result = description.getDescription();
            }
        }

        return result;
    }

    private MapHintProto.Hint resolveObject(MapUpdateProto.MapChange change, IntSet ids) {
        var result = change.getHint();

        for (int i = 0; i < change.getMapChangeHintCount(); i++) {
            MapHintProto.MapChange mapChange = change.getMapChangeHint(i);

            // The same rule as for terrain: the last visible match in list order wins.
            if (ids.contains(mapChange.getMapChangeId())) {
                result = mapChange.getHint();
            }
        }

        return result;
    }

    private void clearAll() {
        terrain.clear();
        objects.clear();
    }

    void rebuild(MapUpdateProto.MapSection level, IntSet ids) {
        clearAll();

        for (MapUpdateProto.Hint hint : level.getDescriptionList()) {
            var value = resolveTerrain(hint, ids);

            // An entry that resolves to the default instance, such as a blank base with no visible
            // change, is omitted.
            if (!value.equals(Sample.getDefaultInstance())) {
                terrain.put(hint.getPosition(), value);
            }
        }

        // One builder is reused; each build() yields a separate message, and both fields are set
        // again for every entry.
        var builder = PositionHint.newBuilder();

        for (MapUpdateProto.MapChange change : level.getHintList()) {
            var value = resolveObject(change, ids);

            if (!value.equals(MapHintProto.Hint.getDefaultInstance())) {
                objects.add(builder.setPosition(change.getPosition()).setHint(value).build());
            }
        }
    }

    ObjectMap<Position, Sample> getTerrain() {
        return terrain;
    }

    Array<PositionHint> getObjects() {
        return objects;
    }

    public LayerFilter() {
        this.terrain = new ObjectMap<>();
        this.objects = new Array<>();
    }
}
