/*
 * Plays UI sounds looked up by name in a map filled through addSounds, allowing 5 default-priority
 * plays per second.
 */
package app.sound;

import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Map;

public class NamedSoundPlayer extends SoundPlayer {
    private final Map<String, Sound> sounds;

    public NamedSoundPlayer() {
        super(5);
        this.sounds = new HashMap<>();
    }

    public void playNamed(String name) {
        this.play(this.sounds.get(name), SoundPlayer.SoundPriority.DEFAULT);
    }

    /**
     * An unknown name yields null, which clears that type's loop.
     */
    public void loopNamed(Class<?> type, String name) {
        this.setLoopingSound(type, this.sounds.get(name));
    }

    public void addSounds(Map<String, Sound> sounds) {
        this.sounds.putAll(sounds);
    }
}
