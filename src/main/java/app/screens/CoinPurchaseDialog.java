/*
 * Lets the user choose a payment type and coin package, optionally add a publisher code, and buy
 * coins through a server-confirmed order. The buy button opens a transfer dialog whose completion
 * sends a CREATE_PAYMENT order. A successful reply marks a pending payment and continues to a
 * store handler flow, a checkout URL or a plain notice, and the handler flow may sync a saved
 * transaction with UPDATE_PENDING_PAYMENT. Selections are recovered by index, and the
 * paymentDialog field, opened when the order is sent, is the one modal every later result view
 * refills.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import app.analytics.AnalyticsSink;
import app.assets.GameAssets;
import app.crypto.SecureChannel;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.ExperienceTable;
import app.game.GameSettings;
import app.game.ItemSearch;
import app.game.Language;
import app.game.Localizer;
import app.game.NameFormatter;
import app.game.UrlOpener;
import app.render.GearRenderContext;
import app.hud.StateWatcher;
import app.hud.TransferableCoinsDialog;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.purchase2.AnalyticsSession;
import app.purchase2.PackageInfo;
import app.purchase2.PaymentHandler;
import app.purchase2.PaymentInfo;
import app.purchase2.PaymentUtils;
import app.purchase2.TransactionIds;
import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.proto.ConfigProto.Envelope;
import app.proto.ConfigProto.ActionMessage.RequestCase;
import app.proto.PaymentProto;
import app.proto.PaymentProto.Detail;
import app.proto.PaymentProto.Order;
import app.proto.PaymentProto.PaymentRequest;
import app.proto.PaymentProto.PaymentRequest.PackageType;
import app.proto.PaymentProto.PaymentRequest.PaymentMethod;
import app.proto.PaymentProto.PaymentRequest.PaymentType;
import app.proto.PaymentProto.PaymentResult;
import app.proto.PaymentProto.SyncRequest;
import app.proto.PaymentProto.SyncResult;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;

import java.util.ArrayList;
import java.util.List;

public class CoinPurchaseDialog extends ServerActionScreen {

    /**
     * Transfer dialog opened by the buy button; built once from the connection, request watcher,
     * session, assets and stage.
     */
    private final TransferableCoinsDialog purchaseFlow;
    private SelectBox<String> paymentTypeBox;
    private SelectBox<String> packageTypeBox;
    /**
     * Publisher code input; its text is read when the order is built even if the user never
     * revealed the field.
     */
    private BaseTextField publisherCodeField;
    /**
     * Modal created by showPendingDialog when an order is sent; the create, update, URL and
     * other-success views all clear and refill it.
     */
    private DialogWindow paymentDialog;
    /**
     * Package types currently offered, in the same order as packageTypeBox's labels, so
     * getSelectedPackage can index it directly.
     */
    private final List<PackageType> packages;
    private final LoginConnection player;
    private final UnitState session;
    private final GameSettings profile;
    private final AnalyticsSession catalog;
    private final AnalyticsSink resources;

    public CoinPurchaseDialog(
        GameAssets assets,
        GearRenderContext gearContext,
        ScreenBuilder dependencies
    ) {
        super(assets, gearContext, dependencies);
        player = dependencies.getNetwork().getConnection();
        this.session = dependencies.getPlatform().getValue();
        this.profile = dependencies.getSettings();
        this.catalog = dependencies.getAnalytics().getAnalyticsSession();
        this.resources = dependencies.getAnalytics().getAnalyticsSink();
        this.purchaseFlow = new TransferableCoinsDialog(player, requests, session, assets, mainStage);
        packages = new ArrayList<>();
    }

    /**
     * Looks up the package info for the chosen payment type in catalog.getErrorListeners() and
     * opens the transfer dialog. A completed transfer continues to the order request, an
     * out-of-sync report shows the shared dialog, and cancelling does nothing.
     */
    private void startPurchase(PackageType packageType, PaymentType paymentType) {
        PackageInfo pkg = catalog.getErrorListeners().get(paymentType);
        TransferableCoinsDialog.TransferListener listener = new TransferableCoinsDialog.TransferListener() {
            @Override
            public void onTransfer(Detail detail, PaymentInfo p) {
                onPurchaseCompleted(detail);
            }

            @Override
            public void onOutOfSync() {
                ConnectionDialogs.showOutOfSync(CoinPurchaseDialog.this, assets);
            }

            @Override
            public void onCancel() {
            }
        };
        purchaseFlow.open(pkg, packageType, paymentType, listener);
    }

    /**
     * Reads both selections again from the boxes rather than reusing the values that opened the
     * transfer, so the order reflects the boxes as they stand when the transfer completes.
     */
    private void onPurchaseCompleted(Detail detail) {
        PaymentType selectedPaymentType = getSelectedPaymentType();
        PackageType selectedPackageType = getSelectedPackage();
        sendCreatePayment(selectedPackageType, selectedPaymentType, detail);
    }

    /**
     * Encrypts the session profile with the secure channel, sends the order with the normalized
     * publisher code, and registers the CREATE_PAYMENT reply filter before showing the waiting
     * modal that the reply will refill.
     */
    private void sendCreatePayment(PackageType packageType, PaymentType paymentType, Detail detail) {
        byte[] publicRsaKey = player.getManager().getSecureChannel().encrypt(session.getProfile().toByteArray());
        Order o = PaymentProto.Order.newBuilder()
            .setProfile(ByteString.copyFrom(publicRsaKey))
            .setPackageType(packageType)
            .setPaymentType(paymentType)
            .setDetail(detail)
            .setPublisherCode(ItemSearch.normalizeKey(publisherCodeField.getText()))
            .build();
        player.send(ConfigProto.Envelope.newBuilder().setCreatePayment(o).build());
        requests.addFilter(new StateWatcher.Filter(RequestCase.CREATE_PAYMENT) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                showCreateResult(message.getCreatePayment());
            }
        });
        showPendingDialog();
    }

    private int getMaxPackageValue() {
        // A character at level 100 or above unlocks every package.
        for (CharacterData.CharacterEntry c : session.getItems()) {
            int level = ExperienceTable.levelFor(c.getExperience());
            if (level >= 100) {
                return Integer.MAX_VALUE;
            }
        }
        // Without such a character, the ceiling is the coin amount of COINS_500, so that package
        // still qualifies under the <= test in isPackageAvailable and larger ones are hidden.
        return PaymentUtils.getCoinAmount(PackageType.COINS_500);
    }

    /**
     * The order reply's extra bytes are decrypted with the secure channel and parsed as a
     * PaymentMethod; bytes that fail to parse become a GdxRuntimeException, which aborts the
     * success handling that called this.
     */
    private PaymentMethod parsePaymentType(PaymentRequest payment) {
        SecureChannel security = player.getManager().getSecureChannel();
        ByteString externalId = payment.getExtra();
        try {
            return PaymentMethod.parseFrom(security.decrypt(externalId.toByteArray()));
        } catch (InvalidProtocolBufferException e) {
            throw new GdxRuntimeException("Could not parse payment external ID bytes: " + externalId);
        }
    }

    /**
     * Rebuilds the offer list with the same copyOffers call used for the box labels and indexes it
     * by the box's selection, so this works only while both calls return the same order.
     */
    private PaymentType getSelectedPaymentType() {
        Language language = profile.getLanguage();
        Array<PaymentType> infos = catalog.getCoinPackages();
        Array<PaymentType> all = PaymentUtils.copyOffers(infos, language);
        return all.get(paymentTypeBox.getSelectedIndex());
    }

    /**
     * Labels are the localized enum names of the language-filtered offers, keeping positions
     * aligned with getSelectedPaymentType.
     */
    private Array<String> buildPaymentTypeNames() {
        EnumLocalizer enumT = new EnumLocalizer(assets);
        Language language = profile.getLanguage();
        Array<PaymentType> infos = catalog.getCoinPackages();
        Array<String> result = new Array<String>();
        for (PaymentType i : PaymentUtils.copyOffers(infos, language)) {
            result.add(enumT.localizedEnumName(i));
        }
        return result;
    }

    /**
     * OUT_OF_SYNC and SUCCESSFUL leave early; every other status is shown as red text whose
     * translation key is the status's enum name converted by NameFormatter.toCamelCase and looked
     * up in the NewPaymentDialog texts.
     */
    private void showCreateResult(PaymentResult r) {
        if (r.getStatus() == PaymentResult.Status.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        if (r.getStatus() == PaymentResult.Status.SUCCESSFUL) {
            handleSuccess(r);
            return;
        }
        Localizer t = new Localizer(assets, "NewPaymentDialog");
        Skin d = assets.show();
        String message = NameFormatter.toCamelCase(r.getStatus().getValueDescriptor());
        Label errorLabel = ColorScheme.tintRed(LabelUtils.wrapCentered(new Label(t.translate(message), d, "small")));
        errorLabel.setName("errorLabel");
        FeedbackTextButton okButton = ButtonFactory.createBigButton(t.translate("close"), d);
        okButton.setName("closePaymentDialogButton");
        Table content = paymentDialog.getContentTableRefreshed();
        content.clearChildren();
        content.add(errorLabel).prefWidth(302).row();
        content.add(okButton).padTop(4).row();
        okButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                paymentDialog.hide();
            }
        });
    }

    /**
     * Finishes the stored transaction before anything else, including on OUT_OF_SYNC, though
     * finishTransaction acts only on SUCCESSFUL or ALREADY_EXISTS. ALREADY_EXISTS therefore clears
     * the transaction as done while still tinting the label as an error. Closing moves on to the
     * payments screen.
     */
    private void showUpdateResult(Transaction transaction, SyncResult r) {
        finishTransaction(transaction, r.getCode());
        if (r.getCode() == SyncResult.ResultCode.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        boolean isError = r.getCode() != SyncResult.ResultCode.SUCCESSFUL;
        Localizer t = new Localizer(assets, "NewPaymentDialog");
        Skin d = assets.show();
        String message = NameFormatter.toCamelCase(r.getCode().getValueDescriptor());
        Label statusLabel = ColorScheme.tintByFlag(isError, LabelUtils.wrapCentered(new Label(t.translate(message), d, "small")));
        statusLabel.setName("statusLabel");
        FeedbackTextButton okButton = ButtonFactory.createBigButton(t.translate("close"), d);
        okButton.setName("closePaymentDialogButton");
        Table content = paymentDialog.getContentTableRefreshed();
        content.clearChildren();
        content.add(statusLabel).prefWidth(302).row();
        content.add(okButton).padTop(4).row();
        okButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(PaymentsScreen.class);
            }
        });
    }

    /**
     * Shown when the order succeeded but the payment type has no store handler and the request is
     * not purchasable.
     */
    private void showOtherSuccess() {
        Localizer t = new Localizer(assets, "NewPaymentDialog");
        Skin d = assets.show();
        Label text = LabelUtils.wrapCentered(new Label(t.translate("successOther"), d, "small"));
        text.setName("otherSuccessLabel");
        FeedbackTextButton okButton = ButtonFactory.createBigButton(t.translate("close"), d);
        okButton.setName("closeButton");
        Table content = paymentDialog.getContentTableRefreshed();
        content.clearChildren();
        content.add(text).prefWidth(302).row();
        content.add(okButton).padTop(4).row();
        okButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(PaymentsScreen.class);
            }
        });
    }

    /**
     * Hands the selected package to a PaymentDialogController, whose completion callback checks
     * settings for a saved pending transaction.
     */
    private void showCustomFlow(PaymentHandler handler) {
        PaymentDialogController controller = new PaymentDialogController(handler, resources, assets, profile, player, mainStage);
        controller.purchase(getSelectedPackage(), () -> openPendingPayment());
    }

    /**
     * Opens the checkout URL for the decoded payment method as soon as the view is built; the
     * secondary button opens the same URL again, and close moves to the payments screen.
     */
    private void showUrlSuccess(PaymentMethod paymentType) {
        Localizer t = new Localizer(assets, "NewPaymentDialog");
        Skin d = assets.show();
        Label messageLabel = LabelUtils.wrapCentered(new Label(t.translate("successUrl"), d, "small"));
        Actor paymentButton = ButtonFactory.createBigSecondaryButton(t.translate("openPayment"), d);
        paymentButton.setName("openPaymentButton");
        FeedbackTextButton closeButton = ButtonFactory.createBigButton(t.translate("close"), d);
        closeButton.setName("closeButton");
        Table content = paymentDialog.getContentTableRefreshed();
        content.clearChildren();
        content.add(messageLabel).prefWidth(302).row();
        content.add(paymentButton).padTop(4).row();
        content.add(closeButton).padTop(4).row();
        final String url = PaymentUtils.getCheckoutUrl(paymentType);
        UrlOpener.open(url);
        paymentButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                UrlOpener.open(url);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(PaymentsScreen.class);
            }
        });
    }

    /**
     * With a transaction saved in settings, syncs it with the server; otherwise goes straight to
     * the payments screen.
     */
    private void openPendingPayment() {
        if (profile.getPendingTransaction() != null) {
            updatePendingPayment(profile.getPendingTransaction());
        } else {
            setNextScreen(PaymentsScreen.class);
        }
    }

    /**
     * Marks a pending payment in settings first, then rebuilds a PaymentRequest from the current
     * selections and the reply's extra bytes. The method is decoded before branching, so a
     * decoding failure stops all three paths. A registered store handler takes priority over the
     * purchasable check.
     */
    private void handleSuccess(PaymentResult result) {
        profile.setPendingPayment(true);
        PaymentType paymentType = getSelectedPaymentType();
        PaymentHandler handler = catalog.getStoreHandlers().get(paymentType);
        PaymentRequest request = PaymentRequest.newBuilder()
            .setPaymentType(paymentType)
            .setPackageType(getSelectedPackage())
            .setExtra(result.getExtra())
            .build();
        PaymentMethod method = parsePaymentType(request);
        if (handler != null) {
            showCustomFlow(handler);
        } else if (PaymentUtils.isPurchasable(request)) {
            showUrlSuccess(method);
        } else {
            showOtherSuccess();
        }
    }

    /**
     * Sends both the profile and the transaction payload encrypted through the secure channel. No
     * new modal is created here: the reply refills paymentDialog, which the earlier order request
     * already opened.
     */
    private void updatePendingPayment(final Transaction transaction) {
        SecureChannel security = player.getManager().getSecureChannel();
        byte[] companyRsaKey = security.encrypt(session.getProfile().toByteArray());
        byte[] transactionBytes = security.encrypt(TransactionIds.getPayloadBytes(transaction));
        player.send(ConfigProto.Envelope.newBuilder().setUpdatePendingPayment(
            SyncRequest.newBuilder()
                .setProfile(ByteString.copyFrom(companyRsaKey))
                .setTransaction(ByteString.copyFrom(transactionBytes))
        ).build());
        requests.addFilter(new StateWatcher.Filter(RequestCase.UPDATE_PENDING_PAYMENT) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                showUpdateResult(transaction, message.getUpdatePendingPayment());
            }
        });
    }

    /**
     * UNKNOWN_PACKAGE_TYPE is never offered; other packages pass when their coin amount does not
     * exceed getMaxPackageValue.
     */
    private boolean isPackageAvailable(PackageType packageType) {
        if (packageType == PackageType.UNKNOWN_PACKAGE_TYPE) {
            return false;
        }
        return PaymentUtils.getCoinAmount(packageType) <= getMaxPackageValue();
    }

    private void showPendingDialog() {
        Localizer t = new Localizer(assets, "NewPaymentDialog");
        Skin d = assets.show();
        paymentDialog = new DialogWindow(t.translate("title"), d);
        paymentDialog.setName("newPaymentDialog");
        paymentDialog.text(new Label(t.translate("pleaseWait"), d, "small"));
        paymentDialog.show(mainStage);
    }

    /**
     * Rebuilds packages in PackageType.values() order and writes matching coin-amount labels,
     * keeping the list and the box aligned by index. COINS_500 is preselected when offered;
     * otherwise the selection is left as setItems sets it.
     */
    private void refreshPackages() {
        packages.clear();
        for (PackageType packageType : PackageType.values()) {
            if (isPackageAvailable(packageType)) {
                packages.add(packageType);
            }
        }
        Array<String> labels = new Array<String>();
        for (PackageType packageType : packages) {
            labels.add(Integer.toString(PaymentUtils.getCoinAmount(packageType)));
        }
        packageTypeBox.setItems(labels);
        if (packages.contains(PackageType.COINS_500)) {
            packageTypeBox.setSelectedIndex(packages.indexOf(PackageType.COINS_500));
        }
    }

    /**
     * Both codes clear the transaction from settings and record it as processed; any other code
     * leaves it saved for a later sync.
     */
    private void finishTransaction(Transaction transaction, SyncResult.ResultCode resultCode) {
        if (resultCode == SyncResult.ResultCode.SUCCESSFUL || resultCode == SyncResult.ResultCode.ALREADY_EXISTS) {
            profile.clearPendingTransaction();
            profile.markTransactionProcessed(transaction);
        }
    }

    /**
     * Both select boxes are created before refreshPackages runs, since that method writes
     * packageTypeBox's items and reads its selection.
     */
    @Override
    void buildContent(Table content) {
        Localizer t = new Localizer(assets, "NewPayment");
        Skin d = assets.show();
        packageTypeBox = new SelectBox<String>(d);
        packageTypeBox.setName("packageTypeSelectBox");
        paymentTypeBox = new SelectBox<String>(d);
        paymentTypeBox.setName("paymentTypeSelectBox");
        paymentTypeBox.setItems(buildPaymentTypeNames());
        Language language = profile.getLanguage();
        Array<PaymentType> infos = catalog.getCoinPackages();
        Array<PaymentType> all = PaymentUtils.copyOffers(infos, language);
        // For Portuguese, preselects this one payment type when the filtered list contains it;
        // indexOf with identity comparison gives -1 when it is absent, leaving the default
        // selection.
        int picpayIndex = all.indexOf(PaymentType.PICPAY, true);
        if (language == Language.PORTUGUESE && picpayIndex != -1) {
            paymentTypeBox.setSelectedIndex(picpayIndex);
        }
        FeedbackTextButton buyButton = ButtonFactory.createBigButton(t.translate("buy"), d);
        buyButton.setName("buyButton");
        Actor referralButton = ButtonFactory.createBigSecondaryButton(t.translate("addPublisherCode"), d);
        referralButton.setName("addPublisherCodeButton");
        publisherCodeField = TextFieldFactory.createReferralField(assets);
        publisherCodeField.setName("publisherCodeTextField");
        Container<Actor> referralContainer = new Container<Actor>(referralButton);
        referralContainer.fill();
        Label payRulesLabel = ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label(t.translate("paymentRules"), d, "small")));
        Label otherPaymentsLabel = ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label(t.translate("otherPaymentMethods"), d, "small")));
        content.add(new Label(t.translate("type"), d)).row();
        content.add(paymentTypeBox).prefWidth(302).row();
        content.add(new Label(t.translate("coins"), d)).padTop(4).row();
        content.add(packageTypeBox).prefWidth(302).row();
        content.add(referralContainer).prefWidth(302).padTop(4).row();
        content.add(payRulesLabel).prefWidth(302).padTop(4).row();
        content.add(buyButton).padTop(4).row();
        // The note about other payment methods appears only when the catalog returns exactly one
        // payment type, counted before language filtering.
        if (infos.size == 1) {
            content.add(otherPaymentsLabel).prefWidth(302).row();
        }
        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                startPurchase(getSelectedPackage(), getSelectedPaymentType());
            }
        });
        referralButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                referralContainer.setActor(publisherCodeField);
            }
        });
        // The listener is attached after the initial items and selection are set, so the explicit
        // refreshPackages call below is what fills the package box the first time.
        paymentTypeBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPackages();
            }
        });
        refreshPackages();
    }

    @Override
    Image getIcon() {
        Texture t = assets.get("image/account_actions/buy_coins.png", Texture.class);
        return new Image(t);
    }

    @Override
    String getTitle() {
        Localizer t = new Localizer(assets, "NewPayment");
        return t.translate("title");
    }

    /**
     * Valid only while packages mirrors packageTypeBox, which refreshPackages keeps true on every
     * rebuild.
     */
    private PackageType getSelectedPackage() {
        return packages.get(packageTypeBox.getSelectedIndex());
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return PaymentsScreen.class;
    }

}
