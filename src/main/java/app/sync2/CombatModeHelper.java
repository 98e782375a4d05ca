/*
 * Records a fresh exhaustion delay on the room for the requested aggression mode: a ShortDelay for
 * PASSIVE, a MediumDelay for AGGRESSIVE.
 */
package app.sync2;

import app.overlay.MediumDelay;
import app.overlay.ShortDelay;
import app.proto.CreatureProto;
import app.state2.GameRoom;

public class CombatModeHelper {

    public static void applyStance(GameRoom player, CreatureProto.AggressionInfo.AggressionMode requested) {
        switch (requested) {
            case PASSIVE: {
                player.setPassiveExhaustion(new ShortDelay());
                break;
            }
            case AGGRESSIVE: {
                player.setAggressiveExhaustion(new MediumDelay());
                break;
            }
            // Any other mode leaves the room unchanged.
            default:
        }
    }
}
