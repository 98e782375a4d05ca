/*
 * Counts the walkers pooled under the player's id, zero when none exist, plus one when the
 * viewport's camera is not active.
 */
package app.textlayout;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.camera.CameraUtil;
import app.state2.GameRoom;
import app.walk.Walker;

public class VisibleCounter {
    public static int countItems(GameRoom state, Viewport viewport) {
        Walker.WalkerPool walkers;
        walkers = state.getWalkers().get(state.getPlayerId());
        int adjustment = !CameraUtil.isCameraActive(viewport.getCamera()) ? 1 : 0;
        return (walkers == null ? 0 : walkers.size) + adjustment;
    }
}
