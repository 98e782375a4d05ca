/*
 * Buy-side variant of the market offer panel. It tags the order with the BUY quality, checks the
 * player's funds for an offer, and supplies the label shown for the offer. computeError returns a
 * localized message when the funds are short, or null when the offer can go ahead.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.proto.MarketProto;

import app.network.HeartbeatConnection;

import app.game.TradeRules;
import app.game.Localizer;

import app.services.Session;

import app.state2.GameRoom;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.ui2.WindowManager;
import app.proto.InventoryProto;

public class BuyMarketOfferScreen extends MarketOfferPanel {

    @Override
    protected MarketProto.MarketOrder.Quality createOfferRequest() {
        return MarketProto.MarketOrder.Quality.BUY;
    }

    /**
     * The checks run in a fixed order. First, gold must cover the item cost (only when paying with
     * gold) plus the fee. Next, the wallet's pending amount must cover goldCost. Last, the wallet
     * total must cover kcFee plus goldCost. Example with price 10, amount 3 and no gold: goldCost
     * is 30, totalCost is just the fee, and kcCost is kcFee plus 30. With gold, goldCost becomes
     * 0, so the pending check always passes.
     */
    @Override
    protected String computeError(int price, int amount, boolean gold,
                                  boolean goldTax,
                                  boolean crossServer) {
        Localizer bundle = new Localizer(assets, "NewBuyMarketOffer");
        long fee = TradeRules.computeFee(price, amount, getItemInfo(), gold,
                goldTax);
        long kcFee = TradeRules.totalFee(price, amount, gold, goldTax, getItemInfo(), crossServer);
        // The multiply is done in long so that price times amount cannot overflow int.
        long goldCost = (long) price * amount;
        long totalCost = (gold ? goldCost : 0L) + fee;
        // When paying with gold, no coins are needed for the items themselves
        if (gold) {
            goldCost = 0L;
        }
        long kcCost = kcFee + goldCost;

        if (totalCost > context.getGold()) {
            return bundle.translate("notEnoughGold");
        } else {
            if (context.getWallet().getPending() < goldCost) {
                return bundle.translate("notEnoughTransferableShopCoins");
            } else if (context.getWallet().getTotal() < kcCost) {
                return bundle.translate("notEnoughShopCoins");
            } else {
                return null;
            }
        }
    }

    @Override
    protected Label buildTaxLabel() {
        Localizer bundle = new Localizer(assets, "NewBuyMarketOffer");
        return new Label(bundle.translate("offer"),
                assets.show(), "small");
    }

    BuyMarketOfferScreen(GameRoom gameRoom, HeartbeatConnection buyPremiumScreen, GameAssets assets, GameSettings settings, Session session,
                         WindowManager windows, InventoryProto.Item item) {
        super(gameRoom, buyPremiumScreen, assets, settings, session, windows, item);
    }

}
