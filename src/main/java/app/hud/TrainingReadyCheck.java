/*
 * Reports training as ready when an ad service exists and the training condition has less than the
 * cooldown left; a missing condition counts as not ready.
 */
package app.hud;

import java.util.concurrent.TimeUnit;

import app.overlay.ProgressTracker;
import app.state2.GameRoom;
import control.ActivationControl;
import game.condition.ConditionProto;

public class TrainingReadyCheck {
    /**
     * 6 hours minus 30 minutes is 19800 seconds; 19000 remaining is ready, 20000 is not.
     */
    private static final int TRAINING_COOLDOWN_SECONDS = (int)
            (TimeUnit.HOURS.toSeconds(6) - TimeUnit.MINUTES.toSeconds(30));

    private final GameRoom game;
    private final ActivationControl adService;

    public TrainingReadyCheck(GameRoom game, ActivationControl adService) {
        this.game = game;
        this.adService = adService;
    }

    public boolean isTrainingReady() {
        if (adService == null) return false;

        ProgressTracker training = game.getConditions().get(
                ConditionProto.Condition2.ConditionType.TRAINING);

        if (training == null) return false;

        return training.getRemainingSeconds() < TRAINING_COOLDOWN_SECONDS;
    }
}
