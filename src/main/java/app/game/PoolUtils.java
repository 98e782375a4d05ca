/*
 * Hands out objects from libGDX's shared per-class pools, capped at 2000 free objects per pool.
 */
package app.game;

import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class PoolUtils {
    public static <T> T obtainPooled(Class<T> type) {
        return getPool(type).obtain();
    }

    public static IntArray obtainIntArray() {
        IntArray array = obtainPooled(IntArray.class);
        // IntArray is not Poolable, so freeing it does not clear it. Clearing here drops any
        // contents left by an earlier user.
        array.clear();
        return array;
    }

    public static LongArray obtainLongArray() {
        LongArray array = obtainPooled(LongArray.class);
        array.clear();
        return array;
    }

    public static <T> Pool<T> getPool(Class<T> type) {
        // Pools.get returns the existing pool for the type, and the 2000 cap applies only when
        // that pool is first created.
        return Pools.get(type, 2000);
    }
}
