/*
 * Validates a sell offer before it is placed, in one of two modes: with no item it sells shop
 * coins, otherwise it sells the given inventory item. computeError checks, in order, the amount
 * available, the gold fee against the player's gold, and the shop-coin cost against the wallet. It
 * returns the first failing message, or null when every check passes.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TradeRules;
import app.network.HeartbeatConnection;
import app.proto.InventoryProto;
import app.proto.MarketProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui2.WindowManager;

public class SellMarketOfferWindow extends MarketOfferPanel {
    /**
     * In shop mode the wallet total is what can be sold; otherwise the item's third field gives
     * the amount available.
     */
    private long getAvailableCoins() {
        if(isShopMode()) {
            return context.getWallet().getTotal();
        }

        return item.getThird();
    }

    @Override
    protected String computeError(int price, int quantity, boolean gold, boolean goldTax, boolean crossServer) {
        Localizer t = new Localizer(assets, "NewSellMarketOffer");
        long availableCoins = getAvailableCoins();

        // An available amount below the requested quantity fails first, before any fees are
        // computed.
        if(availableCoins < quantity) {
            if(isShopMode()) {
                return t.translate("notEnoughShopCoins");
            } else {
                return NumberFormatter.formatText(t.translate("notEnoughItems"), availableCoins);
            }
        }

        long totalGoldCost = TradeRules.computeFee(price, quantity, getItemInfo(), gold, goldTax);
        // In shop mode the sold coins are added to the shop cost: with a fee of 10 and a quantity
        // of 5, the wallet must hold at least 15.
        long totalShopCost = TradeRules.totalFee(price, quantity, gold, goldTax, getItemInfo(), crossServer) + (isShopMode() ? quantity : 0);

        if(totalGoldCost > context.getGold()) {
            return t.translate("notEnoughGold");
        }

        if(totalShopCost > context.getWallet().getTotal()) {
            return t.translate("notEnoughShopCoins");
        }

        return null;
    }

    @Override
    protected Label buildTaxLabel() {
        Localizer t = new Localizer(assets, "NewSellMarketOffer");
        return new Label(t.translate("offer"), assets.show(), "small");
    }

    SellMarketOfferWindow(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, InventoryProto.Item item) {
        super(context, connection, assets, settings, audio, windowManager, item);
    }

    /**
     * No item means the offer sells shop coins.
     */
    private boolean isShopMode() {
        return item == null;
    }

    @Override
    protected MarketProto.MarketOrder.Quality createOfferRequest() {
        return MarketProto.MarketOrder.Quality.SELL;
    }
}
