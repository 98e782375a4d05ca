/*
 * Holds the settings of a list query: an id set, entries keyed by int, a name, a ratio, a count,
 * and a sort field and direction. reset restores the defaults. Until it first runs, mode and
 * direction are null and ratio is 0 rather than -1.
 */
package app.session;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import app.hud.CharacterMarketSorter;
import app.proto.SyncProto;

public class QueryState {

    private final IntSet ids = new IntSet();
    private final IntMap<SyncProto.ListRequest> entries = new IntMap<>();

    private CharacterMarketSorter.SortField mode;
    private CharacterMarketSorter.SortDirection direction;

    private String name;
    private float ratio;
    private int count;

    /**
     * The id set and entry map are cleared in place, so callers holding them see them empty.
     */
    public void reset() {
        count = 0;
        ids.clear();
        entries.clear();
        name = null;
        ratio = -1;
        mode = CharacterMarketSorter.SortField.NONE;
        direction = CharacterMarketSorter.SortDirection.ASCENDING;
    }

    public float getRatio() { return ratio; }

    public int getCount() { return count; }

    public IntSet getIds() { return ids; }

    public IntMap<SyncProto.ListRequest> getEntries() { return entries; }

    public CharacterMarketSorter.SortField getMode() { return mode; }

    public CharacterMarketSorter.SortDirection getDirection() { return direction; }

    public String getName() { return name; }

    public void setRatio(float ratio) { this.ratio = ratio; }

    public void setCount(int count) { this.count = count; }

    public void setMode(CharacterMarketSorter.SortField mode) { this.mode = mode; }

    public void setDirection(CharacterMarketSorter.SortDirection direction) { this.direction = direction; }

    public void setName(String name) { this.name = name; }
}
