/*
 * Triggers a short vibration only when the user setting enables it and the device reports support
 * for it.
 */
package app.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class Vibration {

    private final GameSettings settings;

    public Vibration(GameSettings settings) {
        this.settings = settings;
    }


    public static boolean isVibrationSupported() {
        if(!Gdx.input.isPeripheralAvailable(Input.Peripheral.Vibrator)) {
            return false;
        }

        // Any non-iOS device with a vibrator qualifies; on iOS haptic feedback must be available
        // too.
        if(Gdx.app.getType() != Application.ApplicationType.iOS) {
            return true;
        }

        if(Gdx.input.isPeripheralAvailable(Input.Peripheral.HapticFeedback)) {
            return true;
        }

        return false;
    }

    public void vibrateIfEnabled() {
        if(!settings.isVibrationEnabled() || !isVibrationSupported()) {
            return;
        }

        vibrate();
    }

    private void vibrate() {
        try {
            // Vibrates for 30 milliseconds; any exception from the platform is swallowed, so the
            // caller never sees a failure.
            Gdx.input.vibrate(30);
        } catch (Exception ignored) {

        }
    }
}
