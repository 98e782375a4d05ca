/*
 * Lets the player pick a premium period, shows that period's discounted coin price against their
 * balance, and buys it over the network connection. buildDependentContent fills the period box and
 * hooks its change listener to updatePriceLabel and updateBuyButton. Both recompute the price from
 * the selected period and the count of owned items of that tier. The buy button runs buyPremium,
 * which sends an encrypted payment request, registers a filter for the BUY_PREMIUM reply and opens
 * the wait dialog held in dialog17. onBuyResponse then rewrites that dialog's content, and on
 * success first charges the coins and updates the player's limit locally.
 */
package app.screens;

import app.config.AppContext;
import app.network.LoginConnector;
import app.session.UnitStateList;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

import app.purchase2.AnalyticsSession;
import app.assets.GameAssets;
import app.data.DataDependency;
import app.data.PaymentsDependency;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.DiscountMath;
import app.game.ExpiryRules;
import app.game.ItemCounter;
import app.game.NumberFormatter;
import app.game.Localizer;
import app.game.UrlOpener;
import app.hud.CoinDisplay;
import app.hud.CoinDisplays;
import app.hud.StateWatcher;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.session.XpTracker;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.RuleLine;

@SuppressWarnings("WeakerAccess")
public class BuyPremiumDialog extends DataDependentScreen {
    private final UnitState player;
    private final LoginConnection connection;

    private final AnalyticsSession subscription;
    /**
     * Clock passed to ExpiryRules.expiryTime when chargeCoins computes the new limit; it is
     * supplied through the four-argument constructor.
     */
    private final Clock cache;

    private Label priceLabel;
    private Table saleCoinsTable;
    private SelectBox<String> daysBox;
    private FeedbackTextButton buyButton;
    /**
     * Wait dialog created by showPurchaseDialog. onBuyResponse and showPurchaseSuccess replace its
     * content, so it must exist before a reply is handled.
     */
    private DialogWindow dialog17;

    public BuyPremiumDialog(
            final GameAssets assets,
            final GearRenderContext context,
            final ScreenBuilder builder) {
        // Uses a fresh Clock; the other constructor lets a caller pass its own.
        this(assets, context, builder, new Clock());
    }

    public BuyPremiumDialog(
            final GameAssets assets,
            final GearRenderContext context,
            final ScreenBuilder builder,
            final Clock cache) {
        super(assets, context, builder);

        // The player, connection and analytics session are each taken once from the builder and
        // kept for the screen's life.
        final UnitStateList platformBridge = builder.getPlatform();
        player = platformBridge.getValue();

        final LoginConnector networkBridge = builder.getNetwork();
        connection = networkBridge.getConnection();

        final AppContext analyticsBridge = builder.getAnalytics();
        subscription = analyticsBridge.getAnalyticsSession();

        this.cache = cache;
    }

