/*
 * Wraps a Sound so that pause, resume and stop are posted to the given Android Handler and run on
 * that handler's thread. All other calls come from AsynchronousSound.
 */
package app.game;

import android.os.Handler;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AsynchronousSound;

public class MainThreadSound extends AsynchronousSound {
    private final Sound sound;
    private final Handler handler;

    public MainThreadSound(Sound sound, Handler handler) {
        super(sound, handler);
        this.sound = sound;
        this.handler = handler;
    }

    @Override
    public void pause() {
        // Posting returns at once, so the sound may still be playing when pause returns.
        handler.post(sound::pause);
    }

    @Override
    public void resume() {
        handler.post(sound::resume);
    }

    @Override
    public void stop() {
        handler.post(sound::stop);
    }
}
