/*
 * Builds the form for placing a market offer that sells either the given item or, when the item is
 * null, shop coins. The form reads an amount, a price per unit, the coin type for the price, the
 * coin type for the tax fee and a cross-server flag. Every change to them recomputes the price and
 * fee preview. Confirming first checks that no offer is already recorded on context's market, then
 * asks for confirmation and validates with the subclass's computeError. On success it sends an
 * AddMarketEntry request and records it as the market origin. Subclasses supply the tax label, the
 * price type and the error check.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.items.ItemsProto;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.MarketProto;
import app.services.Session;
import app.session.XpTracker;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.ImageCenteredCheckBox;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public abstract class MarketOfferPanel extends ServiceWindow {

    /**
     * The item being offered, or null for a shop coin offer. Null selects the shop coin header,
     * refuses a shop coin price and puts shop coins instead of an item into the request.
     */
    protected final InventoryProto.Item item;
    private BaseTextField amountField;
    private SelectBox<String> coinTypeBox;
    private BaseTextField pricePerUnitField;
    private Image coinIcon;
    private Label priceLabel;
    private ImageCenteredCheckBox crossServerCheck;
    private SelectBox<String> taxCoinTypeBox;
    private Label goldTaxFeeLabel;
    private Label shopCoinsTaxFeeLabel;
    private Label playerGoldLabel;
    private Label playerShopCoinsLabel;
    private DialogWindow confirmDialog;
    /**
     * Last balances written to the labels; both start at 0, matching the labels' initial text, and
     * onReady rewrites a label only when its value changes.
     */
    private long lastGold;
    private long lastShopCoins;

    MarketOfferPanel(
            GameRoom state,
            HeartbeatConnection network,
            GameAssets resources,
            GameSettings settings,
            Session game,
            WindowManager windows,
            InventoryProto.Item item
    ) {
        super(state, network, resources, settings, game, windows);

        this.item = item;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "NewMarketOffer").translate("title");
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_market"));
    }

    @Override
    protected Actor createContent() {
        Localizer translator = new Localizer(assets, "NewMarketOffer");
        Skin uiSkin = assets.show();

        amountField = TextFieldFactory.createNumberField(1, assets);
        amountField.setName("amountTextField");
        // Five digits cap the amount at 99999, and ten digits cap the price at 9999999999. Values
        // that overflow an int are clamped to the int maximum when they are parsed.
        amountField.setMaxLength(5);

        crossServerCheck = new ImageCenteredCheckBox(
                translator.translate("crossServer"),
                uiSkin
        );
        crossServerCheck.setName("crossServerCheckBox");

        taxCoinTypeBox = new SelectBox<>(uiSkin);
        taxCoinTypeBox.setName("taxFeeCoinTypeSelectBox");
        // Index 0 is gold and index 1 is shop coins, the order coinTypeOptions returns;
        // isTaxInGold relies on it.
        taxCoinTypeBox.setItems(coinTypeOptions());

        Label coinsInfoLabel = ColorScheme.tintYellow(
                LabelUtils.wrapCentered(
                        new Label(translator.translate("shopCoinsTax"), uiSkin, "small")
                )
        );

        playerGoldLabel = new Label("0", uiSkin, "small");
        playerGoldLabel.setName("playerGoldLabel");
        playerShopCoinsLabel = new Label("0", uiSkin, "small");
        playerShopCoinsLabel.setName("playerShopCoinsLabel");

        Actor confirmButton = ButtonFactory.createBigButton(
                translator.translate("confirm"),
                uiSkin
        );
        confirmButton.setName("confirmOfferButton");

        Label taxesApplyLabel = ColorScheme.tintRed(
                LabelUtils.wrapCentered(
                        new Label(translator.translate("taxesApply"), uiSkin, "small")
                )
        );

        Table coinsTable = new Table();
        // buildTaxLabel runs before buildPricePanel and buildTaxPanel, so a subclass
        // implementation still sees coinTypeBox, pricePerUnitField, priceLabel, coinIcon and the
        // fee labels as null. amountField, crossServerCheck and taxCoinTypeBox already exist at
        // this point.
        coinsTable.add(buildTaxLabel()).row();
        // A null item shows the shop coin header instead of the item widget.
        coinsTable.add(item == null ? buildShopCoinsPanel() : buildItemPanel()).row();

        Table leftContent = new Table();
        leftContent.add(new Label(translator.translate("amount"), uiSkin, "small")).row();
        leftContent.add(amountField).prefWidth(302).row();
        // buildPricePanel creates coinTypeBox and pricePerUnitField, which the listeners below
        // need.
        leftContent.add(buildPricePanel()).padTop(4).row();
        leftContent.add(crossServerCheck).padTop(4).row();
        leftContent.add(taxesApplyLabel).prefWidth(302).padTop(4).row();

        Actor yourGoldPanel = buildBalanceRow("yourGold", goldIcon(), playerGoldLabel);
        Actor yourCoinsPanel = buildBalanceRow("yourCoins", shopCoinsIcon(), playerShopCoinsLabel);

        Table rightContent = new Table();
        rightContent.add(new Label(translator.translate("taxFeeCoinType"), uiSkin, "small")).row();
        rightContent.add(taxCoinTypeBox).prefWidth(302).row();
        rightContent.add(buildTaxPanel()).padTop(4).growX().row();
        rightContent.add(coinsInfoLabel).prefWidth(302).padTop(4).row();
        rightContent.add(yourGoldPanel).growX().row();
        rightContent.add(yourCoinsPanel).growX().row();

        Table content = new Table();
        content.add(coinsTable).colspan(3).row();
        content.add(leftContent).top();
        content.add(new RuleLine(uiSkin)).pad(10).growY();
        content.add(rightContent).top().row();
        content.add(confirmButton).padTop(4).colspan(3).row();

        // One listener shared by all five inputs keeps the preview in step with every edit.
        ChangeListener listener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateTaxPreview();
            }
        };
        amountField.addListener(listener);
        pricePerUnitField.addListener(listener);
        coinTypeBox.addListener(listener);
        taxCoinTypeBox.addListener(listener);
        crossServerCheck.addListener(listener);

        confirmButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onConfirmClicked();
            }
        });

        // Fills the preview once before any edit; it must come after buildPricePanel and
        // buildTaxPanel have created the labels and icon it writes.
        updateTaxPreview();
        return content;
    }

    @Override
    protected void onPause() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected void onReady() {
        // Rewrites the balance labels only when a value differs from the last one written. For
        // shop coins, only a change in the total triggers a rewrite; the pending figure is written
        // along with it, and a change in it alone leaves the label as it is.
        long balance = context.getGold();

        if (balance != lastGold) {
            lastGold = balance;
            playerGoldLabel.setText(NumberFormatter.formatGrouped(balance));
        }

        XpTracker wallet = context.getWallet();
        long ownedCoins = wallet.getTotal();
        long transferable = wallet.getPending();

        if (ownedCoins != lastShopCoins) {
            lastShopCoins = ownedCoins;
            Localizer translator = new Localizer(assets, "NewMarketOffer");
            playerShopCoinsLabel.setText(
                    NumberFormatter.formatText(
                            translator.translate("playerShopCoins"),
                            NumberFormatter.formatGrouped(ownedCoins),
                            NumberFormatter.formatGrouped(transferable)
                    )
            );
        }
    }

    /**
     * Placed first in the layout, above the offered item or shop coins.
     */
    protected abstract Label buildTaxLabel();

    /**
     * Its result becomes the request's price type.
     */
    protected abstract MarketProto.MarketOrder.Quality createOfferRequest();

    /**
     * Returns a message to show, or null when the offer may be sent. It receives the parsed price
     * and amount, whether the price and the tax are in gold, and the cross-server flag.
     */
    protected abstract String computeError(int price, int amount, boolean gold, boolean goldTax, boolean crossServer);

    /**
     * Looks up the item's entry in the map registry by its first field, or returns null for a shop
     * coin offer; both fee calculations receive the result.
     */
    protected ItemsProto.ItemFields getItemInfo() {
        return item == null ? null : audio.getServices().getMapRegistry().get(item.getFirst());
    }

    private Actor buildPricePanel() {
        Localizer translator = new Localizer(assets, "NewMarketOffer");
        Skin uiSkin = assets.show();
        // Starts as the gold icon to match the first coin type; updateCoinIcon swaps it when the
        // selection changes.
        coinIcon = new Image(uiSkin.getRegion("icon_gold"));
        priceLabel = new Label("", uiSkin, "small");
        priceLabel.setName("priceLabel");
        coinTypeBox = new SelectBox<>(uiSkin);
        coinTypeBox.setName("coinTypeSelectBox");
        coinTypeBox.setItems(coinTypeOptions());

        pricePerUnitField = TextFieldFactory.createNumberField(1, assets);
        pricePerUnitField.setName("pricePerUnitTextField");
        pricePerUnitField.setMaxLength(10);

        ActorRow priceContent = new ActorRow().setSpacing(2).addItem(coinIcon).addItem(priceLabel);
        Table wrapper = new Table();
        wrapper.add(new Label(translator.translate("coinType"), uiSkin, "small"));
        wrapper.add(new Label(translator.translate("pricePerUnit"), uiSkin, "small")).row();
        wrapper.add(coinTypeBox).width(149).padRight(2);
        wrapper.add(pricePerUnitField).prefWidth(149).row();
        wrapper.add(priceContent).colspan(2).row();
        return wrapper;
    }

    private Actor buildTaxPanel() {
        Localizer translator = new Localizer(assets, "NewMarketOffer");
        Skin uiSkin = assets.show();
        goldTaxFeeLabel = new Label("0", uiSkin, "small");
        goldTaxFeeLabel.setName("goldTaxFeeLabel");
        shopCoinsTaxFeeLabel = new Label("0", uiSkin, "small");
        shopCoinsTaxFeeLabel.setName("shopCoinsTaxFeeLabel");
        // updateTaxPreview writes computeFee into the gold label and totalFee into the shop coin
        // label.
        ActorRow goldTax = new ActorRow()
                .setSpacing(2)
                .addItem(new Image(uiSkin.getRegion("icon_gold")))
                .addItem(goldTaxFeeLabel);
        ActorRow coinsTax = new ActorRow()
                .setSpacing(2)
                .addItem(new Image(uiSkin.getRegion("icon_kakele_coins")))
                .addItem(shopCoinsTaxFeeLabel);

        Label taxInfoLabel = ColorScheme.tintRed(
                new Label(translator.translate("taxFee"), uiSkin, "small")
        );
        Table wrapper = new Table();
        wrapper.add(taxInfoLabel);
        wrapper.add().growX();
        wrapper.add(goldTax).padRight(4);
        wrapper.add(coinsTax);
        return wrapper;
    }

    /**
     * Shared layout for the two balance rows: a translated label on the left, a growing spacer,
     * and the icon with its value on the right.
     */
    private Actor buildBalanceRow(String labelKey, Image icon, Label valueLabel) {
        Localizer translator = new Localizer(assets, "NewMarketOffer");
        Skin uiSkin = assets.show();
        ActorRow valueRow = new ActorRow().setSpacing(2).addItem(icon).addItem(valueLabel);
        Table balanceTable = new Table();
        balanceTable.add(new Label(translator.translate(labelKey), uiSkin, "small"));
        balanceTable.add().growX();
        balanceTable.add(valueRow);
        return balanceTable;
    }

    /**
     * The order matters, because both select boxes treat index 0 as gold and index 1 as shop
     * coins.
     */
    private Array<String> coinTypeOptions() {
        Localizer translator = new Localizer(assets, "NewMarketOffer");
        Array<String> options = new Array<>();
        options.add(translator.translate("gold"));
        options.add(translator.translate("shopCoins"));
        return options;
    }

    /**
     * Shows the item widget with badge, click handling and count label above a yellow note; the
     * width of 604 is twice the 302 used by each column's inputs.
     */
    private Actor buildItemPanel() {
        Localizer translator = new Localizer(assets, "NewMarketOffer");
        Skin uiSkin = assets.show();
        Label offeredLabel = ColorScheme.tintYellow(
                LabelUtils.wrapCentered(
                        new Label(translator.translate("itemInBank"), uiSkin, "small")
                )
        );
        ItemWidgetOptions itemOptions = new ItemWidgetOptions()
                .setBadge(true)
                .setClickable(true)
                .setCountLabel(true);
        Stack itemWidget = ItemWidgetFactory.createItemWidget(
                item,
                context,
                settings,
                assets,
                audio,
                itemOptions
        );

        Table table = new Table();
        table.setName("itemTable");
        table.add(itemWidget).row();
        table.add(offeredLabel).prefWidth(604).row();
        return table;
    }

    /**
     * Header for shop coin offers, used when there is no item.
     */
    private Actor buildShopCoinsPanel() {
        Localizer translator = new Localizer(assets, "NewMarketOffer");
        Skin uiSkin = assets.show();
        Label offeredLabel = ColorScheme.tintYellow(
                LabelUtils.wrapCentered(
                        new Label(translator.translate("transferableCoins"), uiSkin, "small")
                )
        );

        Table table = new Table();
        table.setName("shopCoinsTable");
        table.add(new Image(uiSkin.getRegion("icon_kakele_coins"))).row();
        table.add(offeredLabel).prefWidth(604).row();
        return table;
    }

    private void onConfirmClicked() {
        // An origin already recorded on the market blocks a new offer before any dialog opens.
        if (context.getMarket().getOrigin() == null) {
            showConfirmDialog();
        } else {
            Localizer translator = new Localizer(assets, "Status");
            context.showAlert(new Alert(translator.translate("notPossible"), Alert.Severity.ERROR));
        }
    }

    private void showConfirmDialog() {
        Localizer translator = new Localizer(assets, "NewMarketOffer");
        // Validation runs only after the player confirms, inside validateAndConfirm.
        confirmDialog = ConfirmDialogs.replaceDialog(
                confirmDialog,
                stage,
                assets,
                translator.translate("areYouSure"),
                this::validateAndConfirm
        );
    }

    private void validateAndConfirm() {
        Localizer translator = new Localizer(assets, "NewMarketOffer");
        String error;
        // Selling shop coins for shop coins is refused before the subclass check runs.
        if (!isGoldSelected() && item == null) {
            error = translator.translate("invalidCoinType");
        } else {
            // Reads the current inputs; empty or unparsable fields arrive as 1 through readAmount
            // and readPricePerUnit.
            error = computeError(readPricePerUnit(), readAmount(), isGoldSelected(), isTaxInGold(), crossServerCheck.isChecked());
        }

        if (error != null) {
            context.showAlert(new Alert(error, Alert.Severity.ERROR));
        } else {
            submitOffer();
            windowManager.popUntil(this);
        }
    }

    private void submitOffer() {
        // setPromoted is true exactly when the tax is paid in shop coins, and setLimited carries
        // the cross-server flag.
        MarketProto.Sample.AddMarketEntry.Builder offerRequest
                = MarketProto.Sample.AddMarketEntry.newBuilder()
                .setPromoted(!isTaxInGold())
                .setPriceType(createOfferRequest())
                .setLimited(crossServerCheck.isChecked());

        if (item == null) {
            offerRequest.setShopCoins(readAmount());
        } else {
            // toBuilder works on a new builder, so the stored item is left unchanged while the
            // request's copy has its third field set to the amount.
            offerRequest.setItem(item.toBuilder().setThird(readAmount()));
        }

        // Only one of the two per-count prices is set, chosen by the price coin type.
        if (isGoldSelected()) {
            offerRequest.setGoldPricePerCount(readPricePerUnit());
        } else {
            offerRequest.setShopCoinPricePerCount(readPricePerUnit());
        }

        keyedStage.sendTracked(
                ClientMessages.Response.newBuilder().setMarket(
                        MarketProto.Sample.newBuilder()
                                .setAccountId(context.getPlayerId())
                                .setAddEntry(offerRequest)
                ).build()
        );

        // Recording the built entry as origin makes onConfirmClicked refuse further offers while
        // it is set.
        context.getMarket().setOrigin(offerRequest.build());
    }

    private void updateTaxPreview() {
        Localizer translator = new Localizer(assets, "NewMarketOffer");
        int amount = readAmount();
        int price = readPricePerUnit();
        // Multiplies as long so large offers do not overflow: amount 3 at price 1,000,000,000
        // gives 3,000,000,000, which is above the int maximum of 2,147,483,647.
        long cost = (long) amount * (long) price;
        boolean crossServer = crossServerCheck.isChecked();
        // The gold fee comes from computeFee, which does not receive the cross-server flag; the
        // shop coin fee comes from totalFee, which does.
        long goldTax = app.game.TradeRules.computeFee(
                price,
                amount,
                getItemInfo(),
                isGoldSelected(),
                isTaxInGold()
        );
        long shopCoinsTax = app.game.TradeRules.totalFee(
                price,
                amount,
                isGoldSelected(),
                isTaxInGold(),
                getItemInfo(),
                crossServer
        );
        // The price template receives the amount, the price per unit and the total, each formatted
        // with grouping.
        priceLabel.setText(
                NumberFormatter.formatText(
                        translator.translate("price"),
                        NumberFormatter.formatGrouped(amount),
                        NumberFormatter.formatGrouped(price),
                        NumberFormatter.formatGrouped(cost)
                )
        );
        goldTaxFeeLabel.setText(NumberFormatter.formatGrouped(goldTax));
        shopCoinsTaxFeeLabel.setText(NumberFormatter.formatGrouped(shopCoinsTax));
        updateCoinIcon();
    }

    /**
     * Returns 1 for text that does not parse, such as an empty field, and raises zero or negative
     * values to 1; the five-digit limit keeps parseInt within range.
     */
    private int readAmount() {
        try {
            return Math.max(1, Integer.parseInt(amountField.getText()));
        } catch (NumberFormatException ignored) {
            return 1;
        }
    }

    private int readPricePerUnit() {
        try {
            // Parses as long so ten-digit text does not throw, then clamps: "0" gives 1, and empty
            // text falls into the catch and also gives 1.
            return (int) Math.max(1, Math.min(Integer.MAX_VALUE, Long.parseLong(pricePerUnitField.getText())));
        } catch (NumberFormatException ignored) {
            return 1;
        }
    }

    private boolean isGoldSelected() {
        // Index 0 of coinTypeOptions is gold; isTaxInGold reads the tax box the same way.
        return coinTypeBox.getSelectedIndex() == 0;
    }

    private boolean isTaxInGold() {
        return taxCoinTypeBox.getSelectedIndex() == 0;
    }

    /**
     * Keeps the price row's icon in step with the chosen price coin type.
     */
    private void updateCoinIcon() {
        String iconName = isGoldSelected() ? "icon_gold" : "icon_kakele_coins";
        Skin uiSkin = assets.show();
        coinIcon.setDrawable(
                new TextureRegionDrawable(uiSkin.getRegion(iconName))
        );
    }

    private Image goldIcon() {
        return new Image(assets.show().getRegion("icon_gold"));
    }

    private Image shopCoinsIcon() {
        return new Image(assets.show().getRegion("icon_kakele_coins"));
    }
}
