/*
 * Reports a change when the market's target object is a different instance from the one kept at
 * the last change, comparing by reference, then keeps the new instance.
 */
package app.sync;

import app.proto.MarketProto;
import app.state2.GameRoom;

public class PlayerMarketEntriesWatcher extends PropertyWatcher {

    /**
     * Null at start, so the first non-null target reports true. A target edited in place without
     * being replaced goes unreported.
     */
    private MarketProto.Catalog.Outcome2 lastPlayerMarketEntries;

    /*=================================================================================================================*/

    protected PlayerMarketEntriesWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        MarketProto.Catalog.Outcome2 reportedPlayerMarketEntries = context.getMarket().getTarget();

        if(reportedPlayerMarketEntries == lastPlayerMarketEntries) {
            return false;
        }

        lastPlayerMarketEntries = reportedPlayerMarketEntries;
        return true;
    }

}
