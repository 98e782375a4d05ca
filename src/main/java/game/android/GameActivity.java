/*
 * Android activity that starts the libGDX application with a GameApplication built around an
 * AndroidAppContext for this activity and a default configuration. It keeps the screen on while
 * the activity is shown, and uses the backend's factory hooks to put in the project's own audio
 * and input classes.
 */
package game.android;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidInput;

import app.game.AndroidSoftKeyboardInput;
import app.game.SoundThreadAudio;

public class GameActivity extends AndroidApplication {
    @Override
    protected  void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(new GameApplication(new AndroidAppContext(this)), new AndroidApplicationConfiguration());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public AndroidAudio createAudio(Context context, AndroidApplicationConfiguration config) {
        // The backend calls this hook while initializing, so the replacement audio is in place
        // before the game's create runs.
        return new SoundThreadAudio(context, config);
    }

    @Override
    public AndroidInput createInput(Application app, Context context, Object view,
                                    AndroidApplicationConfiguration config) {
        // Passes this activity as well as the context to the replacement input.
        return new AndroidSoftKeyboardInput(app, this, context, view, config);
    }
}
