/*
 * Flattens the equipment handles into two maps keyed by category number: one holds each handle's
 * type and the other its hidden flag. Both maps are compared against the maps stored at the
 * previous change. If either differs, the call counts as a change and both snapshots are replaced.
 */
package app.sync;

import com.badlogic.gdx.utils.IntIntMap;

import app.overlay.EffectHandle;
import app.state2.GameRoom;

public class EnergyWatcher extends PropertyWatcher {

    private final IntIntMap previousAmounts = new IntIntMap();
    private final IntIntMap previousFlags   = new IntIntMap();

    /**
     * Scratch maps rebuilt on every call; previousAmounts and previousFlags hold the last reported
     * state.
     */
    private final IntIntMap amounts = new IntIntMap();
    private final IntIntMap flags   = new IntIntMap();

    /*=================================================================================================================*/

    public EnergyWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        amounts.clear();
        flags.clear();
        for(EffectHandle handle : context.getEquipment().values()) {
            // Two handles with the same category number collapse into one entry, and the later one
            // in iteration wins.
            amounts.put(handle.getCategory().getNumber(), handle.getType());
            // Hidden is stored as 1 and visible as 0, because the map holds ints.
            flags.put(handle.getCategory().getNumber(), handle.isHidden() ? 1 : 0);
        }

        if(amounts.equals(previousAmounts) && flags.equals(previousFlags)) {
            return false;
        }

        // Clearing before putAll keeps categories that have disappeared from lingering in the
        // snapshot.
        previousAmounts.clear();
        previousAmounts.putAll(amounts);

        previousFlags.clear();
        previousFlags.putAll(flags);

        return true;
    }

}
