/*
 * buildContent shows a wait label and sends an encrypted GET_PAYMENTS request, and a filter on the
 * requests watcher routes the reply by status. A SUCCESSFUL reply is applied to the player's
 * counters and settings. The content is then rebuilt with the shop table above the history table,
 * and a coins-updated dialog opens if the total changed. From there the buttons lead to the coin
 * purchase dialog, a web shop warning, or PaymentScreen with a chosen request stored in the
 * counters. The button listeners capture the reply object, so every click works on the reply the
 * content was built from.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TypingLabel;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Language;
import app.game.Localizer;
import app.game.GameSettings;
import app.game.UrlOpener;
import app.hud.CoinDisplay;
import app.hud.StateWatcher;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;
import app.ui.RuleLine;

import app.render.GearRenderContext;

import app.purchase2.AnalyticsSession;
import app.purchase2.PaymentUtils;

/**
 * Screen that asks the server for the player's payment state and, once the reply arrives, shows
 * the coin balance, shop buttons and the pending and last payment entries.
 */
public class PaymentsScreen extends ServerActionScreen {

    /**
     * Used both for the secure channel that encrypts the player id and to send the request.
     */
    private final LoginConnection cache;
    /**
     * Player data: its profile is encrypted into the request, its counters take the reply and the
     * selected request, and its title goes into the web shop address.
     */
    private final UnitState playerData;
    /**
     * Read for the language and written with the pending-payment flag.
     */
    private final GameSettings accountState;
    /**
     * Only its isFrozen result is used, to gate the web shop button.
     */
    private final AnalyticsSession featureFlags;

    /**
     * The collaborators are taken from the builder once, so the screen keeps the same connection
     * and player data for its whole life.
     */
    public PaymentsScreen(GameAssets assets, GearRenderContext context, ScreenBuilder dependencies) {
        super(assets, context, dependencies);

        this.cache = dependencies.getNetwork().getConnection();
        this.playerData = dependencies.getPlatform().getValue();
        this.accountState = dependencies.getSettings();
        this.featureFlags = dependencies.getAnalytics().getAnalyticsSession();
    }

    @Override
    void buildContent(Table view) {
        Localizer localizer = new Localizer(assets, "Payments");
        Skin skin = assets.show();

        // Placeholder content; both reply paths that render clear the content table before adding
        // their own.
        view.add(new Label(localizer.translate("pleaseWait"), skin, "small"));

        // The request goes out before the loading flag is cleared; the reply handler sets it back
        // to true, so the "please wait" label stays until a GET_PAYMENTS answer arrives.
        requestPayments();
        // Hidden while the request is out; the reply filter shows it again for any status.
        setCloseButtonVisible(false);
    }

    @Override
    Image getIcon() {
        // AssetManager.get does not load anything; it throws if the icon is not already loaded.
        Texture icon = assets.get("image/account_actions/buy_coins.png", Texture.class);
        return new Image(icon);
    }

    @Override
    String getTitle() {
        Localizer localizer = new Localizer(assets, "Payments");
        return localizer.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AccountScreen.class;
    }

