/*
 * Groups two flags with three collections that are created empty once and never replaced. There
 * are no setters for the collections, so callers change them in place through the live objects the
 * getters return.
 */
package app.state;

import app.game.ChangeTrackingArray;
import app.text.ItemProto.ItemBinding;
import app.text.ItemProto.KeyBinding;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

public class ContentIndex {

    /**
     * Both flags start false and are set independently; nothing here ties ready to locked.
     */
    private boolean ready;
    private boolean locked;
    private final ChangeTrackingArray<ItemBinding> listeners = new ChangeTrackingArray<>();
    private final Array<KeyBinding> entries = new Array<>();
    /**
     * A set, so adding a tag that is already present leaves it unchanged, while entries is an
     * ordered array that keeps duplicates.
     */
    private final ObjectSet<String> tags = new ObjectSet<>();

    public ObjectSet<String> getTags() {
        return tags;
    }

    public boolean getLocked() {
        return locked;
    }

    public boolean getReady() {
        return ready;
    }

    public Array<KeyBinding> getEntries() {
        return entries;
    }

    public ChangeTrackingArray<ItemBinding> getListeners() {
        return listeners;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
