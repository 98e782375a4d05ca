/*
 * Copies any Iterable into a new libGDX Array in iteration order; an empty iterable gives an empty
 * array.
 */
package app.game;

import com.badlogic.gdx.utils.Array;

public class CollectionUtil {

    public static <T> Array<T> toArray(Iterable<T> iterable) {
        Array<T> array = new Array<>();
        for (T item : iterable) {
            array.add(item);
        }
        return array;
    }
}
