/*
 * Static helpers that treat a scene2d table's left and bottom padding as its position. They snap
 * it to a grid, shift it by a delta, or shift it within stage bounds, and each then invalidates
 * the hierarchy so layout runs again. One more helper builds an item catalog from the room's
 * content index and saves it to the settings.
 */
package app.hotkeys;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.game.GameSettings;
import app.state.ContentIndex;
import app.state2.GameRoom;
import app.text.ItemProto.ItemCatalog;

public class PadUtils {

	public static void snapPadding(Table targetActor, float baseWidth, float baseHeight) {
		// snap padding.
		float padLeft = targetActor.getPadLeft();
		// Rounds to the nearest whole multiple: padding 70 with width 32 gives 70 / 32 = 2.19,
		// which rounds to 2, so the padding becomes 64.
		float snapLeft = Math.round(padLeft / baseWidth) * baseWidth;

		float padBottom = targetActor.getPadBottom();
		float snapBottom = Math.round(padBottom / baseHeight) * baseHeight;

		targetActor.padLeft(snapLeft).padBottom(snapBottom);
		targetActor.invalidateHierarchy();
	}


	/** Saves the room's item catalog to the settings. */
	public static void sendPosition(GameRoom room, GameSettings controller) {
		final ContentIndex content = room.getContentIndex();
		ItemCatalog catalog = ItemCatalog.newBuilder()
				.addAllItems(content.getListeners())
				.addAllKeyBindings(content.getEntries())
				.build();
		// The catalog is saved under the player's name and the current hotkey layout.
		controller.saveHotkey(catalog, room.getPlayer().getName(), controller.getHotkeysIndex());
	}


	public static void nudgePadding(Table actor, float deltaX, float deltaY) {
		float px = actor.getPadLeft() + deltaX;
		float py = actor.getPadBottom() + deltaY;
		actor.padLeft(px).padBottom(py);
		actor.invalidateHierarchy();
	}


	public static void clampPadding(Stage stage, Table actor, float deltaX, float deltaY, float actorWidth, float actorHeight) {
		// The allowed range is symmetric around zero: a stage 800 wide and an actor 64 wide let
		// the left padding run from -736 to 736.
		float stageWidth = stage.getWidth() - actorWidth;
		float px = actor.getPadLeft() + deltaX;
		px = MathUtils.clamp(px, -stageWidth, stageWidth);

		float stageHeight = stage.getHeight() - actorHeight;
		float py = actor.getPadBottom() + deltaY;
		py = MathUtils.clamp(py, -stageHeight, stageHeight);

		actor.padLeft(px).padBottom(py);
		actor.invalidateHierarchy();
	}

}
