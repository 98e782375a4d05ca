/*
 * Checks an amount taken from a market offer against the player's funds in the offer's currency.
 * When the offer has a shop-coin price, that price and the wallet total are used; otherwise the
 * gold price and the player's gold.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.proto.MarketProto;
import app.hud.CoinDisplay;
import app.game.Localizer;
import app.game.GameSettings;
import app.state2.GameRoom;
import app.network.HeartbeatConnection;
import app.assets.GameAssets;
import app.services.Session;
import app.ui2.WindowManager;

public class SellOfferTab extends AcceptMarketOfferTab {
    private long getPricePerUnit() {
        return offer.hasKakeleCoinPricePerCount() ? offer.getKakeleCoinPricePerCount() : offer.getGoldPricePerCount();
    }

    private long getPlayerCoins() {
        if (offer.hasKakeleCoinPricePerCount()) {
            return context.getWallet().getTotal();
        } else {
            return context.getGold();
        }
    }

    @Override
    protected String validateAmount(int amount) {
        // A unit price of 25 and an amount of 4 give 100; with 90 coins the notEnoughCoins text is
        // returned, while null means the amount is accepted.
        long totalPrice = getPricePerUnit() * amount;
        if (totalPrice > getPlayerCoins()) {
            Localizer localizer = new Localizer(assets, "AcceptSellMarketOffer");
            return localizer.translate("notEnoughCoins");
        }
        return null;
    }

    @Override
    protected Label createCurrencyLabel() {
        Localizer localizer = new Localizer(assets, "AcceptSellMarketOffer");
        return new Label(localizer.translate("offer"), assets.show(), "small");
    }

    /**
     * Shows the balance in the same currency that validateAmount checks against.
     */
    @Override
    protected Actor createResourceWidget() {
        long coins = getPlayerCoins();
        CoinDisplay.CoinType coinType = offer.hasKakeleCoinPricePerCount()
                ? CoinDisplay.CoinType.SHOP_COINS
                : CoinDisplay.CoinType.GOLD;
        return CoinDisplay.ofNumber(coins, assets, coinType);
    }

    SellOfferTab(GameRoom context,
                 HeartbeatConnection connection,
                 GameAssets assets,
                 GameSettings gameSettings,
                 Session sessions,
                 WindowManager windowManager,
                 MarketProto.Location offer) {
        super(context, connection, assets, gameSettings, sessions, windowManager, offer);
    }
}
