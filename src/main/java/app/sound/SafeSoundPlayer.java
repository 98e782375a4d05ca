/*
 * A SoundPlayer allowing 15 default-priority plays per second that silently skips null sounds.
 */
package app.sound;

import com.badlogic.gdx.audio.Sound;

public class SafeSoundPlayer extends SoundPlayer {
    public SafeSoundPlayer() {
        super(15);
    }

    @Override
    public void play(Sound sound, SoundPriority priority) {
        if (sound == null) {
            return;
        }

        super.play(sound, priority);
    }
}
