/*
 * Holds a private copy of the room's outfit id set and returns true when the two sets differ in
 * membership. It then makes the copy match by clearing and re-adding.
 */
package app.sync;

import com.badlogic.gdx.utils.IntSet;

import app.state2.GameRoom;

public class OutfitsWatcher extends PropertyWatcher {

    private final IntSet lastOutfits = new IntSet();

    /*=================================================================================================================*/

    protected OutfitsWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        IntSet ReportedOutfits = context.getOutfits();

        // Content comparison through IntSet.equals, so a new set with the same ids reports no
        // change.
        if(lastOutfits.equals(ReportedOutfits)) {
            return false;
        }

        lastOutfits.clear();
        lastOutfits.addAll(ReportedOutfits);
        return true;
    }

}
