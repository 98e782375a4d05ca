/*
 * A Music that does nothing: control calls are ignored and the getters report not playing, not
 * looping, and zero volume and position, so MusicAssetLoader can return it when a file fails to
 * open.
 */
package app.sound;

import com.badlogic.gdx.audio.Music;

public class SilentMusic implements Music {
    @Override
    public void play() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void setLooping(boolean isLooping) {}

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public void setVolume(float volume) {}

    @Override
    public float getVolume() {
        return 0.0F;
    }

    @Override
    public void setPan(float pan, float volume) {}

    @Override
    public void setPosition(float position) {}

    @Override
    public float getPosition() {
        return 0.0F;
    }

    @Override
    public void dispose() {}

    @Override
    public void setOnCompletionListener(Music.OnCompletionListener listener) {}
}
