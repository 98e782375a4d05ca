/*
 * Keeps a map of protobuf messages that bumps a counter on every change made through its
 * overridden methods, so sameVersion can tell whether a map has changed since it was copied.
 */
package app.game;

import com.badlogic.gdx.utils.IntMap;

public class VersionedIntMap<M extends com.google.protobuf.Message> extends IntMap<M> {

  // Bumped on every modification so two maps can be compared for changes.
  private long version;

  @Override
  public void clear() {
    ++version;
    super.clear();
  }

  public void copyFrom(VersionedIntMap<M> source) {
    clear();
    putAll(source);
    // Taking the source's version after clear and putAll have bumped it makes the copy equal to
    // the source until either of them changes.
    version = source.version;
  }

  @Override
  public M put(int key, M value) {
    ++version;
    return super.put(key, value);
  }

  @Override
  public M remove(int key) {
    ++version;
    return super.remove(key);
  }

  @Override
  public void putAll(IntMap<? extends M> map) {
    ++version;
    super.putAll(map);
  }

  @Override
  public void clear(int maximumCapacity) {
    ++version;
    super.clear(maximumCapacity);
  }

  public boolean sameVersion(VersionedIntMap<M> other) {
    return version == other.version;
  }
}