    private void buyPremium() {
        // The player's profile bytes pass through the connection's secure channel and travel as
        // the request's value. The selected period and the price computed on this side go with
        // them.
        byte[] token = connection.getManager().getSecureChannel().encrypt(player.getProfile().toByteArray());
        PaymentProto.PaymentError context = PaymentProto.PaymentError.newBuilder()
                .setValue(ByteString.copyFrom(token))
                .setPeriod(getSelectedPlan())
                .setCount(getPremiumPrice())
                .build();

        ConfigProto.Envelope message = ConfigProto.Envelope.newBuilder()
                .setPaymentError(context)
                .build();

        connection.send(message);
        // The filter is registered right after sending and routes the BUY_PREMIUM reply to
        // onBuyResponse.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.BUY_PREMIUM) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                onBuyResponse(message.getBuyPremium());
            }
        });
        // Opens the wait dialog that the reply handlers later overwrite.
        showPurchaseDialog();
    }

    private void showPurchaseSuccess() {
        // Coins are charged only after the server reports success, and the price uses the period
        // still selected in daysBox at that moment.
        chargeCoins();

        Localizer bundle = new Localizer(assets, "BuyPremiumDialog");
        Skin skin = assets.show();
        Label infoLabel = new Label(bundle.translate("success"), skin, "small");
        FeedbackTextButton closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
        closeButton.setName("closeButton");

        // Replaces the wait message with the success text and a close button that moves on to
        // CharacterSelectScreen.
        Table contentTable = dialog17.getContentTableRefreshed();
        contentTable.clearChildren();
        contentTable.add(infoLabel).row();
        contentTable.add(closeButton).padTop(4.0F).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(CharacterSelectScreen.class);
            }
        });
    }

    private Actor createCoinsHeader() {
        Skin skin = assets.show();
        priceLabel = new Label("", skin, "small");
        priceLabel.setName("coinsLabel");

        saleCoinsTable = new Table();
        saleCoinsTable.setName("saleCoinsTable");

        // priceLabel and saleCoinsTable are kept in fields because updatePriceLabel rewrites them
        // whenever the period changes.
        Table coinTable = CoinDisplays.create(priceLabel, saleCoinsTable);

        return CoinDisplay.withIcon(coinTable, assets, CoinDisplay.CoinType.SHOP_COINS);
    }

    /**
     * Takes the base price for the selected period and reduces it through DiscountMath by the
     * number of owned items of that tier. buyPremium, chargeCoins and updateBuyButton all call
     * this, so they agree on the amount.
     */
    private int getPremiumPrice() {
        PaymentProto.PaymentError.Period plan = getSelectedPlan();

        int base = ExpiryRules.priceForDuration(plan);
        int count = player.getOwner().countByTier(plan);

        return DiscountMath.applyPercentReduction(base, count);
    }

    private void onBuyResponse(final PaymentProto.PaymentFee response) {
        // OUT_OF_SYNC and DISCOUNT_MISMATCH share the out-of-sync dialog. Any code other than
        // these and SUCCESSFUL falls to the generic error.
        if (response.getCode() == PaymentProto.PaymentFee.ResultCode.OUT_OF_SYNC
                || response.getCode() == PaymentProto.PaymentFee.ResultCode.DISCOUNT_MISMATCH) {
            ConnectionDialogs.showOutOfSync(this, assets);
        } else if (response.getCode() == PaymentProto.PaymentFee.ResultCode.SUCCESSFUL) {
            showPurchaseSuccess();
        } else {
            Localizer bundle = new Localizer(assets, "BuyPremiumDialog");
            Skin skin = assets.show();

            Label errorLabel = ColorScheme.tintRed(new Label(bundle.translate("unknownError"), skin, "small"));
            errorLabel.setName("errorLabel");
            FeedbackTextButton closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
            closeButton.setName("closeButton");

            Table contentTable = dialog17.getContentTableRefreshed();
            contentTable.clearChildren();
            contentTable.add(errorLabel).row();
            contentTable.add(closeButton).padTop(4.0F).row();

            closeButton.addListener(new ActionClickListener() {
                @Override
                public void onAction() {
                    // Unlike the success case, this close button only hides the dialog and leaves
                    // the player on this screen.
                    dialog17.hide();
                }
            });
        }
    }

    private void showPurchaseDialog() {
        Localizer bundle = new Localizer(assets, "BuyPremiumDialog");
        Skin skin = assets.show();

        dialog17 = new DialogWindow(bundle.translate("title"), skin);
        dialog17.setName("buyPremiumDialog");
        Label infoLabel = new Label(bundle.translate("pleaseWait"), skin, "small");

        dialog17.text(infoLabel);
        dialog17.show(mainStage);
    }

    /**
     * Deducts the price under the reason "add_premium". It then passes the Clock, the current
     * limit and the selected period's day count to ExpiryRules.expiryTime and stores the result as
     * the new limit.
     */
    private void chargeCoins() {
        final XpTracker cookies = player.getCounters();
        cookies.deduct(getPremiumPrice(), "add_premium");

        long current = cookies.getLimit();
        long updated = ExpiryRules.expiryTime(cache, current, ExpiryRules.daysForDuration(getSelectedPlan()));
        cookies.setLimit(updated);
    }

    /**
     * Repeats getPremiumPrice's computation because the sale display also needs the base price and
     * the owned count.
     */
    private void updatePriceLabel() {
        long cookies = player.getCounters().getTotal();
        PaymentProto.PaymentError.Period plan = getSelectedPlan();

        int base = ExpiryRules.priceForDuration(plan);
        ItemCounter items = player.getOwner();
        int ownedCount = items.countByTier(plan);
        int price = DiscountMath.applyPercentReduction(base, ownedCount);

        Localizer bundle = new Localizer(assets, "BuyPremium");
        com.badlogic.gdx.utils.StringBuilder price1 = NumberFormatter.formatGrouped(price);
        com.badlogic.gdx.utils.StringBuilder price2 = NumberFormatter.formatGrouped(cookies);

        // The price template gets the discounted price first and the player's total second, both
        // digit-grouped.
        priceLabel.setText(NumberFormatter.formatText(bundle.translate("price"), price1, price2));
        CoinDisplays.update(base, ownedCount, items.getHours(), assets, saleCoinsTable);
    }

    private void updateBuyButton() {
        long cookies = player.getCounters().getTotal();
        long price = getPremiumPrice();

        // The button is enabled only while the total covers the price. With a total of 499, a
        // price of 500 disables it and a price of 499 enables it.
        buyButton.setDisabled(price > cookies);
    }

    @Override
    protected void buildDependentContent(final Table contentTable) {
        Localizer bundle = new Localizer(assets, "BuyPremium");
        Skin skin = assets.show();
        daysBox = new SelectBox<>(skin);
        daysBox.setName("daysSelectBox");

        com.badlogic.gdx.utils.Array<String> items = new com.badlogic.gdx.utils.Array<>();

        // Lists every period except UNKNOWN, in enum order, each shown as its grouped day count;
        // getSelectedPlan depends on this order.
        for (final PaymentProto.PaymentError.Period period : PaymentProto.PaymentError.Period.values()) {
            if (period != PaymentProto.PaymentError.Period.UNKNOWN) {
                items.add(NumberFormatter.formatGrouped(ExpiryRules.daysForDuration(period)).toString());
            }
        }

        daysBox.setItems(items);
        buyButton = ButtonFactory.createBigButton(bundle.translate("buyPremium"), skin);
        buyButton.setName("buyPremiumButton");

        Actor benefitsButton = ButtonFactory.createBigSecondaryButton(bundle.translate("benefits"), skin);
        benefitsButton.setName("benefitsButton");

        // The benefits button is placed only when an analytics session exists, though its listener
        // is attached either way.
        final boolean enableAnalytics = subscription != null;

        // createCoinsHeader must run before updatePriceLabel, since it creates priceLabel and
        // saleCoinsTable.
        contentTable.add(createCoinsHeader()).row();
        contentTable.add(new RuleLine(skin)).pad(10.0F).expandX().fillX().row();
        contentTable.add(new Label(bundle.translate("days"), skin)).row();
        contentTable.add(daysBox).prefWidth(302.0F).row();
        contentTable.add(buyButton).padTop(4.0F).row();

        if (enableAnalytics) {
            contentTable.add(benefitsButton).padTop(4.0F).row();
        }

        daysBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updatePriceLabel();
                updateBuyButton();
            }
        });

        benefitsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                UrlOpener.open("https://www.studio.example/premium");
            }
        });

        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                buyPremium();
            }
        });
        // The initial sync for the first selected period runs only after daysBox, buyButton and
        // the header exist; calling these earlier would dereference null fields.
        updateBuyButton();
        updatePriceLabel();
    }

    @Override
    protected com.badlogic.gdx.utils.Array<DataDependency> getDependencies() {
        // The single dependency is built from the connection, the player and the request watcher.
        DataDependency dependency = new PaymentsDependency(connection, player, requests);
        return com.badlogic.gdx.utils.Array.with(dependency);
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/buy_premium.png", Texture.class);
        return new Image(texture);
    }

    @Override
    String getTitle() {
        Localizer bundle = new Localizer(assets, "BuyPremium");
        return bundle.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AccountScreen.class;
    }

    private PaymentProto.PaymentError.Period getSelectedPlan() {
        // Adds one to the box's selected index to get a period number, so index 0 asks forNumber
        // for 1 and index 2 asks for 3. The item order from buildDependentContent must line up
        // with these numbers.
        return PaymentProto.PaymentError.Period.forNumber(1 + daysBox.getSelectedIndex());
    }
}
