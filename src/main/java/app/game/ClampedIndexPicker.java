/*
 * Returns the event id at the menu offset, clamped to the last id, or 0 when there are none.
 */
package app.game;

import app.map.MapProto;
import app.proto.MessageTypes;

public class ClampedIndexPicker {

	public static int pickIndex(MapProto.EventInfo event, MessageTypes.Measurement3 menuOffsets) {
		if (event.getIdsCount() == 0) return 0;
		return event.getIds(Math.min(menuOffsets.getSecondInt(), event.getIdsCount() - 1));
	}

}
