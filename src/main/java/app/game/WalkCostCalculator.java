/*
 * Returns a frame count per actor. It gives 0 for non-characters and for characters with a
 * non-zero score, 5 for a character without an outfit, and otherwise the outfit's per-direction
 * frame run length.
 */
package app.game;

import app.overlay.Character;
import app.overlay.Actor2;
import app.services.StyleSet;

public class WalkCostCalculator {
    public int calculateCost(StyleSet style, Actor2 actor) {
        if (!(actor instanceof Character)) {
            return 0;
        }
        Character character = (Character)actor;
        if (character.getScore() != 0) {
            return 0;
        }
        if (!character.getAppearance().hasOutfit()) {
            return 5;
        }
        int heading = character.getAppearance().getOutfit().getLookId();
        // Uses the same run length as sliceFrames: the region count divided by MAX_TIER.
        return style.getArrow().getRegions(heading).size / Constants.MAX_TIER;
    }
}
