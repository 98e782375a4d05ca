/*
 * Shows one coin purchase taken from the account's counters and lets the user pay for it or cancel
 * it while it is pending. buildContent lays out the status, coin amount, payment type and creation
 * time and wires the pay and cancel buttons. Paying opens the verifier dialog, and on a transfer
 * handleUpdateResult routes by payment kind: store payments go through PaymentDialogController and
 * then an update request for the stored pending transaction, purchasable ones open a checkout URL,
 * and the rest get an information dialog. Cancelling sends an encrypted request and rewrites the
 * shared cancelDialog with the reply. Server replies reach the screen through filters added to
 * requests, keyed by request case.
 */
package app.screens;

import app.analytics.AnalyticsSink;
import app.assets.GameAssets;
import app.crypto.SecureChannel;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NameFormatter;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.game.UrlOpener;
import app.hud.StateWatcher;
import app.hud.TransferableCoinsDialog;
import app.network.LoginConnection;
import app.purchase2.AnalyticsSession;
import app.purchase2.PackageInfo;
import app.purchase2.PaymentHandler;
import app.purchase2.PaymentInfo;
import app.purchase2.PaymentUtils;
import app.purchase2.TransactionIds;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.TimeUnit;

public class PaymentScreen extends ServerActionScreen
{
    private final LoginConnection connection;
    private final UnitState account;
    /**
     * Holds the stored pending store transaction; completePendingPurchase reads it and
     * onPurchaseDone clears it and marks it processed.
     */
    private final GameSettings paymentManager;
    /**
     * Supplies lookups keyed by payment type: package info for the verifier and store handlers for
     * processPayment.
     */
    private final AnalyticsSession catalog;
    private final AnalyticsSink billing;
    /**
     * Dialog opened by verifyAndPay before any payment route is chosen; its transfer callback
     * starts handleUpdateResult.
     */
    private final TransferableCoinsDialog verifier;
    /**
     * Gives the current time and default time zone for the creation date label.
     */
    private final Clock clock;

    /**
     * Created by showCancelPaymentDialog, then cleared and refilled in place by
     * showCancelWaitDialog, showCancelledDialog and handleCancelResponse, so those need the
     * confirmation dialog to exist first or they dereference null.
     */
    private DialogWindow cancelDialog;
    /**
     * Created by showUpdatePaymentDialog right after sendPurchaseUpdate registers its filter;
     * handleUpdateResponse replaces its contents with the result.
     */
    private DialogWindow updateDialog;

