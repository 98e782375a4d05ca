/*
 * Looks loaded sounds up by name; getSound is a plain map get.
 */
package app.audio;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Loaded sounds by name. An unknown name gives null, which the sound player ignores.
 */
public class SoundMap extends ObjectMap<String, Sound> {

    public Sound getSound(String name) {
        return get(name);
    }
}
