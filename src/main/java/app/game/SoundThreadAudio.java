/*
 * Extends libGDX's Android audio so sounds are driven through a dedicated background handler
 * thread. The constructor starts the thread only when audio is enabled; newSound wraps each base
 * sound in MainThreadSound with that handler; dispose stops the thread after the base cleanup.
 * With audio disabled, the handler given to MainThreadSound is null.
 */
package app.game;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.files.FileHandle;

public class SoundThreadAudio extends DefaultAndroidAudio {

    private final HandlerThread soundThread;

    private final Handler soundHandler;

    public SoundThreadAudio(Context context,
                            AndroidApplicationConfiguration config) {
        super(context, config);

        if(!config.disableAudio) {

            soundThread =
                    new HandlerThread("libGDX Sound Management");

            // The thread must be running before getLooper can return its looper.
            soundThread.start();


            soundHandler =
                    new Handler(soundThread.getLooper());

        } else {
            soundHandler = null;
            soundThread = null;
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        if(soundThread != null) {
            // quit drops any sound calls still queued on the thread.
            soundThread.quit();
        }
    }

    @Override
    public Sound newSound(FileHandle fileHandle) {
        Sound audio = super.newSound(fileHandle);

        return new MainThreadSound(audio, soundHandler);
    }
}
