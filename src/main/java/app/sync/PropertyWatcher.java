/*
 * Base for every watcher. Subclasses hold the game room passed in and implement update, which
 * compares one room value with a private snapshot, refreshes the snapshot and returns whether it
 * changed.
 */
package app.sync;

import app.state2.GameRoom;

abstract class PropertyWatcher {

    /**
     * Set once in the constructor and read by every update call.
     */
    protected final GameRoom context;

    /*=================================================================================================================*/

    protected PropertyWatcher(GameRoom context) {
        this.context = context;
    }

    /*=================================================================================================================*/

    abstract boolean update();

}
