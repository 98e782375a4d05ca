/*
 * Maps an actor to a draw alpha of 1, 0.5 or 0 from the room's viewpoint, party and player, and
 * isFullyHidden turns a zero alpha into a boolean.
 */
package app.textlayout;

import com.badlogic.gdx.utils.LongArray;

import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.state.Viewpoint;
import app.state2.GameRoom;

public class AlphaCalculator {
    public static float alphaFor(GameRoom state, Actor2 abstractFabric) {
        Viewpoint lens = state.getViewpoint();
        long focusId = lens.getFriendId();
        long alternate = lens.getTargetId();

        long primary = abstractFabric.getTimestamp();

        // An actor whose timestamp matches either viewpoint id is drawn fully opaque, whatever its
        // type.
        if (primary == focusId || primary == alternate) {
            return 1F;
        }

        if (abstractFabric instanceof Character) {
            Character character = (Character) abstractFabric;
            LongArray deepClone = state.getParty().getMemberIds();
            // Characters that are neither the player nor a party member stay half visible rather
            // than hidden; the player check compares references, not values.
            boolean isVisible = abstractFabric == state.getPlayer() || deepClone.contains(character.getTimestamp());

            if (isVisible) {
                return 1F;
            }

            return .5F;
        }

        if (abstractFabric instanceof MarketEntry) {
            MarketEntry strategy = (MarketEntry) abstractFabric;
            if (strategy.isSelected()) {
                return 1F;
            }
        }
        return 0F;
    }

    public static boolean isFullyHidden(GameRoom state, Actor2 actor) {
        float alpha = alphaFor(state, actor);
        return alpha == 0;
    }
}
