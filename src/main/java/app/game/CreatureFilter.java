/*
 * Decides whether a creature should be ignored. It returns true when RequirementChecker accepts
 * the creature's speech states, or else when ItemChecks finds a usable item for it in the room.
 */
package app.game;

import app.overlay.TitleEntry;
import app.registry2.FoodRegistry;

import java.util.Random;

import app.state2.GameRoom;

public class CreatureFilter {

    static public boolean shouldIgnore(GameRoom room, TitleEntry creature, Clock clock, Random random, FoodRegistry replica) {
        return RequirementChecker.checkAllRequirements(creature.getSource().getSpeechStatesList(), room, clock, random)
                || ItemChecks.hasUsableItemFor(creature, room, replica);
    }
}
