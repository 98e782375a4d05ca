/*
 * Refreshes the coin balance before a page is built. load encrypts the session profile, sends it
 * in a GET_PAYMENTS envelope and registers a filter on the request watcher. When the reply
 * arrives, the filter restores the counters and marks the dependency ready.
 */
package app.data;

import com.google.protobuf.ByteString;

import app.hud.StateWatcher;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.session.UnitState;

/**
 * The account's coin balance, asked for again before a page that spends coins is built: load sends
 * the GET_PAYMENTS request (as the payments screen does) and the answer restores the counters.
 * A reply that is not SUCCESSFUL leaves the counters as they were; the page is built either way.
 */
public class PaymentsDependency implements DataDependency {
    private final LoginConnection connection;
    private final UnitState account;
    private final StateWatcher requests;
    /**
     * Stays false until the GET_PAYMENTS reply has been handled; it is written from the filter
     * callback.
     */
    private boolean ready;

    public PaymentsDependency(LoginConnection connection, UnitState account, StateWatcher requests) {
        this.connection = connection;
        this.account = account;
        this.requests = requests;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void load() {
        // The profile is serialized and encrypted through the login connection's secure channel,
        // and the resulting bytes are sent as the payment request's session id.
        byte[] payload = connection.getManager().getSecureChannel().encrypt(account.getProfile().toByteArray());
        connection.send(ConfigProto.Envelope.newBuilder()
                .setGetPayments(PaymentProto.PaymentData.newBuilder().setSessionId(ByteString.copyFrom(payload)))
                .build());
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.GET_PAYMENTS) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                PaymentProto.PaymentExtra extra = message.getGetPayments();
                if (extra.getStatus() == PaymentProto.PaymentExtra.Status2.SUCCESSFUL) {
                    account.getCounters().restoreFrom(extra);
                }
                // This is set outside the status check, so a failed reply still releases the
                // waiting page.
                ready = true;
            }
        });
    }
}
