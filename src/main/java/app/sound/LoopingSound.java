/*
 * Keeps one Sound looping at a given volume; restarting stops it first and starts a new loop only
 * for a nonzero volume.
 */
package app.sound;

import com.badlogic.gdx.audio.Sound;

public class LoopingSound {
    private final Sound sound;

    public LoopingSound(Sound sound, float volume) {
        this.sound = sound;
        this.restart(volume);
    }

    public void restart(float volume) {
        this.stop();

        if (volume != 0.0F) {
            this.sound.loop(volume);
        }
    }

    public void stop() {
        this.sound.stop();
    }
}
