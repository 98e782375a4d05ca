/*
 * Sets the room's follow mode and shows a translated alert about it. Any mode other than the two
 * follow-target modes reports following as disabled.
 */
package app.game;

import app.overlay.Alert;
import app.state2.GameRoom;

public class FollowModeSwitcher {

	public static void applyFollowMode(GameRoom.FollowMode followMode, GameRoom room, Localizer translator) {
		room.setFollowMode(followMode);
		var messageKey = switch (followMode) {
			case FOLLOW_TARGET -> "followTargetEnabled";
			case FOLLOW_FRIENDLY_TARGET -> "followFriendlyTargetEnabled";
			default -> "followTargetDisabled";
		};
		room.showAlert(new Alert(translator.translate(messageKey)));
	}

}
