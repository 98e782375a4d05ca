/*
 * Builds a window for accepting one market offer: it shows what the offer pays out, the player's
 * matching resource, an amount field with a live price line, and a confirm button. Pressing
 * confirm opens a dialog whose callback is tryAccept. That path continues only when the market
 * holds no route, asks the subclass to validate the amount, then sends the accept request, stores
 * the offer and amount as the market route and refreshes the panel. getAmount and updatePrice read
 * amountField and priceLabel, which exist only after createContent has run. Subclasses supply the
 * currency label, the resource widget and the amount check.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.network.HeartbeatConnection;

import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;

import app.hud.CoinDisplay;

import app.overlay.Alert;
import app.overlay.IndexedItem;

import app.proto.ClientMessages;
import app.proto.MarketProto.Location;
import app.proto.MarketProto.Sample;
import app.proto.MarketProto.Sample.AcceptMarketEntry;

import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;

import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.LabelUtils;
import app.ui.RuleLine;

import app.assets.GameAssets;
import app.services.Session;
import app.state2.GameRoom;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

/**
 * Subclasses differ only in the currency label, the resource widget and the amount check; every
 * other step of the accept flow lives here.
 */
public abstract class AcceptMarketOfferTab extends ServiceWindow {

    /**
     * The offer being accepted; its count caps the amount, and its timestamp identifies it in the
     * accept request.
     */
    protected final Location offer;
    private BaseTextField amountField;
    private Label priceLabel;
    /**
     * Kept so confirmAccept can replace an earlier dialog and onPause can hide an open one.
     */
    private DialogWindow confirmDialog;

    AcceptMarketOfferTab(GameRoom context, HeartbeatConnection server, GameAssets assets, GameSettings config, Session audio, WindowManager windowManager, Location offer) {
        super(context, server, assets, config, audio, windowManager);
        this.offer = offer;
    }

    /**
     * Sends the accept request for the clamped amount, then records the same offer and amount as
     * the market route.
     */
    private void executeOffer() {
        int amount = getAmount();
        // The offer is referred to by its timestamp, not by an item id.
        AcceptMarketEntry acceptEntry = AcceptMarketEntry.newBuilder().setTimestamp(offer.getTimestamp()).setCount(amount).build();

        Sample.Builder item = Sample.newBuilder().setAccountId(context.getPlayerId()).setAcceptEntry(acceptEntry);
        ClientMessages.Response response = ClientMessages.Response.newBuilder().setMarket(item).build();

        keyedStage.send(response);

        // While this route is non-null, tryAccept refuses any further accept and shows a "not
        // possible" alert.
        context.getMarket().setRoute(new IndexedItem(offer, amount));
    }

    private Actor createCoinsRow() {
        Skin show = assets.show();

        priceLabel = new Label("", show, "small");
        priceLabel.setName("coinsLabel");
        // Picks the gold icon when the offer has a gold price, otherwise the shop-coin icon.
        CoinDisplay.CoinType icon = offer.hasGoldPricePerCount() ? CoinDisplay.CoinType.GOLD : CoinDisplay.CoinType.SHOP_COINS;
        return CoinDisplay.withIcon(priceLabel, assets, icon);
    }

    private Actor createResourceRow() {
        Localizer localizer = new Localizer(assets, "AcceptMarketOffer");
        Skin show = assets.show();
        Table content = new Table();
        content.setName("resourceTable");
        Actor resourceLabel = new Label(localizer.translate("playerResource"), show, "small");
        content.add(resourceLabel).row();
        Actor resourceWidget = createResourceWidget();
        content.add(resourceWidget);
        return content;
    }

    /**
     * Lets only one accept through until the market route is cleared; later attempts get an error
     * alert.
     */
    private void tryAccept() {
        if (context.getMarket().getRoute() == null) {
            validateAndAccept();
        } else {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
        }
    }

    /**
     * A null result from validateAmount means the amount is accepted; any other string is shown as
     * an error alert and nothing is sent.
     */
    private void validateAndAccept() {
        int amount = getAmount();
        String error = validateAmount(amount);
        if (error == null) {
            executeOffer();
            windowManager.refreshPanel(this);
        } else {
            context.showAlert(new Alert(error, Alert.Severity.ERROR));
        }
    }

    /**
     * Text that is empty or not a whole number counts as 1. The result is then clamped, so with an
     * offer count of 50, "0" gives 1 and "120" gives 50. If the offer count is 0, the second clamp
     * returns 0.
     */
    protected int getAmount() {
        int count;
        try {
            count = Integer.parseInt(amountField.getText());
        } catch (NumberFormatException e) {
            count = 1;
        }

        // Clamp count to the range from 1 up to the offer's count
        count = Math.max(1, count);
        count = Math.min(count, offer.getCount());
        return count;
    }

    /**
     * Subclasses return null when the amount may be accepted, or the message to show as an error
     * alert.
     */
    protected abstract String validateAmount(int amount);

