/*
 * Returns 'e' (101) on desktop and 'G' (71) for every other libGDX application type.
 */
package app.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class DeviceCode {
    public static int getPlatformCode() {
        Application.ApplicationType platform = Gdx.app.getType();
        return platform == Application.ApplicationType.Desktop ? 'e' : 'G';
    }
}
