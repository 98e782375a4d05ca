package app.audio;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The sound file paths of each key, in order; the loaders turn it into a SoundListData.
 */
public class SoundGroup {
    private final IntMap<Array<String>> sounds;

    /**
     * The map is stored as given, so later changes to it show through getSounds.
     */
    public SoundGroup(IntMap<Array<String>> sounds) {
        this.sounds = sounds;
    }

    public IntMap<Array<String>> getSounds() {
        return sounds;
    }
}
