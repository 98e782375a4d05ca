/*
 * Runs a coin-transfer quote for a payment package and reports the outcome through a
 * TransferListener. When a PackageInfo is given, a wait dialog stays up while it resolves into a
 * Detail. A PaymentGroup request is then sent, with the wallet profile encrypted by the
 * connection's secure channel as its reference. A StateWatcher filter waits for the
 * CALCULATE_TRANSFERABLE_COINS reply. The reply either goes to onOutOfSync or rebuilds the same
 * wait dialog into an error view or a price-and-coins view. The result handlers rely on
 * submitPayment having set paymentDialog first.
 */
package app.hud;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ExpiryFormatter;
import app.game.Localizer;
import app.game.UrlOpener;
import app.network.LoginConnection;
import app.purchase2.PackageInfo;
import app.purchase2.PaymentInfo;
import app.purchase2.PaymentUtils;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.IconButtonFactory;
import app.ui.RuleLine;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TypingLabel;
import com.google.protobuf.ByteString;

import static app.game.ColorScheme.tintRed;
import static app.game.ColorScheme.tintYellow;
import static app.game.NumberFormatter.formatText;
import static app.game.NumberFormatter.formatGrouped;
import static app.ui.LabelUtils.wrapCentered;

public class TransferableCoinsDialog {

    private final LoginConnection client;
    private final StateWatcher eventBus;
    private final UnitState wallet;
    private final GameAssets context;
    private final Stage stage;
    private final Clock clock;

    /**
     * Created anew on every submitPayment, and later rewritten in place by the result handlers.
     * Only the most recent dialog is reachable through it.
     */
    private DialogWindow paymentDialog;
    /**
     * Set only on the path where a PackageInfo must be resolved. onResolve hides it.
     */
    private DialogWindow resolvePaymentDialog;

    public TransferableCoinsDialog(LoginConnection client, StateWatcher eventBus, UnitState wallet,
                                   GameAssets context, Stage stage) {
        this(client, eventBus, wallet, context, stage, new Clock());
    }

    public void open(PackageInfo pkg, PaymentProto.PaymentRequest.PackageType packageType,
                     PaymentProto.PaymentRequest.PaymentType paymentType, TransferListener listener) {
        // Without a package there is nothing to resolve, so the request goes out at once with a
        // default Detail.
        if (pkg == null) {
            submitPayment(packageType, paymentType, PaymentProto.Detail.getDefaultInstance(), listener);
            return;
        }

        // Runs before resolve. If onResolve fires right away, resolvePaymentDialog is already
        // assigned and can be hidden.
        showResolveDialog();

        pkg.resolve(new PackageInfo.ResolveCallback() {
            @Override
            public void onResolve(PaymentProto.Detail detail) {
                resolvePaymentDialog.hide();
                submitPayment(packageType, paymentType, detail, listener);
            }
        });
    }