    public PaymentScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder dependencies)
    {
        super(assets, renderContext, dependencies);
        this.connection = dependencies.getNetwork().getConnection();
        this.account = dependencies.getPlatform().getValue();
        this.paymentManager = dependencies.getSettings();
        this.catalog = dependencies.getAnalytics().getAnalyticsSession();
        this.billing = dependencies.getAnalytics().getAnalyticsSink();
        // The verifier is given this screen's request watcher and main stage, so its server
        // replies and dialogs use the same channels as this screen.
        this.verifier = new TransferableCoinsDialog(connection, requests, account, assets, mainStage);
        this.clock = new Clock();
    }

    private void sendCancelPayment()
    {
        // The account profile is encrypted with the session's secure channel and sent as the
        // payload of a data chunk.
        byte[] bytes = connection.getManager().getSecureChannel().encrypt(account.getProfile().toByteArray());
        ConfigProto.Envelope message = ConfigProto.Envelope.newBuilder().setDataChunk(PaymentProto.DataChunk.newBuilder()
            .setPayload(ByteString.copyFrom(bytes)))
            .build();
        connection.send(message);

        // The filter hands the CANCEL_PAYMENT action message to handleCancelResponse, which draws
        // into cancelDialog.
        StateWatcher.Filter filter = new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CANCEL_PAYMENT)
        {
            @Override
            protected void apply(ConfigProto.ActionMessage message)
            {
                handleCancelResponse(message.getCancelPayment());
            }
        };
        requests.addFilter(filter);
    }

    private void showCancelWaitDialog()
    {
        Localizer localizer = new Localizer(assets, "CancelPaymentDialog");
        Skin skin = assets.show();

        // Clearing the content table swaps the confirm text and both buttons for a wait message in
        // the same window, so cancel can't be pressed again while the request is pending.
        cancelDialog.getContentTableRefreshed().clearChildren();
        cancelDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));

        sendCancelPayment();
    }

    /**
     * Called once the verifier reports a transfer. The checks run in order: a store-based payment
     * takes the store flow even if it is also purchasable, and only payments that are neither get
     * the pending-info dialog. parseExternalId runs before any branch, so extra bytes that can't
     * be decoded raise an exception whichever branch would follow, although only the URL branch
     * uses the result.
     */
    private void handleUpdateResult(PaymentProto.PaymentRequest payment)
    {
        PaymentProto.PaymentRequest.PaymentMethod method = parseExternalId(payment);
        if (PaymentUtils.isStoreBased(payment))
            processPayment(payment);
        else if (PaymentUtils.isPurchasable(payment))
            handleUrlUpdate(method);
        else
            showUpdateOtherPaymentDialog();
    }

    private void showCancelledDialog()
    {
        Localizer localizer = new Localizer(assets, "CancelPaymentDialog");
        Skin skin = assets.show();

        Label label = new Label(localizer.translate("cancelled"), skin, "small");
        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("cancelCloseButton");

        // The confirmation window stays open; its content becomes the cancelled text and a close
        // button that switches to PaymentsScreen.
        Table table = cancelDialog.getContentTableRefreshed();
        table.clearChildren();

        table.add(label).row();
        table.add(closeButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                setNextScreen(PaymentsScreen.class);
            }
        });
    }

    /**
     * The payment's extra field holds an encrypted PaymentMethod, which is decrypted with the
     * session's secure channel and then parsed. A parse failure is rethrown as an unchecked
     * GdxRuntimeException whose message includes the ByteString's string form.
     */
    private PaymentProto.PaymentRequest.PaymentMethod parseExternalId(PaymentProto.PaymentRequest payment)
    {
        SecureChannel secureChannel = connection.getManager().getSecureChannel();
        ByteString externalId = payment.getExtra();

        try
        {
            byte[] externalIdBytes = secureChannel.decrypt(externalId.toByteArray());
            return PaymentProto.PaymentRequest.PaymentMethod.parseFrom(externalIdBytes);
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new GdxRuntimeException("Could not parse payment external ID bytes: " + externalId);
        }
    }

    /**
     * There are three outcomes: OUT_OF_SYNC opens the shared connection dialog, which leads to
     * EntranceScreen when closed; SUCCESSFUL shows the cancelled state; any other status shows a
     * red error whose close button only hides cancelDialog, leaving the user on this screen.
     */
    private void handleCancelResponse(PaymentProto.StatusResponse status)
    {
        if (status.getStatus() == PaymentProto.StatusResponse.Status.OUT_OF_SYNC)
        {
            ConnectionDialogs.showOutOfSync(this, assets);
        }
        else if (status.getStatus() == PaymentProto.StatusResponse.Status.SUCCESSFUL)
        {
            showCancelledDialog();
        }
        else
        {
            Localizer localizer = new Localizer(assets, "CancelPaymentDialog");
            Skin skin = assets.show();

            Label errorLabel = new Label(localizer.translate("unknownError"), skin, "small");
            ColorScheme.tintRed(errorLabel);
            errorLabel.setName("errorLabel");

            FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
            closeButton.setName("cancelCloseButton");

            Table table = cancelDialog.getContentTableRefreshed();
            table.clearChildren();

            table.add(errorLabel).row();
            table.add(closeButton).padTop(4).row();

            closeButton.addListener(new ActionClickListener()
            {
                @Override
                public void onAction()
                {
                    cancelDialog.hide();
                }
            });
        }
    }

    private void handleUpdateResponse(Transaction transaction, PaymentProto.SyncResult result)
    {
        // The bookkeeping runs first for every code, so a SUCCESSFUL or ALREADY_EXISTS transaction
        // is cleared from settings before any dialog is drawn.
        onPurchaseDone(transaction, result.getCode());
        if (result.getCode() == PaymentProto.SyncResult.ResultCode.OUT_OF_SYNC)
        {
            ConnectionDialogs.showOutOfSync(this, assets);
        }
        else
        {
            // Every code except SUCCESSFUL is tinted as an error, ALREADY_EXISTS included, even
            // though onPurchaseDone treats that code as done.
            boolean isError = result.getCode() != PaymentProto.SyncResult.ResultCode.SUCCESSFUL;

            Localizer localizer = new Localizer(assets, "UpdatePaymentDialog");
            Skin skin = assets.show();

            // Each result code's camel-case name is a key in UpdatePaymentDialog, so every code
            // the server can return needs a translation there.
            String translationKey = NameFormatter.toCamelCase(result.getCode().getValueDescriptor());
            Label statusLabel = new Label(localizer.translate(translationKey), skin, "small");
            ColorScheme.tintByFlag(isError, LabelUtils.wrapCentered(statusLabel));
            statusLabel.setName("statusLabel");

            FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
            closeButton.setName("closeUpdatePaymentDialogButton");

            Table table = updateDialog.getContentTableRefreshed();
            table.clearChildren();

            table.add(statusLabel).prefWidth(302.0F).row();
            table.add(closeButton).padTop(4).row();

            closeButton.addListener(new ActionClickListener()
            {
                @Override
                public void onAction()
                {
                    setNextScreen(PaymentsScreen.class);
                }
            });
        }
    }

    /**
     * Looks up the package info for this payment type and opens the verifier. Only onTransfer
     * carries the purchase on, through handleUpdateResult; out-of-sync opens the connection
     * dialog, and cancel leaves the screen as it is.
     */
    private void verifyAndPay(PaymentProto.PaymentRequest payment)
    {
        PaymentProto.PaymentRequest.PaymentType paymentType = payment.getPaymentType();
        PaymentProto.PaymentRequest.PackageType packageType = payment.getPackageType();
        PackageInfo packageInfo = catalog.getErrorListeners().get(paymentType);

        TransferableCoinsDialog.TransferListener listener =
            new TransferableCoinsDialog.TransferListener()
        {
            @Override
            public void onTransfer(PaymentProto.Detail detail, PaymentInfo info)
            {
                handleUpdateResult(payment);
            }

            @Override
            public void onOutOfSync()
            {
                ConnectionDialogs.showOutOfSync(PaymentScreen.this, assets);
            }

            @Override
            public void onCancel()
            {
            }
        };
        verifier.open(packageInfo, packageType, paymentType, listener);
    }

    /**
     * Shown for payments that are neither store-based nor purchasable by URL; its close button
     * only hides it and no request is sent.
     */
    private void showUpdateOtherPaymentDialog()
    {
        Localizer localizer = new Localizer(assets, "UpdateOtherPaymentDialog");
        Skin skin = assets.show();

        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("updateOtherPaymentDialog");

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");

        Label label = new Label(localizer.translate("pending"), skin, "small");
        LabelUtils.wrapCentered(label);

        Table table = dialog.getContentTable();
        table.add(label).prefWidth(302.0F).row();
        table.add(closeButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                dialog.hide();
            }
        });

        dialog.show(mainStage);
    }

    /**
     * A store payment needs a handler registered for its payment type; without one the
     * invalid-platform dialog is shown and nothing is sent. Otherwise the controller restores
     * purchases for the package type, and when it finishes, completePendingPurchase forwards any
     * stored pending transaction to the server.
     */
    private void processPayment(PaymentProto.PaymentRequest payment)
    {
        PaymentHandler paymentHandler = catalog.getStoreHandlers().get(payment.getPaymentType());
        if (paymentHandler == null)
        {
            showInvalidPlatformDialog();
            return;
        }

        PaymentDialogController controller = new PaymentDialogController(
            paymentHandler,
            billing,
            assets,
            paymentManager,
            connection,
            mainStage);
        controller.restore(payment.getPackageType(), () -> {
            completePendingPurchase();
        });
    }

    private void handleUrlUpdate(PaymentProto.PaymentRequest.PaymentMethod method)
    {
        // The checkout page is opened outside the app before the dialog appears; the dialog's
        // update button reloads PaymentsScreen.
        UrlOpener.open(PaymentUtils.getCheckoutUrl(method));
        showUpdateUrlDialog();
    }

    /**
     * If no transaction is pending (null), the restore ends quietly with no request and no update
     * dialog.
     */
    private void completePendingPurchase()
    {
        if (paymentManager.getPendingTransaction() != null)
            sendPurchaseUpdate(paymentManager.getPendingTransaction());
    }

    /**
     * Sends the encrypted profile and the encrypted transaction payload as an
     * UPDATE_PENDING_PAYMENT request. The filter keeps the same transaction object, so the reply
     * is recorded against it. The wait dialog opens last, and the reply fills it in.
     */
    private void sendPurchaseUpdate(final Transaction transaction)
    {
        SecureChannel secureChannel = connection.getManager().getSecureChannel();
        byte[] bytes = secureChannel.encrypt(account.getProfile().toByteArray());
        byte[] transactionBytes = secureChannel.encrypt(TransactionIds.getPayloadBytes(transaction));
        ConfigProto.Envelope message = ConfigProto.Envelope.newBuilder()
            .setUpdatePendingPayment(PaymentProto.SyncRequest.newBuilder()
                .setProfile(ByteString.copyFrom(bytes))
                .setTransaction(ByteString.copyFrom(transactionBytes)))
            .build();
        connection.send(message);

        StateWatcher.Filter filter = new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.UPDATE_PENDING_PAYMENT)
        {
            @Override
            protected void apply(ConfigProto.ActionMessage message)
            {
                handleUpdateResponse(transaction, message.getUpdatePendingPayment());
            }
        };
        requests.addFilter(filter);
        showUpdatePaymentDialog();
    }

    /**
     * Only CANCELLED (red) and COMPLETED (yellow) get a tint; PENDING and every other status keep
     * the label's default color.
     */
    private void applyStatusStyle(Label statusLabel, PaymentProto.PaymentRequest payment)
    {
        switch (payment.getStatus())
        {
            case CANCELLED:
                ColorScheme.tintRed(statusLabel);
                break;
            case COMPLETED:
                ColorScheme.tintYellow(statusLabel);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new cancelDialog each time it opens. The cancel button turns this same window into
     * the wait state instead of opening another, which is why the reply handlers reach it through
     * the field.
     */
    private void showCancelPaymentDialog()
    {
        Localizer localizer = new Localizer(assets, "CancelPaymentDialog");
        Skin skin = assets.show();

        cancelDialog = new DialogWindow(localizer.translate("title"), skin);
        cancelDialog.setName("cancelPaymentDialog");

        FeedbackTextButton closeButton = ButtonFactory.createBigButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");

        Actor cancelButton = ButtonFactory.createBigDestructiveButton(localizer.translate("cancel"), skin);
        cancelButton.setName("cancelPaymentDialogCancelButton");

        Label label = new Label(localizer.translate("confirm"), skin, "small");
        ColorScheme.tintYellow(LabelUtils.wrapCentered(label));

        Table table = cancelDialog.getContentTable();
        table.add(label).prefWidth(302.0F).row();
        table.add(closeButton).padTop(4).row();
        table.add(cancelButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                cancelDialog.hide();
            }
        });
        cancelButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                showCancelWaitDialog();
            }
        });

        cancelDialog.show(mainStage);
    }

    /**
     * A single back button is added through button(). Unlike the status dialogs in
     * ConnectionDialogs, there is no result override, so no screen change is requested.
     */
    private void showInvalidPlatformDialog()
    {
        Localizer localizer = new Localizer(assets, "InvalidPlatformDialog");
        Skin skin = assets.show();

        Label label = new Label(localizer.translate("invalid"), skin, "small");
        LabelUtils.wrapCentered(label);

        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("invalidPlatformDialog");
        dialog.getContentTable().add(label).prefWidth(302.0F);

        FeedbackTextButton backButton = ButtonFactory.createBigButton(localizer.translate("back"), skin);
        dialog.button(backButton);
        dialog.show(mainStage);
    }

    /**
     * No buttons are added here; handleUpdateResponse later clears the content and adds the status
     * text and a close button.
     */
    private void showUpdatePaymentDialog()
    {
        Localizer localizer = new Localizer(assets, "UpdatePaymentDialog");
        Skin skin = assets.show();

        updateDialog = new DialogWindow(localizer.translate("title"), skin);
        updateDialog.setName("updatePaymentDialog");
        updateDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));

        updateDialog.show(mainStage);
    }

    private void showUpdateUrlDialog()
    {
        Localizer localizer = new Localizer(assets, "UpdateUrlPaymentDialog");
        Skin skin = assets.show();

        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("updateUrlPaymentDialog");

        FeedbackTextButton updateButton = ButtonFactory.createBigButton(localizer.translate("update"), skin);
        updateButton.setName("updateButton");

        Actor closeButton = ButtonFactory.createBigSecondaryButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");

        Label completeLabel = new Label(localizer.translate("completePayment"), skin, "small");
        LabelUtils.wrapCentered(completeLabel);

        Table table = dialog.getContentTable();
        table.add(completeLabel).prefWidth(302.0F).row();
        table.add(updateButton).padTop(4).row();
        table.add(closeButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                dialog.hide();
            }
        });
        updateButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                setNextScreen(PaymentsScreen.class);
            }
        });
        dialog.show(mainStage);
    }

    /**
     * For SUCCESSFUL and ALREADY_EXISTS the stored pending transaction is dropped and this
     * transaction is marked processed; every other code leaves the pending transaction as it was.
     */
    private void onPurchaseDone(final Transaction transaction, PaymentProto.SyncResult.ResultCode code)
    {
        if (code == PaymentProto.SyncResult.ResultCode.SUCCESSFUL || code == PaymentProto.SyncResult.ResultCode.ALREADY_EXISTS)
        {
            paymentManager.clearPendingTransaction();
            paymentManager.markTransactionProcessed(transaction);
        }
    }

    @Override
    void buildContent(Table content)
    {
        Localizer localizer = new Localizer(assets, "Payment");
        EnumLocalizer paymentLocalizer = new EnumLocalizer(assets, "Payment");
        Skin skin = assets.show();

        // The payment is read once when the content is built; the button listeners below act on
        // this captured value.
        PaymentProto.PaymentRequest payment = account.getCounters().getBonus();
        Label statusLabel = new Label(paymentLocalizer.localizedEnumName(payment.getStatus()), skin, "small");
        statusLabel.setName("statusLabel");
        applyStatusStyle(statusLabel, payment);

        Image iconImage = new Image(skin.getRegion("icon_kakele_coins"));
        int coins = PaymentUtils.getCoinAmount(payment.getPackageType());
        Label amountLabel = new Label(NumberFormatter.formatGrouped(coins), skin, "small");
        amountLabel.setName("paymentCoinsLabel");

        EnumLocalizer paymentTypeLocalizer = new EnumLocalizer(assets);
        Label paymentTypeLabel = new Label(paymentTypeLocalizer.localizedEnumName(payment.getPaymentType()), skin, "small");
        paymentTypeLabel.setName("paymentTypeLabel");

        FeedbackTextButton payButton = ButtonFactory.createBigButton(localizer.translate("pay"), skin);
        // Pay is enabled only while the status is PENDING; the pending hint and the cancel button
        // are added only in that case as well.
        payButton.setDisabled(payment.getStatus() != PaymentProto.PaymentRequest.PurchaseStatus.PENDING);
        payButton.setName("payButton");

        Actor cancelButton = ButtonFactory.createBigDestructiveButton(localizer.translate("cancel"), skin);
        cancelButton.setName("cancelButton");

        Label pendingLabel = new Label(localizer.translate("pendingInfo"), skin, "small");
        ColorScheme.tintYellow(LabelUtils.wrapCentered(pendingLabel));
        pendingLabel.setName("pendingLabel");

        long currentTime = clock.currentTimeMillis();
        // The creation time treats the payment's amount as seconds elapsed before now: for
        // example, an amount of 3600 gives a time 3,600,000 ms, one hour, before the current clock
        // reading.
        long createdAt = currentTime - TimeUnit.SECONDS.toMillis(payment.getAmount());
        Label dateLabel = new Label(TimeFormatter.formatDateTime(createdAt, clock.getDefaultTimeZone()), skin, "small");
        dateLabel.setName("dateLabel");

        Table table = new Table();
        table.add(new Label(localizer.translate("status"), skin, "small")).left().expandX();
        table.add(statusLabel).right().row();
        table.add(iconImage).left().expandX();
        table.add(amountLabel).right().row();
        table.add(new Label(localizer.translate("type"), skin, "small")).left().expandX();
        table.add(paymentTypeLabel).right().row();
        // The nested table spans both content columns, so its label and value rows line up apart
        // from the two-column created row below.
        content.add(table).colspan(2).expandX().fillX().row();

        content.add(payButton).padTop(4).colspan(2).row();
        if (payment.getStatus() == PaymentProto.PaymentRequest.PurchaseStatus.PENDING)
        {
            content.add(pendingLabel).colspan(2).prefWidth(302.0F).row();
            content.add(cancelButton).padTop(4).colspan(2).row();
        }

        content.add(new Label(localizer.translate("created"), skin, "small")).left();
        content.add(dateLabel).right().row();

        payButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                verifyAndPay(payment);
            }
        });
        cancelButton.addListener(new ActionClickListener()
        {
            @Override
            public void onAction()
            {
                showCancelPaymentDialog();
            }
        });
    }

    @Override
    Image getIcon()
    {
        Texture texture = assets.get("image/account_actions/buy_coins.png", Texture.class);
        return new Image(texture);
    }

    @Override
    String getTitle()
    {
        return new Localizer(assets, "Payment").translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage()
    {
        // Same screen that the cancel and update flows switch to when they finish.
        return PaymentsScreen.class;
    }
}
