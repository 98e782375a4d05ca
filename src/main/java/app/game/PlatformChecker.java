/*
 * Reports whether the running libGDX application uses the desktop backend.
 */
package app.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class PlatformChecker {

	public static boolean isDesktop() {
		return Gdx.app.getType() == Application.ApplicationType.Desktop;
	}

}
