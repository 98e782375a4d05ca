package app.session;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import app.hud.SortOptions;
import app.proto.SyncProto;

/**
 * Query and sort state kept by a unit; reset puts every field back to its starting value.
 */
public class QueryState {

    private final IntSet ids = new IntSet();
    private final IntMap<SyncProto.ListRequest> entries = new IntMap<>();

    private SortOptions.SortMode mode;
    private SortOptions.SortOrder direction;

    private String name;
    private float ratio;
    private int count;

    public void reset() {
        count = 0;
        ids.clear();
        entries.clear();
        name = null;
        // -1 marks the ratio as unset after a reset.
        ratio = -1;
        // After reset the mode is NONE and the direction is ASCENDING, never null.
        mode = SortOptions.SortMode.NONE;
        direction = SortOptions.SortOrder.ASCENDING;
    }

    public float getRatio() { return ratio; }

    public int getCount() { return count; }

    public IntSet getIds() { return ids; }

    public IntMap<SyncProto.ListRequest> getEntries() { return entries; }

    public SortOptions.SortMode getMode() { return mode; }

    public SortOptions.SortOrder getDirection() { return direction; }

    public String getName() { return name; }

    public void setRatio(float ratio) { this.ratio = ratio; }

    public void setCount(int count) { this.count = count; }

    public void setMode(SortOptions.SortMode mode) { this.mode = mode; }

    public void setDirection(SortOptions.SortOrder direction) { this.direction = direction; }

    public void setName(String name) { this.name = name; }
}
