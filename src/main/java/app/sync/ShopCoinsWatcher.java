/*
 * Reports a change when the wallet total differs from the total recorded at the previous change,
 * then records the new total.
 */
package app.sync;

import app.state2.GameRoom;

public class ShopCoinsWatcher extends PropertyWatcher {

    /**
     * Starts at 0, so an empty wallet on the first check reports false, while a total of 300
     * reports true and becomes the baseline.
     */
    private long lastShopCoins;

    /*=================================================================================================================*/

    protected ShopCoinsWatcher(GameRoom context) {
        super(context);
    }

    /*=================================================================================================================*/

    @Override
    boolean update() {
        long reportedShopCoins = context.getWallet().getTotal();

        if(lastShopCoins == reportedShopCoins) {
            return false;
        }

        lastShopCoins = reportedShopCoins;
        return true;
    }

}