    private Actor createItemRow() {
        Localizer localizer = new Localizer(assets, "AcceptMarketOffer");
        Skin show = assets.show();
        ItemWidgetOptions opts = new ItemWidgetOptions().setBadge(true).setClickable(true).setCountLabel(true);
        Stack itemIcon = ItemWidgetFactory.createItemWidget(offer.getItem().toBuilder().setCount(offer.getCount()).build(), context, settings, assets, audio, opts);
        Label itemLabel = new Label(localizer.translate("itemInBank"), show, "small");
        itemLabel = ColorScheme.tintYellow(LabelUtils.wrapCentered(itemLabel));
        Table itemRow = new Table();
        itemRow.setName("itemTable");
        itemRow.add(itemIcon).row();
        itemRow.add(itemLabel).prefWidth(302).row();
        return itemRow;
    }

    private Actor createCoinRow() {
        Localizer localizer = new Localizer(assets, "AcceptMarketOffer");
        Skin show = assets.show();
        Image coinIcon = new Image(show.getRegion("icon_kakele_coins"));
        Label coinsLabel = new Label(localizer.translate("transferableCoins"), show, "small");
        coinsLabel = ColorScheme.tintYellow(LabelUtils.wrapCentered(coinsLabel));
        Table coinsRow = new Table();
        coinsRow.setName("shopCoinsTable");
        coinsRow.add(coinIcon).row();
        coinsRow.add(coinsLabel).prefWidth(302).row();
        return coinsRow;
    }

    /**
     * Uses the kakele coin price when the offer has one, otherwise the gold price.
     */
    private long getUnitPrice() {
        long unitPrice;
        if (offer.hasKakeleCoinPricePerCount()) {
            unitPrice = offer.getKakeleCoinPricePerCount();
        } else {
            unitPrice = offer.getGoldPricePerCount();
        }
        return unitPrice;
    }

    /**
     * Passes the previous dialog so ConfirmDialogs can replace it, and gives it tryAccept as the
     * callback.
     */
    private void confirmAccept() {
        String title = new Localizer(assets, "AcceptMarketOffer").translate("areYouSure");
        confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, stage, assets, title, this::tryAccept);
    }

    /**
     * Called from the amount field's change listener and once when the content is built, so the
     * label always matches the clamped amount.
     */
    protected void updatePrice() {
        Localizer localizer = new Localizer(assets, "AcceptMarketOffer");
        int count = getAmount();
        long unitPrice = getUnitPrice();
        // The int count is widened to long before multiplying. For example, 3 units at 1500 give
        // 4500.
        long price = count * unitPrice;
        priceLabel.setText(NumberFormatter.formatText(localizer.translate("price"), NumberFormatter.formatGrouped(count), NumberFormatter.formatGrouped(unitPrice), NumberFormatter.formatGrouped(price)));
    }

    /**
     * Hides a confirmation dialog that is still open, so it does not outlive the paused window.
     */
    @Override
    protected void onPause() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    /**
     * Subclasses supply the label shown at the top of the content.
     */
    protected abstract Label createCurrencyLabel();

    /**
     * Subclasses supply the widget shown under the "player resource" caption.
     */
    protected abstract Actor createResourceWidget();

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "AcceptMarketOffer");
        Skin show = assets.show();

        // The label shows the offer's full count, which is also the upper bound getAmount applies.
        String amountText = NumberFormatter.formatText(localizer.translate("amount"), offer.getCount());
        Actor amountLabel = new Label(amountText, show, "small");
        amountLabel.setName("amountLabel");
        // The field starts at 1, and its four-character limit keeps typed amounts at 9999 or below
        // before clamping.
        amountField = TextFieldFactory.createNumberField(1L, assets);
        amountField.setName("countTextField");
        amountField.setMaxLength(4);

        // Confirm
        Actor confirmButton = ButtonFactory.createBigButton(localizer.translate("confirm"), show);
        confirmButton.setName("confirmOfferButton");

        Actor currencyLabel = createCurrencyLabel();

        // Format in/out item with price per unit
        Actor coins = createCoinsRow();

        // Offers that carry kakele coins show the coin row; any other offer shows the item row
        // with the offer's count.
        Actor itemRow = offer.hasKakeleCoins() ? createCoinRow() : createItemRow();

        // Resources
        Actor resourceRow = createResourceRow();

        Table content = new Table();
        content.add(currencyLabel).row();
        content.add(itemRow).row();
        content.add(resourceRow).padTop(4).row();
        content.add(new RuleLine(show)).growX().pad(10.0F).row();
        content.add(amountLabel).row();
        content.add(amountField).prefWidth(302).row();
        content.add(coins).padTop(4).row();
        content.add(confirmButton).padTop(4).row();

        amountField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updatePrice();
            }
        });

        confirmButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                confirmAccept();
            }
        });

        // Fills the price line for the initial amount of 1 before the field is edited.
        updatePrice();
        return content;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "AcceptMarketOffer");
        return localizer.translate("title");
    }

    @Override
    protected Image getTitleImage() {
        Skin show = assets.show();
        TextureRegion titleIcon = show.getRegion("icon_market");
        return new Image(titleIcon);
    }

}
