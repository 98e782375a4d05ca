/*
 * Builds the acceptance page for a market offer and adds the area that shows what the player can
 * pay with. When the offer is priced in kakele coins, that area is a coin display of the wallet
 * total. Otherwise it is a container that refreshOffers fills with the backpack items similar to
 * the requested one, and items fade once the entered amount is covered. The entered amount is
 * checked against the same source. createResourceWidget must run before updatePrice can refresh,
 * because it creates the container that refreshOffers writes into.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.TradeRules;
import app.hud.CoinDisplay;
import app.hud2.ItemMaps;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.network.HeartbeatConnection;
import app.proto.InventoryProto;
import app.proto.MarketProto.Location;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui2.WindowManager;

public class AcceptMarketOfferPage extends AcceptMarketOfferTab {
    /**
     * Holds the item layout that refreshOffers swaps in. It stays null when createResourceWidget
     * takes the coin branch.
     */
    private Container<Actor> contentContainer;

    private Stack createItemStack(InventoryProto.Item item, boolean contentAvailable) {
        ItemWidgetOptions options = new ItemWidgetOptions()
                .setBadge(true)
                .setClickable(true)
                .setCountLabel(false)
                .setBordered(true);
        Stack dropItemWidget = ItemWidgetFactory.createItemWidget(item, context, settings, assets, audio, options);
        // Items beyond what the amount needs are drawn at half opacity with their colors
        // unchanged.
        if (!contentAvailable) {
            dropItemWidget.setColor(1, 1, 1, 0.5f);
        }
        return dropItemWidget;
    }

    private Table createItemsTable(Array<InventoryProto.Item> items, int requestedAmount) {
        Table itemsTable = new Table();
        itemsTable.defaults().pad(2);
        itemsTable.setName("itemsTable");
        for (InventoryProto.Item item : items) {
            // The check runs before the subtraction, so an item stays fully opaque while some of
            // the amount is still uncovered. With amount 5 and items whose getThird values are 3,
            // 3, 3, the first item sees 5, the second sees 2, and the third sees -1 and is faded.
            itemsTable.add(createItemStack(item, requestedAmount > 0));
            int itemTyp = item.getThird();
            requestedAmount -= itemTyp;
            // The child count includes the item just added, so a new row starts after every tenth
            // item.
            if (itemsTable.getChildren().size % 10 == 0) {
                itemsTable.row();
            }
        }
        Table layout = new Table();
        // Up to two rows are shown inline; more rows go into a scroll pane with a preferred height
        // of 70.
        if (itemsTable.getRows() <= 2) {
            layout.add(itemsTable).row();
        } else {
            FocusScrollPane scrollPane = new FocusScrollPane(itemsTable, assets.show());
            layout.add(scrollPane).prefHeight(70).row();
        }
        return layout;
    }

    private long getAvailableCoins() {
        // Coin offers are checked against the wallet total, and other offers against how many
        // matching items the backpack holds.
        if (offer.hasKakeleCoins()) {
            return context.getWallet().getTotal();
        }
        return TradeRules.countMatching(offer.getItem(), context.getBackpack().values());
    }

    private void refreshOffers() {
        InventoryProto.Item requested = offer.getItem();
        Array<InventoryProto.Item> filteredItems = ItemMaps.collectSimilar(context.getBackpack(), requested);
        int requestedAmount = getAmount();
        Table itemsTable = createItemsTable(filteredItems, requestedAmount);
        // A single candidate needs no hint. Any other count, zero included, gets the localized
        // hint below the items, wrapped at 302 pixels.
        if (filteredItems.size == 1) {
            contentContainer.setActor(itemsTable);
        } else {
            Localizer localizer = new Localizer(assets, "AcceptBuyMarketOffer");
            Skin skin = assets.show();
            int wrapWidth = 302;
            Label label = new Label(localizer.translate("hint"), skin, "small");
            Actor hintActor = HintRowFactory.createHintRow(skin, label, wrapWidth);
            hintActor.setName("hintActor");
            Table layout = new Table();
            layout.add(itemsTable).row();
            layout.add(hintActor).prefWidth(wrapWidth).row();
            contentContainer.setActor(layout);
        }
    }

    @Override
    protected String validateAmount(int amount) {
        // Returns a localized message when the amount exceeds what the player has, and null when
        // it fits.
        if (amount > getAvailableCoins()) {
            Localizer localizer = new Localizer(assets, "AcceptBuyMarketOffer");
            return localizer.translate("notEnoughCount");
        }
        return null;
    }

    @Override
    protected Label createCurrencyLabel() {
        Localizer localizer = new Localizer(assets, "AcceptBuyMarketOffer");
        return new Label(localizer.translate("offer"), assets.show(), "small");
    }

    @Override
    protected Actor createResourceWidget() {
        if (offer.hasKakeleCoins()) {
            return CoinDisplay.ofNumber(context.getWallet().getTotal(), assets, CoinDisplay.CoinType.SHOP_COINS);
        } else {
            // The container is created here, before refreshOffers fills it.
            contentContainer = new Container<>();
            refreshOffers();
            return contentContainer;
        }
    }

    @Override
    protected void updatePrice() {
        super.updatePrice();
        // After the base class updates the price, item offers redraw their items so the fading
        // follows the new amount.
        if (offer.hasItem()) {
            refreshOffers();
        }
    }

    AcceptMarketOfferPage(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session tradeCoordinator, WindowManager windowManager, Location offer) {
        super(context, connection, assets, settings, tradeCoordinator, windowManager, offer);
    }


}
