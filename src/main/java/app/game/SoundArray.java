/*
 * An Array of sounds that a libGDX Pool empties through reset when it is freed.
 */
package app.game;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class SoundArray extends Array<Sound> implements Pool.Poolable {
    @Override
    public void reset() {
        clear();
    }
}
