/*
 * cycleTarget scans the room's entities for monsters (MarketEntry instances) and keeps the best
 * one by isBetter. It then sets that monster as the viewpoint's target and sends the matching
 * action to the server. Setting the target locally is what makes the next call skip it.
 */
package app.hud;

import com.badlogic.gdx.utils.LongMap;

import app.network.HeartbeatConnection;
import app.overlay.Actor2;
import app.overlay.MarketEntry;
import app.proto.ClientMessages;
import app.proto.MessageTypes;
import app.state2.GameRoom;
import app.text.StrategyProto.TargetStrategy;
import app.walk.PathUtils;

/**
 * Picks the monster to attack by the player's targeting strategy and tells the server, as the
 * attack button and targeted spells do. The current target is skipped, so repeated calls cycle
 * through the monsters around; with the monster lock on, a monster already targeted is kept.
 */
public class TargetSelector {
    private final GameRoom room;
    private final HeartbeatConnection connection;

    public TargetSelector(GameRoom room, HeartbeatConnection connection) {
        this.room = room;
        this.connection = connection;
    }

    /**
     * Does nothing when no other monster is around. Health is the monster's remaining count, and
     * distance is counted in tiles (Chebyshev) from the player.
     */
    public void cycleTarget(TargetStrategy strategy, boolean lockMonsterTarget) {
        long currentId = room.getViewpoint().getTargetId();
        // A current id that is missing from the entities, or that names something other than a
        // monster, does not count as a locked target.
        if (lockMonsterTarget && room.getEntities().get(currentId) instanceof MarketEntry) {
            return;
        }
        // Meaningful only once best is set; with no candidate the method returns before using it.
        long bestId = -1;
        Actor2 best = null;
        for (LongMap.Entry<Actor2> entry : room.getEntities().entries()) {
            // Because the current target is skipped, a lone monster that is already targeted gives
            // no candidate, and nothing changes.
            if (entry.key == currentId || !(entry.value instanceof MarketEntry)) {
                continue;
            }
            // Which monster is found first follows the LongMap's iteration order, not distance or
            // id.
            if (best == null || isBetter(strategy, entry.value, best)) {
                bestId = entry.key;
                best = entry.value;
            }
        }
        if (best == null) {
            return;
        }
        room.getViewpoint().setTargetId(bestId);
        MessageTypes.Count target = MessageTypes.Count.newBuilder().setTargetId(bestId).build();
        connection.sendTracked(ClientMessages.Response.newBuilder()
                .setMap(MessageTypes.Action2.newBuilder().setCount(target).build())
                .build());
    }

    /**
     * Ties keep the monster found first.
     */
    private boolean isBetter(TargetStrategy strategy, Actor2 candidate, Actor2 best) {
        switch (strategy) {
            case FURTHEST_MONSTER:
                return distance(candidate) > distance(best);
            case MONSTER_WITH_LEAST_HEALTH:
                return candidate.getRemaining() < best.getRemaining();
            case MONSTER_WITH_MOST_HEALTH:
                return candidate.getRemaining() > best.getRemaining();
            default:
                // Every other strategy picks the smallest distance; with FURTHEST_MONSTER,
                // monsters 3 and 5 tiles away give the one at 5.
                return distance(candidate) < distance(best);
        }
    }

    private int distance(Actor2 actor) {
        return PathUtils.chebyshevDistance(room.getPosition(), actor.getPosition());
    }
}
