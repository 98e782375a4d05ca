/*
 * Finds the display mode whose toString text equals a stored string, returning null when none
 * matches.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

public class DisplayModeFinder {


	static Graphics.DisplayMode findMatchingMode(String targetMode, Graphics graphics) {
		for (var displayMode : graphics.getDisplayModes()) {
			// The first match in getDisplayModes order wins.
			if (displayMode.toString().equals(targetMode)) return displayMode;
		}
		return null;
	}

	public static Graphics.DisplayMode findDisplayMode(String targetMode) {
		return findMatchingMode(targetMode, Gdx.graphics);
	}

}
