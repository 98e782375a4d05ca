/*
 * A reference to either a quest (by index) or a map position. Each constructor sets one of them
 * and leaves the other empty: index references have a null entry, and position references have
 * index -1.
 */
package app.hud2;

import app.geometry.NavProto;

public class TargetRef {
    private final NavProto.Position entry;
    private final int index;

    public TargetRef(int index) {
        this.index = index;
        this.entry = null;
    }

    public TargetRef(NavProto.Position entry) {
        this.entry = entry;
        this.index = -1;
    }

    public NavProto.Position getEntry() {
        return entry;
    }

    public int getIndex() {
        return index;
    }
}
