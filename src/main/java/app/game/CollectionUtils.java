/*
 * Small helpers for libGDX collections: a test that an ObjectFloatMap's keys equal a set, and two
 * put-if-absent-then-add helpers that append to a per-key pool or array.
 */
package app.game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import app.walk.Walker;

public class CollectionUtils {
  /**
   * It counts the keys and fails on the first key not in accepted, so it is true only when the key
   * and set sizes also match. A null set gives false, and an empty map with an empty set gives
   * true.
   */
  public static <K> boolean keysMatchSet(ObjectFloatMap.Keys<K> keys, ObjectSet<K> accepted) {
    if (accepted == null) {
      return false;
    }
    int found = 0;
    for (K element : keys) {
      found++;
      if (!accepted.contains(element)) {
        return false;
      }
    }
    return found == accepted.size;
  }

  /**
   * The pool for the id is created on first use, so the walker is always added to a non-null pool.
   */
  public static void addToLongMap(LongMap<Walker.WalkerPool> tmpWalkers, long id, Walker walker) {
    if (tmpWalkers.get(id) == null) {
      tmpWalkers.put(id, new Walker.WalkerPool());
    }
    tmpWalkers.get(id).add(walker);
  }

  public static <K, V> void addToArrayMap(ObjectMap<K, Array<V>> map, K key, V val) {
    if (map.get(key) == null) {
      map.put(key, new Array<V>());
    }
    map.get(key).add(val);
  }
}
