/*
 * Holds an item counter and a dirty flag; it starts with an empty counter and a clean flag.
 */
package app.state;

import app.game.ItemCounter;

import java.util.Collections;

public class TimelineState {

    private ItemCounter timeline;
    private boolean dirty;

    {
        // The instance initializer runs on every construction, so getTimeline returns an empty
        // counter at 0L, not null, until setTimeline replaces it.
        timeline = new ItemCounter(Collections.emptyList(), 0L);
        dirty = false;
    }

    public ItemCounter getTimeline() {
        return timeline;
    }

    public boolean getDirty() {
        return dirty;
    }


    public void setTimeline(ItemCounter timeline) {
        this.timeline = timeline;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
