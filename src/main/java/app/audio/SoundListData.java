/*
 * Maps each integer key to its loaded sounds and picks one per play, either at random or by a
 * wrapping index.
 */
package app.audio;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The loaded sounds of each key. A key without sounds gives null, which the sound player ignores.
 */
public class SoundListData extends IntMap<Array<Sound>> {

    public void add(int key, Array<Sound> sounds) {
        put(key, sounds);
    }

    /** One of the key's sounds, picked at random. */
    public Sound getSound(int key) {
        Array<Sound> sounds = get(key);
        // An empty list is treated the same as a missing key.
        return sounds == null || sounds.isEmpty() ? null : sounds.random();
    }

    /** The key's sound at the given index, wrapping around its list. */
    public Sound getLevelSound(int key, int index) {
        Array<Sound> sounds = get(key);
        // Example: with three sounds, index 5 gives 5 % 3 = 2, which is the third sound.
        return sounds == null || sounds.isEmpty() ? null : sounds.get(index % sounds.size);
    }
}
