/*
 * A libGDX Array of protobuf messages that raises a counter on clear, add and varargs addAll.
 */
package app.game;

import com.badlogic.gdx.utils.Array;

/**
 * {@link Array} that counts its modifications in {@link ChangeTrackingArray#modificationCount}.
 */
public class ChangeTrackingArray<T extends com.google.protobuf.Message> extends Array<T> {

    /**
     * Rises once per call, not once per element, so addAll with three items adds only one.
     * Inherited mutators that are not overridden here leave it unchanged.
     */
    private long modificationCount;

    @Override
    public void clear() {
        super.clear();
        ++modificationCount;
    }

    @Override
    public void add(T value) {
        super.add(value);
        ++modificationCount;
    }

    @Override
    public void addAll(T... array) {
        super.addAll(array);
        ++modificationCount;
    }
}
