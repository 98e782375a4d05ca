/*
 * Decides whether an actor may be targeted, given the monster-target lock setting.
 */
package app.hud;

import app.game.GameSettings;
import app.overlay.Actor2;
import app.overlay.MarketEntry;
import app.state2.GameRoom;

public class TargetFilter {
    private final GameRoom game;
    private final GameSettings settings;

    public TargetFilter(GameRoom game, GameSettings settings) {
        this.game = game;
        this.settings = settings;
    }

    public boolean isTargetAllowed(long actorId) {
        long selectedActorId = game.getViewpoint().getTargetId();

        // Only the currently selected target, with the lock on, is checked further; it is refused
        // only when it is a market entry.
        if (!settings.isLockMonsterTarget() ||
                selectedActorId == -1 ||
                selectedActorId != actorId) {
            return true;
        }

        Actor2 selectedActor = game.getEntities().get(selectedActorId);
        return !(selectedActor instanceof MarketEntry);
    }
}
