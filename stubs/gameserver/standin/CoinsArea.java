package standin;

import app.game.Clock;
import app.game.ExpiryRules;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.proto.PaymentProto.PaymentRequest;
import app.purchase2.PaymentUtils;
import com.google.protobuf.ByteString;

import java.security.SecureRandom;

/**
 * Coins and premium on the login port: the payments overview, the price of a coin package, a new
 * payment (it stays pending: no store or payment provider can be asked here, so nothing is ever
 * paid and no coins are added), cancelling the pending payment, premium bought with coins, and
 * coupons. The stand-in knows one coupon, {@link #COUPON}, that each account can claim once.
 */
public class CoinsArea {
    /** The coupon the stand-in knows: 500 transferable coins. */
    public static final String COUPON = "STANDIN-500";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A payment of an account: what was ordered, when, and how it is paid. */
    public static class Payment {
        final PaymentRequest.PaymentType type;
        final PaymentRequest.PackageType coins;
        final long created = System.currentTimeMillis() / 1000;
        /** The serialized PaymentMethod (a PicPay checkout id for PicPay; empty for a store). */
        final byte[] method;
        volatile PaymentRequest.PurchaseStatus status = PaymentRequest.PurchaseStatus.PENDING;
        /** The publisher code of the order (helper "admin": publisher credits). */
        volatile String publisher = "";

        Payment(PaymentRequest.PaymentType type, PaymentRequest.PackageType coins, byte[] method) {
            this.type = type;
            this.coins = coins;
            this.method = method;
        }

        /** As the client reads it: amount = seconds since it was made; the method encrypted for this connection. */
        PaymentRequest request(Channel conn) {
            return PaymentRequest.newBuilder().setPaymentType(type).setPackageType(coins).setStatus(status)
                    .setAmount((int) (System.currentTimeMillis() / 1000 - created))
                    .setExtra(ByteString.copyFrom(conn.encrypt(method))).build();
        }
    }

