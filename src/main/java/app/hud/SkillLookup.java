package app.hud;

import app.overlay.Actor2;
import app.overlay.TrainingActor;
import app.state2.GameRoom;

/**
 * Looks up active training skills for the character.
 */
public class SkillLookup {
    /**
     * Returns the training entity whose start time (its owner) is the player's id, or null when
     * there is none.
     */
    public static TrainingActor findCurrentSkill(GameRoom player) {
        for (Actor2 entry : player.getEntities().values()) {
            if (!(entry instanceof TrainingActor)) {
                continue;
            }
            TrainingActor skill = (TrainingActor) entry;
            if (skill.getStartTime() == player.getPlayerId()) {
                return skill;
            }
        }
        return null;
    }
}