    /**
     * Builds two history buttons from one reply; each passes its own state to selectPayment.
     */
    private Actor createPaymentHistoryTable(PaymentProto.PaymentExtra extra) {
        Localizer localizer = new Localizer(assets, "Payments");
        Skin skin = assets.show();
        FeedbackTextButton pendingButton = ButtonFactory.createBigSecondaryButton(localizer.translate("pendingPayment"), skin);
        pendingButton.setName("pendingPaymentButton");
        // Each history button is enabled only when the reply carries the matching state, so a
        // click never selects an empty request.
        pendingButton.setDisabled(!extra.hasRemoteState());
        FeedbackTextButton lastButton = ButtonFactory.createBigSecondaryButton(localizer.translate("lastPayment"), skin);
        lastButton.setName("previousPaymentButton");
        lastButton.setDisabled(!extra.hasLocalState());
        Table table = new Table();
        table.add(pendingButton).row();
        table.add(lastButton).padTop(4).row();
        // The listener captures extra, so a click uses the reply the table was built from even
        // after a newer one arrives.
        pendingButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                selectPayment(extra.getRemoteState());
            }
        });
        lastButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                selectPayment(extra.getLocalState());
            }
        });
        return table;
    }

    /**
     * Builds the coin total, the optional web shop button and the create button from one reply.
     */
    private Actor createShopTable(PaymentProto.PaymentExtra extra) {
        Localizer localizer = new Localizer(assets, "Payments");
        Skin skin = assets.show();
        Actor webShopButton = ButtonFactory.createBigSensitiveButton(localizer.translate("webShop"), skin);
        webShopButton.setName("webShopButton");
        FeedbackTextButton createPaymentButton = ButtonFactory.createBigButton(localizer.translate("createPayment"), skin);
        createPaymentButton.setName("createPaymentButton");
        // A payment still held remotely blocks creating another, so only one pending payment can
        // exist at a time.
        createPaymentButton.setDisabled(extra.hasRemoteState());
        // The displayed total is the sum of both version fields, for example 120 and 30 give 150
        // shop coins.
        long coins = extra.getVersion() + extra.getServerVersion();
        Language language = accountState.getLanguage();
        Table table = new Table();
        table.add(CoinDisplay.ofNumber(coins, assets, CoinDisplay.CoinType.SHOP_COINS)).row();
        // The web shop button is added only when both the language supports it and the analytics
        // flag is on; its listener is still attached, but it has no effect while the button is not
        // in the table.
        if (PaymentUtils.isNotPortuguese(language) && featureFlags.isFrozen()) {
            table.add(webShopButton).padTop(4).row();
        }
        // The create button is always added, enabled or not.
        table.add(createPaymentButton).padTop(4).row();
        webShopButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                showWebShopDialog();
            }
        });
        createPaymentButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The reply is passed so that its flag decides between the purchase dialog and the
                // refusal.
                handleCreatePayment(extra);
            }
        });
        return table;
    }

    private void handleCreatePayment(PaymentProto.PaymentExtra extra) {
        // The server flag decides whether a new payment may be created; when it is false the
        // player sees the refusal dialog instead.
        if (extra.getFlag()) {
            // A dialog class is passed to setNextScreen; the reply is not handed over.
            setNextScreen(CoinPurchaseDialog.class);
        } else {
            showCannotCreateDialog();
        }
    }

    /**
     * The serialized profile is encrypted with the manager's secure channel and sent as the
     * session id of a GET_PAYMENTS envelope; the reply filter is registered afterwards.
     */
    private void requestPayments() {
        byte[] playerId = playerData.getProfile().toByteArray();
        byte[] payload = cache.getManager().getSecureChannel().encrypt(playerId);
        PaymentProto.PaymentData request = PaymentProto.PaymentData.newBuilder()
                .setSessionId(ByteString.copyFrom(payload))
                .build();
        cache.send(ConfigProto.Envelope.newBuilder()
                .setGetPayments(request)
                .build());
        // Only replies whose request case is GET_PAYMENTS reach this filter; any other server
        // message is left for other watchers.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.GET_PAYMENTS) {
            @Override
            protected void apply(ConfigProto.ActionMessage state) {
                // Shown on every GET_PAYMENTS reply, before its status is checked.
                setCloseButtonVisible(true);
                handlePaymentsResponse(state.getGetPayments());
            }
        });
    }

    /**
     * Three outcomes: OUT_OF_SYNC opens the shared dialog, SUCCESSFUL goes to
     * showCoinsUpdatedDialog, and any other status replaces the content with a red unknown-error
     * label.
     */
    private void handlePaymentsResponse(PaymentProto.PaymentExtra extra) {
        // An out-of-sync reply hands off to the shared connection dialog and builds no content, so
        // the "please wait" label is never replaced here.
        if (extra.getStatus() == PaymentProto.PaymentExtra.Status2.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        // Only a SUCCESSFUL status renders the shop; every other status falls through to the
        // generic red error label below.
        if (extra.getStatus() == PaymentProto.PaymentExtra.Status2.SUCCESSFUL) {
            showCoinsUpdatedDialog(extra);
            return;
        }
        Localizer localizer = new Localizer(assets, "Payments");
        Skin skin = assets.show();
        // tintRed returns the tinted actor, so it can be named and added directly.
        Actor label = ColorScheme.tintRed(new Label(localizer.translate("unknownError"), skin, "small"));
        label.setName("errorLabel");
        // Clearing the inner table removes the "please wait" label so the error is the only
        // content shown.
        Table contentTable = dialog.getContentTableRefreshed();
        contentTable.clearChildren();
        contentTable.add(label).row();
    }

    /**
     * Applies the reply, stores the pending flag and rebuilds the content first, and only then
     * decides whether a dialog is needed.
     */
    private void showCoinsUpdatedDialog(final PaymentProto.PaymentExtra extra) {
        // The balance is read before the payments are applied so the two values can be compared
        // afterwards.
        long oldCoins = playerData.getCounters().getTotal();
        // restoreFrom takes the whole reply; the total is read again afterwards to see whether it
        // changed.
        playerData.getCounters().restoreFrom(extra);
        // The pending flag follows whether the server reports a remote payment state, kept in
        // settings beside the balance.
        accountState.setPendingPayment(extra.hasRemoteState());
        refreshContent(extra);
        // The dialog appears only when applying the payments changed the coin count; an unchanged
        // balance just refreshes the screen silently.
        if (oldCoins == playerData.getCounters().getTotal()) {
            // Example: a total of 100 before and after returns here; 100 before and 150 after goes
            // on to the dialog.
            return;
        }
        Localizer localizer = new Localizer(assets, "CoinsUpdatedDialog");
        Skin skin = assets.show();
        Actor closeButton = ButtonFactory.createBigSecondaryButton(localizer.translate("close"), skin);
        closeButton.setName("coinsUpdatedDialogCloseButton");
        Actor premiumButton = ButtonFactory.createBigButton(localizer.translate("premium"), skin);
        premiumButton.setName("addPremiumButton");
        // Final because the close listener captures it; this local shadows the dialog used by the
        // other methods.
        final DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("coinsUpdatedDialog");
        Table contentTable = dialog.getContentTable();
        contentTable.add(new Label(localizer.translate("update"), skin, "small")).row();
        contentTable.add(premiumButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4);
        premiumButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Opens the premium screen without hiding this dialog first.
                setNextScreen(BuyPremiumDialog.class);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
            }
        });
        // Shown on the main stage, above the refreshed content.
        dialog.show(mainStage);
    }

    /**
     * Shows a red refusal message with a single close button.
     */
    private void showCannotCreateDialog() {
        Localizer localizer = new Localizer(assets, "PaymentsDialog");
        Skin skin = assets.show();
        Label label = new Label(localizer.translate("cannotCreateMorePayments"), skin, "small");
        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("paymentsDialog");
        // prefWidth 302 keeps the wrapped message to a fixed width; the web shop dialog uses the
        // same width.
        dialog.getContentTable().add(ColorScheme.tintRed(LabelUtils.wrapCentered(label))).prefWidth(302);
        dialog.button(ButtonFactory.createBigButton(localizer.translate("close"), skin));
        dialog.show(mainStage);
    }

    /**
     * The chosen request is stored in the counters before switching, so PaymentScreen can read it
     * after the screen change.
     */
    private void selectPayment(PaymentProto.PaymentRequest request) {
        // The counters are shared player data, so the request outlives this screen.
        playerData.getCounters().setBonus(request);
        setNextScreen(PaymentScreen.class);
    }

    // refresh

    private void refreshContent(PaymentProto.PaymentExtra extra) {
        Skin skin = assets.show();
        Table contentTable = dialog.getContentTableRefreshed();
        contentTable.clearChildren();
        contentTable.add(createShopTable(extra)).row();
        contentTable.add(new RuleLine(skin)).pad(10).expandX().fillX().row();
        contentTable.add(createPaymentHistoryTable(extra)).row();
    }

    private void showWebShopDialog() {
        Localizer localizer = new Localizer(assets, "WebShopDialog");
        Skin skin = assets.show();
        // The SHAKE markup tag animates the warning text; skipToTheEnd shows it all at once
        // instead of typing it out.
        TypingLabel level = new TypingLabel("{SHAKE=1;1;1.5}" + localizer.translate("level"), skin, "small");
        level.skipToTheEnd();
        // Plain text, tinted yellow beneath the red shaking warning.
        Label limit = new Label(localizer.translate("limit"), skin, "small");
        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("webShopDialog");
        Actor acknowledgeButton = ButtonFactory.createBigButton(localizer.translate("acknowledge"), skin);
        acknowledgeButton.setName("webShopDialogAcknowledgeButton");
        Table contentTable = dialog.getContentTable();
        contentTable.add(ColorScheme.tintRed(LabelUtils.wrapCentered(level))).prefWidth(302).row();
        contentTable.add(ColorScheme.tintYellow(LabelUtils.wrapCentered(limit))).prefWidth(302).row();
        contentTable.add(acknowledgeButton).padTop(4);
        dialog.show(mainStage);
        // The listener is attached after show(), which is fine because clicks can only arrive on a
        // later frame.
        acknowledgeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The dialog is hidden before the browser is asked to open the shop page.
                dialog.hide();
                // The player's title is appended to the query unencoded, so characters that are
                // special in URLs would pass through as written.
                UrlOpener.open("https://www.game-shop.example/shop?user-id=" + playerData.getTitle());
            }
        });
    }

}
