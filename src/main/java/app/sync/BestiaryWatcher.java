/*
 * Reports a change when the effect profile's aura effect becomes a different object than the one
 * last seen, comparing by reference and keeping the new object as the baseline.
 */
package app.sync;

import app.proto.BoostProto;
import app.state2.GameRoom;

public class BestiaryWatcher extends PropertyWatcher {

    private BoostProto.Batch2 lastBestiary;

    protected BestiaryWatcher(GameRoom context) {
        super(context);
    }

    @Override
    boolean update() {
        BoostProto.Batch2 ReportedBestiary = context.getEffectProfile().getAuraEffect();

        if(ReportedBestiary == lastBestiary) {
            return false;
        }

        lastBestiary = ReportedBestiary;
        return true;
    }

}
