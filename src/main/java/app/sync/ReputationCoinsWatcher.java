/*
 * Reports a change when the room's reputation coin total differs from the amount recorded last
 * time, then records it, so gains and spending both register.
 */
package app.sync;

import app.state2.GameRoom;

public class ReputationCoinsWatcher extends PropertyWatcher {

    /**
     * Starts at 0: a first total of 0 returns false, while a first total of 25 returns true and
     * becomes the baseline.
     */
    private long lastReputationCoins;

    /*=================================================================================================================*/

    protected ReputationCoinsWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        long reportedReputationCoins = context.getReputationCoins();

        if(lastReputationCoins == reportedReputationCoins) {
            return false;
        }

        lastReputationCoins = reportedReputationCoins;
        return true;
    }

}
