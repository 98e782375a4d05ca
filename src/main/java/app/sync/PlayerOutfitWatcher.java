/*
 * Reports a change when the player's appearance object differs by reference from the one recorded
 * last time. A new instance counts even if its fields equal the old one's.
 */
package app.sync;

import app.proto.OutfitProto;
import app.state2.GameRoom;

public class PlayerOutfitWatcher extends PropertyWatcher {

    /**
     * Null until first recorded, so a null appearance on the first check reports false.
     */
    private OutfitProto.PlayerOutfit lastPlayerOutfit;

    /*=================================================================================================================*/

    protected PlayerOutfitWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        OutfitProto.PlayerOutfit reportedPlayerOutfit = context.getPlayer().getAppearance();

        if(reportedPlayerOutfit == lastPlayerOutfit) {
            return false;
        }

        lastPlayerOutfit = reportedPlayerOutfit;
        return true;
    }

}