    public static void register(LoginService login) {
        login.on("get_payments", (conn, msg) -> {
            Store.Account account = login.account(conn, msg.getGetPayments().getSessionId());
            PaymentProto.PaymentExtra.Builder reply = PaymentProto.PaymentExtra.newBuilder().setStatus(PaymentProto.PaymentExtra.Status2.OUT_OF_SYNC);
            if (account != null) {
                reply.setStatus(PaymentProto.PaymentExtra.Status2.SUCCESSFUL).setVersion((int) account.coins)
                        .setServerVersion(account.shopCoins).setFlag(account.pendingPayment == null);
                if (account.pendingPayment != null) reply.setRemoteState(account.pendingPayment.request(conn));
                if (account.lastPayment != null) reply.setLocalState(account.lastPayment.request(conn));
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setGetPayments(reply).build());
        });
        // The price of a package: one US dollar a hundred coins, all of them transferable.
        login.on("payment_group", (conn, msg) -> {
            PaymentProto.PaymentGroup group = msg.getPaymentGroup();
            Store.Account account = login.account(conn, group.getReference());
            PaymentProto.Payment.Builder reply = PaymentProto.Payment.newBuilder().setStatus(PaymentProto.Payment.Status2.OUT_OF_SYNC);
            if (account != null && group.getPackageType() != PaymentRequest.PackageType.UNKNOWN_PACKAGE_TYPE) {
                int coins = PaymentUtils.getCoinAmount(group.getPackageType());
                reply.setStatus(PaymentProto.Payment.Status2.SUCCESSFUL).setAmount(Math.max(1, coins / 100))
                        .setCurrency(PaymentProto.Price.Currency2.US_DOLLAR).setTimestamp(coins);
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setCalculateTransferableCoins(reply).build());
        });
        login.on("create_payment", (conn, msg) -> {
            PaymentProto.Order order = msg.getCreatePayment();
            Store.Account account = login.account(conn, order.getProfile());
            PaymentProto.PaymentResult.Builder reply = PaymentProto.PaymentResult.newBuilder().setStatus(PaymentProto.PaymentResult.Status.OUT_OF_SYNC);
            if (account != null && account.pendingPayment == null && order.getPackageType() != PaymentRequest.PackageType.UNKNOWN_PACKAGE_TYPE) {
                PaymentRequest.PaymentMethod.Builder method = PaymentRequest.PaymentMethod.newBuilder();
                if (order.getPaymentType() == PaymentRequest.PaymentType.PICPAY) method.setPicpayId(Long.toString(RANDOM.nextInt(Integer.MAX_VALUE), 36));
                account.pendingPayment = new Payment(order.getPaymentType(), order.getPackageType(), method.build().toByteArray());
                account.pendingPayment.publisher = order.getPublisherCode();
                GameServer.log("payment pending for " + account.email + ": " + order.getPackageType() + " by " + order.getPaymentType()
                        + (order.getPublisherCode().isEmpty() ? "" : ", publisher " + order.getPublisherCode()));
                reply.setStatus(PaymentProto.PaymentResult.Status.SUCCESSFUL).setExtra(ByteString.copyFrom(conn.encrypt(account.pendingPayment.method)));
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setCreatePayment(reply).build());
        });
        // A store purchase to confirm: no store can vouch for one here, so none is taken.
        login.on("update_pending_payment", (conn, msg) -> conn.send(ConfigProto.ActionMessage.newBuilder()
                .setUpdatePendingPayment(PaymentProto.SyncResult.newBuilder().setCode(PaymentProto.SyncResult.ResultCode.OUT_OF_SYNC)).build()));
        login.on("data_chunk", (conn, msg) -> {
            Store.Account account = login.account(conn, msg.getDataChunk().getPayload());
            Payment pending = account == null ? null : account.pendingPayment;
            if (pending != null) {
                pending.status = PaymentRequest.PurchaseStatus.CANCELLED;
                account.lastPayment = pending;
                account.pendingPayment = null;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setCancelPayment(PaymentProto.StatusResponse.newBuilder()
                    .setStatus(pending != null ? PaymentProto.StatusResponse.Status.SUCCESSFUL : PaymentProto.StatusResponse.Status.OUT_OF_SYNC)).build());
        });
        // Premium for coins: the price of the period (the stand-in has no sale, so no reduction), taken
        // from the coins first and then from the shop coins, as the client's counters do.
        login.on("payment_error", (conn, msg) -> {
            PaymentProto.PaymentError request = msg.getPaymentError();
            Store.Account account = login.account(conn, request.getValue());
            int price = ExpiryRules.priceForDuration(request.getPeriod());
            PaymentProto.PaymentFee.ResultCode code = PaymentProto.PaymentFee.ResultCode.OUT_OF_SYNC;
            if (account != null && request.getCount() != price) {
                code = PaymentProto.PaymentFee.ResultCode.DISCOUNT_MISMATCH;
            } else if (account != null && price > 0 && account.coins + account.shopCoins >= price) {
                long fromCoins = Math.min(price, account.coins);
                account.coins -= fromCoins;
                account.shopCoins -= price - fromCoins;
                account.premiumUntil = ExpiryRules.expiryTime(new Clock(), account.premiumUntil, ExpiryRules.daysForDuration(request.getPeriod()));
                code = PaymentProto.PaymentFee.ResultCode.SUCCESSFUL;
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setBuyPremium(PaymentProto.PaymentFee.newBuilder().setCode(code)).build());
        });
        login.on("claim_coupon", (conn, msg) -> {
            PaymentProto.ClaimCouponRequest request = msg.getClaimCoupon();
            Store.Account account = login.account(conn, request.getProfile());
            PaymentProto.ClaimResponse.Builder reply = PaymentProto.ClaimResponse.newBuilder().setStatus(PaymentProto.ClaimResponse.Status.OUT_OF_SYNC);
            PaymentProto.ClaimResponse.Builder made = account == null || account.character(request.getCharacterName()) == null
                    ? null : AdminArea.claim(account, request.getCode()); // helper "admin": a coupon an admin made
            if (made != null) {
                reply = made;
            } else if (account != null && account.character(request.getCharacterName()) != null) {
                boolean claimed = COUPON.equalsIgnoreCase(request.getCode().trim()) && account.coupons.add(COUPON);
                reply.setStatus(PaymentProto.ClaimResponse.Status.ALREADY_CLAIMED_OR_EXPIRED);
                if (claimed) {
                    account.shopCoins += 500;
                    reply.setStatus(PaymentProto.ClaimResponse.Status.SUCCESSFUL).setMode(PaymentProto.Coupon.Mode.TRANSFERABLE_KAKELE_COINS_500);
                }
            }
            conn.send(ConfigProto.ActionMessage.newBuilder().setClaimCoupon(reply).build());
        });
    }
}
