/*
 * Keeps a private copy of the room's spell id set and returns true when membership differs,
 * comparing contents with IntSet.equals. It then rebuilds the copy by clearing it and adding all
 * reported ids.
 */
package app.sync;

import com.badlogic.gdx.utils.IntSet;

import app.state2.GameRoom;

public class SpellsWatcher extends PropertyWatcher {

    private final IntSet spells = new IntSet();

    /*=================================================================================================================*/

    protected SpellsWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        IntSet reportedSpells = context.getSpells();

        if(spells.equals(reportedSpells)) {
            return false;
        }

        // Clearing first makes removed spells leave the copy.
        spells.clear();
        spells.addAll(reportedSpells);
        return true;
    }

}