    private void submitPayment(PaymentProto.PaymentRequest.PackageType packageType,
                               PaymentProto.PaymentRequest.PaymentType paymentType,
                               PaymentProto.Detail detail, TransferListener listener) {
        final var cipher = client.getManager().getSecureChannel();
        // Only the encrypted bytes of the profile leave the client, as the request's reference.
        final var reference = cipher.encrypt(wallet.getProfile().toByteArray());
        final var paymentRequest = PaymentProto.PaymentGroup.newBuilder()
                .setReference(ByteString.copyFrom(reference))
                .setPackageType(packageType)
                .setPaymentType(paymentType)
                .setDetails(detail)
                .build();
        final var packet = ConfigProto.Envelope.newBuilder()
                .setPaymentGroup(paymentRequest)
                .build();
        client.send(packet);

        // The result is matched by request case. The filter is added after the send.
        eventBus.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CALCULATE_TRANSFERABLE_COINS) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                // The detail and listener are captured from this call, so the reply is tied to the
                // request that was just sent.
                handleTransferResult(message.getCalculateTransferableCoins(), detail, listener);
            }
        });

        showPaymentDialog();
    }

    private void handleTransferResult(PaymentProto.Payment payment, PaymentProto.Detail detail, TransferListener listener) {
        // On OUT_OF_SYNC, the listener alone is told. paymentDialog is left as it is here.
        if (payment.getStatus() == PaymentProto.Payment.Status2.OUT_OF_SYNC) {
            listener.onOutOfSync();
            return;
        }
        // Any status other than SUCCESSFUL or OUT_OF_SYNC shows one generic error. Its Close
        // button hides the dialog and calls onCancel.
        if (payment.getStatus() != PaymentProto.Payment.Status2.SUCCESSFUL) {
            final var localizer = new Localizer(context, "TransferableCoinsDialog");
            final var skin = context.show();
            final var errorLabel = tintRed(wrapCentered(new Label(localizer.translate("unknownError"), skin, "small")));
            final var close = ButtonFactory.createBigButton(localizer.translate("close"), skin);
            close.setName("closeTransferableCoinsDialogButton");

            // Clearing the refreshed content table replaces the wait text inside the same window
            // instead of opening a second one.
            final Table window = paymentDialog.getContentTableRefreshed();
            window.clearChildren();
            window.add(errorLabel).prefWidth(302).row();
            window.add(close).padTop(4).row();

            close.addListener(new ActionClickListener() {
                @Override
                public void onAction() {
                    paymentDialog.hide();
                    listener.onCancel();
                }
            });
            return;
        }

        showTransferSuccess(payment, detail, listener);
    }

    private void showPaymentDialog() {
        final var localizer = new Localizer(context, "TransferableCoinsDialog");
        final var skin = context.show();
        paymentDialog = new DialogWindow(localizer.translate("title"), skin);
        paymentDialog.setName("newPaymentDialog");
        paymentDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        paymentDialog.show(stage);
    }

    private void showResolveDialog() {
        final var localizer = new Localizer(context, "ResolvePaymentPayloadDialog");
        final var skin = context.show();
        resolvePaymentDialog = new DialogWindow(localizer.translate("title"), skin);
        resolvePaymentDialog.setName("resolvePaymentPayloadDialog");
        resolvePaymentDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        resolvePaymentDialog.show(stage);
    }

    private void showTransferSuccess(PaymentProto.Payment payment, PaymentProto.Detail detail, TransferListener listener) {
        final Table window = paymentDialog.getContentTableRefreshed();
        window.clearChildren();
        final var localizer = new Localizer(context, "TransferableCoinsDialog");
        final var skin = context.show();

        window.add(wrapCentered(new Label(localizer.translate("approximatePrice"), skin, "small"))).prefWidth(453).row();
        final var price = PaymentUtils.formatPrice(payment.getAmount(), payment.getCurrency());

        final String label;
        // Only a positive count adds the translated discount text, formatted with that count,
        // after the price.
        if (payment.getCount() > 0) {
            label = price + " " + formatText(localizer.translate("discount"), payment.getCount());
        } else {
            label = price;
        }

        final var priceLabel = new Label(label, skin, "small");
        priceLabel.setName("priceLabel");
        window.add(new ActorRow().setSpacing(2).addItem(new Image(skin.getRegion("icon_money"))).addItem(tintYellow(priceLabel)));
        window.row();

        window.add(new RuleLine(skin)).growX().pad(10).row();

        window.add(wrapCentered(tintYellow(new Label(localizer.translate("coinsUsage"), skin, "small")))).prefWidth(453).row();

        // The shown transferable amount is payment.getTimestamp(), grouped by formatGrouped and
        // placed into the translated template with String.format.
        final var transferable = String.format(localizer.translate("transferableCoins"), formatGrouped(payment.getTimestamp()));
        final var count = wrapCentered(new Label(transferable, skin, "small"));
        count.setName("transferableCoinsLabel");
        window.add(count).prefWidth(453).row();

        // One row for each SyncItem on the account. The red restricted-usage note below is added
        // only when at least one such row exists.
        for (final var item : payment.getAccount().getItemList()) {
            window.add(createNonTransferableRow(item, localizer)).row();
        }

        final var usage = wrapCentered(tintRed(new Label(localizer.translate("restrictedCoinsUsage"), skin, "small")));
        if (!payment.getAccount().getItemList().isEmpty()) {
            window.add(usage).prefWidth(453).row();
        }

        final var moreDetails = ButtonFactory.createBigSecondaryButton(localizer.translate("moreDetails"), skin);
        moreDetails.setName("moreDetailsButton");
        window.add(moreDetails).padTop(4).row();

        final var close = ButtonFactory.createBigButton(localizer.translate("continue"), skin);
        close.setName("transferableCoinsDialogContinueButton");
        window.add(new RuleLine(skin)).pad(10).growX().row();
        window.add(close).row();

        moreDetails.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Opens an external page. The dialog stays open.
                UrlOpener.open("https://www.mmorpg.example/premium#trading");
            }
        });

        close.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                paymentDialog.hide();
                // Passes on the Detail from this flow (resolved, or the default one) together with
                // the quoted amount and currency.
                listener.onTransfer(detail, new PaymentInfo(payment.getAmount(), payment.getCurrency()));
            }
        });

        final var xButton = IconButtonFactory.createNamed(context, "button_close");
        xButton.setName("transferableCoinsDialogCloseButton");
        // The title-bar close button exists only in this success view. The error view offers just
        // its Close button, and both routes end in onCancel.
        paymentDialog.buildSimpleTitleBar(null, paymentDialog.getTitleLabel(), xButton);
        xButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                paymentDialog.hide();
                listener.onCancel();
            }
        });
    }

    private Actor createNonTransferableRow(PaymentProto.PaymentStatus.SyncItem item, Localizer localizer) {
        // The expiry text is formatted relative to the injected clock.
        final var end = ExpiryFormatter.formatExpiry(item, clock);
        final var start = formatGrouped(item.getStart());
        final var text = formatText(localizer.translate("coin"), start, end);

        // The leading token is a TypingLabel shake effect. skipToTheEnd shows the whole text at
        // once instead of revealing it character by character.
        final var label = new TypingLabel("{SHAKE=1;1;1.5}" + text, context.show(), "small");
        label.setName("nonTransferableCoinsLabel");
        label.setWrap(true);
        label.setAlignment(Align.center);
        label.skipToTheEnd();

        final var row = new Table();
        row.add(label).prefWidth(453);

        return row;
    }

    /**
     * onTransfer comes from Continue in the success view, onOutOfSync from that reply status, and
     * onCancel from either close control.
     */
    public interface TransferListener {
        void onTransfer(PaymentProto.Detail detail, PaymentInfo paymentInfo);

        void onOutOfSync();

        void onCancel();
    }

    /**
     * The public constructor delegates here with a new Clock. This constructor lets the clock be
     * supplied for expiry formatting.
     */
    TransferableCoinsDialog(LoginConnection client, StateWatcher eventBus, UnitState wallet,
                            GameAssets context, Stage stage, Clock clock) {
        this.client = client;
        this.eventBus = eventBus;
        this.wallet = wallet;
        this.context = context;
        this.stage = stage;
        this.clock = clock;
    }

}
