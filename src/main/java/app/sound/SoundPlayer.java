/*
 * Plays one-shot sounds under a per-second cap and keeps at most one looping sound per class key.
 * Every play is timestamped in playTimes; entries a second old are pruned before each check, and a
 * sound plays only when its effective volume is positive and the count is under the cap, otherwise
 * it is dropped. volume and intensity scale both one-shots and loops, and changing either restarts
 * every loop at the new default volume.
 */
package app.sound;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Queue;

import app.game.Clock;

public abstract class SoundPlayer {
    private final Clock clock;
    private final int maxStreams;
    private final Queue<Long> playTimes;
    private final ObjectMap<Class<?>, LoopingSound> loopingSounds;

    private float volume;
    private float intensity;

    public SoundPlayer(int maxStreams) {
        this(maxStreams, new Clock());
    }

    protected void play(Sound sound, SoundPriority priority) {
        long now = this.clock.currentTimeMillis();
        this.prunePlays(now);
        // Default priority is capped at maxStreams plays per second, the others at 30; all
        // priorities share one queue, so high-priority plays also use up the default budget.
        int maxStreams = priority == SoundPlayer.SoundPriority.DEFAULT ? this.maxStreams : 30;
        float volume = getEffectiveVolume(priority);

        if (volume > 0.0F && this.playTimes.size < maxStreams) {
            sound.play(volume);
            this.playTimes.addLast(now);
        }
    }

    public void setVolume(float volume) {
        if (volume == this.volume) {
            return;
        }

        this.volume = volume;
        this.updateLoops();
    }

    public void setIntensity(float intensity) {
        if (intensity == this.intensity) {
            return;
        }

        this.intensity = intensity;
        this.updateLoops();
    }

    public void setLoopingSound(Class<?> type, Sound sound) {
        // Replacing stops the previous loop for that key; a null sound just clears it.
        LoopingSound loopingSound = this.loopingSounds.remove(type);

        if (loopingSound != null) {
            loopingSound.stop();
        }

        if (sound != null) {
            this.loopingSounds.put(type, new LoopingSound(sound, this.getDefaultVolume()));
        }
    }

    public void stopAll() {
        for (LoopingSound loopingSound : this.loopingSounds.values()) {
            loopingSound.stop();
        }

        this.loopingSounds.clear();
    }

    /**
     * Example: volume 0.8 and intensity 0.5 give 0.4 for DEFAULT and HIGH, 0.5 for VERY_HIGH and
     * 1.2 for HIGHEST.
     */
    public float getEffectiveVolume(SoundPriority priority) {
        if (priority == SoundPlayer.SoundPriority.HIGHEST) {
            // The highest priority does not apply the intensity factor.
            return this.volume * 1.5F;
        } else if (priority == SoundPlayer.SoundPriority.VERY_HIGH) {
            return this.volume * 1.25F * this.intensity;
        } else {
            return this.volume * this.intensity;
        }
    }

    public float getDefaultVolume() {
        return this.getEffectiveVolume(SoundPlayer.SoundPriority.DEFAULT);
    }

    // Drops play timestamps older than one second.
    private void prunePlays(long now) {
        while (!this.playTimes.isEmpty() && now - this.playTimes.first() >= 1000L) {
            this.playTimes.removeFirst();
        }
    }

    /**
     * LoopingSound.restart leaves a loop stopped at volume 0 but it stays registered, so raising
     * the volume again restarts it.
     */
    private void updateLoops() {
        for (ObjectMap.Entry<Class<?>, LoopingSound> entry : this.loopingSounds) {
            entry.value.restart(this.getDefaultVolume());
        }
    }

    SoundPlayer(int maxStreams, Clock clock) {
        this.clock = clock;
        this.maxStreams = maxStreams;
        this.playTimes = new Queue<>(30);
        this.loopingSounds = new ObjectMap<>();
        this.volume = 1.0F;
        this.intensity = 1.0F;
    }

    public enum SoundPriority {
        DEFAULT,
        HIGH,
        VERY_HIGH,
        HIGHEST,
    }
}
