/*
 * Base for registries that keep proto messages in an IntMap, under the int that each subclass's
 * key method derives from the message.
 */
package app.registry2;

import com.badlogic.gdx.utils.IntMap;
import com.google.protobuf.Message;

public abstract class IdRegistry<E extends Message> {
    /**
     * Map from id to proto instance.
     */
    final IntMap<E> entries = new IntMap<>();

    IdRegistry() {
    }

    public IntMap.Values<E> values() {
        return entries.values();
    }

    public E get(int id) {
        return entries.get(id);
    }

    abstract int key(E p);

    public int size() {
        return entries.size;
    }

    /**
     * A message with an existing key overwrites the earlier one.
     */
    public void add(E p) {
        entries.put(key(p), p);
    }
}
