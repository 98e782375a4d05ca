/*
 * Builds a map from tile position to a creature there that the local player may target.
 * collectTargets clears and refills two instance maps on each call and returns the same map
 * object, so a result is only valid until the next call. Moderators get an empty map. Moderators,
 * NPCs and training actors are skipped, and player characters pass through isTargetable.
 */
package app.game;

import static app.geometry2.ClanProto.ClanInfo.Clan.MODERATOR;
import static app.geometry2.ClanProto.ClanInfo.Clan.NPC;

import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;

import app.geometry.NavProto.Position;
import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.TrainingActor;
import game.condition.ConditionProto.Condition2;
import app.state2.GameRoom;

/**
 * Collects the creatures that can be targeted.
 */

public class TargetCollector {
    private final ObjectIntMap<Position> protectionZoneHits = new ObjectIntMap<>();
    private final ObjectMap<Position, Actor2> visibleCreatures = new ObjectMap<>();

    /**
     * The player's own actor, when it is in the creature map, stays untargetable unless PvP is
     * enabled.
     */
    private boolean isTargetable(Actor2 creature, GameRoom room) {
        // PvP counts as enabled when the room's toggle is not active.
        boolean pvpEnabled = !room.getToggles().getActive();
        boolean localPlayer = room.getEntities().containsKey(creature.getTimestamp());
        if ((creature.getTimestamp() == room.getPlayerId())
                && localPlayer
                && !pvpEnabled) {
            return false;
        }
        if (!ConditionUtil.isFlagSet(creature.getDeadline(), Condition2.ConditionType.PROTECTION_ZONE)) {
            return true;
        }
        // Counts protected creatures per tile during one pass. A protected one becomes targetable
        // only as the third or later at the same position, so iteration order decides which ones
        // pass.
        protectionZoneHits.put(creature.getPosition(), protectionZoneHits.get(creature.getPosition(), 0) + 1);
        return protectionZoneHits.get(creature.getPosition(), 0) >= 3;
    }

    private boolean isNonCombatant(Actor2 creature) {
        return creature.getRole() == MODERATOR || creature.getRole() == NPC || creature instanceof TrainingActor;
    }

    public ObjectMap<Position, Actor2> collectTargets(GameRoom room) {
        // Both maps are reused between calls and must start empty, or tile counts and targets from
        // the previous pass would carry over.
        protectionZoneHits.clear();
        visibleCreatures.clear();
        if (room.getPlayer().getRole() == MODERATOR) {
            return visibleCreatures; // Moderators don't see any creatures.
        }
        for (Actor2 creature : room.getEntities().values()) {
            if (isNonCombatant(creature)) {
                continue; // Neutral creatures
            } else if (creature instanceof Character && !isTargetable(creature, room)) {
                continue; // Players that must not be targeted.
            }
            // A later creature at the same position replaces an earlier one, so at most one
            // creature is kept per tile.
            visibleCreatures.put(creature.getPosition(), creature);
        }
        return visibleCreatures;
    }
}
