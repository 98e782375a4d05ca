package app.purchase;

import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.proto.ValueProto;
import app.purchase2.PurchaseResult;

import java.util.List;

/**
 * Reports purchase and restore results over the login connection.
 */
public class PurchaseNotifier {

    private final LoginConnection notifier;

    public PurchaseNotifier(LoginConnection notifier) {
        this.notifier = notifier;
    }

    /**
     * An error takes precedence: when one is present the result is not described, so a result that
     * carries both reports only the error message.
     */
    private String describeResult(PurchaseResult result) {
        if (result.getError() != null) return "error: " + result.getError().getMessage();
        return result.getTransaction().toString();
    }

    /**
     * Reports the result of a purchase.
     *
     * @param result the purchase outcome
     */
    public void reportPurchase(PurchaseResult result) {
        // The message is the "Purchased. " prefix, the description and a closing ";", sent as one
        // envelope per purchase.
        notifier.send(
                ConfigProto.Envelope.newBuilder()
                        .setDebug(
                                ValueProto.ValueMessage.newBuilder()
                                    .setValue("Purchased. " + describeResult(result) + ";"))
                        .build());
    }

    /**
     * Reports the results of a restore operation.
     *
     * @param results the restored purchase outcomes
     */
    public void reportRestored(List<PurchaseResult> results) {
        // All results go into one message, for example two results give "Restored 2 results.
        // a;b;", and an empty list still sends "Restored 0 results. ".
        StringBuilder builder = new StringBuilder();
        builder.append("Restored " + results.size() + " results. ");
        for (PurchaseResult result : results) {
            builder.append(describeResult(result));
            builder.append(";");
        }
        notifier.send(
                ConfigProto.Envelope.newBuilder().setDebug(ValueProto.ValueMessage.newBuilder()
                        .setValue(builder.toString())).build());
    }
}
